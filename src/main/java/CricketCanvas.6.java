import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas for a batting game. Per-innings state (score, wickets, animation frames) is held in
 * static fields, so it is shared by every instance and is not reset by construction.
 */
class CricketCanvas extends FullCanvas implements Runnable
{
    protected int mode;
    protected int option;
    int selection = 0;
    private Random ran;
    SoundPlayer soundPlayer;
    static Image ballImg;
    static Image ballerImg;
    static Image baller2Img;
    static Image batsmanImg;
    static Image fielderImg;
    static Image ground2;
    static Image Ball1Img;
    static int width;
    static int height;
    static int screen = 1;
    static int stage = 2;
    static int bar = 28;
    static int halfbar = bar + 10;
    static int hitFrame = 0;
    static int ballTravel = 0;
    static int travelScale = 100;
    boolean flg9;
    static int ballsBowled = 0;
    boolean straightShot;
    boolean sideShot;
    boolean ballDead;
    boolean flag2;
    boolean flag1;
    boolean flag;
    boolean flag5;
    boolean flag3;
    static int runs = 0;
    static int swingFrame = 0;
    static int batsman1Runs = 0;
    static int batsman2Runs = 0;
    static int batsman1Fours = 0;
    static int batsman1Sixes = 0;
    static int batsman1Singles = 0;
    static int batsman2Fours = 0;
    static int batsman2Sixes = 0;
    static int batsman2Singles = 0;
    static int count = 0;
    static int targetRuns = 13;
    static int baseRuns = 0;
    static int wicketsLeft = 7;
    static int oversBowled = 0;
    static int frameCounter = 1;
    static int shotFrame = 0;
    static int ballStartY = 70;
    static int ballSize = 4;
    static int battingTeam = 0;
    static int bowlingTeam = 0;
    String[] teamName = new String[8];
    String[][] playerName = new String[8][2];
    boolean flag4 = true;
    int p = 44;
    boolean active = false;
    int overNumber = 0;
    boolean flg = false;
    boolean above = false;
    int wide = 0;
    int swingOffset = 0;
    boolean flg7 = false;

