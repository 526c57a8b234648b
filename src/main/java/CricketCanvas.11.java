import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Image;

class CricketCanvas extends FullCanvas implements Runnable {
    int keyBusy = 0;
    public static int gameMode = 0;
    public Cricket game;

    protected int fireKey;
    protected int keyLeft;
    protected int downKey;
    protected int keyUp;
    protected int keyDown;
    protected int key1;
    protected int defenceKey;

    protected int key3;
    protected int charState;
    protected int key5;
    protected int tick;
    protected int key7;
    protected int ballIndex;
    protected int key9;
    protected int key0;

    // Remappable action keys, edited on screen 81; a key already in use is swapped so each stays unique
    int offDriveKey = 0;
    int onDriveKey = 0;
    int prevKey8 = 0;
    int defenceNum = 0;
    int cutNum = 0;
    int prevKey9 = 0;


    ScoreStore scoreStore = new ScoreStore(this);
    SoundPlayer soundPlayer;
    Image buffer = null;
    static Image bannerImage;

    static int screenState = 1, subState = 1, phase = 2;


    static int markerY = 28;
    static int baseY = markerY + 1;
    static int boxHeight = maxOffsetY + 2;

    static int drawPhase = 1, deliveries = 0, drawCount = 0;

    boolean paused, demoMode, leftPressed, batting, bowling2, ballInAir,
            caught, bowled, dirty, crowdCheer, secondTopicChosen, commentary,
            cutShotAvailable, fifthTopicChosen, sixthTopicChosen, exitPending, resumed, altLayout;
    static int deliveryState = 0, fieldSetting = 0, fours1 = 0, scoreD = 0,
            ballsStriker = 0, fours2 = 0, foursStriker = 0, ballsOther = 0, newGameFlag = 0;
    static int menuMode = 1, passCount = 0;
    boolean scrollingNext, scrollingPrev, showBorder;
    static int battingTeam = 0, bowlerIndex2 = 0;

    String[] labels = new String[2];

    static int[][] batterStats = new int[8][4];

    static int pairLimit = 0;
    boolean autoAdvance = true;

    int[] rankOrder = new int[8];

    int scrollOffset = 0;

    boolean busy = false;
    boolean boundary = false;
    int[] scoreHistory = new int[8];

    int introCounter = 0, choice = 0, difficulty = 0, attempts = 0, lastRunRate = 0;
    boolean pendingSwitch = false;

