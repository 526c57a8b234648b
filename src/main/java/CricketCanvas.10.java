import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class CricketCanvas extends FullCanvas implements Runnable {

    public Cricket game;      // reference to the main class
    ScoreStore gameLogic = new ScoreStore(this);
    protected int tick;
    static Image cursorImage, bowlerImage, bannerImage, altKeyImage;
    static Image logoImage;
    int scrollOffset = 0;
    int drawIndex = 0;
    String labels[] = new String[2], teamNames2[] = new String[8];
    /**
     * baseY and baseX are fixed once when the class loads, from the starting marker values: 28 + 1
     * = 29 and 32 + 1 = 33. They must be declared after markerY and markerX, or they would see 0.
     * Later changes to markerY and markerX do not move them.
     */
    static int screenWidth, screenHeight, bowlerIndex2 = 0, subState = 1, markerY = 28, minOffsetY = 1, maxOffsetY = 19, fielderIndex = 1, baseY = markerY + 1, dir = 1;
    static int markerX = 32, minOffsetX = 1, maxOffsetX = 26, stepX = 1, baseX = markerX + 1, offsetX = 1, drawPhase = 1, ballCount = 0, directionX = 0, drawCount = 0;
    static int menuState = 0, overLimit = 13, newGameFlag = 0, wickets = 7, oversBowled = 0, battingTeam = 0;
    static int keyState = 0;
    boolean busy = false, paused;                      // variables for the logic control
    int attempts = 0;

    public void paintMainMenu(Graphics g) {
        drawIndex = 0;
        // The scores and the two images are reloaded once after an exit request, and the flag is
        // cleared so later repaints skip this.
        if (game.game.exitRequested) {
            gameLogic.loadScores();
            game.game.exitRequested = false;
            try {
                bowlerImage = Image.createImage("/defstr.png");
                altKeyImage = Image.createImage("/plonofct.png");
            } catch (Exception exception) {
                System.out.println(" Exception in loading plon: "+exception);
            }
            System.out.println(" loaded S30 plon: ");
        }
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);

        int top = 5;
        int left = 9;
        int height = 13;
        int buffer = 3;
        int yLoc = 0;

        // The clip keeps the list to the height of four rows, 5 + 4 * 13 = 57. Rows sit at y 5,
        // 18, 31 and 44, and scrollOffset decides which four items fall inside.
        g.setClip(0, 0, screenWidth, top + 4 * height);

        // scroll arrows
        g.setColor(0, 105, 8);
        // These lines form the up arrow: a point at y 6 widening to 7 pixels at y 9.
        g.drawLine((screenWidth - 11) + 3, 6, (screenWidth - 11) + 3, 6);
        g.drawLine((screenWidth - 11) + 2, 7, (screenWidth - 11) + 4, 7);
        g.drawLine((screenWidth - 11) + 1, 8, (screenWidth - 11) + 5, 8);
        g.drawLine((screenWidth - 11), 9, (screenWidth - 11) + 6, 9);
        // These lines form the down arrow, mirrored: the point is at y 9 + 39 = 48 and the widest
        // row at y 45.
        g.drawLine((screenWidth - 11) + 3, 9 + 3 * height, (screenWidth - 11) + 3, 9 + 3 * height);
        g.drawLine((screenWidth - 11) + 2, 8 + 3 * height, (screenWidth - 11) + 4, 8 + 3 * height);
        g.drawLine((screenWidth - 11) + 1, 7 + 3 * height, (screenWidth - 11) + 5, 7 + 3 * height);
        g.drawLine((screenWidth - 11), 6 + 3 * height, (screenWidth - 11) + 6, 6 + 3 * height);

        g.setColor(255, 252, 0);  //selected

        g.fillRoundRect(yLoc + left + 2, top - 1, 72, 10, 2, 2);


        // The loop fills the backgrounds for rows 1..6, and row 0 is filled above, giving all
        // seven items a background.
        for (int i = 1; i < 7; i++) {
            g.fillRoundRect(yLoc + left + 2, top + i * height - 1, 72, 10, 2, 2);
        }

        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(0, 1, 8));
        g.drawString("    New game", left + buffer, clampPitchX(top + height * ((0) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Help", left + buffer, clampPitchX(top + height * ((1) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Controls", left + buffer, clampPitchX(top + height * ((2) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Ranking", left + buffer, clampPitchX(top + height * ((3) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Settings", left + buffer, clampPitchX(top + height * ((4) - scrollOffset)),
                0x10 | 4);
        g.drawString("    About", left + buffer, clampPitchX(top + height * ((5) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Exit", left + buffer, clampPitchX(top + height * ((6) - scrollOffset)),
                0x10 | 4);

        g.setColor(120, 12, 33);

        // subState is 1-based, so row subState - 1 holds the cursor. With subState 3 and no
        // scroll, the cursor is at y = 4 + 26 = 30.
        g.drawImage(cursorImage, left - 4, clampPitchX((top - 1) + (height * ((subState - 1) - scrollOffset))), 0x10 | 4);

        // The selected item is drawn a second time over itself in the darker colour set just
        // above, so it stands out from the rest. Each case must use the same row index as the
        // cursor does.
        switch (subState) {
            case 1:
                g.drawString("    New game", left + buffer, clampPitchX(top + height * ((0) - scrollOffset)),
                        0x10 | 4);
                break;
            case 2:
                g.drawString("    Help", left + buffer, clampPitchX(top + height * ((1) - scrollOffset)),
                        0x10 | 4);
                break;
            case 3:
                g.drawString("    Controls", left + buffer, clampPitchX(top + height * ((2) - scrollOffset)),
                        0x10 | 4);
                break;
            case 4:
                g.drawString("    Ranking", left + buffer, clampPitchX(top + height * ((3) - scrollOffset)),
                        0x10 | 4);
                break;
            case 5:
                g.drawString("    Settings", left + buffer, clampPitchX(top + height * ((4) - scrollOffset)),
                        0x10 | 4);
                break;
            case 6:
                g.drawString("    About", left + buffer, clampPitchX(top + height * ((5) - scrollOffset)),
                        0x10 | 4);
                break;
            case 7:
                g.drawString("    Exit", left + buffer, clampPitchX(top + height * ((6) - scrollOffset)),
                        0x10 | 4);
                break;
        }

        // The full-screen clip is restored so the soft-key label below the list is not cut off.
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(0, 0, 8));
        g.drawString("Select", screenWidth - 33, screenHeight - 10, 0x10 | 4);
    }

    public void paintContinueMenu(Graphics g) {
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);

        int top = 5;
        int left = 9;
        int height = 13;
        int buffer = 3;
        int yLoc = 0;



        g.setClip(0, 0, screenWidth, top + 4 * height);

        // scroll arrows
        g.setColor(0, 105, 8);
        g.drawLine((screenWidth - 11) + 3, 6, (screenWidth - 11) + 3, 6);
        g.drawLine((screenWidth - 11) + 2, 7, (screenWidth - 11) + 4, 7);
        g.drawLine((screenWidth - 11) + 1, 8, (screenWidth - 11) + 5, 8);
        g.drawLine((screenWidth - 11), 9, (screenWidth - 11) + 6, 9);
        g.drawLine((screenWidth - 11) + 3, 9 + 3 * height, (screenWidth - 11) + 3, 9 + 3 * height);
        g.drawLine((screenWidth - 11) + 2, 8 + 3 * height, (screenWidth - 11) + 4, 8 + 3 * height);
        g.drawLine((screenWidth - 11) + 1, 7 + 3 * height, (screenWidth - 11) + 5, 7 + 3 * height);
        g.drawLine((screenWidth - 11), 6 + 3 * height, (screenWidth - 11) + 6, 6 + 3 * height);

        g.setColor(255, 252, 0);  //selected

        g.fillRoundRect(yLoc + left, top - 1, 72, 10, 2, 2);


        // This menu has eight items, one more than the main menu, so subState runs 1..8 here.
        for (int i = 1; i < 8; i++) {
            g.fillRoundRect(yLoc + left, top + i * height - 1, 72, 10, 2, 2);   //unselected
        }

        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(0, 1, 8));

        g.drawString("    Continue", left + buffer, clampPitchX(top + height * ((0) - scrollOffset)),
                0x10 | 4);
        g.drawString("    New game", left + buffer, clampPitchX(top + height * ((1) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Help", left + buffer, clampPitchX(top + height * ((2) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Controls", left + buffer, clampPitchX(top + height * ((3) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Ranking", left + buffer, clampPitchX(top + height * ((4) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Settings", left + buffer, clampPitchX(top + height * ((5) - scrollOffset)),
                0x10 | 4);
        g.drawString("    About", left + buffer, clampPitchX(top + height * ((6) - scrollOffset)),
                0x10 | 4);
        g.drawString("    Exit", left + buffer, clampPitchX(top + height * ((7) - scrollOffset)),
                0x10 | 4);

        g.setColor(120, 12, 33);

        g.drawImage(cursorImage, left - 4, clampPitchX((top - 1) + (height * ((subState - 1) - scrollOffset))), 0x10 | 4);



        // The case numbers are shifted by one against the main menu because Continue takes row 0.
        switch (subState) {
            case 1:
                g.drawString("    Continue", left + buffer, clampPitchX(top + height * ((0) - scrollOffset)),
                        0x10 | 4);
                break;
            case 2:
                g.drawString("    New game", left + buffer, clampPitchX(top + height * ((1) - scrollOffset)),
                        0x10 | 4);
                break;
            case 3:
                g.drawString("    Help", left + buffer, clampPitchX(top + height * ((2) - scrollOffset)),
                        0x10 | 4);
                break;
            case 4:
                g.drawString("    Controls", left + buffer, clampPitchX(top + height * ((3) - scrollOffset)),
                        0x10 | 4);
                break;
            case 5:
                g.drawString("    Ranking", left + buffer, clampPitchX(top + height * ((4) - scrollOffset)),
                        0x10 | 4);
                break;
            case 6:
                g.drawString("    Settings", left + buffer, clampPitchX(top + height * ((5) - scrollOffset)),
                        0x10 | 4);
                break;
            case 7:
                g.drawString("    About", left + buffer, clampPitchX(top + height * ((6) - scrollOffset)),
                        0x10 | 4);
                break;
            case 8:
                g.drawString("    Exit", left + buffer, clampPitchX(top + height * ((7) - scrollOffset)),
                        0x10 | 4);
                break;
        }


        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(0, 0, 8));
        g.drawString("Select", screenWidth - 33, screenHeight - 10, 0x10 | 4);
    }

    public void paintScoreboard(Graphics g) {
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);
        g.setFont(Font.getFont(0, 0, 8));
        int i = 20;
        int left = 20;
        int h1 = 13;
        int col1 = 16;
        int gapY = 15;
        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(0, 1, 8));
        g.setFont(Font.getFont(0, 0, 8));
        for (int index = 1; index < labels.length && labels[index] != null; index++) {
            i += h1;
        }



        int xOff = 3;
        int yOff = 5;
        int boardWidth = 90;
        int boardHeight = 47;
        g.setFont(Font.getFont(0, 0, 8));
        g.setColor(0, 0, 0);
        g.fillRect(xOff, yOff, boardWidth, boardHeight);

        g.setColor(90, 54, 137);
        g.fillRect(xOff - 1, yOff - 3, boardWidth + 2, 3);
        g.setColor(255, 255, 255);
        g.drawRect(xOff, yOff, boardWidth, boardHeight);
        g.setColor(246, 255, 0);

        // The number after the dash is 10 minus wickets.
        g.drawString(teamNames2[battingTeam] + " : " + newGameFlag + "-" + (10 - wickets), xOff + 5, yOff + 5, 0x10 | 4);

        // Overs remaining are counted down from a fixed 50.
        g.drawString("OVERS REM : " + (50 - oversBowled), xOff + 5, yOff + 20, 0x10 | 4);

        // The target shown is newGameFlag plus overLimit.
        g.drawString("TARGET : " + (newGameFlag + overLimit), xOff + 5, yOff + 35, 0x10 | 4);
        g.setFont(Font.getFont(0, 0, 8));
        g.setColor(0, 0, 0);
        g.drawString("Menu", 3, screenHeight - 10, 0x10 | 4);
        g.drawString("Select", screenWidth - 33, screenHeight - 10, 0x10 | 4);
    }

    public int randomInRange(int min, int max) {
        int x = 0;
        // A fresh Random is created on every call, so no generator state carries over between
        // calls.
        Random r = new Random();

        do {
            // Expects min <= max; if min > max every candidate exceeds max and this loop never
            // ends. The shifted value is never negative, so the remainder lies in 0..max and x in
            // min..min+max; draws above max are thrown away and retried. For example, min 2 and
            // max 5 give candidates 2..7, and 6 and 7 are redrawn.
            x = min + Math.abs(r.nextInt() >>> 1) % (max + 1);
        } while (x > max);
        return x;
    }

    public void paintDifficultyMenu(Graphics g) {
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);

        int col1X = 15;
        int col2X = 70;
        int vsX = col1X + 30;
        int labelY = 5;
        int fullNameSize = 14;

        g.setColor(0, 0, 0);
        g.drawString(teamNames2[battingTeam], col1X, labelY + 2, 0x10 | 4);
        g.drawString(teamNames2[bowlerIndex2], col2X, labelY + 2, 0x10 | 4);
        g.drawString("v/s", vsX, labelY + 2, 0x10 | 4);
        int top = 20;
        int left = 11;
        int height = 12;
        int buffer = 10;
        int leftAlign = 3;

        g.setColor(255, 252, 0);
        g.fillRoundRect(left + leftAlign, top - 1, 72, 10, 2, 2);
        g.fillRoundRect(left + leftAlign, top + (1) * height - 1, 72, 10, 2, 2);
        g.fillRoundRect(left + leftAlign, top + (2) * height - 1, 72, 10, 2, 2);


        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(0, 1, 8));

        g.drawString("    Easy", left + buffer, top, 0x10 | 4);
        g.drawString("    Medium", left + buffer, top + (1) * height, 0x10 | 4);
        g.drawString("    Hard", left + buffer, top + (2) * height, 0x10 | 4);

        g.setColor(120, 12, 33);
        // No scroll applies here. The three rows are always visible, and subState 1..3 chooses
        // Easy, Medium or Hard.
        g.drawImage(cursorImage, left + 0, (top - 1) + (subState - 1) * height, 0x10 | 4);

        switch (subState) {
            case 1:
                g.drawString("    Easy", left + buffer, top, 0x10 | 4);
                break;
            case 2:
                g.drawString("    Medium", left + buffer, top + (1) * height, 0x10 | 4);
                break;
            case 3:
                g.drawString("    Hard", left + buffer, top + (2) * height, 0x10 | 4);
                break;
        }
        g.setFont(Font.getFont(0, 0, 8));
        g.setColor(0, 0, 0);

        g.drawString(" Menu", 3, screenHeight - 11, 0x10 | 4);
        g.drawString("Select", screenWidth - 33, screenHeight - 10, 0x10 | 4);
    }

    // moves the aiming marker back and forth along the current axis and draws it
    void updateAndDrawCursor(Graphics g) {
        if (paused) {
            // drawCount only advances while paused, so it counts the frames spent paused.
            drawCount++;
        }
        int baseStep = 5;
        switch (drawPhase) {
            case 1:
                if (ballCount < 0) {
                    // The speed grows with attempts, so each retry makes the marker sweep faster.
                    fielderIndex = (-(baseStep + attempts));
                } else {
                    fielderIndex = (baseStep + attempts);
                }
                // The offset bounces between minOffsetY and maxOffsetY, and the sign of ballCount
                // holds the direction of travel. For example, dir 17 with a step of 5 reaches 22,
                // is clamped to 19, and then turns back.
                dir += fielderIndex;
                if (dir > maxOffsetY) {
                    dir = maxOffsetY;
                    ballCount = -1;
                } else if (dir < minOffsetY) {
                    dir = minOffsetY;
                    ballCount = 1;
                }
                break;
            case 2:
                if (directionX < 0) {
                    stepX = (-(baseStep + attempts));
                } else {
                    stepX = (baseStep + attempts);
                }
                // This is the horizontal counterpart of phase 1: offsetX bounces within
                // minOffsetX..maxOffsetX and the sign of directionX picks the direction.
                offsetX += stepX;
                if (offsetX > maxOffsetX) {
                    offsetX = maxOffsetX;
                    directionX = -1;
                } else if (offsetX < minOffsetX) {
                    offsetX = minOffsetX;
                    directionX = 1;
                }
                break;
        }
        // The marker is placed relative to the fixed base, so with dir 19 it sits at y = 19 + 29 =
        // 48.
        markerY = dir + baseY;
        markerX = offsetX + baseX;
        // From phase 3 on the marker is neither moved nor drawn, so markerX and markerY keep the
        // last aimed position.
        if (drawPhase < 3) {
            g.setColor(165, 129, 17);
            // Draws a 5-pixel cross centred on the marker.
            g.drawLine(markerX - 2, markerY, markerX + 2, markerY);
            g.drawLine(markerX, markerY - 2, markerX, markerY + 2);
        }
    }
}