    // Checks whether the swing meets the ball and scores the shot
    void animate(Graphics graphics, int i)
    {
        // ">>> 1" clears the sign bit before the modulo, so the result is never negative.
        // swingOffset is 0..4 and wide is 0..5.
        swingOffset = (ran.nextInt() >>> 1) % 5;
        // Only wide == 5 sets flg, so a given swing allows the 5-run shot with roughly a
        // one-in-six chance.
        wide = (ran.nextInt() >>> 1) % 6;
        if(wide == 5)
            flg = true;
        else
            flg = false;
        // The hit test only runs while stage is 2. The zone is chosen by whether bar has risen
        // above halfbar, which starts at bar + 10 (38).
        if(stage == 2)
            if(bar > halfbar)
            {
                // Ball y is ballStartY - i * (ballTravel / travelScale). The division is integer
                // division and happens first, so any ballTravel below travelScale (100) gives a
                // step of 0 and the ball stays at 70. Example: bar 40, ballTravel 250, i 10 gives
                // 70 - 20 = 50, which lies inside the window 40+10 down to 40-50.
                if(ballStartY - i * (ballTravel / travelScale) <= bar + 10 && ballStartY - i * (ballTravel / travelScale) >= bar - 50)
                {
                    graphics.setColor(250, 250, 250);
                    // A contact only counts on the exact frame where swingFrame equals hitFrame.
                    // On any other frame this branch only sets the colour.
                    if(swingFrame == hitFrame)
                    {
                        if(flag4)
                            soundPlayer.playMatch();
                        // frameCounter is only reset in this branch, the high-bar single. The
                        // low-bar single leaves it running.
                        frameCounter = 0;
                        flag = true;
                        // A normal touch scores one run to the batsman chosen by flag3, then flips
                        // flag3, so singles alternate between the two batsmen.
                        if(!flag5 && !ballDead)
                        {
                            runs++;
                            if(!flag3)
                            {
                                batsman1Runs++;
                                batsman1Singles++;
                                flag3 = true;
                            } else
                            {
                                batsman2Runs++;
                                batsman2Singles++;
                                flag3 = false;
                            }
                        }
                        screen = 501;
                    }
                }
                // This inner red zone (bar-20..bar-10) lies inside the wider white zone above. On
                // a hit frame, both blocks run in turn: the single is credited first, then this
                // block adds the boundary on top.
                if(!ballDead && ballStartY - i * (ballTravel / travelScale) <= bar - 10 && ballStartY - i * (ballTravel / travelScale) >= bar - 20)
                {
                    above = true;
                    graphics.setColor(250, 0, 0);
                    if(swingFrame == hitFrame)
                    {
                        if(flag4)
                            soundPlayer.playMatch2();
                        // The 5-run boundary needs the random flg plus flag2 or flag1. It adds 5
                        // to the single already given, so the shot totals 6.
                        if(flg && (flag2 || flag1) && !flag5)
                        {
                            runs += 5;
                            // Because flag3 was just flipped by the single, testing flag3 here
                            // picks the same batsman who took it. The single count is decremented
                            // so the shot is tallied once, as a six. flag3 is then flipped back.
                            if(flag3)
                            {
                                batsman1Runs += 5;
                                batsman1Sixes++;
                                batsman1Singles--;
                                flag3 = false;
                            } else
                            {
                                batsman2Runs += 5;
                                batsman2Sixes++;
                                batsman2Singles--;
                                flag3 = true;
                            }
                            screen = 506;
                        } else
                        if(!flag5)
                        {
                            // A 3-run extra on top of the single gives a four. The single is
                            // reverted the same way as for a six.
                            runs += 3;
                            if(flag3)
                            {
                                batsman1Runs += 3;
                                batsman1Fours++;
                                batsman1Singles--;
                                flag3 = false;
                            } else
                            {
                                batsman2Runs += 3;
                                batsman2Fours++;
                                batsman2Singles--;
                                flag3 = true;
                            }
                            screen = 504;
                        } else
                        {
                            // When flag5 is set, the shot scores nothing extra and screen returns
                            // to 501.
                            screen = 501;
                        }
                    }
                }
            }
                else if(bar <= halfbar)
                {
                    // Low-bar mode widens the white window to bar-20..bar+40. It has no 5-run
                    // path, so at most a four is possible.
                    if(ballStartY - i * (ballTravel / travelScale) <= bar + 40 && ballStartY - i * (ballTravel / travelScale) >= bar - 20)
                    {
                        graphics.setColor(250, 250, 250);
                        if(swingFrame == hitFrame)
                        {
                            if(flag4)
                                soundPlayer.playMatch();
                            flag = true;
                            if(!flag5 && !ballDead)
                            {
                                runs++;
                                if(!flag3)
                                {
                                    batsman1Runs++;
                                    batsman1Singles++;
                                    flag3 = true;
                                } else
                                {
                                    batsman2Runs++;
                                    batsman2Singles++;
                                    flag3 = false;
                                }
                            }
                            screen = 501;
                        }
                    }
                    // "bar - 0" makes the red window bar-20..bar here, against bar-20..bar-10 in
                    // high-bar mode.
                    if(!ballDead && ballStartY - i * (ballTravel / travelScale) <= bar - 0 && ballStartY - i * (ballTravel / travelScale) >= bar - 20)
                    {
                        above = true;
                        graphics.setColor(250, 0, 0);
                        if(swingFrame == hitFrame)
                        {
                            if(flag4)
                                soundPlayer.playMatch2();
                            if(!flag5)
                            {
                                runs += 3;
                                if(flag3)
                                {
                                    batsman1Runs += 3;
                                    batsman1Fours++;
                                    batsman1Singles--;
                                    flag3 = false;
                                } else
                                {
                                    batsman2Runs += 3;
                                    batsman2Fours++;
                                    batsman2Singles--;
                                    flag3 = true;
                                }
                                screen = 504;
                            } else
                            {
                                screen = 501;
                            }
                        }
                    }
                }
    }

