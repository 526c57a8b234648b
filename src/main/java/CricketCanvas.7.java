import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class CricketCanvas extends FullCanvas implements Runnable {

    protected int tick;
    SoundPlayer controller;

    static Image ballImage, bowlerImage, altKeyImage, bottomImage,
            fielderImage, buttonImage, ballSprite;
    static int screenWidth;
    static int screenHeight;

    static int markerX = 32;

    static int deliveries = 0;
    boolean demoMode;
    boolean bowling, batting;
    boolean bowling2;
    boolean ballInAir, caught, bowled, bowled2;
    static int phase2 = 0;
    static int animTick = 1;
    static int animStep = 0;
    static int ballSize = 4;
    boolean autoAdvance = true;
    int bowlerX = 44;
    boolean busy = false;
    boolean boundary = false;
    boolean gameOver = false;

    // Draws one frame of the current delivery animation and advances the step counter.
    void drawCricketScene(Graphics g) {
        // Set on every frame this method draws, so any frame of a delivery leaves the flag true.
        gameOver = true;

        g.setColor(0x55AA00);
        g.fillRect(0, 0, 120, 140);
        // Frames below 40 use the near view with the bowler strip and button. Frames 40 and later
        // use the field view with fielders and the swing button. The delivery branches below draw
        // on top of this base.
        if (animStep < 40) {
            drawLeftBanner(g, 0);
            g.drawImage(buttonImage, 46, 13, Graphics.TOP | Graphics.LEFT);

            // The bowler is left out in frames 1 to 4, because each delivery branch draws its own
            // run-up frame there from a sprite strip.
            if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4) {
                // Clipping to a 41x42 window at bowlerX shows one frame of the strip. The clip is
                // then widened again so later drawing is not cut.
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP
                        | Graphics.LEFT);
                // The restore uses a fixed 176x208 area, not screenWidth/screenHeight as the field
                // view does.
                g.setClip(0, 0, 176, 208);
            }
        } else {
            drawTopBanner(g, 0);

            if (!demoMode) {
                // Clip plus negative image offset picks one 24x18 cell out of fielderImage. The
                // clip must be reset afterwards or every later draw is confined to that cell.
                g.setClip(screenWidth / 2 - 10, 3, 24, 18);
                g.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
            }

            if (!demoMode) {
                g.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight()
                        + 7, 17, 34);
                g.drawImage(fielderImage, screenWidth - 22, screenHeight
                        - fielderImage.getHeight() + 7, Graphics.TOP
                        | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
            }

            g.setClip(screenWidth / 2 - 15,
                    (screenHeight - ballImage.getHeight() + 20) - 18, 30, 38);
            // ballImage is drawn 90 pixels left of its clip window, so only the part of the image
            // under the 30x38 clip at the centre shows.
            g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                    (screenHeight - ballImage.getHeight() + 20) - 18,
                    Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            if (!demoMode) {
                g.setClip(screenWidth / 2 - 23 + 20,
                        screenHeight - bottomImage.getHeight() + 5, 29, 21);
                g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                        screenHeight - bottomImage.getHeight() + 5,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
            }

             if (!demoMode) drawSwingButton(g);

            // As at the top, the ball sprite stays hidden during the four run-up frames.
            if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4) {
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP
                        | Graphics.LEFT);
            }
        }

        // bowling
        if (bowling) {

            // Run-up frames 1 to 4. Each frame moves the strip offset in steps of 41, the clip
            // width, so 0, -41, -82 and -123 select successive frames. The brown rectangle is the
            // shadow, 3 high, and the red square is the ball, ballSize square. Both are drawn at
            // hand-placed coordinates.
            if (animStep == 1) {
                g.setClip(bowlerX, -6, 41, 42); // bowlerStrting
                g.drawImage(altKeyImage, bowlerX - 82, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(41, 25, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(41, 20, ballSize, ballSize, 5, 5);
            } else if (animStep == 2) {
                g.setClip(bowlerX, -6, 41, 42); // StartingBowler
                g.drawImage(altKeyImage, bowlerX - 82, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(18, 42, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(18, 39, ballSize, ballSize, 5, 5);
            } else if (animStep == 3) {
                g.setClip(bowlerX, -6, 41, 42); // BowlerMooves
                g.drawImage(altKeyImage, bowlerX - 123, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(-4, 58, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(-4, 58, ballSize, ballSize, 5, 5);
            } else if (animStep == 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(altKeyImage, bowlerX - 123, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(-24, 72, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(-24, 70, ballSize, ballSize, 5, 5);
            } else if (animStep > 4 && animStep < 15) {
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0x8D6103);
                // 15 * (180 / 15) is integer 180, so x = 180 - 15*(animStep-4) - 23 moves 15
                // pixels left per frame. At step 5, x = 142 and the shadow y = 68 + 11 - 95 = -16.
                g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 4) - 23, 68
                        + (animStep - 4) * 11 - 20 - 25 - 50, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);

                // (animStep-4)*6 < 8 holds only at step 5, where the ball sits 6 above the shadow:
                // y = 60 + 11 + 2 - 95 = -22. From step 6 on the second formula applies. At step
                // 6, y = 68 + 22 - 2 - 95 = -7, drawn 1 pixel per frame above the shadow line.
                if ((animStep - 4) * 6 < 8) {
                    g
                            .fillRoundRect(15 * (180 / 15) - 15 * (animStep - 4)
                                            - 23, 60 + (animStep - 4) * 11
                                            + (animStep - 4) * 2 - 20 - 25 - 50,
                                    ballSize, ballSize, 5, 5);
                } else {
                    g
                            .fillRoundRect(15 * (180 / 15) - 15 * (animStep - 4)
                                            - 23, 68 + (animStep - 4) * 11
                                            - (animStep - 4) * 1 - 20 - 25 - 50,
                                    ballSize, ballSize, 5, 5);
                }

                if (!bowled2) {
                    // The figure frame grows faster than the step. Step 9 passes 9 + 3 = 12. It is
                    // not drawn once bowled2 is set.
                    drawBowlerFigure(g, (animStep + (int) (animStep / 3)));
                }

                if (animStep == 14 && !boundary) {
                    // Without a boundary the far-field frames (15 to 40) are skipped. The
                    // end-of-method increment makes this 41, so the next frame draws the run box
                    // further down instead of the boundary sequence. animTick is set to match, so
                    // the caller's counter stays in step with animStep.
                    animStep = 40;
                    animTick = 40;
                }
            } else if (animStep > 14 && animStep < 25 && boundary) {
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0xD6E1D5);
                // The arc starts at -90 degrees and sweeps -90 degrees, clockwise under MIDP's
                // convention. The rectangle is 350x208 at x = -9, so most of it lies off the
                // 120x140 filled area.
                g.drawArc(150 - 159, -120, 180 + 170, 180 + 28, 0 - 90,
                        0 - 90);
                g.setColor(0x8D6103);
                g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 14) - 23, 68
                        + (animStep - 14) * 11 - 20 - 25 - 50, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                if ((animStep - 14) * 6 < 8) {
                    g
                            .fillRoundRect(15 * (180 / 15) - 15 * (animStep - 14)
                                            - 23, 60 + (animStep - 14) * 11
                                            + (animStep - 14) * 2 - 20 - 25 - 50,
                                    ballSize, ballSize, 5, 5);
                } else {
                    g
                            .fillRoundRect(15 * (180 / 15) - 15 * (animStep - 14)
                                            - 23, 68 + (animStep - 14) * 11
                                            - (animStep - 14) * 1 - 20 - 25 - 50,
                                    ballSize, ballSize, 5, 5);
                }

                drawBowlerFigure(g, (-animStep));

            } else if ((animStep >= 25) && (animStep <= 40) && boundary) {

                if (!demoMode) {
                    g.setColor(0x55AA00);
                    g.fillRect(0, 0, 120, 140);

                    drawTopBanner(g, 0);

                    g.setClip(screenWidth / 2 - 10, 3, 24, 18);
                    g.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.drawImage(buttonImage, 46, 13, Graphics.TOP
                            | Graphics.LEFT);

                    g.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight()
                            + 7, 17, 34);
                    g.drawImage(fielderImage, screenWidth - 22, screenHeight
                            - fielderImage.getHeight() + 7, Graphics.TOP
                            | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.setClip(screenWidth / 2 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18, 30,
                            38);
                    g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    // 26/27 and 36/37 show the default cell. 28/29, 32/33, 30/31 and 34/35 only
                    // reset the clip in this branch, so bottomImage is not drawn on those frames
                    // and blinks. Any other step in 25 to 40 falls to the last else and draws the
                    // default cell.
                    if (animStep == 26 || animStep == 27 || animStep == 36
                            || animStep == 37) {
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 28 || animStep == 29 || animStep == 32
                            || animStep == 33) {
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 30 || animStep == 31 || animStep == 34
                            || animStep == 35) {
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else {

                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }

                    drawSwingButton(g);

                    if (animStep != 1 && animStep != 2 && animStep != 3
                            && animStep != 4) {

                        g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP
                                | Graphics.LEFT);
                    }

                     drawBoundaryBanner(g, 4);

                } else {
                    // Demo-mode result box. The text is centred by hand at screenWidth/2 - 27
                    // inside a 60-wide box, so longer labels would overflow it.
                    g.setColor(0x999999);
                    g.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setColor(0x000000);
                    g.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                            Font.SIZE_SMALL));
                    // This branch runs only when boundary is true, so the "One run" label here is
                    // never reached.
                    if (boundary) {
                        g.drawString("    Four!!!", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    } else {
                        g.drawString("  One run", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    }
                }
            }

        } else if (bowling2) {

            // Mirror of the bowling path. The ball moves right from x = 15 at step 5, 15 pixels a
            // frame. The strip is drawn at y -6 instead of -48, which selects another row of
            // altKeyImage.
            if (animStep == 1) {
                g.setClip(bowlerX, -6, 41, 42); // bowlerStrting
                g.drawImage(altKeyImage, bowlerX, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(72, 40, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(72, 32, ballSize, ballSize, 5, 5);
            } else if (animStep == 2) {
                g.setClip(bowlerX, -6, 41, 42); // StartingBowler
                g.drawImage(altKeyImage, bowlerX, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(91, 54, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(91, 46, ballSize, ballSize, 5, 5);
            } else if (animStep == 3) {
                g.setClip(bowlerX, -6, 41, 42); // BowlerMooves
                g.drawImage(altKeyImage, bowlerX - 41, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(111, 75, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(111, 67, ballSize, ballSize, 5, 5);
            } else if (animStep == 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(altKeyImage, bowlerX - 41, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(133, 96, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(133, 88, ballSize, ballSize, 5, 5);
            } else if (animStep > 4 && animStep < 15) {
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0x8D6103);
                // At step 5 the shadow is at (15, 29) and the ball at (15, 23). At step 14 the
                // shadow is at (150, 128).
                g.fillRoundRect(15 * (animStep - 4), 68
                        + (animStep - 4) * 11 - 50, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);

                if ((animStep - 4) * 6 < 8) {
                    g
                            .fillRoundRect(15 * (animStep - 4), 60 + (animStep - 4)
                                            * 11 + (animStep - 4) * 2 - 50,
                                    ballSize, ballSize, 5, 5);
                } else {
                    g
                            .fillRoundRect(15 * (animStep - 4), 68 + (animStep - 4)
                                            * 11 - (animStep - 4) * 1 - 50,
                                    ballSize, ballSize, 5, 5);
                }

                if (!bowled2) {
                    drawBowlerFigure(g, (animStep + (int) (animStep / 3)));
                }

                if (animStep == 14 && !boundary) {
                    animStep = 40;
                    animTick = 40;
                }
            } else if (animStep > 14 && animStep < 25 && boundary) {
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0xD6E1D5);
                // The arc sweeps +90 degrees from -90, counter-clockwise, the opposite turn to the
                // bowling arc.
                g.drawArc(-167, -150, 180 + 170, 180 + 28, 0 - 90, 90);
                g.setColor(0x8D6103);
                g.fillRoundRect(15 * (animStep - 14), 68 + (animStep - 14) * 11
                        - 50, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                if ((animStep - 14) * 6 < 8) {
                    g.fillRoundRect(
                            15 * (animStep - 14),
                            60 + (animStep - 14) * 11 + (animStep - 14) * 2
                                    - 50, ballSize, ballSize, 5, 5);
                } else {
                    g.fillRoundRect(
                            15 * (animStep - 14),
                            68 + (animStep - 14) * 11 - (animStep - 14) * 1
                                    - 50, ballSize, ballSize, 5, 5);
                }

                drawBowlerFigure(g, (-animStep));

            } else if ((animStep >= 25) && (animStep <= 40) && boundary) {

                if (!demoMode) {
                    g.setColor(0x55AA00);
                    g.fillRect(0, 0, 120, 140);

                    drawTopBanner(g, 0);

                    g.setClip(screenWidth / 2 - 10, 3, 24, 18);
                    g.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.drawImage(buttonImage, 46, 13, Graphics.TOP
                            | Graphics.LEFT);

                    g.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight()
                            + 7, 17, 34);
                    g.drawImage(fielderImage, screenWidth - 22, screenHeight
                            - fielderImage.getHeight() + 7, Graphics.TOP
                            | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.setClip(screenWidth / 2 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18, 30,
                            38);
                    g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    if (animStep == 26 || animStep == 27 || animStep == 36
                            || animStep == 37) {
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 28 || animStep == 29 || animStep == 32
                            || animStep == 33) {
                        // Unlike the bowling path, these frames draw other cells of bottomImage. A
                        // 21-wide clip with a -72 offset shows one cell. A clip 4 pixels further
                        // left with a -96 offset shows another.
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 21, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20 - 72,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 30 || animStep == 31 || animStep == 34
                            || animStep == 35) {
                        g.setClip(screenWidth / 2 - 23 + 20 - 4,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage,
                                screenWidth / 2 - 23 + 20 - 96, screenHeight
                                        - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else {

                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }

                    drawSwingButton(g);

                    if (animStep != 1 && animStep != 2 && animStep != 3
                            && animStep != 4) {

                        g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP
                                | Graphics.LEFT);
                    }

                    drawBoundaryBanner(g, 4);

                } else {
                    g.setColor(0x999999);
                    g.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setColor(0x000000);
                    g.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                            Font.SIZE_SMALL));
                    if (boundary) {
                        g.drawString("    Four!!!", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    } else {
                        g.drawString("  One run", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    }
                }
            }

        }

        else if (ballInAir) {

            // Lofted shot. The shadow stays on one line (y 49) while the ball rises above it.
            if (animStep == 1) {
                g.setClip(bowlerX, -6, 41, 42); // bowlerStrting
                g.drawImage(altKeyImage, bowlerX - 82, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);

                // A marker between 58 and 65 inclusive moves the ball 4 pixels left in the first
                // two frames, 40 instead of 44 for step 1.
                if (markerX >= 58 && markerX <= 65) {
                    g.setColor(0x8D6103);
                    g.fillRoundRect(40, 49, ballSize, 3, 5, 5);
                    g.setColor(155, 0, 0);
                    g.fillRoundRect(40, 34, ballSize, ballSize, 5, 5);
                } else {

                    g.setColor(0x8D6103);
                    g.fillRoundRect(44, 49, ballSize, 3, 5, 5);
                    g.setColor(155, 0, 0);
                    g.fillRoundRect(44, 34, ballSize, ballSize, 5, 5);
                }
            } else if (animStep == 2) {
                g.setClip(bowlerX, -6, 41, 42); // StartingBowler
                g.drawImage(altKeyImage, bowlerX - 82, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);

                if (markerX >= 58 && markerX <= 65) {
                    g.setColor(0x8D6103);
                    g.fillRoundRect(35, 33, ballSize, 3, 5, 5);
                    g.setColor(155, 0, 0);
                    g.fillRoundRect(35, 18, ballSize, ballSize, 5, 5);
                } else {
                    g.setColor(0x8D6103);
                    g.fillRoundRect(44, 33, ballSize, 3, 5, 5);
                    g.setColor(155, 0, 0);
                    g.fillRoundRect(44, 18, ballSize, ballSize, 5, 5);
                }

                // These colour changes draw nothing. The next branch sets its own colours before
                // it fills.
                g.setColor(0x8D6103);

                g.setColor(155, 0, 0);
            } else if (animStep == 3) {
                g.setClip(bowlerX, -6, 41, 42); // BowlerMooves
                g.drawImage(altKeyImage, bowlerX - 123, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(18, 53, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(18, 16, ballSize, ballSize, 5, 5);
            } else if (animStep == 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(altKeyImage, bowlerX - 123, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(-4, 49, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(-4, 21, ballSize, ballSize, 5, 5);
            } else if (animStep > 4 && animStep < 15) {

                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0x8D6103);
                // x = 180 - 15*(animStep-4) - 10, so step 5 gives 155 and step 14 gives 20. The
                // shadow y stays 49.
                g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 4) - 10, 49, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                // (animStep-4)*3 < 28 holds for steps 5 to 13, while the ball climbs 3 pixels a
                // frame from y 24 to y 48. At step 14 it switches to 79 - 9 - 30 = 40, a descent.
                if ((animStep - 4) * 3 < 28) {
                    g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 4) - 10, 51
                            + (animStep - 4) * 3 - 28 - 2, ballSize, ballSize, 5, 5);
                } else {
                    g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 4) - 10, 79
                            - (animStep - 11) * 3 - 28 - 2, ballSize, ballSize, 5, 5);
                }

                if (!bowled2) {
                    drawBowlerFigure(g, (animStep + (int) (animStep / 3)));
                }

                if (animStep == 14 && !boundary) {
                    animStep = 40;
                    animTick = 40;
                }
            } else if (animStep > 14 && animStep < 25 && boundary) {
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0xD6E1D5);
                // The arc starts at 80 degrees and sweeps 200 degrees, a large boundary curve
                // across the upper field.
                g.drawArc(40 - 29, -50, 180 + 170, 280, 40 * 2, 200);
                g.setColor(0x8D6103);
                g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 14), 49, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                // The same rise/fall split as steps 5 to 14, shifted by 10. It switches at step 24
                // instead of 14, which gives y 40 on the last frame.
                if ((animStep - 14) * 3 < 28) {
                    g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 14), 51
                            + (animStep - 14) * 3 - 28 - 2, ballSize, ballSize, 5, 5);
                } else {
                    // In this second flight x drops the -10 used in 5 to 14. At step 15, x = 165.
                    g.fillRoundRect(15 * (180 / 15) - 15 * (animStep - 14), 79
                            - (animStep - 21) * 3 - 28 - 2, ballSize, ballSize, 5, 5);
                }
                drawBowlerFigure(g, (-animStep));
            } else if ((animStep >= 25) && (animStep <= 40) && boundary) {

                if (!demoMode) {
                    g.setColor(0x55AA00);
                    g.fillRect(0, 0, 120, 140);
                     drawTopBanner(g, 0);
                    g.setClip(screenWidth / 2 - 10, 3, 24, 18);
                    g.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.drawImage(buttonImage, 46, 13, Graphics.TOP
                            | Graphics.LEFT);

                    g.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight()
                            + 7, 17, 34);
                    g.drawImage(fielderImage, screenWidth - 22, screenHeight
                            - fielderImage.getHeight() + 7, Graphics.TOP
                            | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.setClip(screenWidth / 2 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18, 30,
                            38);
                    g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    drawSwingButton(g);

                    if (animStep == 26 || animStep == 27 || animStep == 36
                            || animStep == 37) {
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 28 || animStep == 29 || animStep == 32
                            || animStep == 33) {
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 21, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20 - 72,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 30 || animStep == 31 || animStep == 34
                            || animStep == 35) {
                        g.setClip(screenWidth / 2 - 23 + 20 - 4,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage,
                                screenWidth / 2 - 23 + 20 - 96, screenHeight
                                        - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else {

                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);

                    }

                    // Unlike the bowling paths, the ball sprite here is drawn with no run-up
                    // check. Steps 25 to 40 never include 1 to 4, so the result is the same.
                    g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP
                            | Graphics.LEFT);

                     drawBoundaryBanner(g, 4);
                } else {
                    g.setColor(0x999999);
                    g.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setColor(0x000000);
                    g.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                            Font.SIZE_SMALL));
                    if (boundary) {
                        g.drawString("    Four!!!", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    } else {
                        g.drawString("  One run", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    }
                }
            }

        } else if (caught) {

            // Catch path. It uses bowlerImage rather than altKeyImage, and the strip row at y -48.
            if (animStep == 1) {
                g.setClip(bowlerX, -6, 41, 42); // bowlerStrting
                g.drawImage(bowlerImage, bowlerX, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(47, 84, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(47, 79, ballSize, ballSize, 5, 5);
            } else if (animStep == 2) {
                g.setClip(bowlerX, -6, 41, 42); // StartingBowler
                g.drawImage(bowlerImage, bowlerX - 41, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(51, 80, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(51, 57, ballSize, ballSize, 5, 5);
            } else if (animStep == 3) {
                g.setClip(bowlerX, -6, 41, 42); // BowlerMooves
                g.drawImage(bowlerImage, bowlerX - 82, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                // Frames 3 and 4 draw no ball here. The ball for steps 3 to 6 comes from the block
                // below.
                g.setColor(0x8D6103);
            } else if (animStep == 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(bowlerImage, bowlerX - 82, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
            }

            // Steps 3 to 6: x = 90 - (s + s/2) - 40 and y = 57 + 25s. At s = 3 that is (46, 132),
            // and it moves 25 down a frame. This overlaps frames 3 and 4 above on purpose, since
            // those frames supply only the figure.
            if ((animStep) > 2 && (animStep) <= 6) {
                g.setColor(0x8D6103);
                g.fillRoundRect(
                        90 - (animStep + (int) (animStep / 2)) - 4 - 23 - 13,
                        57 + 25 * animStep + 1, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(
                        90 - (animStep + (int) (animStep / 2)) - 4 - 23 - 13,
                        57 + 25 * animStep, ballSize, ballSize, 5, 5);
            } else if (animStep > 6 && animStep <= 15) {

                // From step 7 the y is shifted up by 208, one screen height, so the ball re-enters
                // from the top. At s = 7, y = 57 + 175 - 208 = 24.
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0x8D6103);
                g.fillRoundRect(
                        90 - (animStep + (int) (animStep / 2)) - 23,
                        57 + 25 * animStep + 1 - 208, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(
                        90 - (animStep + (int) (animStep / 2)) - 23,
                        57 + 25 * animStep - 208, ballSize, ballSize, 5, 5);

                drawBowlerFigure(g, (animStep + (int) (animStep / 3)));
                // The check sits inside the 7 to 15 range, so for a non-boundary catch step 15 is
                // skipped by the jump.
                if (animStep == 14 && !boundary) {
                    animStep = 40;
                    animTick = 40;
                }
            } else if (animStep > 15 && animStep < 25 && boundary) {
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0xD6E1D5);
                // A flat arc 200x40 at y 11 sweeping -180 degrees.
                g.drawArc(20 - 40, 11, 180 + 20, 20 * 2, 0, 0 - 180);
                g.setColor(0x8D6103);
                g.fillRoundRect(90 - (animStep + (int) (animStep / 2)) - 23,
                        57 + 25 * animStep + 1 - 208 - 208, ballSize, 3,
                        5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(90 - (animStep + (int) (animStep / 2)) - 23,
                        57 + 25 * animStep - 208 - 208, ballSize, ballSize,
                        5, 5);

                drawBowlerFigure(g, (-animStep));

            } else if ((animStep >= 25) && (animStep <= 40) && boundary) {

                if (!demoMode) {
                    g.setColor(0x55AA00);
                    g.fillRect(0, 0, 120, 140);

                     drawTopBanner(g, 0);

                    g.setClip(screenWidth / 2 - 10, 3, 24, 18);
                    g.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.drawImage(buttonImage, 46, 13, Graphics.TOP
                            | Graphics.LEFT);

                    g.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight()
                            + 7, 17, 34);
                    g.drawImage(fielderImage, screenWidth - 22, screenHeight
                            - fielderImage.getHeight() + 7, Graphics.TOP
                            | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.setClip(screenWidth / 2 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18, 30,
                            38);
                    g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    if (animStep == 26 || animStep == 27 || animStep == 36
                            || animStep == 37) {
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 28 || animStep == 29 || animStep == 32
                            || animStep == 33) {
                        // In the catch path 28/29/32/33 draw no bottomImage, while 30/31/34/35
                        // show the -96 cell.
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 30 || animStep == 31 || animStep == 34
                            || animStep == 35) {
                        g.setClip(screenWidth / 2 - 23 + 20 - 4,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage,
                                screenWidth / 2 - 23 + 20 - 96, screenHeight
                                        - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else {

                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }

                    drawSwingButton(g);

                    if (animStep != 1 && animStep != 2 && animStep != 3
                            && animStep != 4) {

                        g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP
                                | Graphics.LEFT);
                    }
                    drawBoundaryBanner(g, 4);
                } else {
                    g.setColor(0x999999);
                    g.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setColor(0x000000);
                    g.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                            Font.SIZE_SMALL));
                    if (boundary) {
                        g.drawString("    Four!!!", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    } else {
                        g.drawString("  One run", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    }
                }
            }

        } else if (bowled) {

            // Bowled path. The strip row is at y -48, and offsets 0 and -41 are held two frames
            // each.
            if (animStep == 1) {
                g.setClip(bowlerX, -6, 41, 42); // bowlerStrting
                g.drawImage(altKeyImage, bowlerX, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(79, 49, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(79, 29, ballSize, ballSize, 5, 5);
            } else if (animStep == 2) {
                g.setClip(bowlerX, -6, 41, 42); // StartingBowler
                g.drawImage(altKeyImage, bowlerX, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(84, 40, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(84, 10, ballSize, ballSize, 5, 5);
            } else if (animStep == 3) {
                g.setClip(bowlerX, -6, 41, 42); // BowlerMooves
                g.drawImage(altKeyImage, bowlerX - 41, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(116, 42, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(116, 12, ballSize, ballSize, 5, 5);
            } else if (animStep == 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(altKeyImage, bowlerX - 41, -48,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(0x8D6103);
                g.fillRoundRect(138, 42, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(138, 19, ballSize, ballSize, 5, 5);
            } else if (animStep > 4 && animStep < 15) {

                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0x8D6103);
                // The ball moves right: x = 15*(animStep-4) - 20, which is -5 at step 5 and 130 at
                // step 14. The shadow stays at y 42.
                g.fillRoundRect(15 * (animStep - 4) - 20, 42, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                // (animStep-4)*3 < 23 holds for steps 5 to 11. The ball falls 3 pixels a frame
                // from y 22 to 40. From step 12 (72 - 3 - 30 = 39) it rises again, a bounce.
                if ((animStep - 4) * 3 < 23) {
                    g.fillRoundRect(15 * (animStep - 4) - 20, 49
                            + (animStep - 4) * 3 - 15 - 15, ballSize, ballSize, 5, 5);
                } else {
                    g.fillRoundRect(15 * (animStep - 4) - 20, 72
                            - (animStep - 11) * 3 - 15 - 15, ballSize, ballSize, 5, 5);
                }

                if (!bowled2) {
                    drawBowlerFigure(g, (animStep + (int) (animStep / 3)));
                }

                if (animStep == 14 && !boundary) {
                    animStep = 40;
                    animTick = 40;
                }
            } else if (animStep > 14 && animStep < 25 && boundary) {
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0xD6E1D5);
                // The arc is centred far left (x -250), starts at 100 degrees and sweeps -200
                // degrees, mirroring the lofted arc.
                g.drawArc(120 - 370, -50, 180 + 170, 280, 45 * 2 + 10, 0 - 200);
                g.setColor(0x8D6103);
                g.fillRoundRect(15 * (animStep - 14) - 20, 42, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                if ((animStep - 14) * 3 < 23) {
                    g.fillRoundRect(15 * (animStep - 14) - 20, 49
                            + (animStep - 14) * 3 - 15 - 15, ballSize, ballSize, 5, 5);
                } else {
                    g.fillRoundRect(15 * (animStep - 14) - 20, 72
                            - (animStep - 21) * 3 - 15 - 15, ballSize, ballSize, 5, 5);
                }
                drawBowlerFigure(g, (-animStep));

            } else if ((animStep >= 25) && (animStep <= 40) && boundary) {

                if (!demoMode) {
                    g.setColor(0x55AA00);
                    g.fillRect(0, 0, 120, 140);

                     drawTopBanner(g, 0);

                    g.setClip(screenWidth / 2 - 10, 3, 24, 18);
                    g.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.drawImage(buttonImage, 46, 13, Graphics.TOP
                            | Graphics.LEFT);

                    g.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight()
                            + 7, 17, 34);
                    g.drawImage(fielderImage, screenWidth - 22, screenHeight
                            - fielderImage.getHeight() + 7, Graphics.TOP
                            | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    g.setClip(screenWidth / 2 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18, 30,
                            38);
                    g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                            (screenHeight - ballImage.getHeight() + 20) - 18,
                            Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);

                    drawSwingButton(g);

                    if (animStep == 26 || animStep == 27 || animStep == 36
                            || animStep == 37) {
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 28 || animStep == 29 || animStep == 32
                            || animStep == 33) {
                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 21, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20 - 72,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else if (animStep == 30 || animStep == 31 || animStep == 34
                            || animStep == 35) {
                        g.setClip(screenWidth / 2 - 23 + 20 - 4,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage,
                                screenWidth / 2 - 23 + 20 - 96, screenHeight
                                        - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    } else {

                        g.setClip(screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5, 29, 21);
                        g.drawImage(bottomImage, screenWidth / 2 - 23 + 20,
                                screenHeight - bottomImage.getHeight() + 5,
                                Graphics.TOP | Graphics.LEFT);
                        g.setClip(0, 0, screenWidth, screenHeight);
                    }

                     g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP
                            | Graphics.LEFT);

                    drawBoundaryBanner(g, 4);

                } else {
                    g.setColor(0x999999);
                    g.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setColor(0x000000);
                    g.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                            12, 5, 5);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                            Font.SIZE_SMALL));
                    if (boundary) {
                        g.drawString("    Four!!!", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    } else if(bowled2){
                              g.drawString("      No run", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);

                    } else {
                        g.drawString("  One run", screenWidth / 2 - 27,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                    }

                }
            }

        } else if (batting) {
            // Batting uses a plain 4-pixel ball, dropping 3 pixels a frame from y 28 to 37, with
            // no shadow. Frames 5 and 6 hold the last position before the branch ends the
            // sequence.
            if (animStep == 1) {
                // The 41-wide clip shows one figure frame. The -41 and -82 offsets pick the second
                // and third cells.
                g.setClip(bowlerX, -6, 41, 42); // for making the clip area
                g.drawImage(bowlerImage, bowlerX - 41, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(155, 0, 0);
                g.fillRoundRect(51, 28, ballSize, ballSize, 5, 5);
            } else if (animStep == 2) {
                g.setClip(bowlerX, -6, 41, 42); // StartingBowler
                g.drawImage(bowlerImage, bowlerX - 82, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(155, 0, 0);
                g.fillRoundRect(51, 31, ballSize, ballSize, 5, 5);
            } else if (animStep == 3) {
                g.setClip(bowlerX, -6, 41, 42); // BowlerMooves
                g.drawImage(bowlerImage, bowlerX - 82, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(155, 0, 0);
                g.fillRoundRect(51, 34, ballSize, ballSize, 5, 5);
            } else if (animStep == 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(bowlerImage, bowlerX - 82, -6,
                        Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
                g.setColor(155, 0, 0);
                g.fillRoundRect(51, 37, ballSize, ballSize, 5, 5);
            } else if (animStep > 4 && animStep <= 6) {

                g.setColor(155, 0, 0);
                g.fillRoundRect(51, 37, ballSize, ballSize, 5, 5);
            } else {
                // Batting has only six frames. Any other step, including 0, pushes animStep,
                // deliveries and animTick to 55. After the final increment animStep reads 56,
                // which is past every range handled here.
                animStep = 55;
                deliveries = 55;
                animTick = 55;
            }
        }

        // Runs on every frame from 15 to 34, not once. Whatever playHall does is repeated for each
        // frame while a boundary plays and autoAdvance is true.
        if (animStep > 14 && animStep < 35 && boundary && autoAdvance) {
            controller.playHall();
        }

        // animStep > 25 is already implied by animStep >= 40. The score box shows only once a
        // boundary sequence has reached its last frame or gone past it, and never in demo mode.
        if (animStep > 25 && boundary && !demoMode && animStep >= 40) {
             paintScoreBox(g, 3, 5);
        }

        // Reached only after a jump to 40 or later, and never for batting or a boundary. bowled2
        // picks a wider 70-pixel box with "No run" over the 60-pixel "One run" box.
        if (animStep > 40 && !
         batting && !boundary) {

                if (bowled2){

                    // 70 wide and text at -33, instead of 60 and -27, to fit the longer "No run"
                    // label with its leading spaces.
                    g.setColor(0x999999);
                    g.fillRoundRect(screenWidth / 2 - 35, screenHeight / 2 + 3, 70,
                            12, 5, 5);
                    g.setColor(0x000000);
                    g.drawRoundRect(screenWidth / 2 - 35, screenHeight / 2 + 3, 70,
                            12, 5, 5);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                            Font.SIZE_SMALL));
                    g.drawString("      No run", screenWidth / 2 - 33,
                                screenHeight / 2 + 5, Graphics.TOP
                                        | Graphics.LEFT);
                }else{
                g.setColor(0x999999);
                g.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                        12, 5, 5);
                g.setColor(0x000000);
                g.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 + 3, 60,
                        12, 5, 5);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                        Font.SIZE_SMALL));
                g.drawString("  One run", screenWidth / 2 - 27,
                        screenHeight / 2 + 5, Graphics.TOP
                                | Graphics.LEFT);

            }
        }

        // Always the last step, after any jump above. A jump to 40 shows as 41 on the next frame,
        // and 55 shows as 56. That puts the next frame past the "> 40" threshold of the result
        // box.
        animStep++;

    }

}
