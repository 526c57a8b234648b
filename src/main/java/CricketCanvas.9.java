import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class CricketCanvas extends FullCanvas implements Runnable {
    int x = 0;
    protected int tick;
    static Image cursorImage;
    static Image scoreImage;
    static Image bannerImage;
    static int screenWidth;
    static int screenHeight;
    static int screenState = 1;
    static int subState = 1;
    static int passCount = 0;
    static int elseCount = 0;
    boolean scrollingNext;
    static int cameraAngle = 0;
    boolean scrollingPrev;
    int i = 0;
    int scrollOffset = 0;
    String currentTeamName;
    int[] scoreHistory = new int[8];
    int count = 0;

    /**
     * Draws the "Your team v/s opponent" screen and advances the opponent-name slide by one frame
     * on each call, so it must be called once per repaint while a slide is running.
     */
    public void drawTeamBox(Graphics g) {
        int sy = 20;
        int lowerY = 40;
        int sx = 16;
        int swidth = 74, scy = 24, sHeight = 15;
        String sDesc = "";
        g.setColor(85, 170, 00);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(sx - 14, sy - 18, screenWidth - 4, screenHeight - 4);
        g.setColor(3, 103, 4);
        g.fillRect(sx - 9, sy + scy, swidth, sHeight);
        g.fillRect(sx - 9, sy - 2, swidth, sHeight);
        g.setColor(0, 69, 0);
        g.drawRect(sx - 9, sy + scy, swidth, sHeight);
        g.drawRect(sx - 9, sy - 2, swidth, sHeight);
        // With step 10 and sHeight 15, a slide finishes on the second frame: 10 is not past 15,
        // but 20 is.
        int step = 10;
        // Slide the opponent name up or down until a full row has passed, then move the selection
        if (scrollingNext == true) {
            elseCount += step;
        }
        // Sliding toward the previous name uses cameraAngle as a negative offset, so it ends once
        // cameraAngle falls below -15, on the second frame at -20.
        if (scrollingPrev == true) {
            cameraAngle -= step;
        }
        // passCount wraps from 6 back to 0, keeping it within 0..6.
        if (elseCount > sHeight) {
            scrollingNext = false;
            // Resetting the offset together with the index change keeps the new name drawn at rest
            // in the box instead of one row down.
            elseCount = 0;
            if (passCount >= 6) {
                passCount = 0;
            } else {
                passCount++;
            }
        }
        // passCount wraps from 0 round to 6, the mirror of the forward wrap above.
        if (cameraAngle < -sHeight) {
            scrollingPrev = false;
            cameraAngle = 0;
            if (passCount <= 0) {
                passCount = 6;
            } else {
                passCount--;
            }
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        int labelX = sx - 30;
        int labelY = sy + 27 - 5;
        // passCount stays within 0..6, so this read never goes past the 8 slots of scoreHistory. A
        // stored value outside 0..7 matches no case, and sDesc stays empty.
        switch (scoreHistory[passCount]) {
            case 0: {
                sDesc = "   England";
                g.setColor(255, 255, 255);
                break;
            }
            case 1: {
                sDesc = "   Australia";
                g.setColor(255, 255, 255);
                break;
            }
            case 2: {
                sDesc = "South Africa";
                g.setColor(255, 255, 255);
                break;
            }
            case 3: {
                sDesc = "   Pakistan";
                g.setColor(255, 255, 255);
                break;
            }
            case 4: {
                sDesc = "  Sri Lanka";
                g.setColor(255, 255, 255);
                break;
            }
            case 5: {
                sDesc = "New Zealand";
                g.setColor(255, 255, 255);
                break;
            }
            case 6: {
                sDesc = "West Indies";
                g.setColor(255, 255, 255);
                break;
            }
            case 7: {
                sDesc = "      India";
                g.setColor(255, 255, 255);
                break;
            }
        }
        // Clips to the 74x15 opponent box at (7, 44), so the name sliding past its edges is cut
        // off rather than drawn over the frame.
        g.setClip(sx - 9, sy + scy, swidth, sHeight);
        if (passCount == 6) {
            // At rest both offsets are 0 and the name sits at y 47. Mid-slide, for example at
            // elseCount 10, it is drawn at y 57.
            g.drawString(sDesc, sx, sy + 3 + scy + elseCount + cameraAngle, Graphics.TOP | Graphics.LEFT);
            if (scrollingNext == true) {
                // A second copy is drawn one row (15 px) above the moving one, so the box is never
                // half empty while sliding.
                g.drawString(sDesc, sx, sy + 3 + scy + elseCount - sHeight, Graphics.TOP | Graphics.LEFT);
            } else if (scrollingPrev == true) {
                // When sliding back, the second copy follows one row below the moving one.
                g.drawString(sDesc, sx, sy + 3 + scy + cameraAngle + sHeight, Graphics.TOP | Graphics.LEFT);
            }
        } else if (passCount == 0) {
            g.drawString(sDesc, sx, sy + 3 + scy + elseCount + cameraAngle, Graphics.TOP | Graphics.LEFT);
            if (scrollingNext == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + elseCount - sHeight, Graphics.TOP | Graphics.LEFT);
            } else if (scrollingPrev == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + cameraAngle + sHeight, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            g.drawString(sDesc, sx, sy + 3 + scy + elseCount + cameraAngle, Graphics.TOP | Graphics.LEFT);
            if (scrollingNext == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + elseCount - sHeight, Graphics.TOP | Graphics.LEFT);
            } else if (scrollingPrev == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + cameraAngle + sHeight, Graphics.TOP | Graphics.LEFT);
            }
        }
        // The clip must be widened again before the labels and arrows outside the box are drawn.
        g.setClip(0, 0, 176, 208);
        int infoY = 55;
        int infoX = sx - 30;
        int infoGap = 20;
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.drawString(" Your team", sx + 3, sy - 12, Graphics.TOP | Graphics.LEFT);
        g.drawString("       v/s ", sx, sy + 14, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawString(currentTeamName, sx, sy + 1, Graphics.TOP | Graphics.LEFT);
        // Up and down arrows beside the opponent box
        g.setColor(0, 105, 8);
        // Each group of four lines is a triangle 1, 3, 5 and 7 px wide. The first group points up
        // and the second points down, with a 2 px gap between them.
        g.drawLine((screenWidth - 27) + sx + 3, 21 + scy, (screenWidth - 27) + sx + 3, 21 + scy);
        g.drawLine((screenWidth - 27) + sx + 2, 22 + scy, (screenWidth - 27) + sx + 4, 22 + scy);
        g.drawLine((screenWidth - 27) + sx + 1, 23 + scy, (screenWidth - 27) + sx + 5, 23 + scy);
        g.drawLine((screenWidth - 27) + sx, 24 + scy, (screenWidth - 27) + sx + 6, 24 + scy);
        g.drawLine((screenWidth - 27) + sx + 3, 30 + scy, (screenWidth - 27) + sx + 3, 30 + scy);
        g.drawLine((screenWidth - 27) + sx + 2, 29 + scy, (screenWidth - 27) + sx + 4, 29 + scy);
        g.drawLine((screenWidth - 27) + sx + 1, 28 + scy, (screenWidth - 27) + sx + 5, 28 + scy);
        g.drawLine((screenWidth - 27) + sx, 27 + scy, (screenWidth - 27) + sx + 6, 27 + scy);
    }

    /**
     * Animates the menu items dropping into place, 9 px per call, then moves to screenState 2. One
     * call draws one frame.
     */
    void drawMainMenu(Graphics g) {
        // count is the y of the item currently falling. Item n settles at 5 + 13n, and it falls
        // while count is below that row minus 2. At count 9, for example, Help is falling because
        // 3 <= 9 < 16.
        count += 9;
        g.setColor(85, 170, 00);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);
        int sy = 5, sx = 9, h = 13;
        int textX = 3, boxX = 0;
        // The clip height is sy + 4h - 4 = 53 px, so rows from Settings down (y 57 and below) are
        // hidden during the animation, and the Ranking box (y 43 to 53) is only partly shown.
        g.setClip(0, 0, screenWidth, sy + 4 * h - 4);
        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        // The moving item slides down; items already passed stay in place
        if (count < sy - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, count, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    New game", sx + textX, count + 1, Graphics.TOP | Graphics.LEFT);
        } else if (count < sy + 1 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, count, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Help", sx + textX, count + 1, Graphics.TOP | Graphics.LEFT);
        } else if (count < sy + 2 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, count, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Controls", sx + textX, count + 1, Graphics.TOP | Graphics.LEFT);
        } else if (count < sy + 3 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, count, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Ranking", sx + textX, count + 1, Graphics.TOP | Graphics.LEFT);
        } else if (count < sy + 4 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, count, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Settings", sx + textX, count + 1, Graphics.TOP | Graphics.LEFT);
        } else if (count < sy + 5 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, count, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    About", sx + textX, count + 1, Graphics.TOP | Graphics.LEFT);
        } else if (count < sy + 6 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, count, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Exit", sx + textX, count + 1, Graphics.TOP | Graphics.LEFT);
        }
        // Items whose threshold count has passed are drawn at their settled row every frame, so
        // they stay visible after the falling item moves on.
        if (count >= sy - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, sy - 1, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    New game", sx + textX, sy, Graphics.TOP | Graphics.LEFT);
        }
        if (count >= sy + 1 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, (sy + 1 * h) - 1, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Help", sx + textX, (sy + 1 * h), Graphics.TOP | Graphics.LEFT);
        }
        if (count >= sy + 2 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, (sy + 2 * h) - 1, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Controls", sx + textX, (sy + 2 * h), Graphics.TOP | Graphics.LEFT);
        }
        if (count >= sy + 3 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, (sy + 3 * h) - 1, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Ranking", sx + textX, (sy + 3 * h), Graphics.TOP | Graphics.LEFT);
        }
        if (count >= sy + 4 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, (sy + 4 * h) - 1, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Settings", sx + textX, (sy + 4 * h), Graphics.TOP | Graphics.LEFT);
        }
        if (count >= sy + 5 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, (sy + 5 * h) - 1, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    About", sx + textX, (sy + 5 * h), Graphics.TOP | Graphics.LEFT);
        }
        if (count >= sy + 6 * h - 2) {
            g.setColor(255, 252, 00);
            g.fillRoundRect(sx + boxX, (sy + 6 * h) - 1, 72, 10, 2, 2);
            g.setColor(165, 16, 46);
            g.drawString("    Exit", sx + textX, (sy + 6 * h), Graphics.TOP | Graphics.LEFT);
        }
        // The clip is restored before leaving, because the Graphics clip otherwise carries over
        // into later drawing.
        g.setClip(0, 0, screenWidth, screenHeight);
        // The last threshold is 81, reached on the ninth call (9 x 9). count is reset so the
        // animation can run again from the top.
        if (count >= sy + 6 * h - 2) {
            screenState = 2;
            count = 0;
        }
    }

    /**
     * The shot list scrolls: row n is placed at sy + h * (n - scrollOffset). For example, subState
     * 3 with scrollOffset 1 puts the cursor at y 5 - 1 + 26 = 30 before clampPitchX.
     */
    public void drawShotMenu(Graphics g) {
        g.setColor(85, 170, 00);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);
        int sy = 5, sx = 9, h = 13;
        int textX = 10, boxX = 0;
        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Select Shot", 23, sy, Graphics.TOP | Graphics.LEFT);
        // The clip starts at y 18 with a height of 35, so only the shot rows between the title and
        // y 53 show. Rows scrolled above or below are cut off.
        g.setClip(sx - 7, sy + h, screenWidth - 5, sy + 2 * h + 4);
        g.setColor(255, 252, 00);
        g.fillRoundRect(sx + boxX, sy + 1 * h - 1, 72, 10, 2, 2);
        g.fillRoundRect(sx + boxX, sy + 2 * h - 1, 72, 10, 2, 2);
        g.fillRoundRect(sx + boxX, sy + 3 * h - 1, 72, 10, 2, 2);
        g.fillRoundRect(sx + boxX, sy + 4 * h - 1, 72, 10, 2, 2);
        g.fillRoundRect(sx + boxX, sy + 5 * h - 1, 72, 10, 2, 2);
        g.setColor(0, 105, 8);
        // These draw a 4-line up arrow under the title and a 4-line down arrow near the third row,
        // each 1 to 7 px wide.
        g.drawLine((screenWidth - 11) + 3, 6 + 1 * h, (screenWidth - 11) + 3, 6 + 1 * h);
        g.drawLine((screenWidth - 11) + 2, 7 + 1 * h, (screenWidth - 11) + 4, 7 + 1 * h);
        g.drawLine((screenWidth - 11) + 1, 8 + 1 * h, (screenWidth - 11) + 5, 8 + 1 * h);
        g.drawLine((screenWidth - 11), 9 + 1 * h, (screenWidth - 11) + 6, 9 + 1 * h);
        g.drawLine((screenWidth - 11) + 3, 9 + 3 * h, (screenWidth - 11) + 3, 9 + 3 * h);
        g.drawLine((screenWidth - 11) + 2, 8 + 3 * h, (screenWidth - 11) + 4, 8 + 3 * h);
        g.drawLine((screenWidth - 11) + 1, 7 + 3 * h, (screenWidth - 11) + 5, 7 + 3 * h);
        g.drawLine((screenWidth - 11), 6 + 3 * h, (screenWidth - 11) + 6, 6 + 3 * h);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(165, 16, 46);
        g.drawString("  Off", sx + textX, clampPitchX(sy + h * (1 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Straight", sx + textX, clampPitchX(sy + h * (2 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  On", sx + textX, clampPitchX(sy + h * (3 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Cut", sx + textX, clampPitchX(sy + h * (4 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Defence", sx + textX, clampPitchX(sy + h * (5 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Pull", sx + textX, clampPitchX(sy + h * (6 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        // The selected shot is drawn a second time in this darker colour, on top of the plain
        // label above it, so it stands out.
        g.setColor(120, 12, 33);
        // The cursor goes 1 px above the selected row's text, using the same scrollOffset so it
        // moves with the list.
        g.drawImage(cursorImage, sx - 4, clampPitchX(sy - 1 + h * (subState - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        switch (subState) {
            case 1:
                g.drawString("  Off", sx + textX, clampPitchX(sy + h * (1 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawString("  Straight", sx + textX, clampPitchX(sy + h * (2 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 3:
                g.drawString("  On", sx + textX, clampPitchX(sy + h * (3 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 4:
                g.drawString("  Cut", sx + textX, clampPitchX(sy + h * (4 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 5:
                g.drawString("  Defence", sx + textX, clampPitchX(sy + h * (5 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 6:
                g.drawString("  Pull", sx + textX, clampPitchX(sy + h * (6 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
        }
        // The full-screen clip must be back before the soft-key labels at the bottom are drawn, or
        // they would fall outside the list clip.
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.drawString("Menu", 3, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
        g.drawString("Select", screenWidth - 33, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Two fixed options with no scrolling. subState must be 1 or 2, because any other value draws
     * no cursor and no highlight.
     */
    public void drawModeMenu(Graphics g) {
        g.setColor(85, 170, 00);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);
        int sy = 19, sx = 11, h = 15;
        int textX = 1, boxX = 0;
        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Choose play mode", 5, sy - h, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 252, 00);
        g.fillRoundRect(sx + boxX, sy - 1, 72, 10, 2, 2);
        g.fillRoundRect(sx + boxX, sy + 1 * h - 1, 72, 10, 2, 2);
        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("  Tournament", sx + textX, sy, Graphics.TOP | Graphics.LEFT);
        g.drawString("  Net practice", sx + textX, sy + 1 * h, Graphics.TOP | Graphics.LEFT);
        g.setColor(120, 12, 33);
        // h1 is 0, so the cursor sits level with the option text. scx2 puts it 4 px left of the
        // box.
        int h1 = 0, scx2 = -4;
        switch (subState) {
            case 1:
                g.drawImage(cursorImage, sx + scx2, sy - h1, Graphics.TOP | Graphics.LEFT);
                g.drawString("  Tournament", sx + textX, sy, Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawImage(cursorImage, sx + scx2, sy + 1 * h - h1, Graphics.TOP | Graphics.LEFT);
                g.drawString("  Net practice", sx + textX, sy + 1 * h, Graphics.TOP | Graphics.LEFT);
                break;
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        // The soft-key labels go 10 px above the bottom edge. "Select" starts 33 px from the right
        // edge to fit its width in the small font.
        g.drawString("Menu", 3, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
        g.drawString("Select", screenWidth - 33, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

}