    void paintOverBar(Graphics graphics)
    {
        graphics.setColor(85, 170, 0);
        // The 120x140 green fill covers only part of a 176x208 screen. Later clips reset to
        // width/height or 176x208, so the layout assumes fixed small dimensions.
        graphics.fillRect(0, 0, 120, 140);
        paintField(graphics, 0);
        // The clip lets just one frame of the fielder sprite strip show. The negative y offset
        // (-13) selects which frame is visible.
        graphics.setClip(width / 2 - 10, 3, 24, 18);
        graphics.drawImage(fielderImg, width / 2 - 17 - 10, -13, 16 | 4);
        graphics.setClip(0, 0, width, height);
        graphics.drawImage(ground2, 46, 13, 16 | 4);
        graphics.setClip(width - 22, height - fielderImg.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImg, width - 22, height - fielderImg.getHeight() + 7, 16 | 4);
        graphics.setClip(0, 0, width, height);
        // The bowler sheet is drawn through a 41x42 window at x = p. Shifting the draw x by -41 or
        // -82 elsewhere steps along the sheet's frames.
        graphics.setClip(p, -6, 41, 42);
        graphics.drawImage(ballerImg, p, -6, 16 | 4);
        graphics.setClip(0, 0, 176, 208);
        if(!flg9)
            drawSwingButton(graphics);
        graphics.setColor(153, 153, 153);
        graphics.fillRoundRect(width / 2 - 35, height / 2 - 56, 76, 20, 5, 5);
        graphics.setColor(0, 0, 0);
        graphics.drawRoundRect(width / 2 - 35, height / 2 - 56, 76, 20, 5, 5);
        graphics.setFont(Font.getFont(0, 1, 8));
        graphics.drawString("End of Over", width / 2 - 29, height / 2 - 51, 16 | 4);
        int i1 = 5;
        int k1 = 100;
        int i2 = 110;
        int i3 = 25;
        graphics.setFont(Font.getFont(0, 0, 8));
        graphics.setColor(0, 0, 0);
        graphics.fillRect(i1, k1, i2, i3);
        graphics.setColor(97, 104, 32);
        graphics.fillRect(i1, (k1 + i3) - 3, i2, 2);
        graphics.setColor(90, 54, 137);
        graphics.fillRect(i1 - 1, k1 - 3, i2 + 2, 3);
        graphics.setColor(255, 255, 255);
        graphics.drawRect(i1, k1, i2, i3);
        graphics.setColor(246, 255, 0);
        graphics.setFont(Font.getFont(0, 0, 8));
        graphics.drawString("Bowler:", i1 + 6, k1 + 5, 16 | 4);
        // The two bowlers of bowlingTeam take alternate overs: odd overNumber shows index 0, even
        // shows index 1.
        if(overNumber % 2 == 1)
            graphics.drawString((new StringBuffer()).append("").append(playerName[bowlingTeam][0]).toString(), (i1 + i2) - 45, k1 + 5, 16 | 4);
        else
            graphics.drawString((new StringBuffer()).append("").append(playerName[bowlingTeam][1]).toString(), (i1 + i2) - 45, k1 + 5, 16 | 4);
        // The score panel is drawn last so it sits on top of the bowler box.
        drawScore(graphics, 3, 5);
    }

