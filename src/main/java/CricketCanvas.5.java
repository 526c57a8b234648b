import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class CricketCanvas extends FullCanvas implements Runnable {

    protected int tick;
    private Random random;
    SoundPlayer controller;
    static Image bowlerImage;
    static Image backgroundImage;
    static Image celebrationImage;
    static Image celebrationImage2;
    static Image strikerImage;
    static Image stumpsImage;
    static Image keeperImage;
    static int screenWidth;
    static int screenHeight;
    static int screenExe = 1;
    static int aimY = 28;
    static int zoneTop = aimY + 1;
    static int zoneHeight = CricketCanvas.zoneBaseHeight + 2;
    static int aimStepY = 1;
    static int aimX = 32;
    static int zoneLeft = aimX + 1;
    static int zoneWidth = CricketCanvas.zoneBaseWidth + 2;
    static int aimStepX = 1;
    static int zoneMidY = aimY + 10;
    static int zoneCenterX = aimX + 13;
    static int zoneRightX = aimX + 20;
    static int drawPhase = 1;
    static int deliveryFrame = 0;
    static int shotFrame = 0;
    static int ballStepX = 0;
    static int ballDeltaX = 0;
    static int ballStepY = 0;
    static int ballDeltaY = 0;
    static int ballRise = 0;
    // Fixed-point scale used by the ball trajectory maths
    static int fixedScale = 100;
    boolean firstInnings;
    boolean demoMode;
    boolean secondInnings;
    boolean overComplete;
    static int curve = 12;
    static int deliveries = 0;
    boolean bowling;
    boolean batting;
    boolean bowling2;
    boolean ballInAir;
    boolean catched;
    boolean bowled;
    boolean runOut;
    boolean answered;
    boolean zoneTopLeft;
    boolean zoneTopCenter;
    boolean zoneTopRight;
    boolean zoneBottomLeft;
    boolean zoneBottomCenter;
    boolean zoneBottomRight;
    boolean gameOver2;
    boolean appealed;
    boolean bowled2;
    boolean lastBall;
    boolean vocabularyComplete;
    static int runsScored = 0;
    static int strikeFrame = 0;
    static int batsmanSlotB = 0;
    static int batsmanSlotA = 0;
    static int batsmanRunsB = 0;
    static int batsmanRunsA = 0;
    static int overIndex = 0;
    static int maxDeliveries = 18;
    static int targetRuns = 13;
    static int wicketsLeft = 7;
    static int animFrame = 1;
    static int animState = 0;
    static int ballFrames = 0;
    static int ballStep = 0;
    static int ballStartX = zoneCenterX;
    static int ballY = 70;
    static int ballSize = 4;
    static int keyState = 0;
    static int playerTeam = 0;
    static int teamIndex = 0;
    String[] teamNames = new String[8];
    String[] teamNames2 = new String[8];
    // Per team: 0 wins, 1 losses, 2 ties
    static int[][] teamRecords = new int[8][4];
    static int[] batsmanRuns = new int[5];
    boolean autoAdvance = true;
    int menuIndex = 0;
    int ballsSinceReset = 0;
    int previousSlotB = 0;
    int previousSlotA = 0;
    int ballSpeed = 4;
    int keeperX = 44;
    boolean busy = false;
    int lastShot = 0;
    int cursor = 0;
    boolean hasOverflow = false;
    boolean gameOver = false;
    boolean muted = false;
    int squashLevel = 0;

    /**
     * Decides the match result after a ball and updates the win, loss and tie counts of both
     * teams. With targetRuns 13, 12 runs is a tie, fewer a loss, and 13 or more a win.
     */
    public void updateOutcome() {
        if (!demoMode) {

            // All deliveries are used up: the result depends on runs alone.
            if (deliveries > maxDeliveries - 1) {
                if (runsScored < targetRuns - 1) {
                    screenExe = 52;
                    teamRecords[playerTeam][1]++;
                    teamRecords[teamIndex][0]++;
                    batsmanRuns[batsmanSlotA] = batsmanRunsA;
                    batsmanRuns[batsmanSlotB] = batsmanRunsB;
                } else if (runsScored > targetRuns - 1) {
                    screenExe = 51;
                    teamRecords[playerTeam][0]++;
                    teamRecords[teamIndex][1]++;
                    batsmanRuns[batsmanSlotA] = batsmanRunsA;
                    batsmanRuns[batsmanSlotB] = batsmanRunsB;
                } else if (runsScored == targetRuns - 1) {
                    screenExe = 53;
                    teamRecords[playerTeam][2]++;
                    teamRecords[teamIndex][2]++;
                    batsmanRuns[batsmanSlotA] = batsmanRunsA;
                    batsmanRuns[batsmanSlotB] = batsmanRunsB;
                }
            }

            // Reaching the target wins immediately, even with balls left.
            if (runsScored >= targetRuns) {
                screenExe = 51;
                teamRecords[playerTeam][0]++;
                teamRecords[teamIndex][1]++;
                batsmanRuns[batsmanSlotA] = batsmanRunsA;
                batsmanRuns[batsmanSlotB] = batsmanRunsB;
            }

            // All wickets lost: only loss or tie are checked here, since a score at or above the
            // target was handled above. Only the dismissed batsman's runs are stored, chosen by
            // vocabularyComplete.
            if (wicketsLeft <= 0) {
                if (runsScored < targetRuns - 1) {
                    screenExe = 52;
                    teamRecords[playerTeam][1]++;
                    teamRecords[teamIndex][0]++;
                    if (!vocabularyComplete) {
                        batsmanRuns[batsmanSlotA] = batsmanRunsA;
                    } else {
                        batsmanRuns[batsmanSlotB] = batsmanRunsB;
                    }
                } else if (runsScored == targetRuns - 1) {
                    screenExe = 53;
                    teamRecords[playerTeam][2]++;
                    teamRecords[teamIndex][2]++;
                    if (!vocabularyComplete) {
                        batsmanRuns[batsmanSlotA] = batsmanRunsA;
                    } else {
                        batsmanRuns[batsmanSlotB] = batsmanRunsB;
                    }
                }
            }
        }
    }

    /**
     * Draws the win screen and advances animFrame by one per call; frames 1 to 24 show celebration
     * cells two frames each, and after that the result text.
     */
    public void drawWinner(Graphics g) {
        if (autoAdvance) {
            controller.playWin();
        }
        int dw = 3;
        int dh2 = 5;
        int dw2 = 90;
        int dh3 = 44;
        int dw3 = 16;
        int dw4 = 42;
        int dh4 = 4;
        int dw5 = 0;
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.fillRect(dw, dh2, dw2, dh3);
        g.setColor(97, 104, 32);
        g.fillRect(dw, (dh2 + dh3) - 3, dw2, 2);
        g.setColor(90, 54, 137);
        g.fillRect(dw - 1, dh2 - 3, dw2 + 2, 3);
        g.setColor(255, 255, 255);
        g.drawRect(dw, dh2, dw2, dh3);
        g.setColor(246, 255, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        int lzoffset = 0;
        if (playerTeam == 2) {
            lzoffset = 22;
        } else if (playerTeam == 5) {
            lzoffset = 22;
        } else if (playerTeam == 6) {
            lzoffset = 22;
        } else if (playerTeam == 7) {
            lzoffset = 45;
        } else if (playerTeam == 1) {
            lzoffset = 51;
        } else if (playerTeam == 0) {
            lzoffset = 40;
        } else {
            lzoffset = 35;
        }
        g.drawString(teamNames[playerTeam] + " wins", lzoffset, 155, Graphics.TOP | Graphics.LEFT);
        g.drawString(" by " + wicketsLeft + " wickets", 40, 170, Graphics.TOP | Graphics.LEFT);
        int dw9 = 40;
        int dh6 = 10;
        int dw6 = 14;
        int dw7 = 9;
        // Celebration animation: two frames per cell of the sprite sheets
        if (animFrame >= 1 && animFrame <= 2) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage, dw4, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 3 && animFrame <= 4) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage, dw4 - 41, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 5 && animFrame <= 6) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage, dw4 - 82, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 7 && animFrame <= 8) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage, dw4, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 9 && animFrame <= 10) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage, dw4 - 41, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 11 && animFrame <= 12) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage, dw4 - 82, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 13 && animFrame <= 14) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage2, dw4 - 82, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 15 && animFrame <= 16) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage2, dw4 - 123, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 17 && animFrame <= 18) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage2, dw4, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 19 && animFrame <= 20) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage2, dw4 - 41, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 21 && animFrame <= 22) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage2, dw4 - 82, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animFrame >= 23 && animFrame <= 24) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(celebrationImage2, dw4 - 123, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        }
        if (animFrame > 24) {
            g.setColor(246, 255, 0);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.drawString(teamNames2[playerTeam] + " wins", 27, dh4 + 10, Graphics.TOP | Graphics.LEFT);
            // Singular wording for one wicket.
            if (wicketsLeft > 1) {
                g.drawString("    by " + wicketsLeft + " wickets", 5, dh4 + 10 + 12, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawString("    by " + wicketsLeft + " wicket.", 5, dh4 + 10 + 12, Graphics.TOP | Graphics.LEFT);
            }
        }
        animFrame++;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Press key 5", 20, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
        answered = false;
    }

    public void drawTie(Graphics g) {
        if (autoAdvance) {
            controller.playAnim();
        }

        int dw = 3;
        int dh2 = 5;
        int dw2 = 90;
        int dh3 = 50;
        int dw3 = 16;
        int dw5 = 0;
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.fillRect(dw, dh2, dw2, dh3);
        g.setColor(97, 104, 32);
        g.fillRect(dw, (dh2 + dh3) - 3, dw2, 2);
        g.setColor(90, 54, 137);
        g.fillRect(dw - 1, dh2 - 3, dw2 + 2, 3);
        g.setColor(255, 255, 255);
        g.drawRect(dw, dh2, dw2, dh3);
        g.setColor(246, 255, 0);
        g.setColor(0, 0, 0);
        g.fillRect(dw, dh2, dw2, dh3);
        g.setColor(97, 104, 32);
        g.fillRect(dw, (dh2 + dh3) - 3, dw2, 2);
        g.setColor(90, 54, 137);
        g.fillRect(dw - 1, dh2 - 3, dw2 + 2, 3);
        g.setColor(255, 255, 255);
        g.drawRect(dw, dh2, dw2, dh3);
        g.setColor(246, 255, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("    Tie game!", dw + 10, dh2 + 15, Graphics.TOP | Graphics.LEFT);
        g.drawString(teamNames2[playerTeam], 40, 172, Graphics.TOP | Graphics.LEFT);
        g.drawString("" + teamRecords[playerTeam][0], 65, 172, Graphics.TOP | Graphics.LEFT);
        g.drawString("   " + teamNames2[teamIndex], 80, 172, Graphics.TOP | Graphics.LEFT);
        g.drawString("   " + teamRecords[teamIndex][0], 105, 172, Graphics.TOP | Graphics.LEFT);
        answered = false;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Press key 5", 20, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    public void drawLoss(Graphics g) {
        if (autoAdvance) {
            controller.playAnim();
        }

        int dw = 3;
        int dh2 = 5;
        int dw2 = 90;
        int dh3 = 45;
        int dw3 = 16;
        int dw5 = 0;
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.fillRect(dw, dh2, dw2, dh3);
        g.setColor(97, 104, 32);
        g.fillRect(dw, (dh2 + dh3) - 3, dw2, 2);
        g.setColor(90, 54, 137);
        g.fillRect(dw - 1, dh2 - 3, dw2 + 2, 3);
        g.setColor(255, 255, 255);
        g.drawRect(dw, dh2, dw2, dh3);
        g.setColor(246, 255, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        int lzoffset = 0;
        if (playerTeam == 2) {
            lzoffset = 19;
        } else if (playerTeam == 5) {
            lzoffset = 19;
        } else if (playerTeam == 6) {
            lzoffset = 19;
        } else if (playerTeam == 7) {
            lzoffset = 42;
        } else if (playerTeam == 1) {
            lzoffset = 48;
        } else if (playerTeam == 0) {
            lzoffset = 37;
        } else {
            lzoffset = 32;
        }
        g.drawString(teamNames2[playerTeam] + " loses", dw + 20, dh2 + 8, Graphics.TOP | Graphics.LEFT);
        // Margin of defeat is the shortfall from the target, e.g. target 13 and 9 scored gives 4
        // runs.
        g.drawString("by " + (targetRuns - runsScored) + " runs.", dw + 18, dh2 + 8 + 15, Graphics.TOP | Graphics.LEFT);
        answered = false;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Press key 5", 20, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    // Marks which of the six aiming zones (two rows, three columns) the aim point is in
    public void updateSelection() {
        if (aimY >= zoneTop && aimY <= zoneMidY) {
            if (aimX >= zoneLeft && aimX <= zoneCenterX) {
                zoneTopLeft = true;
                zoneTopCenter = false;
                zoneTopRight = false;
                zoneBottomLeft = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
            if (aimX >= zoneCenterX && aimX <= zoneRightX) {
                zoneTopCenter = true;
                zoneTopLeft = false;
                zoneTopRight = false;
                zoneBottomLeft = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
            if (aimX >= zoneRightX && aimX <= zoneLeft + zoneWidth) {
                zoneTopRight = true;
                zoneTopLeft = false;
                zoneTopCenter = false;
                zoneBottomLeft = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
        }
        if (aimY >= zoneMidY && aimY <= zoneTop + zoneHeight) {
            if (aimX >= zoneLeft && aimX <= zoneCenterX) {
                zoneBottomLeft = true;
                zoneTopLeft = false;
                zoneTopCenter = false;
                zoneTopRight = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
            if (aimX >= zoneCenterX && aimX <= zoneRightX) {
                zoneBottomCenter = true;
                zoneTopLeft = false;
                zoneTopCenter = false;
                zoneTopRight = false;
                zoneBottomLeft = false;
                zoneBottomRight = false;
            }
            if (aimX >= zoneRightX && aimX <= zoneLeft + zoneWidth) {
                zoneBottomRight = true;
                zoneTopLeft = false;
                zoneTopCenter = false;
                zoneTopRight = false;
                zoneBottomLeft = false;
                zoneBottomCenter = false;
            }
        }
    }

    public void paintDelivery(Graphics g) {
        updateSelection();
        shotFrame = 0;
        overComplete = false;
        ballStep = 0;
        g.setColor(155, 0, 0);

        // The delivery is counted once, on its first frame, so repeated repaints do not count it
        // again.
        if (deliveryFrame == 1) {
            deliveries++;
            ballsSinceReset++;
        }

        if (deliveryFrame < ballFrames) {
            if (!gameOver2) {
                for (int i = 0; i < ballFrames + 1; i++) {
                    // Ball travels from (ballStartX, ballY) towards the aim point
                    ballStepY = (ballY - 2) * fixedScale / ballFrames;
                    // Distances are taken in fixed point (times fixedScale) so the later divisions
                    // keep two decimal digits.
                    ballDeltaX = aimX * fixedScale - ballStartX * fixedScale;
                    ballDeltaY = ballY * fixedScale - aimY * fixedScale;
                    ballRise = aimY * fixedScale - 2 * fixedScale;
                    // Horizontal step is scaled by the ratio of horizontal to vertical distance so
                    // the ball reaches the aim column when it reaches the aim row. Multiplying
                    // before the two divisions keeps precision in integer maths.
                    ballStepX = (ballY - 2) * fixedScale * ballDeltaX;
                    // Divides by the vertical distance, so aimY must differ from ballY or this
                    // throws ArithmeticException.
                    ballStepX /= ballDeltaY;
                    ballStepX /= ballFrames;

                    // Only the loop index that equals the current frame draws, so each call paints
                    // one ball position even though the loop covers every frame.
                    if (deliveryFrame % ballFrames == i) {
                        ballStep = i;
                        g.setColor(141, 97, 3);
                        // Records the ball's horizontal pixel offset for the current frame.
                        keyState = i * (ballStepX / fixedScale);
                        // For the first eight frames the ball descends onto its shadow; afterwards
                        // the bounce offset changes sign so it rises again after pitching.
                        if (deliveryFrame < 8) {
                            // shadow, then ball
                            g.setColor(141, 97, 3);
                            g.fillRoundRect(ballStartX + i * (ballStepX / fixedScale),
                                    ballY - i * (ballStepY / fixedScale) + (7 - i),
                                    ballSize, 3, 5, 5);

                            g.setColor(155, 0, 0);
                            g.fillRoundRect(ballStartX + i * (ballStepX / fixedScale),
                                    ballY - i * (ballStepY / fixedScale) - (21 - 3 * i),
                                    ballSize, ballSize, 5, 5);
                        } else {
                            g.setColor(141, 97, 3);
                            g.fillRoundRect(ballStartX + i * (ballStepX / fixedScale),
                                    ballY - i * (0 + ballStepY / fixedScale) + (2 * i - 12),
                                    ballSize, 3, 5, 5);
                            g.setColor(155, 0, 0);
                            // After the bounce the ball drops one more pixel per frame when aimed
                            // at the lower row than at the upper row.
                            if (aimY <= zoneMidY) {
                                g.fillRoundRect(ballStartX + i * (ballStepX / fixedScale),
                                        ballY - i * (0 + ballStepY / fixedScale) - (2 * i - 12) + 3,
                                        ballSize, ballSize, 5, 5);
                            } else {
                                g.fillRoundRect(ballStartX + i * (ballStepX / fixedScale),
                                        ballY - i * (1 + ballStepY / fixedScale) - (2 * i - 12) + 1,
                                        ballSize, ballSize, 5, 5);
                            }
                        }
                    }
                }
            }

            // The bowler sprite sheet is shifted left so the clip window shows a different cell:
            // the 60 offset for the run-up frames, the 90 offset from frame five on.
            if (drawPhase < 3) {
                if (deliveryFrame <= 4) {
                    g.setClip(screenWidth / 2 - 15, screenHeight - bowlerImage.getHeight() + 20 - 18, 30, 38);
                    g.drawImage(bowlerImage, screenWidth / 2 - 60 - 15,
                            screenHeight - bowlerImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else {
                    g.setClip(screenWidth / 2 - 15, screenHeight - bowlerImage.getHeight() + 20 - 18, 30, 38);
                    g.drawImage(bowlerImage, screenWidth / 2 - 90 - 15,
                            screenHeight - bowlerImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
        }

        if (firstInnings) {
            updateHitZones(g, ballStep);
        }

        // Four frames before the end of a delivery aimed at the top-centre zone, the sound is
        // started and busy is set.
        if (zoneTopCenter && !gameOver2 && deliveryFrame + 4 == ballFrames) {
            if (autoAdvance) {
                controller.playOpen();
            }
            busy = true;
        }

        // Ball hit the stumps: one wicket down
        if (zoneTopCenter && !gameOver2 && deliveryFrame + 1 == ballFrames) {
            screenExe = 521;
            previousSlotB = batsmanSlotB;
            previousSlotA = batsmanSlotA;
            wicketsLeft--;
            // A new batsman is only assigned while wickets remain; at zero both slots are left as
            // they were for updateOutcome to record.
            if (wicketsLeft > 0) {
                if (!vocabularyComplete) {
                    // vocabularyComplete chooses which of the two slots is replaced.
                    batsmanSlotB = wicketsLeft - 1;
                } else {
                    batsmanSlotA = wicketsLeft - 1;
                }
            }
            animFrame = 0;
        }

        // Once every frame of the delivery has been drawn, the end-of-ball screen takes over.
        if (deliveryFrame >= ballFrames) {
            paintRoundEnd(g);
        }
    }

    /**
     * Shows the end-of-ball scene, animates the bowler for four frames, then resets state for the
     * next delivery.
     */
    void paintRoundEnd(Graphics g) {
        animFrame++;
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        drawTopBanner(g, 0);

        if (!demoMode) {
            g.setClip(screenWidth / 2 - 10 + 5, 3, 24, 18);
            g.drawImage(stumpsImage, screenWidth / 2 - 17 - 10 + 5, -13, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip(screenWidth - 22, screenHeight - stumpsImage.getHeight() + 7, 17, 34);
            g.drawImage(stumpsImage, screenWidth - 22, screenHeight - stumpsImage.getHeight() + 7,
                    Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        // The keeper is hidden during animation states 1 to 4 and once no wickets remain.
        if (animState != 1 && animState != 2 && animState != 3 && animState != 4
                && wicketsLeft > 0) {
            g.drawImage(keeperImage, keeperX, 5, Graphics.TOP | Graphics.LEFT);
        }

        if (!demoMode) {
            drawSwingButton(g);

            g.setClip(screenWidth / 2 - 23 + 20, screenHeight - strikerImage.getHeight() + 5, 29, 21);
            g.drawImage(strikerImage, screenWidth / 2 - 23 + 20, screenHeight - strikerImage.getHeight() + 5,
                    Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        if (animFrame <= 2) {
            g.setClip(screenWidth / 2 - 15, screenHeight - bowlerImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(bowlerImage, screenWidth / 2 - 90 - 15,
                    screenHeight - bowlerImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        } else if (animFrame > 2 && animFrame <= 4) {
            g.setClip(screenWidth / 2 - 15, screenHeight - bowlerImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(bowlerImage, screenWidth / 2 - 120 - 15,
                    screenHeight - bowlerImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        } else if (animFrame > 4) {
            // Reset for the next ball
            deliveryFrame = 0;
            muted = false;

            // Difficulty narrows the random curve as squashLevel rises: up to 19, then 9, then 5.
            // The unsigned shift keeps the value non-negative before the modulo. Levels outside 1
            // to 15 keep the previous curve.
            if (!demoMode && ballSpeed != ballsSinceReset) {
                if (squashLevel >= 1 && squashLevel < 6) {
                    curve = (random.nextInt() >>> 1) % 20;
                }
                if (squashLevel >= 6 && squashLevel < 11) {
                    curve = (random.nextInt() >>> 1) % 10;
                }
                if (squashLevel >= 11 && squashLevel < 16) {
                    curve = (random.nextInt() >>> 1) % 6;
                }
            } else {
                curve = 0;
                aimY = 76;
                aimX = 60;
                aimStepX = 1;
                aimStepY = 1;
            }

            drawPhase = 1;
            strikeFrame = 0;
            shotFrame = 0;
            animFrame = 0;
            bowling = false;
            batting = false;
            bowling2 = false;
            ballInAir = false;
            catched = false;
            bowled = false;
            runOut = false;
            answered = false;
            gameOver2 = false;
            appealed = false;
            bowled2 = false;
            hasOverflow = false;
            animState = 0;
            keyState = 0;
            busy = false;
            gameOver = false;

            System.gc();

            // End of an over
            if (deliveries % 6 == 0) {
                ballsSinceReset = 0;
                lastShot++;
                overComplete = true;
                if (firstInnings) {
                    screenExe = 510;
                } else if (secondInnings) {
                    screenExe = 410;
                }
            }

            // updateOutcome may override the over screen with a result screen, so the result is
            // checked after the over is handled.
            if (screenExe != 24) {
                if (!demoMode) {
                    updateOutcome();
                } else if (demoMode) {
                    screenExe = 241;
                }
            }
        }
    }
}