    /**
     * Handles every key press as one pass: soft keys first, then menu movement and selection, then
     * key remapping on screen 81 or in-match actions. Each later stage sees the screenState left
     * by the earlier ones, so one press can move a screen and then act on the new one.
     */
    protected void keyPressed(int keyCode) {
        int swapKey = 0;

        // keyBusy is set here and cleared only in keyReleased or keyRepeated, so a press is
        // handled once until the key is let go or repeats. Without the reset in those methods, all
        // input would stop after the first press.
        if (keyBusy == 0) {
            keyBusy = 1;
            // -6 is the left soft key on the Nokia FullCanvas. It opens the pause or main menu, or
            // goes back from a submenu.
            if (keyCode == -6) {
                if (screenState == 1) {
                }
                subState = 1;

                scrollOffset = 0;

                // On the menu screens 2, 20, 51, 52 and 53 the left soft key does nothing beyond
                // resetting subState and scrollOffset.
                if (screenState != 2 && screenState != 20 && screenState != 51 && screenState != 52 && screenState != 53) {
                    if (!demoMode) {
                        // These are the in-match screens. The screen is kept in lastRunRate so
                        // "resume" on screen 20 can return to it. Screen 500 is left out so the
                        // overlay itself is never stored as the return target.
                        if (screenState != 5 && screenState != 521 && screenState != 501 && screenState != 504 && screenState != 506 && screenState != 500 && screenState != 510 && screenState != 499) {
                            // From the key-setup screen 81 the left soft key goes back to the
                            // options screen 8 with its third row selected, the row that opens 81.
                            if (screenState != 81) {
                                // exitPending marks that a match is suspended. Leaving a submenu
                                // then returns to the in-match menu 20, not the main menu 2.
                                if (!exitPending) {
                                    screenState = 2;
                                } else {
                                    screenState = 20;
                                }

                                subState = 1;
                            } else {
                                subState = 3;
                                screenState = 8;
                            }
                        } else {
                            if (screenState != 500) {
                                lastRunRate = screenState;
                            }

                            screenState = 20;
                            subState = 1;
                            exitPending = true;
                        }
                    } else if (screenState == 24) {
                        screenState = 2;
                        subState = 1;
                    } else {
                        screenState = 24;
                        subState = 1;
                    }
                }
            }

            // -7 is the right soft key. It quits from screen 100, swaps an in-match screen for
            // overlay 500, or restores the stored screen from 500. The fire dispatch below also
            // accepts -7, so the same press then reaches whatever screen is current.
            if (keyCode == -7) {
                if (screenState == 100) {
                    // Requests a collection before handing control back to quit the application.
                    System.gc();
                    game.quit();
                } else if (screenState != 5 && screenState != 521 && screenState != 501 && screenState != 504 && screenState != 506 && screenState != 510 && screenState != 25 && screenState != 241 && screenState != 499) {
                    if (screenState == 500) {
                        screenState = lastRunRate;
                    }
                } else {
                    lastRunRate = screenState;
                    screenState = 500;
                }
            }

            // Menu navigation is skipped on the match screens 5 and 25 and on key setup 81. There
            // the 2/8/5 and direction keys are game or remap keys and must not scroll a menu.
            if (screenState != 5 && screenState != 81 && screenState != 25) {
                // Up is either the keyUp code or the '2' digit; down is keyDown or '8'. Both forms
                // must stay accepted because handsets report one or the other.
                if (keyCode != keyUp && keyCode != '2') {
                    if (keyCode != keyDown && keyCode != '8') {
                        // Select accepts the fire key, the '5' digit or the right soft key.
                        if (keyCode == fireKey || keyCode == '5' || keyCode == -7) {
                            switch (screenState) {
                                case 1:
                                    // High scores are loaded before the splash screen 201 so the
                                    // tables are ready when shown.
                                    scoreStore.loadScores();
                                    screenState = 201;
                                    repaint();
                                    subState = 1;
                                    menuMode = 1;
                                    break;
                                case 2:
                                    switch (subState) {
                                        case 1:
                                            subState = 1;
                                            screenState = 23;

                                            break;

                                        case 2:
                                            subState = 2;
                                            screenState = 6;

                                            break;
                                        case 3:
                                            subState = 3;
                                            screenState = 71;
                                            break;

                                        // Main menu row 4 shows the score table: scores are
                                        // computed and sorted before screen 9 draws them. The
                                        // jingle plays only while autoAdvance is on.
                                        case 4:
                                            scrollOffset = 0;
                                            subState = 4;

                                            if (autoAdvance) {
                                                soundPlayer.playHiscore();
                                            }
                                            computeScores();
                                            sortByScore();
                                            screenState = 9;

                                            break;

                                        case 5:
                                            subState = 1;
                                            screenState = 8;
                                            scrollOffset = 0;
                                            break;
                                        case 6:
                                            scrollOffset = 0;
                                            subState = 6;
                                            loadText(0);
                                            screenState = 7;
                                            break;
                                        case 7:
                                            screenState = 100;
                                            break;
                                    }
                                    break;
                                // A team cannot be picked while the list is still animating
                                // between entries. passCount is the highlighted index; it is
                                // copied as the batting team and reset for the next pick.
                                case 3:
                                    if (!scrollingNext && !scrollingPrev) {
                                        screenState = 31;
                                        battingTeam = passCount;
                                        buildTeamOrder();
                                        passCount = 0;
                                    }
                                    break;
                                // Each press moves drawPhase 1 to 2 to 3 and back to 1. Deliveries
                                // is zeroed on the wrap. serviceRepaints forces the frame to paint
                                // before the handler returns.
                                case 4:
                                    drawCount = 0;
                                    switch (drawPhase) {
                                        case 1:
                                            drawPhase = 2;
                                            repaint();
                                            serviceRepaints();
                                            break;
                                        case 2:
                                            drawPhase = 3;
                                            repaint();
                                            serviceRepaints();
                                            break;
                                        case 3:
                                            drawPhase = 1;
                                            deliveries = 0;
                                            repaint();
                                            serviceRepaints();
                                            break;
                                    }
                                    break;
                                case 5:
                                    drawCount = 0;
                                    break;
                                // Screens 7 and 9 both return to the options screen only after a
                                // score reset has set pendingSwitch. Otherwise select just rewinds
                                // the scroll.
                                case 7:
                                case 9:
                                    scrollOffset = 0;
                                    if (pendingSwitch) {
                                        pendingSwitch = false;
                                        screenState = 8;
                                        subState = 2;
                                    }
                                    break;
                                case 8:
                                    switch (subState) {
                                        case 1:
                                            // Toggles autoAdvance and writes it out, then reads
                                            // the settings back so the fields match what was
                                            // stored.
                                            if (autoAdvance) {
                                                autoAdvance = false;
                                                ScoreStore.saveSettings();
                                            } else {
                                                if (autoAdvance == false) {
                                                    autoAdvance = true;
                                                    ScoreStore.saveSettings();
                                                }
                                            }
                                            scoreStore.loadSettings();
                                            break;
                                        // Clears stored scores and resets rankOrder to the
                                        // identity order 0..7 so the empty table shows in slot
                                        // order. pendingSwitch makes the next select on screen 9
                                        // return here, to row 2.
                                        case 2:
                                            scoreStore.clearScores();
                                            for (int idx = 0; idx < 8; idx++) {
                                                rankOrder[idx] = idx;
                                            }
                                            screenState = 9;
                                            pendingSwitch = true;
                                            break;
                                        case 3:
                                            subState = 1;
                                            screenState = 81;
                                            break;
                                        case 4:
                                            resetDelivery();
                                            break;
                                        case 5:
                                            // Going back from options restores the menu window at
                                            // offset 3, matching the last rows of main menu (row
                                            // 5) or in-match menu (row 6).
                                            scrollOffset = 3;
                                            if (!exitPending) {
                                                screenState = 2;
                                                subState = 5;
                                            } else {
                                                screenState = 20;
                                                subState = 6;
                                            }
                                            break;
                                    }
                                    break;
                                case 20:
                                    switch (subState) {
                                        // Resume returns to the screen saved in lastRunRate when
                                        // the left soft key opened this menu.
                                        case 1:
                                            exitPending = false;
                                            resumed = true;
                                            subState = 1;
                                            screenState = lastRunRate;
                                            break;
                                        case 2:
                                            exitPending = false;
                                            subState = 1;
                                            screenState = 23;
                                            break;
                                        case 3:
                                            subState = 3;
                                            loadText(1);
                                            screenState = 6;
                                            break;
                                        case 4:
                                            subState = 4;
                                            screenState = 71;
                                            break;
                                        case 5:
                                            scrollOffset = 0;
                                            subState = 5;
                                            if (autoAdvance) {
                                                soundPlayer.playHiscore();
                                            }
                                            computeScores();
                                            sortByScore();
                                            screenState = 9;
                                            break;
                                        case 6:
                                            subState = 1;
                                            scrollOffset = 0;
                                            screenState = 8;
                                            break;
                                        case 7:
                                            scrollOffset = 0;
                                            subState = 7;
                                            loadText(0);
                                            screenState = 7;
                                            break;
                                        case 8:
                                            screenState = 100;
                                            break;
                                    }
                                    break;
                                // Difficulty rows set the range for randomInRange and the attempts
                                // count. Easy is 1..5, medium 5..10, hard 10..15. The labels are
                                // cleared before the scenario for the picked choice loads.
                                case 21:
                                    switch (subState) {
                                        case 1:
                                            subState = 1;
                                            screenState = 22;
                                            difficulty = 1;
                                            pairLimit = 5;
                                            attempts = 1;
                                            break;
                                        case 2:
                                            subState = 1;
                                            screenState = 22;
                                            difficulty = 5;
                                            pairLimit = 10;
                                            attempts = 3;
                                            break;
                                        case 3:
                                            subState = 1;
                                            screenState = 22;
                                            difficulty = 10;
                                            pairLimit = 15;
                                            attempts = 4;
                                            break;
                                    }
                                    for (int idx = 0; idx < labels.length; idx++) {
                                        labels[idx] = "";
                                    }
                                    choice = randomInRange(difficulty, pairLimit);
                                    loadScenario(choice);
                                    break;
                                case 22:
                                    screenState = 499;
                                    break;
                                case 23:
                                    switch (subState) {
                                        case 1:
                                            subState = 1;
                                            screenState = 3;
                                            break;

                                        case 2:
                                            subState = 1;
                                            screenState = 231;
                                            break;
                                    }
                                    break;
                                case 24:
                                    switch (subState) {
                                        case 1:
                                            subState = 1;
                                            crowdCheer = true;
                                            screenState = 241;
                                            break;

                                        case 2:
                                            subState = 1;
                                            secondTopicChosen = true;
                                            screenState = 241;
                                            break;
                                        case 3:
                                            subState = 1;
                                            commentary = true;
                                            screenState = 241;
                                            break;

                                        case 4:
                                            subState = 1;
                                            cutShotAvailable = true;
                                            screenState = 241;
                                            break;
                                        case 5:
                                            subState = 1;
                                            fifthTopicChosen = true;
                                            screenState = 241;
                                            break;
                                        case 6:
                                            subState = 1;
                                            sixthTopicChosen = true;
                                            screenState = 241;
                                            break;
                                    }
                                    break;
                                // The opponent pick maps the highlighted index through
                                // scoreHistory, not passCount directly, then resets passCount.
                                case 31:
                                    if (!scrollingNext && !scrollingPrev) {
                                        screenState = 21;
                                        bowlerIndex2 = scoreHistory[passCount];
                                        passCount = 0;
                                    }
                                    break;
                                // Result screens 51, 52 and 53 all store both sides. currentTeam
                                // is 1-based, so index 0 is saved as team 1. The columns of
                                // batterStats go in as 0, 2, 1, in that order.
                                case 51:
                                    ScoreStore.currentTeam = battingTeam + 1;
                                    ScoreStore.saveTeamScores(batterStats[battingTeam][0], batterStats[battingTeam][2], batterStats[battingTeam][1]);
                                    ScoreStore.currentTeam = bowlerIndex2 + 1;
                                    ScoreStore.saveTeamScores(batterStats[bowlerIndex2][0], batterStats[bowlerIndex2][2], batterStats[bowlerIndex2][1]);
                                    screenState = 201;
                                    subState = 1;
                                    break;

                                case 52:
                                    ScoreStore.currentTeam = battingTeam + 1;
                                    ScoreStore.saveTeamScores(batterStats[battingTeam][0], batterStats[battingTeam][2], batterStats[battingTeam][1]);
                                    ScoreStore.currentTeam = bowlerIndex2 + 1;
                                    ScoreStore.saveTeamScores(batterStats[bowlerIndex2][0], batterStats[bowlerIndex2][2], batterStats[bowlerIndex2][1]);

                                    screenState = 201;
                                    subState = 1;
                                    break;

                                case 53:
                                    ScoreStore.currentTeam = battingTeam + 1;
                                    ScoreStore.saveTeamScores(batterStats[battingTeam][0], batterStats[battingTeam][2], batterStats[battingTeam][1]);
                                    ScoreStore.currentTeam = bowlerIndex2 + 1;
                                    ScoreStore.saveTeamScores(batterStats[bowlerIndex2][0], batterStats[bowlerIndex2][2], batterStats[bowlerIndex2][1]);
                                    screenState = 201;
                                    subState = 1;
                                    break;

                                // Screen 99 sets phase 1, 2 or 3 from the highlighted row and then
                                // enters screen 4.
                                case 99:
                                    switch (subState) {
                                        case 1:
                                            phase = 1;
                                            screenState = 4;
                                            break;

                                        case 2:
                                            phase = 2;
                                            screenState = 4;
                                            break;
                                        case 3:
                                            phase = 3;
                                            screenState = 4;
                                            break;
                                    }
                                    break;
                                case 201:
                                    introCounter = 0;
                                    screenState = 2;
                                    subState = 1;
                                    break;
                                case 231:
                                    scrollOffset = 0;
                                    subState = 1;
                                    screenState = 24;
                                    break;
                                case 241:
                                    screenState = 25;
                                    break;
                                case 410:
                                    screenState = 4;
                                    break;

                                case 499:
                                    screenState = 5;
                                    break;

                                // Pop-up screens 501, 504 and 506 return to the live match 5, or
                                // to 25 in demo mode. 504 also clears the boundary flag.
                                case 501:
                                    if (!demoMode) {
                                        screenState = 5;
                                    } else {
                                        screenState = 25;
                                    }
                                    break;
                                case 504:
                                    if (!demoMode) {
                                        screenState = 5;
                                    } else {
                                        screenState = 25;
                                    }
                                    boundary = false;
                                    break;
                                case 506:
                                    if (!demoMode) {
                                        screenState = 5;
                                    } else {
                                        screenState = 25;
                                    }
                                    break;
                                // 510 flips altLayout before returning to the match. In demo mode
                                // the flip is skipped.
                                case 510:
                                    if (!demoMode) {
                                        if (altLayout == false) {
                                            altLayout = true;
                                        } else {
                                            altLayout = false;
                                        }
                                        screenState = 5;
                                    } else {
                                        screenState = 25;
                                    }
                                    break;
                                // 521 zeros one set of counters chosen by altLayout:
                                // deliveryState, ballsStriker, fours1 and scoreD, or fieldSetting,
                                // ballsOther, fours2 and foursStriker. The match resumes only when
                                // paused is set.
                                case 521:
                                    menuMode = 0;
                                    if (altLayout == false) {
                                        deliveryState = 0;
                                        ballsStriker = 0;
                                        fours1 = 0;
                                        scoreD = 0;
                                    } else {
                                        fieldSetting = 0;
                                        ballsOther = 0;
                                        fours2 = 0;
                                        foursStriker = 0;
                                    }

                                    if (paused) {
                                        menuMode = 0;
                                        if (!demoMode) {
                                            screenState = 5;
                                        } else {
                                            screenState = 25;
                                        }
                                    }
                                    break;
                            }
                        }
                    } else {
                        switch (screenState) {
                            // Main menu has 7 rows with a 4-row window. From row 5 on each step
                            // shifts the window, capped at 3. Row 7 gives offset 3, and stepping
                            // past row 7 wraps to row 1 with offset 0.
                            case 2:
                                ++subState;
                                if (subState >= 5) {
                                    ++scrollOffset;
                                }

                                if (subState >= 8) {
                                    subState = 1;
                                    scrollOffset = 0;
                                }

                                if (scrollOffset >= 3) {
                                    scrollOffset = 3;
                                }
                                break;
                            // On screen 3 down starts scrolling forward, and on screen 31 up does.
                            // A new scroll is ignored while the other direction is still running,
                            // so the two flags are never both set by this handler.
                            case 3:
                                if (!scrollingPrev) {
                                    scrollingNext = true;
                                }
                                break;
                            // The marker stays near baseY..baseY+boxHeight. The bound is tested
                            // before the step, so it can go one past an edge and is pulled back on
                            // the next press.
                            case 4:
                                if (markerY > baseY + boxHeight) {
                                    markerY = baseY + boxHeight;
                                } else {
                                    ++markerY;
                                }
                                break;

                            // Text pages clamp their scroll at fixed last offsets: 39 for screen
                            // 6, 7 for 7, 5 for 9, 9 for 71 and 8 for 231. Changing a text's
                            // length needs a matching change here.
                            case 6:
                                ++scrollOffset;
                                if (scrollOffset >= 39) {
                                    scrollOffset = 39;
                                }
                                break;
                            case 7:
                                ++scrollOffset;
                                if (scrollOffset >= 7) {
                                    scrollOffset = 7;
                                }
                                break;
                            // Options has 5 rows. The window shifts from row 4 and is capped at 3,
                            // and stepping past row 5 wraps to row 1.
                            case 8:
                                ++subState;
                                if (subState >= 4) {
                                    ++scrollOffset;
                                }

                                if (subState >= 6) {
                                    subState = 1;
                                    scrollOffset = 0;
                                }

                                if (scrollOffset >= 3) {
                                    scrollOffset = 3;
                                }
                                break;
                            case 9:
                                ++scrollOffset;
                                if (scrollOffset >= 5) {
                                    scrollOffset = 5;
                                }
                                break;
                            // The in-match menu has 8 rows. The window shifts from row 5 and is
                            // capped at 4. Row 8 gives offset 4.
                            case 20:
                                ++subState;
                                if (subState >= 5) {
                                    ++scrollOffset;
                                }

                                if (subState >= 9) {
                                    subState = 1;
                                    scrollOffset = 0;
                                }

                                if (scrollOffset >= 4) {
                                    scrollOffset = 4;
                                }
                                break;
                            // Short lists with no window wrap at both ends: 21 and 99 have 3 rows,
                            // 23 has 2, and 81 has 6.
                            case 21:
                                if (subState >= 3) {
                                    subState = 1;
                                } else {
                                    ++subState;
                                }
                                break;
                            case 23:
                                if (subState >= 2) {
                                    subState = 1;
                                } else {
                                    ++subState;
                                }

                                break;
                            // Screen 24 has 6 rows. The window shifts from row 4 and is capped at
                            // 3.
                            case 24:
                                ++subState;
                                if (subState >= 4) {
                                    ++scrollOffset;
                                }

                                if (subState >= 7) {
                                    subState = 1;
                                    scrollOffset = 0;
                                }

                                if (scrollOffset >= 3) {
                                    scrollOffset = 3;
                                }
                                break;
                            case 31:
                                if (!scrollingNext) {
                                    scrollingPrev = true;
                                }
                                break;
                            case 71:
                                ++scrollOffset;
                                if (scrollOffset >= 9) {
                                    scrollOffset = 9;
                                }
                                break;
                            case 81:
                                if (subState >= 6) {
                                    subState = 1;
                                } else {
                                    ++subState;
                                }
                                break;
                            case 99:
                                if (subState >= 3) {
                                    subState = 1;
                                } else {
                                    ++subState;
                                }
                                break;
                            case 231:
                                ++scrollOffset;
                                if (scrollOffset >= 8) {
                                    scrollOffset = 8;
                                }
                                break;
                        }
                    }
                } else {
                    switch (screenState) {
                        // Moving up mirrors the down rule. The window shrinks once the row falls
                        // below the first row that needed a shift. Wrapping from row 1 lands on
                        // the last row with the full offset, 3 for main menu.
                        case 2:
                            --subState;
                            if (subState < 4) {
                                --scrollOffset;
                            }

                            if (subState < 1) {
                                subState = 7;
                                scrollOffset = 3;
                            }

                            if (scrollOffset < 0) {
                                scrollOffset = 0;
                            }
                            break;
                        case 3:
                            if (!scrollingNext) {
                                scrollingPrev = true;
                            }
                            break;
                        case 4:
                            if (markerY < baseY) {
                                markerY = baseY;
                            } else {
                                --markerY;
                            }
                            break;
                        case 6:
                            --scrollOffset;
                            if (scrollOffset <= 0) {
                                scrollOffset = 0;
                            }

                            break;
                        case 7:
                            --scrollOffset;
                            if (scrollOffset <= 0) {
                                scrollOffset = 0;
                            }
                            break;

                        // Wrapping up from row 1 on options lands on row 5 with offset 2, while
                        // stepping down to row 5 gives offset 3.
                        case 8:
                            --subState;
                            if (subState < 3) {
                                --scrollOffset;
                            }

                            if (subState < 1) {
                                subState = 5;
                                scrollOffset = 2;
                            }

                            if (scrollOffset < 0) {
                                scrollOffset = 0;
                            }
                            break;
                        case 9:
                            --scrollOffset;
                            if (scrollOffset <= 0) {
                                scrollOffset = 0;
                            }
                            break;
                        // The in-match menu wraps up to row 8 with offset 4.
                        case 20:
                            --subState;
                            if (subState < 5) {
                                --scrollOffset;
                            }

                            if (subState < 1) {
                                subState = 8;
                                scrollOffset = 4;
                            }

                            if (scrollOffset < 0) {
                                scrollOffset = 0;
                            }
                            break;
                        case 21:
                            if (subState <= 1) {
                                subState = 3;
                            } else {
                                --subState;
                            }
                            break;
                        case 23:
                            if (subState <= 1) {
                                subState = 2;
                            } else {
                                --subState;
                            }

                            break;
                        // Screen 24 wraps up to row 6 with offset 3.
                        case 24:
                            --subState;
                            if (subState < 3) {
                                --scrollOffset;
                            }

                            if (subState < 1) {
                                subState = 6;
                                scrollOffset = 3;
                            }

                            if (scrollOffset < 0) {
                                scrollOffset = 0;
                            }
                            break;
                        case 31:
                            if (!scrollingPrev) {
                                scrollingNext = true;
                            }
                            break;
                        case 71:
                            --scrollOffset;
                            if (scrollOffset <= 0) {
                                scrollOffset = 0;
                            }
                            break;
                        case 81:
                            if (subState <= 1) {
                                subState = 6;
                            } else {
                                --subState;
                            }
                            break;
                        case 99:
                            if (subState <= 1) {
                                subState = 3;
                            } else {
                                --subState;
                            }
                            break;
                        case 231:
                            --scrollOffset;
                            if (scrollOffset <= 0) {
                                scrollOffset = 0;
                            }
                            break;
                    }
                }
            }

            // On key setup the right soft key moves the highlight up a row instead of selecting,
            // wrapping from row 1 to row 6.
            if (screenState == 81) {
                if (keyCode == -7) {
                    switch (screenState) {
                        case 81:
                            if (subState <= 1) {
                                subState = 6;
                            } else {
                                --subState;
                            }
                            break;
                    }
                } else if (keyCode == key1 || keyCode == defenceKey || keyCode == key3 || keyCode == charState || keyCode == key5 || keyCode == tick || keyCode == key7 || keyCode == ballIndex || keyCode == key9 || keyCode == key0) {
                    // Rows 1 to 6 assign offDriveKey, prevKey8, onDriveKey, cutNum, defenceNum and
                    // prevKey9. If the pressed key already belongs to another action, the two
                    // swap, so no two actions ever share a code. For example, if offDriveKey is 1
                    // and onDriveKey is 3, pressing 3 on row 1 gives offDriveKey 3 and onDriveKey
                    // 1.
                    switch (subState) {
                        case 1:
                            if (keyCode != prevKey8 && keyCode != onDriveKey && keyCode != cutNum && keyCode != prevKey9 && keyCode != defenceNum) {
                                offDriveKey = keyCode;
                            } else if (keyCode == prevKey8) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                prevKey8 = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == defenceNum) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                defenceNum = swapKey;
                            } else if (keyCode == cutNum) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                cutNum = swapKey;
                            } else if (keyCode == prevKey9) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                prevKey9 = swapKey;
                            }
                            break;
                        case 2:
                            if (keyCode != offDriveKey && keyCode != onDriveKey && keyCode != cutNum && keyCode != prevKey9 && keyCode != defenceNum) {
                                prevKey8 = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = prevKey8;
                                prevKey8 = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = prevKey8;
                                prevKey8 = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == defenceNum) {
                                swapKey = prevKey8;
                                prevKey8 = keyCode;
                                defenceNum = swapKey;
                            } else if (keyCode == cutNum) {
                                swapKey = prevKey8;
                                prevKey8 = keyCode;
                                cutNum = swapKey;
                            } else if (keyCode == prevKey9) {
                                swapKey = prevKey8;
                                prevKey8 = keyCode;
                                prevKey9 = swapKey;
                            }
                            break;
                        case 3:
                            if (keyCode != prevKey8 && keyCode != offDriveKey && keyCode != cutNum && keyCode != prevKey9 && keyCode != defenceNum) {
                                onDriveKey = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == prevKey8) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                prevKey8 = swapKey;
                            } else if (keyCode == defenceNum) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                defenceNum = swapKey;
                            } else if (keyCode == cutNum) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                cutNum = swapKey;
                            } else if (keyCode == prevKey9) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                prevKey9 = swapKey;
                            }
                            break;
                        case 4:
                            if (keyCode != prevKey8 && keyCode != onDriveKey && keyCode != offDriveKey && keyCode != prevKey9 && keyCode != defenceNum) {
                                cutNum = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = cutNum;
                                cutNum = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == prevKey8) {
                                swapKey = cutNum;
                                cutNum = keyCode;
                                prevKey8 = swapKey;
                            } else if (keyCode == defenceNum) {
                                swapKey = cutNum;
                                cutNum = keyCode;
                                defenceNum = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = cutNum;
                                cutNum = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == prevKey9) {
                                swapKey = cutNum;
                                cutNum = keyCode;
                                prevKey9 = swapKey;
                            }
                            break;
                        case 5:
                            if (keyCode != prevKey8 && keyCode != onDriveKey && keyCode != cutNum && keyCode != prevKey9 && keyCode != offDriveKey) {
                                defenceNum = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = defenceNum;
                                defenceNum = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == prevKey8) {
                                swapKey = defenceNum;
                                defenceNum = keyCode;
                                prevKey8 = swapKey;
                            } else if (keyCode == cutNum) {
                                swapKey = defenceNum;
                                defenceNum = keyCode;
                                cutNum = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = defenceNum;
                                defenceNum = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == prevKey9) {
                                swapKey = defenceNum;
                                defenceNum = keyCode;
                                prevKey9 = swapKey;
                            }
                            break;
                        // Row 6 checks for a clash first and assigns directly only when there is
                        // none, which has the same effect as the other rows.
                        case 6:
                            if (keyCode == prevKey8 || keyCode == onDriveKey || keyCode == cutNum || keyCode == offDriveKey || keyCode == defenceNum) {
                                if (keyCode == offDriveKey) {
                                    swapKey = prevKey9;
                                    prevKey9 = keyCode;
                                    offDriveKey = swapKey;
                                } else if (keyCode == prevKey8) {
                                    swapKey = prevKey9;
                                    prevKey9 = keyCode;
                                    prevKey8 = swapKey;
                                } else if (keyCode == cutNum) {
                                    swapKey = prevKey9;
                                    prevKey9 = keyCode;
                                    cutNum = swapKey;
                                } else if (keyCode == onDriveKey) {
                                    swapKey = prevKey9;
                                    prevKey9 = keyCode;
                                    onDriveKey = swapKey;
                                } else if (keyCode == defenceNum) {
                                    swapKey = prevKey9;
                                    prevKey9 = keyCode;
                                    defenceNum = swapKey;
                                }
                            } else {
                                prevKey9 = keyCode;
                            }
                            break;
                    }
                }
            } else if (keyCode != offDriveKey && (keyCode != keyLeft || batting)) {
                // While batting, keyLeft sets ballInAir, the same flag as cutNum.
                if (keyCode == keyLeft && batting) {
                    switch (screenState) {
                        case 5:
                            if (drawPhase == 3) {
                                if (!ballInAir) {
                                    dirty = true;
                                }

                                ballInAir = true;
                            }
                            break;
                        case 25:
                            if (drawPhase == 3) {
                                if (!ballInAir) {
                                    dirty = true;
                                }

                                ballInAir = true;
                            }
                            break;

                    }
                } else if (keyCode != defenceNum && keyCode != keyUp) {
                    // && binds tighter than ||, so this reads as onDriveKey, or downKey only while
                    // not batting. While batting, downKey falls to the next branch and sets
                    // bowled.
                    if (keyCode == onDriveKey || keyCode == downKey && !batting) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!bowling2) {
                                        dirty = true;
                                    }

                                    bowling2 = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!bowling2) {
                                        dirty = true;
                                    }

                                    bowling2 = true;
                                }
                                break;
                        }
                    } else if (keyCode == downKey && batting) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!bowled) {
                                        dirty = true;
                                    }

                                    bowled = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!bowled) {
                                        dirty = true;
                                    }

                                    bowled = true;
                                }
                                break;
                        }
                    } else if (keyCode == cutNum) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!ballInAir) {
                                        dirty = true;
                                    }

                                    ballInAir = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!ballInAir) {
                                        dirty = true;
                                    }

                                    ballInAir = true;
                                }
                                break;

                        }
                    } else if (keyCode == prevKey8 || keyCode == keyDown && !batting) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!caught) {
                                        dirty = true;
                                    }

                                    caught = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!caught) {
                                        dirty = true;
                                    }

                                    caught = true;
                                }
                                break;
                        }
                    } else if (keyCode == prevKey9) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!bowled) {
                                        dirty = true;
                                    }

                                    bowled = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!bowled) {
                                        dirty = true;
                                    }

                                    bowled = true;
                                }
                                break;
                        }
                    } else {
                        // 42 is the code of '*', which flips showBorder on any screen reaching
                        // this point.
                        if (keyCode == 42) {
                            if (showBorder) {
                                showBorder = false;
                            } else if (!showBorder) {
                                showBorder = true;
                            }
                        } else if (keyCode == fireKey) {
                        }
                    }
                } else {
                    // defenceNum or keyUp sets batting. That in turn changes what keyLeft, downKey
                    // and keyDown do on later presses.
                    switch (screenState) {
                        case 5:
                            if (drawPhase == 3) {
                                if (!batting) {
                                    dirty = true;
                                }

                                batting = true;
                            }
                            break;
                        case 25:
                            if (drawPhase == 3) {
                                if (!batting) {
                                    dirty = true;
                                }

                                batting = true;
                            }
                            break;

                    }
                }
            } else {
                switch (screenState) {
                    case 5:
                        if (drawPhase == 3) {
                            if (!leftPressed) {
                                dirty = true;
                            }

                            leftPressed = true;
                        }
                        break;
                    case 25:
                        if (drawPhase == 3) {
                            if (!leftPressed) {
                                dirty = true;
                            }

                            leftPressed = true;
                        }
                        break;

                }
            }
        }

    }

    /**
     * Clearing keyBusy on repeat lets a held key fire keyPressed logic again on its next press
     * event.
     */
    protected void keyRepeated(int keyCode) {
        keyBusy = 0;
    }

    /**
     * Releasing a key re-enables keyPressed. This and keyRepeated are the only places keyBusy is
     * cleared.
     */
    protected void keyReleased(int keyCode) {
        keyBusy = 0;
    }
}