    /**
     * Draws the score box at (i, j1), 90x55. It draws nothing at all while flg9 is set.
     */
    void drawScore(Graphics graphics, int i, int j1)
    {
        int k1 = 45;
        int i2 = 130;
        int j2 = 90;
        int k2 = 55;
        int x0 = i;
        int y0 = j1;
        if(!flg9)
        {
            graphics.setFont(Font.getFont(0, 0, 8));
            graphics.setColor(0, 0, 0);
            graphics.fillRect(x0, y0, j2, k2);
            graphics.setColor(97, 104, 32);
            graphics.fillRect(x0, (y0 + k2) - 5, j2, 2);
            graphics.setColor(90, 54, 137);
            graphics.fillRect(x0 - 1, y0 - 3, j2 + 2, 3);
            graphics.setColor(255, 255, 255);
            graphics.drawRect(x0, y0, j2, k2);
            graphics.setColor(246, 255, 0);
            try
            {
                // While runs remain, it shows the progress lines. Otherwise it shows the win
                // message and, after enough frames, calls burnOut.
                if(targetRuns - runs > 0)
                {
                    // Wickets shown are 10 - wicketsLeft. With the initial 7 left, the display
                    // starts at 3 down.
                    graphics.drawString((new StringBuffer()).append(teamName[battingTeam]).append(" : ").append(baseRuns + runs).append("-").append(10 - wicketsLeft).toString(), x0 + 2, y0 + 5, 16 | 4);
                    // Balls remaining assume a 50-over innings. Example: 49 overs and 2 balls
                    // bowled gives 1*6 - 2 = 4.
                    graphics.drawString((new StringBuffer()).append("BALLS REM : ").append((50 - oversBowled) * 6 - ballsBowled).toString(), x0 + 2, y0 + 20, 16 | 4);
                    graphics.drawString((new StringBuffer()).append("RUNS TO WIN : ").append(targetRuns - runs).toString(), x0 + 2, y0 + 35, 16 | 4);
                } else
                {
                    graphics.setFont(Font.getFont(0, 1, 0));
                    graphics.drawString((new StringBuffer()).append("").append(baseRuns + runs).append("-").append(10 - wicketsLeft).toString(), x0 + 25, y0 + 10, 16 | 4);
                    graphics.setFont(Font.getFont(0, 1, 8));
                    graphics.drawString((new StringBuffer()).append(teamName[battingTeam]).append(" Wins!").toString(), x0 + 20, y0 + 30, 16 | 4);
                    // The win screen is held for 48 frames when flg is set and for 49 otherwise
                    // before burnOut runs. frameCounter is zeroed first so the call happens only
                    // once per hold.
                    if(flg)
                    {
                        if(frameCounter >= 48)
                        {
                            frameCounter = 0;
                            burnOut();
                        }
                    } else
                    if(frameCounter >= 49)
                    {
                        frameCounter = 0;
                        burnOut();
                    }
                }
            }
            catch (Exception exception)
            {
                System.out.println((new StringBuffer()).append(" Exception on win screen ").append(exception).toString());
            }
        }
    }

