import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class CricketCanvas extends FullCanvas implements Runnable {

    // ===================== State Variables =====================

    protected int charState;
    protected int counter;

    // keys shown in the shot prompts
    int offDriveKey = 0;
    int onDriveKey = 0;
    int prevKey8 = 0;
    int defenceNum = 0;
    int cutNum = 0;
    int prevKey9 = 0;

    SoundPlayer controller;

    // ===================== Images =====================

    static Image ballImage;
    static Image crowdImage;
    static Image boundaryImage;
    static Image iconImage;
    static Image bowlerImage;
    static Image bannerImage;
    static Image bottomImage;
    static Image buttonImage;
    static Image buttonPressedImage;
    static Image ballSprite;

    static int screenWidth;
    static int screenHeight;

    static int screenState = 1;
    static int subState = 1;
    static int phase = 2;

    // ===================== Cursor (drawn each over) =====================

    static int markerY = 28;
    static int baseY = markerY + 1;       // rectangle top (y1)
    static int boxHeight = maxOffsetY + 2; // rectangle height
    static int markerX = 32;
    static int baseX = markerX + 1;       // rectangle left (x1)
    static int boxWidth = maxOffsetX + 2; // rectangle width
    static int hitZoneLimit = markerY + 10; // horizontal line position
    static int colMid = markerX + 13;     // vertical line position
    static int colEnd = markerX + 20;     // vertical line position

    // ===================== Game State & Counters =====================

    static int drawPhase = 1;
    static int deliveries = 0;
    static int drawCount = 0;
    static int delayTicks = 0;
    boolean flash;
    static int randomRange = 12;
    static int ballCount2 = 0;

    // ===================== Flags =====================

    boolean bowling;
    boolean batting;
    boolean bowling2;
    boolean ballInAir;
    boolean caught;
    boolean bowled;
    boolean dirty;
    boolean answered;
    boolean leftOption;
    boolean isOut;
    boolean doubleRun;
    boolean onTopLeft;
    boolean downOption;
    boolean dropped;
    boolean bowled2;
    boolean crowdCheer;
    boolean flagJ;
    boolean commentary;
    boolean cutShotAvailable;
    boolean flagQ;
    boolean flagP;
    boolean exitPending;

    static int ballIndex3 = 0;
    static int lastSwingTick = 0;
    static int foursStriker = 0;
    static int phase2 = 0;
    static int newGameFlag = 0;
    static int ballsLeft = 7;
    static int oversBowled = 0;

    static int animTick = 1;
    static int animStep = 0;
    static int fieldPosition = 0;
    static int elseCount = 0;
    boolean showBorder;

    // ===================== Menu Strings =====================

    String[] netPracticeLines = new String[20];  // net practice menu items
    String[] aboutLines = new String[43];        // help / about text lines
    String[] teamNames = new String[8];          // team names

    // ===================== Ranking & Scoring =====================

    static int[][] batterStats = new int[8][4];

    boolean autoAdvance = true;
    int[] rankOrder = new int[8];

    // ===================== Input & Rendering State =====================

    int scrollOffset = 0;
    int ballsSinceReset = 0;
    int ballSpeed = 4;
    int bowlerX = 44;
    int animCounter = 0;
    boolean busy = false;
    int lastShot = 0;

    // ===================== Misc State =====================

    boolean gameOver = false;

    int lastRunRate = 0;
    boolean pendingSwitch = false;

    void drawRankingScreen(Graphics g) {
        // ===== outer background =====
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);

        // ===== inner screen area =====
        g.setColor(173, 222, 129);
        g.setColor(0, 0, 0);
        g.fillRect(4, 4, screenWidth - 4, screenHeight - 15);  // outer black border
        g.setColor(173, 222, 129);
        g.fillRect(2, 2, screenWidth - 4, screenHeight - 15);  // inner light green

        // ===== title bar =====
        int topY = 13;
        int centerX = 3;
        int lineHeight = 12;

        int cricketBallX = 16;
        int cricketBallY = 15;

        g.setColor(165, 16, 46);

        g.setColor(11, 106, 15);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Ranking", 33, topY - 1 * lineHeight + 1, Graphics.TOP | Graphics.LEFT);

        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("W   L   T", 45, topY - 0 * lineHeight, Graphics.TOP | Graphics.LEFT);

        // ===== rankings list =====
        cricketBallX = 29;
        cricketBallY = 19;

        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        int clipTopY = topY + lineHeight - 3;
        // The clip begins at topY + lineHeight - 3 (22 here), so rows scrolled above the header
        // are cut off instead of being drawn over "W   L   T".
        g.setClip(centerX, clipTopY, screenWidth - 5, screenHeight - 25 - lineHeight + 3);

        // Always walks all 8 entries; rankOrder must hold valid team indices 0..7, because each
        // one indexes both teamNames and batterStats.
        for (int i = 0; i < 8; i++) {
            // Row y is topY plus (i - scrollOffset + 1) * 10, so row 0 sits one 10-pixel step
            // below the column header; scrollOffset 2 puts row 2 at topY + 10, i.e. 23, before
            // clampPitchX is applied.
            int y = clampPitchX(topY + (i - scrollOffset + 1) * 10);

            // rank number + team name
            g.drawString(
                    "" + (i + 1) + "." + teamNames[rankOrder[i]],
                    centerX, y,
                    Graphics.TOP | Graphics.LEFT);

            // stats W / L / T
            for (int j = 0; j < 3; j++) {
                g.drawString("" + batterStats[rankOrder[i]][j],
                        centerX + 20 * j + 40,
                        y,
                        Graphics.TOP | Graphics.LEFT);
            }
        }

        // The clip is reset before the footer is drawn, otherwise "Menu" and "Select" would fall
        // outside the list clip and vanish.
        g.setClip(0, 0, screenWidth, screenHeight);

        // ===== footer buttons =====
        g.setColor(0, 0, 0);
        int itemGap = 10;
        int enterNum = screenHeight - itemGap;
        g.drawString("Menu", 3, enterNum, Graphics.TOP | Graphics.LEFT);

        // "Select" appears only while pendingSwitch is set, so the right-hand label depends on
        // that flag and not on the list itself.
        if (pendingSwitch) {
            g.drawString("Select", screenWidth - 33, enterNum, Graphics.TOP | Graphics.LEFT);
        }
    }

    void drawQuitDialog(Graphics g) {
        // ===== outer background =====
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);

        // ===== main black dialog =====
        g.setColor(0, 0, 0);
        g.fillRect(4, 4, screenWidth - 4, screenHeight - 26);

        // inner light green box
        g.setColor(173, 222, 129);
        g.fillRect(2, 2, screenWidth - 4, screenHeight - 26);

        // ===== text lines =====
        int lineHeight = 11;

        int enter = 18;         // starting Y
        int lStart = 7;     // left padding

        g.setColor(11, 106, 15);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Also check out", lStart, enter - lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("the other games", lStart, enter + 0 * lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("by Pitchworks.", lStart, enter + 1 * lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("", lStart, enter + 2 * lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("", lStart, enter + 3 * lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("", lStart, enter + 4 * lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("", lStart, enter + 5 * lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("", lStart, enter + 6 * lineHeight, Graphics.TOP | Graphics.LEFT);
        g.drawString("", lStart, enter + 7 * lineHeight, Graphics.TOP | Graphics.LEFT);

        // ===== central question =====
        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.drawString(" Quit application?", lStart - 3, enter + 2 * lineHeight + 3, Graphics.TOP | Graphics.LEFT);

        // ===== YES / NO buttons =====
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("NO                 YES", lStart - 3, enter + 3 * lineHeight + 3, Graphics.TOP | Graphics.LEFT);

    }

    void drawAboutScreen(Graphics g) {
        // ===== outer background =====
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);

        // ===== inner black border =====
        g.setColor(0, 0, 0);
        g.fillRect(4, 4, screenWidth - 4, screenHeight - 15);  // black fill
        g.setColor(173, 222, 129);
        g.fillRect(2, 2, screenWidth - 4, screenHeight - 15);  // inner light green

        int topY = 13;       // top border
        int enterNum = 5;    // left padding
        int itemGap = 10;    // spacing

        // ===== title =====
        g.setColor(11, 106, 15);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("About", 33, topY - itemGap + 1, Graphics.TOP | Graphics.LEFT);

        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        int listTopY = topY;

        g.setClip(enterNum, listTopY, screenWidth - 5, screenHeight - 25);
        // The loop stops at the first null entry, so aboutLines must be filled from index 0 with
        // no gaps; anything after a null is never shown.
        for (int i = 0; i < aboutLines.length && aboutLines[i] != null; i++) {
            // Unlike the ranking list, there is no +1 row offset here: with scrollOffset 0, line 0
            // is drawn at topY (13), right at the top of the clip.
            int y = clampPitchX(listTopY + (i - scrollOffset) * 10);

            g.drawString(
                    "" + aboutLines[i],
                    enterNum,
                    y,
                    Graphics.TOP | Graphics.LEFT);
        }

        g.setClip(0, 0, screenWidth, screenHeight);

        // ===== footer =====
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Menu", 3, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    void drawNetPracticeMenu(Graphics g) {
        int startY = 13;
        int textX = 3;
        int itemGap = 11;

        // ===== background =====
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);

        g.setColor(173, 222, 129);

        // ===== frame =====
        g.setColor(0, 0, 0);
        g.fillRect(4, 4, screenWidth - 4, screenHeight - 15);
        g.setColor(173, 222, 129);
        g.fillRect(2, 2, screenWidth - 4, screenHeight - 15);

        // ===== title =====
        g.setColor(165, 16, 46);
        g.setColor(11, 106, 15);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Net practice", 23, startY - itemGap + 1, Graphics.TOP | Graphics.LEFT);

        // ===== menu items =====
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        int listTopY = startY;

        g.setClip(textX, listTopY, screenWidth - 5, screenHeight - 25);
        // Same first-null stop as the about list; netPracticeLines must be filled contiguously
        // from index 0.
        for (int i = 0; i < netPracticeLines.length && netPracticeLines[i] != null; i++) {
            int y = clampPitchX(listTopY + (i - scrollOffset) * 10);

            g.drawString(
                    "" + netPracticeLines[i],
                    textX,
                    y,
                    Graphics.TOP | Graphics.LEFT);
        }

        g.setClip(0, 0, screenWidth, screenHeight);

        int enterNum = screenHeight - 10;

        // footer buttons
        g.setColor(0, 0, 0);
        g.drawString("Menu", 3, enterNum, Graphics.TOP | Graphics.LEFT);
        g.drawString("Select", screenWidth - 33, enterNum, Graphics.TOP | Graphics.LEFT);
    }

    public void hideNotify() {
        // hideNotify runs when the canvas loses visibility. Only these screenState values are
        // redirected to state 20; every other screen is just repainted.
        if (screenState == 5
                || screenState == 521
                || screenState == 501
                || screenState == 504
                || screenState == 506
                || screenState == 500
                || screenState == 510
                || screenState == 499) {

            // State 500 is not saved to lastRunRate, so returning from state 20 falls back to
            // whatever was stored before, not to 500.
            if (screenState != 500) {
                lastRunRate = screenState;
            }

            // screenState and subState are switched before exitPending and the forced repaint, so
            // the synchronous serviceRepaints below already draws state 20.
            screenState = 20;
            subState = 1;

            exitPending = true;
            repaint();
            serviceRepaints();
        }

        repaint();
        serviceRepaints();
    }

    public void drawKeyPrompt(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, 176, 208);

        int cricketBallX = 20;
        int cricketBallY = 100;
        int textX = 50;
        int itemGap = 45;
        cricketBallX = 3;
        itemGap = 1;

        // Sound starts only after animTick has passed 3, so the first few prompt frames are
        // silent; autoAdvance decides between playing and stopping everything.
        if (animTick > 3) {
            if (autoAdvance) {
                controller.playBg5();
            } else {
                controller.stopAll();
            }
        }

        // animTick rises on every paint of this prompt and is never reset here, so once past 3 the
        // sound call repeats on every frame.
        animTick++;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Press key 5", textX - 30, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    void drawSwingButton(Graphics g) {
        int cricketBallX = screenWidth - 33;
        int cricketBallY = 4;
        int bestBallX = 31;
        int bestBallY = 19;
        int lineHeight = 10;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.fillRect(cricketBallX, cricketBallY, bestBallX, bestBallY);

        g.setColor(97, 104, 32);
        g.fillRect(cricketBallX, cricketBallY + bestBallY - 2, bestBallX, 2);
        g.setColor(90, 54, 137);
        g.fillRect(cricketBallX, cricketBallY - 3, bestBallX + 1, 3);
        g.setColor(255, 255, 255);
        g.drawRect(cricketBallX, cricketBallY, bestBallX, bestBallY);
        g.setColor(246, 255, 0);
        g.drawString("-", screenWidth - 15, 4, Graphics.LEFT | Graphics.TOP);
        g.setColor(0, 0, 0);
        g.fillRect(cricketBallX + 2, cricketBallY + 2, bestBallX - 13, bestBallY - 12);
        g.setColor(246, 255, 0);
        // The digit positions are fixed offsets from the box's top-left corner (screenWidth - 33,
        // 4); with a 176-pixel screen the box starts at x = 143.
        drawNumber(newGameFlag + ballIndex3, cricketBallX, cricketBallY + 1, g, 1);
        // The second value is skipped when ballsLeft is 0; otherwise 10 - ballsLeft is shown, e.g.
        // ballsLeft 7 draws 3.
        if (ballsLeft != 0) {
            drawNumber(10 - ballsLeft, cricketBallX + 23, cricketBallY + 1, g, 1);
        }
        drawNumber(oversBowled + lastShot, cricketBallX, cricketBallY + lineHeight - 2, g, 1);
        drawNumber(ballsSinceReset, cricketBallX + 16, cricketBallY + lineHeight - 2, g, 1);
        g.drawLine(cricketBallX + 15, cricketBallY + lineHeight + 4, cricketBallX + 15, cricketBallY + lineHeight + 4);
    }

    void drawBorder(Graphics g) {
        g.setColor(165, 129, 17);
        // The box geometry comes from static fields derived from markerX and markerY at class
        // load; changing markerX or markerY later does not move baseX, colMid and the others.
        g.drawRoundRect(baseX, baseY, boxWidth, boxHeight, 8, 8);

        // horizontal line between top/bottom
        g.drawLine(baseX, hitZoneLimit, baseX + boxWidth, hitZoneLimit);

        // vertical lines dividing it into 3 parts horizontally
        g.drawLine(colMid, baseY, colMid, baseY + boxHeight);
        g.drawLine(colEnd, baseY, colEnd, baseY + boxHeight);
    }

    void drawDriveMenu(Graphics g) {

        // ===== outer background =====
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);

        // ===== left banner =====
        drawLeftBanner(g, 0);

        // ===== button =====
        g.drawImage(buttonImage, 46, 13, Graphics.TOP | Graphics.LEFT);

        // ===== bowler =====
        g.setClip(bowlerX, -6, 41, 42);
        g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, 176, 208);

        // ===== drive box =====
        int boxX = 3;
        int boxY = 5;
        int boxW = 90;
        int boxH = 40;
        int keyMode = 0;

        // font
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        // background
        g.setColor(0, 0, 0);
        g.fillRect(boxX, boxY, boxW, boxH);

        // shadow
        g.setColor(97, 104, 32);
        g.fillRect(boxX, boxY + boxH - 5, boxW, 2);

        g.setColor(90, 54, 137);
        g.fillRect(boxX - 1, boxY - 3, boxW + 2, 3);

        // border
        g.setColor(255, 255, 255);
        g.drawRect(boxX, boxY, boxW, boxH);

        // text
        g.setColor(246, 255, 0);
        // Each flag overwrites the same two text lines, so the shot flags are expected to be
        // exclusive; if several are set, the last drawn wins and the text overlaps.
        if (crowdCheer) {
            // keyToNumber is always called with keyMode 0 here, so the key variable for each shot
            // decides which number is printed.
            g.drawString("Press " + keyToNumber(offDriveKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the Off drive", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (flagJ) {
            g.drawString("Press " + keyToNumber(prevKey8, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("Straight drive", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (commentary) {
            g.drawString("Press " + keyToNumber(onDriveKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the On drive", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (cutShotAvailable) {
            g.drawString("Press " + keyToNumber(cutNum, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the Cut shot", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (flagQ) {
            g.drawString("Press " + keyToNumber(defenceNum, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("Forward defence", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (flagP) {
            g.drawString("Press " + keyToNumber(prevKey9, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the Pull shot", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }

        // ===== bottom navigation =====
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);

        g.drawString("Back", 3, screenHeight - 12, Graphics.TOP | Graphics.LEFT);
        g.drawString("Pause", screenWidth - 37, screenHeight - 12, Graphics.TOP | Graphics.LEFT);
    }

    void drawGameScreen(Graphics g) {
        // ballSpeed and fieldPosition are reset to 10 and 15 on every frame, so any value set
        // elsewhere only lasts until the next paint.
        ballSpeed = 10;
        fieldPosition = 15;
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        // drawPhase below 3 draws the top-banner delivery view; from phase 3 on, the left banner,
        // the button and the bowler are drawn instead.
        if (drawPhase < 3) {
            animCounter = 0;
            drawTopBanner(g, 0);
            // animSteps 1 to 4 are the frames where an animate* routine draws the figure, so the
            // still sprite is skipped to avoid drawing it twice.
            if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4) {
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
            }

        } else {
            drawLeftBanner(g, 0);
            if (!busy) {
                g.drawImage(buttonImage, 46, 13, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(buttonPressedImage, 46, 13, Graphics.TOP | Graphics.LEFT);
            }
            if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
            }
        }
        // gameOver repaints the whole background over whatever was drawn above, and it clears
        // itself once deliveries reaches 14.
        if (gameOver) {
            g.setColor(85, 170, 0);
            g.fillRect(0, 0, 120, 140);
            drawTopBanner(g, 0);
            if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4 && ballsLeft > 0) {
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
            }
            // Only a 30x38 window centred on screen is shown. Drawing ballImage 90 pixels to the
            // left selects a different frame from the strip through that window.
            g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(ballImage, screenWidth / 2 - 90 - 15, screenHeight - ballImage.getHeight() + 20 - 18,
                    Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
            if (deliveries >= 14) {
                gameOver = false;
            }
        }
        updateAndDrawCursor(g);
        if (showBorder) {
            drawBorder(g);
        }
        if (flash) {
            phase = 2;
            flash = false;
        }
        // The first chain picks the drawCount at which drawPhase becomes 2: randomRange + 5, e.g.
        // flagJ gives 7 + 5 = 12. This value lasts only until the second chain overwrites it.
        if (crowdCheer) {
            randomRange = 3;
        }
        if (flagJ) {
            randomRange = 7;
        }
        if (commentary) {
            randomRange = 3;
        }
        if (cutShotAvailable) {
            randomRange = 7;
        }
        if (flagQ) {
            randomRange = 3;
        }
        if (flagP) {
            randomRange = 7;
        }
        // randomRange is a static field set by the chains above, so whatever the second chain
        // leaves behind is still there when the first comparison runs on the next frame.
        if (drawCount == randomRange + 5) {
            drawPhase = 2;
        }
        // The second chain sets the drawCount for leaving phase 2: 2 * randomRange + 10, e.g.
        // commentary gives 6 + 6 + 10 = 22. That must be later than the first threshold for the
        // ball animation to run.
        if (crowdCheer) {
            randomRange = 4;
        }
        if (flagJ) {
            randomRange = 5;
        }
        if (commentary) {
            randomRange = 6;
        }
        if (cutShotAvailable) {
            randomRange = 1;
        }
        if (flagQ) {
            randomRange = 5;
        }
        if (flagP) {
            randomRange = 3;
        }
        // Both thresholds use ==, so drawCount must pass through the exact values; jumping past
        // them would leave drawPhase stuck.
        if (drawCount == randomRange + randomRange + 10 && drawPhase == 2) {
            drawPhase = -1;
            animTick = 0;
        }

        if (drawPhase == -1) {
            animTick++;
            // In drawPhase -1, animTick 6 draws the first ball frame and 7 draws the next one, 30
            // pixels further along the strip; above 7 the code moves on to drawPhase 3 with
            // animTick back at 0.
            if ((animTick > 5) && (animTick <= 6)) {
                g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
                g.drawImage(ballImage, screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
            } else if (animTick > 6 && animTick <= 7) {
                g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
                g.drawImage(ballImage, screenWidth / 2 - 15 - 30, screenHeight - ballImage.getHeight() + 20 - 18,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
            } else if (animTick > 7) {
                animTick = 0;
                drawPhase = 3;
            }
        }
        if (drawPhase < 3) {
            g.setColor(165, 129, 17);
            g.drawLine(markerX - 2, markerY, markerX + 2, markerY);
            g.drawLine(markerX, markerY - 2, markerX, markerY + 2);
        }
        if (drawPhase == 3) {
            animCounter++;
            // In phase 3 the delivery is settled only once animCounter goes past 4. From then on,
            // updateSelection and deliveries++ run on every frame until drawPhase changes.
            if (animCounter > 4) {
                updateSelection();
                deliveries++;
                if (gameOver == false) {
                    if (showBorder) {
                        g.setColor(165, 129, 17);
                        g.drawLine(markerX - 2, markerY, markerX + 2, markerY);
                        g.drawLine(markerX, markerY - 2, markerX, markerY + 2);
                    } else {
                        g.setColor(255, 255, 255);
                        g.drawLine(15, 33, 85, 33);
                        g.drawLine(25, 26, 65, 26);
                    }
                    if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4) {
                        g.setClip(bowlerX, -6, 41, 42);
                        g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, 176, 208);
                    }
                }
                // answered makes the result run only once per delivery. Each branch records
                // lastSwingTick only when dirty is set, then clears dirty; bowled2 is set when the
                // paired option is not the primary one.
                if (answered == false) {
                    if (bowling) {
                        if (leftOption) {
                            if (dirty) {
                                lastSwingTick = deliveries;
                            }
                        } else if (onTopLeft) {
                            bowled2 = true;
                            if (dirty) {
                                lastSwingTick = deliveries;
                            }
                        }
                        dirty = false;
                        answered = true;
                    } else {
                        if (bowling2) {

                            if (doubleRun) {
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            } else if (dropped) {
                                bowled2 = true;
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            }
                            dirty = false;
                            answered = true;
                        } else if (ballInAir) {
                            if (onTopLeft) {
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            } else if (leftOption) {
                                bowled2 = true;
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            }
                            dirty = false;
                            answered = true;
                        } else if (caught) {
                            if (downOption) {
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            }
                            dirty = false;
                            answered = true;
                        } else if (bowled) {
                            if (dropped) {
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            } else if (doubleRun) {
                                bowled2 = true;
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            }

                            dirty = false;
                            // Unlike the other result branches, the batting branch below never
                            // sets answered, so it runs again on every later frame of phase 3.
                            dirty = false;
                            answered = true;
                        } else if (batting) {
                            if (isOut) {
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            } else if (downOption) {
                                bowled2 = true;
                                if (dirty) {
                                    lastSwingTick = deliveries;
                                }
                            }
                            dirty = false;
                        }
                    }
                }
                // The result animation runs while animStep is below 5; after that the static
                // bowler frame is shown through the same 41x42 clip.
                if (gameOver == false) {
                    if (ballInAir) {
                        if (animStep < 5) {
                            animateNear(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (bowled) {
                        if (animStep < 5) {
                            animateDown(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (bowling) {
                        if (animStep < 5) {
                            animateSmallDown(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (bowling2) {
                        if (animStep < 5) {
                            animateSmall(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (batting) {
                        if (animStep < 5) {
                            animateFar(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (caught) {
                        if (animStep < 5) {
                            animateUp(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                }
                paintDelivery(g);
            }

        }
    }
}