    /**
     * Draws one frame of the post-hit animation. shotFrame selects the stage, and it is
     * incremented at the end of every call, so each repaint advances the shot by one frame.
     */
    void paintBall(Graphics graphics)
    {
        flg7 = true;
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        paintField(graphics, 0);
        if(!flg9)
        {
            graphics.setClip(width / 2 - 10, 3, 24, 18);
            graphics.setClip(0, 0, width, height);
        }
        graphics.drawImage(ground2, 46, 13, 16 | 4);
        if(!flg9)
        {
            graphics.setClip(width - 22, height - fielderImg.getHeight() + 7, 17, 34);
            graphics.setClip(0, 0, width, height);
        }
        // These clip calls are each replaced by the next setClip before anything is drawn, so they
        // have no visible effect.
        graphics.setClip(width / 2 - 15, (height - ballImg.getHeight()) + 20 - 18, 30, 38);
        graphics.setClip(0, 0, width, height);
        if(!flg9)
        {
            // The batsman sprite is 46 pixels per frame. From frame 5 on, shifting left by 46
            // shows the follow-through pose.
            if(shotFrame < 5)
            {
                graphics.setClip((width / 2 - 23) + 20, (height - batsmanImg.getHeight()) + 5, 29, 21);
                graphics.drawImage(batsmanImg, (width / 2 - 23) + 20, (height - batsmanImg.getHeight()) + 5, 16 | 4);
                graphics.setClip(0, 0, width, height);
            } else
            {
                graphics.setClip((width / 2 - 23) + 20, (height - batsmanImg.getHeight()) + 5, 29, 21);
                graphics.drawImage(batsmanImg, ((width / 2 - 23) + 20) - 46, (height - batsmanImg.getHeight()) + 5, 16 | 4);
                graphics.setClip(0, 0, width, height);
            }
        }
        // During frames 1-4 the bowler is drawn by the shot branches with a -48 y offset, which
        // selects the second row of the sheet. That is why the default pose is skipped for those
        // frames.
        if(shotFrame != 1 && shotFrame != 2 && shotFrame != 3 && shotFrame != 4)
        {
            graphics.setClip(p, -6, 41, 42);
            graphics.drawImage(ballerImg, p, -6, 16 | 4);
            graphics.setClip(0, 0, 176, 208);
        }
        if(straightShot)
        {
            if(shotFrame == 1)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(ballerImg, p, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(47, 84, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(47, 79, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame == 2)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(ballerImg, p - 41, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(51, 80, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(51, 57, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame == 3)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(ballerImg, p - 82, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
            } else
            if(shotFrame == 4)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(ballerImg, p - 82, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
            }
            // Frames 3-6 move the ball left by shotFrame + shotFrame/2 and down by 13 per frame,
            // and the shadow down by 25. Example: frame 4 puts the ball at x = 90-6-4-23 = 57, y =
            // 57+100-48 = 109.
            if(shotFrame > 2 && shotFrame <= 6)
            {
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(90 - (shotFrame + shotFrame / 2) - 4 - 23, 57 + 25 * shotFrame + 1, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(90 - (shotFrame + shotFrame / 2) - 4 - 23, 57 + 25 * shotFrame - shotFrame * 12, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame > 6 && shotFrame < 15)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(141, 97, 3);
                // Subtracting 208 (the screen height) keeps the shadow on screen after the view
                // scrolls for frames 7-14. Only the shadow is drawn in this range.
                graphics.fillRoundRect(90 - (shotFrame + shotFrame / 2) - 23, 57 + 25 * shotFrame + 1 - 208, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
            } else
            if(shotFrame > 14 && shotFrame < 25)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(214, 225, 213);
                // The boundary arc is shifted up by swingOffset*5, so its height varies from shot
                // to shot.
                graphics.drawArc(-20, (81 - swingOffset * 5) - 70, 200, 40, 0, -180);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(90 - (shotFrame + shotFrame / 2) - 23, 57 + 25 * shotFrame + 1 - 416, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                // Frames 15-24 subtract another 416 (two screen heights). The ball's lift (24 -
                // shotFrame)*12 shrinks to 0 at frame 24, so the ball comes down onto its shadow.
                graphics.fillRoundRect(90 - (shotFrame + shotFrame / 2) - 23, 57 + 25 * shotFrame - (24 - shotFrame) * 12 - 416, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame >= 25)
            {
                // From frame 25 on, the field view is redrawn. While flg9 is set, only the SIX
                // banner is drawn instead.
                if(!flg9)
                {
                    graphics.setColor(85, 170, 0);
                    graphics.fillRect(0, 0, 120, 140);
                    paintStands(graphics, 0);
                    graphics.setClip(width / 2 - 10, 3, 24, 18);
                    graphics.drawImage(fielderImg, width / 2 - 17 - 10, -13, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    graphics.drawImage(Ball1Img, p, 5, 16 | 4);
                    graphics.setClip(width - 22, height - fielderImg.getHeight() + 7, 17, 34);
                    graphics.drawImage(fielderImg, width - 22, height - fielderImg.getHeight() + 7, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    graphics.setClip((width / 2 - 23) + 20, (height - batsmanImg.getHeight()) + 5, 29, 21);
                    graphics.drawImage(batsmanImg, ((width / 2 - 23) + 20) - 46, (height - batsmanImg.getHeight()) + 5, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    graphics.setClip(width / 2 - 15, (height - ballImg.getHeight()) + 20 - 18, 30, 38);
                    graphics.drawImage(ballImg, ((width / 2 - 90) - 15), (height - ballImg.getHeight()) + 20 - 18, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    drawSwingButton(graphics);
                } else
                {
                    graphics.setColor(153, 153, 153);
                    graphics.fillRoundRect(width / 2 - 30, height / 2 - 7, 60, 12, 5, 5);
                    graphics.setColor(0, 0, 0);
                    graphics.drawRoundRect(width / 2 - 30, height / 2 - 7, 60, 12, 5, 5);
                    graphics.setFont(Font.getFont(0, 1, 8));
                    graphics.drawString("     SIX!!!", width / 2 - 27, height / 2 - 5, 16 | 4);
                }
            }
        } else
        if(sideShot)
            if(shotFrame == 1)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(baller2Img, p, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(99, 64, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(99, 44, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame == 2)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(baller2Img, p, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(104, 55, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(104, 25, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame == 3)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(baller2Img, p - 41, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(136, 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(136, 17, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame == 4)
            {
                graphics.setClip(p, -6, 41, 42);
                graphics.drawImage(baller2Img, p - 41, -48, 16 | 4);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(158, 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(158, 9, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame > 4 && shotFrame < 15)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(141, 97, 3);
                // The side shot moves 17 pixels per frame along y = 57. The x position restarts at
                // 17 in frame 15 for the second screen.
                graphics.fillRoundRect(17 * (shotFrame - 4), 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
            } else
            if(shotFrame > 14 && shotFrame < 25)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(214, 225, 213);
                // The side-shot boundary arc is shifted left by swingOffset*7 for the same
                // per-shot variation.
                graphics.drawArc(-235 - swingOffset * 7 - 15, -50, 350, 280, 100, -200);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(17 * (shotFrame - 14), 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                // The ball's height above the shadow is (24 - shotFrame)*8 - 15 relative to 72.
                // The lift shrinks as the shot nears frame 24.
                graphics.fillRoundRect(17 * (shotFrame - 14), (72 - (24 - shotFrame) * 8) - 15, ballSize, ballSize, 5, 5);
            } else
            if(shotFrame >= 25)
            {
                if(!flg9)
                {
                    graphics.setColor(85, 170, 0);
                    graphics.fillRect(0, 0, 120, 140);
                    paintStands(graphics, 0);
                    graphics.setClip(width / 2 - 10, 3, 24, 18);
                    graphics.drawImage(fielderImg, width / 2 - 17 - 10, -13, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    graphics.drawImage(Ball1Img, p, 5, 16 | 4);
                    graphics.setClip(width - 22, height - fielderImg.getHeight() + 7, 17, 34);
                    graphics.drawImage(fielderImg, width - 22, height - fielderImg.getHeight() + 7, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    graphics.setClip((width / 2 - 23) + 20, (height - batsmanImg.getHeight()) + 5, 29, 21);
                    graphics.drawImage(batsmanImg, ((width / 2 - 23) + 20) - 46, (height - batsmanImg.getHeight()) + 5, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    graphics.setClip(width / 2 - 15, (height - ballImg.getHeight()) + 20 - 18, 30, 38);
                    graphics.drawImage(ballImg, ((width / 2 - 90) - 15), (height - ballImg.getHeight()) + 20 - 18, 16 | 4);
                    graphics.setClip(0, 0, width, height);
                    drawSwingButton(graphics);
                    // The score appears only from frame 40, after the SIX banner (frames 26-39) is
                    // done.
                    if(shotFrame >= 40)
                        drawScore(graphics, 3, 5);
                } else
                {
                    graphics.setColor(153, 153, 153);
                    graphics.fillRoundRect(width / 2 - 30, height / 2 - 7, 60, 12, 5, 5);
                    graphics.setColor(0, 0, 0);
                    graphics.drawRoundRect(width / 2 - 30, height / 2 - 7, 60, 12, 5, 5);
                    graphics.setFont(Font.getFont(0, 1, 8));
                    graphics.drawString("     SIX!!!", width / 2 - 27, height / 2 - 5, 16 | 4);
                }
            }
        // The sound call repeats on every frame from 15 to 34 while sound (flag4) is on.
        if(shotFrame > 14 && shotFrame < 35 && flag4)
            soundPlayer.playHall();
        // The SIX banner is shown for every shot that reaches frames 26-39, whichever way it was
        // played, and only while flg9 is clear.
        if(shotFrame > 25 && shotFrame < 40 && !flg9)
        {
            graphics.setColor(153, 153, 153);
            graphics.fillRoundRect(width / 2 - 30, height / 2 - 7, 60, 12, 5, 5);
            graphics.setColor(0, 0, 0);
            graphics.drawRoundRect(width / 2 - 30, height / 2 - 7, 60, 12, 5, 5);
            graphics.setFont(Font.getFont(0, 1, 8));
            graphics.drawString("     SIX!!!", width / 2 - 27, height / 2 - 5, 16 | 4);
        }
        shotFrame++;
    }
}
