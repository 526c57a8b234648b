import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen game canvas: a background thread repaints about every 100 ms, and paint() dispatches
 * on the static screenState to draw the current screen and advance timed transitions.
 */
class CricketCanvas extends FullCanvas implements Runnable {

    public boolean menuLoadPending = false;
    public static int loadingSteps = 10;

    /**
     * Polls every 100 ms. While midlet.canvas is set, it waits for that canvas's flags
     * imageLoaded and finishedNotified, this canvas's imagesLoaded and LoadingCanvas.gameStarted,
     * then takes over the display once and nulls midlet.canvas so the handover runs only one time.
     */
    public void run() {
        while (true) {
            try {
                Thread.sleep(100L);
            } catch (Exception ex) {
            }
            if (midlet.canvas != null) {
                if (midlet.canvas.imageLoaded && midlet.canvas.finishedNotified && imagesLoaded) {
                    if (LoadingCanvas.gameStarted) {
                        // This canvas becomes current before the loading timer is cancelled and
                        // midlet.canvas is cleared, so once the reference is dropped the canvas on
                        // screen is this one.
                        midlet.display.setCurrent(this);
                        midlet.canvas.timer.cancel();
                        midlet.canvas = null;
                        // 201 is the loading screen. paint() draws it until another step changes
                        // screenState.
                        screenState = 201;
                        scoreStore.loadSettings();
                        menuLoadPending = true;
                        System.gc();
                    }
                }
                // Repaints run both here and after the block, so a frame can be painted twice
                // while midlet.canvas is set.
                repaint();
                serviceRepaints();
            }
            repaint();
            serviceRepaints();
        }
    }

    /**
     * The repaint thread starts before any image is loaded. The paint paths that run in the
     * meantime must cope with null images.
     */
    public CricketCanvas(Cricket cricket) {
        midlet = cricket;
        // refresh() goes through midlet.canvas, so this constructor needs midlet.canvas to be
        // non-null, or refresh() throws before loading starts.
        refresh();
        new Thread(this).start();
        soundPlayer = new SoundPlayer(cricket);
        // The array is freshly made with 7 slots, so these assignments only restate the default
        // nulls.
        for (int i = 0; i < 7; i++) {
            batsmanFrames[i] = null;
        }
        // Loading is all or nothing for the flag: if any createImage throws, imagesLoaded stays
        // false and the run loop never hands over to this canvas.
        try {
            refresh();
            ballSprite = Image.createImage("/batSm.png");
            refresh();
            fielderImage = Image.createImage("/wickrunn.png");
            refresh();
            bottomImage = Image.createImage("/umpires2.png");
            cursorImage = Image.createImage("/icon.png");
            refresh();
            panelLeftImage = Image.createImage("/pitch_new1.png");
            panelRightImage = Image.createImage("/pitch_new2.png");
            refresh();
            stumpsImage = Image.createImage("/stumpOne.png");
            brokenStumpsImage = Image.createImage("/stumpsTwo.png");
            refresh();
            ballImage = Image.createImage("/bowler/bowlers3.png");
            refresh();
            // loadPracticeText fills netMenuItems, which has 20 slots, so practice.txt must hold
            // at most 20 '~'-terminated entries.
            loadPracticeText();
            refresh();
            digitSheet = Image.createImage("/nos/nos.png");
            refresh();
            imagesLoaded = true;
        } catch (Exception ex) {
            System.out.println(" Error loading images " + ex);
        }
        random = new Random();
        // The logical screen is fixed at 96x65 whatever the real device size is. The clip in
        // paint() and the back buffer both use these values.
        screenWidth = 96;
        screenHeight = 65;
        teamNames[0] = "England";
        teamNames[1] = "Australia";
        teamNames[2] = "South Africa";
        teamNames[3] = "Pakistan";
        teamNames[4] = "Sri Lanka";
        teamNames[5] = "New Zealand";
        teamNames[6] = "West Indies";
        teamNames[7] = "India";
        System.out.println(" hello ding images ");
        teamShortNames[0] = "ENG";
        teamShortNames[1] = "AUS";
        teamShortNames[2] = "RSA";
        teamShortNames[3] = "PAK";
        teamShortNames[4] = "SL";
        teamShortNames[5] = "NZ";
        teamShortNames[6] = "WI";
        teamShortNames[7] = "IND";
        // Rows follow the teamNames indices, with 0 for England through 7 for India. Each team has
        // five batsmen at columns 0 to 4.
        batsmanNames[1][4] = "Chris";
        batsmanNames[1][3] = "Adam";
        batsmanNames[1][2] = "Julian";
        batsmanNames[1][1] = "Charlie";
        batsmanNames[1][0] = "John";
        batsmanNames[7][4] = "Vikram";
        batsmanNames[7][3] = "Nitesh";
        batsmanNames[7][2] = "Rishi";
        batsmanNames[7][1] = "Ninad";
        batsmanNames[7][0] = "Deepak";
        batsmanNames[2][4] = "Roger";
        batsmanNames[2][3] = "Peter";
        batsmanNames[2][2] = "Jeff";
        batsmanNames[2][1] = "Dick";
        batsmanNames[2][0] = "Tony";
        batsmanNames[3][4] = "Ali";
        batsmanNames[3][3] = "Farooq";
        batsmanNames[3][2] = "Farhan";
        batsmanNames[3][1] = "Saif";
        batsmanNames[3][0] = "Aatir";
        batsmanNames[4][4] = "Athula";
        batsmanNames[4][3] = "Lavindra";
        batsmanNames[4][2] = "Srihan";
        batsmanNames[4][1] = "Chandra";
        batsmanNames[4][0] = "Padman";
        batsmanNames[5][4] = "Colin";
        batsmanNames[5][3] = "David";
        batsmanNames[5][2] = "Eric";
        batsmanNames[5][1] = "Martin";
        batsmanNames[5][0] = "Rick";
        batsmanNames[6][4] = "Rowe";
        batsmanNames[6][3] = "Clyde";
        batsmanNames[6][2] = "Gilbert";
        batsmanNames[6][1] = "Joseph";
        batsmanNames[6][0] = "Warren";
        batsmanNames[0][4] = "George";
        batsmanNames[0][3] = "Paul";
        batsmanNames[0][2] = "Matt";
        batsmanNames[0][1] = "Simon";
        batsmanNames[0][0] = "Terry";
        // Each team has exactly two bowlers, at columns 0 and 1, with the same team row order as
        // batsmanNames.
        bowlerNames[1][0] = "Dustin";
        bowlerNames[1][1] = "Hugh";
        bowlerNames[7][0] = "Kunal";
        bowlerNames[7][1] = "Vishal";
        bowlerNames[2][0] = "Andrew";
        bowlerNames[2][1] = "Roger";
        bowlerNames[3][0] = "Omar";
        bowlerNames[3][1] = "Parvez";
        bowlerNames[4][0] = "Chandra";
        bowlerNames[4][1] = "Lasantha";
        bowlerNames[5][0] = "Russel";
        bowlerNames[5][1] = "Keith";
        bowlerNames[6][0] = "Derik";
        bowlerNames[6][1] = "Marcus";
        bowlerNames[0][0] = "Bill";
        bowlerNames[0][1] = "Larry";

        for (int i = 0; i < 5; i++) {
            batsmanScores[i] = 0;
        }

        // teamRecords columns are [0], [1] and [2], which feed the score formula in computeScores,
        // and [3], which holds the derived score.
        for (int i = 0; i < 8; i++) {
            for (int k = 0; k < 4; k++) {
                teamRecords[i][k] = 0;
            }
        }
        // The negative values are the platform's arrow key codes. Only fire is looked up through
        // getKeyCode.
        fireKey = getKeyCode(FIRE);
        keyLeft = -3;
        keyRight = -4;
        keyUp = -1;
        keyDown = -2;
        key1 = KEY_NUM1;
        key2 = KEY_NUM2;
        key3 = KEY_NUM3;
        key4 = KEY_NUM4;
        key5 = KEY_NUM5;
        key6 = KEY_NUM6;
        key7 = KEY_NUM7;
        key8 = KEY_NUM8;
        key9 = KEY_NUM9;
        key0 = KEY_NUM0;
        keyStar = KEY_STAR;
        keyHash = KEY_POUND;

        // Without platform double buffering, frames go to an off-screen image of the logical size,
        // and paint() copies it to the screen.
        if (!isDoubleBuffered()) {
            buffer = Image.createImage(screenWidth, screenHeight);
        }
        // Must run after the key codes above are set, because it copies them.
        setDefaultKeys();
    }

    /**
     * Advances loadingStep as a progress count and forces a synchronous repaint of the game's other
     * canvas, so loading progress shows between image loads.
     */
    public void refresh() {
        loadingStep++;
        midlet.canvas.repaint();
        midlet.canvas.serviceRepaints();
    }

    /**
     * Default shot bindings: the digit keys '4' to '9' are copied into the shot-key fields.
     */
    void setDefaultKeys() {
        offDriveKey = key4;
        defenceKey = key5;
        onDriveKey = key6;
        cutKey = key7;
        straightDriveKey = key8;
        pullKey = key9;
    }

    /**
     * Clears per-innings and per-ball state. paint() calls it on every frame of screens 2, 23 and
     * 24, so those screens show freshly reset state and draw a new random marker each frame unless
     * screenState is 24.
     */
    public void reset() {
        drawPhase = 1;
        phase = 2;
        directionY = 0;
        directionX = 0;
        deliveryFrame = 0;
        drawCount = 0;
        runsScored = 0;
        dx = 0;
        ballTimer = 0;
        lastBall = 0;
        delayTicks = 0;
        ballDuration = 100;
        paused = false;
        demoMode = false;
        secondInnings = false;
        flash = false;
        // The unsigned shift clears the sign bit, so the modulo gives 0 to 19 rather than a
        // possibly negative value.
        randomRange = (random.nextInt() >>> 1) % 20;
        ballsBowled = 0;
        ballTime = 0;
        offDrivePlayed = false;
        defencePlayed = false;
        onDrivePlayed = false;
        cutPlayed = false;
        straightDrivePlayed = false;
        pullPlayed = false;
        dirty = false;
        zoneTopLeft = false;
        zoneTopCenter = false;
        zoneTopRight = false;
        zoneBottomLeft = false;
        zoneBottomCenter = false;
        zoneBottomRight = false;
        appealed = false;
        answered = false;
        offDrivePractice = false;
        straightDrivePractice = false;
        onDrivePractice = false;
        cutPractice = false;
        defencePractice = false;
        pullPractice = false;
        stumpsBroken = false;
        ballHit = false;
        noRun = false;
        runs = 0;
        lastSwingTick = 0;
        phase2 = 0;
        selectedTeam = 0;
        animStep = 0;
        ballsSinceReset = 0;
        overNumber = 0;
        keyState = 0;
        battingTeam = 0;
        bowlingTeam = 0;

        // Screen 24 is the demo intro, which uses fixed positions so it looks the same every time.
        // Other screens randomise by adding 0 to 19, so markerY falls in 76 to 95 and markerX in
        // 60 to 79.
        if (screenState != 24) {
            markerY = (random.nextInt() >>> 1) % 20 + 76;
            markerX = (random.nextInt() >>> 1) % 20 + 60;
            offsetX = (random.nextInt() >>> 1) % 20;
            offsetY = (random.nextInt() >>> 1) % 20;
        } else {
            markerY = 76;
            markerX = 60;
            offsetX = 0;
            offsetY = 0;
        }

        for (int i = 0; i < 5; i++) {
            batsmanScores[i] = 0;
        }
        strikerRuns = 0;
        strikerFours = 0;
        strikerSixes = 0;
        strikerSingles = 0;
        nonStrikerRuns = 0;
        otherFours = 0;
        otherSixes = 0;
        otherSingles = 0;
        gameOver = false;
    }

    /**
     * The buffer copy to the screen happens before this frame's drawing, so the screen shows the
     * previous frame's buffer contents, one frame behind.
     */
    protected void paint(Graphics graphics) {
        Graphics graphics1 = graphics;
        if (buffer != null) {
            graphics = buffer.getGraphics();
        }
        if (graphics != graphics1) {
            graphics1.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        // Drawing is clipped to the 96x65 logical area.
        graphics.setClip(0, 0, screenWidth, screenHeight);
        switch (screenState) {

            case 1:
                drawKeyPrompt(graphics);
                break;

            case 2:
                reset();
                loadText(1);
                paintMainMenu(graphics);
                animTick++;
                if (animTick > 3) {
                    animTick = 1;
                }
                break;

            case 3:
                drawTeamSelector(graphics);
                break;

            // Screen 5 is live play. A pause request sends it to the pause menu, 500, which clears
            // the request.
            case 5:
                secondInnings = false;
                demoMode = false;
                paused = true;
                paintScene(graphics);
                if (pauseRequested) {
                    screenState = 500;
                }
                break;

            case 6:
                drawHelpScreen(graphics);
                break;

            case 7:
                drawAboutScreen(graphics);
                break;

            case 8:
                drawSettingsScreen(graphics);
                animTick++;
                if (animTick > 3) {
                    animTick = 1;
                }
                break;

            case 9:
                drawRankingScreen(graphics);
                break;

            case 20:
                paintContinueMenu(graphics);
                animTick++;
                if (animTick > 3) {
                    animTick = 1;
                }
                break;

            case 21:
                paintDifficultyMenu(graphics);
                animTick++;
                if (animTick > 3) {
                    animTick = 1;
                }
                break;

            case 22:
                paintScoreboard(graphics);
                break;

            case 23:
                reset();
                drawModeMenu(graphics);
                animTick++;
                if (animTick > 3) {
                    animTick = 1;
                }
                break;

            case 24:
                reset();
                advanceFrame(graphics);
                demoMode = true;
                paused = true;
                secondInnings = false;
                drawShotMenu(graphics);
                animTick++;
                if (animTick > 3) {
                    animTick = 1;
                }
                break;

            case 25:
                demoMode = true;
                paused = true;
                secondInnings = false;
                drawGameScreen(graphics);
                break;

            case 31:
                drawTeamBox(graphics);
                break;

            case 51:
                drawWinner(graphics);
                break;

            case 52:
                drawLoss(graphics);
                break;

            case 53:
                drawTie(graphics);
                break;

            case 71:
                drawControlsScreen(graphics);
                break;

            // Unlike the menus, which cycle animTick from 1 to 3, this screen cycles it from 0 to
            // 8.
            case 81:
                drawKeyConfigScreen(graphics);
                animTick++;
                if (animTick > 8) {
                    animTick = 0;
                }
                break;

            case 100:
                drawQuitDialog(graphics);
                break;

            case 201:
                drawLoading(graphics);
                break;

            case 231:
                attempts = 1;
                drawNetPracticeMenu(graphics);
                break;

            // animTick is not reset here, so it needs a reset before entering this screen or the
            // jump to 25 comes early.
            case 241:
                drawDriveMenu(graphics);
                animTick++;
                if (animTick > 25) {
                    screenState = 25;
                }
                break;

            case 499:
                drawScoreboard(graphics);
                animTick++;
                if (animTick >= 20) {
                    screenState = 5;
                    animTick = 0;
                }
                break;

            case 500:
                drawPauseMenu(graphics);
                if (pauseRequested) {
                    pauseRequested = false;
                }
                break;
            // Screens 501, 504, 506, 510 and 521 are timed result displays. Each returns to play,
            // 5, or to the demo, 25, once animTick reaches its limit, and resets animTick to 0.
            case 501:
                boundary = false;
                drawCricketScene(graphics);
                animTick++;
                if (animTick >= 55) {
                    if (!demoMode) {
                        screenState = 5;
                    } else {
                        screenState = 25;
                    }
                    animTick = 0;
                }
                if (pauseRequested) {
                    screenState = 500;
                }
                break;

            case 504:
                drawCricketScene(graphics);
                animTick++;
                if (animTick >= 55) {
                    if (!demoMode) {
                        screenState = 5;
                    } else {
                        screenState = 25;
                    }
                    animTick = 0;
                    boundary = false;
                }
                if (pauseRequested) {
                    screenState = 500;
                }
                break;

            case 506:
                paintBall(graphics);
                animTick++;
                if (animTick >= 50) {
                    if (!demoMode) {
                        screenState = 5;
                    } else {
                        screenState = 25;
                    }
                    animTick = 0;
                }
                if (pauseRequested) {
                    screenState = 500;
                }
                break;

            case 510:
                paintOverBar(graphics);
                animTick++;
                if (animTick >= 20) {
                    // The pause check is overwritten a few lines below in the same frame, so this
                    // screen never actually goes to 500.
                    if (pauseRequested) {
                        screenState = 500;
                    }
                    if (!demoMode) {
                        screenState = 5;
                    } else {
                        screenState = 25;
                    }
                    animTick = 0;
                }
                break;

            case 521:
                paintOut(graphics);
                animTick++;
                // Real play holds this screen for 85 ticks and the demo for 20. The inner demoMode
                // checks always pick the branch the outer check already chose.
                if (!demoMode) {
                    if (animTick >= 85) {
                        if (!demoMode) {
                            screenState = 5;
                        } else {
                            screenState = 25;
                        }
                        animTick = 0;
                    }
                } else if (animTick >= 20) {
                    if (!demoMode) {
                        screenState = 5;
                    } else {
                        screenState = 25;
                    }
                    animTick = 0;
                }
                if (pauseRequested) {
                    screenState = 500;
                }
                break;

            default:
                break;
        }
    }

    /**
     * 0 loads about.txt and any other value loads help.txt. Both go into helpLines, which has 43
     * slots. Entries end with '~', and text after the last '~' is dropped.
     */
    public void loadText(int i) {
        InputStream fileIS = null;
        String fileName = null;
        if (i == 0) {
            fileName = "about.txt";
            helpLines = new String[43];
        } else {
            fileName = "help.txt";
        }

        try {
            int j = 0;
            // getResourceAsStream returns null when the resource is missing, and the read loop
            // would then throw NullPointerException, which the IOException handler does not catch.
            fileIS = getClass().getResourceAsStream("/" + fileName);
            StringBuffer stringbuf = new StringBuffer();
            byte[] readBytes = new byte[1];
            while (fileIS.read(readBytes) != -1) {
                // entries are separated by '~'
                if (readBytes[0] == 126) {
                    helpLines[j] = stringbuf.toString();
                    j++;
                    stringbuf = new StringBuffer();
                } else {
                    // Each byte is decoded on its own with the platform encoding, so only
                    // single-byte characters come through intact.
                    stringbuf.append(new String(readBytes));
                }
            }
            fileIS.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Positions outside 4 to 60 are mapped to -20, which puts them off-screen instead of clamping
     * them to the edge.
     */
    private int clampRowY(int i) {
        if (i < 4) {
            return -20;
        }
        if (i > 60) {
            return -20;
        } else {
            return i;
        }
    }

    /**
     * Like clampRowY, but the lower bound moves up by j. For example, with j = 10, values below
     * 14 give -20.
     */
    private int clampRange(int i, int j) {
        if (i < 4 + j) {
            return -20;
        }
        if (i > 60) {
            return -20;
        } else {
            return i;
        }
    }

    public void loadPracticeText() {
        InputStream fileIS = null;
        int j;
        try {
            j = 0;
            fileIS = getClass().getResourceAsStream("/practice.txt");
            String stringbuf = "";
            byte[] readBytes = new byte[1];
            while (fileIS.read(readBytes) != -1) {
                String s = new String(readBytes);
                if (s.equals("~")) {
                    netMenuItems[j] = stringbuf;
                    stringbuf = "";
                    j++;
                } else {
                    stringbuf = stringbuf + new String(readBytes);
                }
            }
            fileIS.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Loads scenarioN.txt into labels, which has 2 slots, skipping blank entries. Entry 0 must
     * hold comma-terminated integers. A value with no trailing comma is never parsed.
     */
    public void loadScenario(int i) {
        InputStream fileIS = null;
        int j = 0;
        try {
            fileIS = getClass().getResourceAsStream("/scenario" + i + ".txt");
            String stringbuf = "";
            byte[] readBytes = new byte[1];
            while (fileIS.read(readBytes) != -1) {
                String s = new String(readBytes);
                if (s.equals("~")) {
                    if (!stringbuf.trim().equals("")) {
                        labels[j] = stringbuf;
                        j++;
                    }
                    stringbuf = "";
                } else {
                    stringbuf = stringbuf + new String(readBytes);
                }
            }
            fileIS.close();
            int k = 0;
            String s1;
            char tempString[] = labels[0].toCharArray();
            s1 = "";
            // first entry holds comma-terminated scenario values
            for (int l = 0; l < tempString.length; l++) {
                String s = new String("" + tempString[l]);
                if (s.equals(",")) {
                    switch (k) {
                        case 0:
                            // baseRuns has to be parsed before case 3, which subtracts it. The
                            // field order in the file sets this order.
                            baseRuns = Integer.parseInt(s1);
                            break;
                        case 1:
                            // The file holds the wickets down, so a file value of 3 gives
                            // wicketsLeft 7.
                            wicketsLeft = 10 - Integer.parseInt(s1);
                            break;
                        case 2:
                            oversBowled = Integer.parseInt(s1);
                            // Based on 300 balls, which is 50 overs of 6. For example, 20 overs
                            // bowled gives maxDeliveries 300 - 120 = 180.
                            maxDeliveries = 300 - 6 * oversBowled;
                            break;
                        case 3:
                            // For example, a value of 12 with baseRuns 2 gives targetRuns 11.
                            targetRuns = Integer.parseInt(s1) - baseRuns + 1;
                            break;
                        default:
                    }
                    k++;
                    s1 = "";
                    j++;
                } else {
                    s1 += s;
                }
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Points are 10 per [0], plus 5 per [2], minus 5 per [1]. For example, 3, 1, 2 gives 30 + 10 -
     * 5 = 35. This also resets sortedIndex to the identity order ready for sortByScore.
     */
    void computeScores() {
        for (int i = 0; i < 8; i++) {
            teamRecords[i][3] = 10 * teamRecords[i][0] + 5 * teamRecords[i][2] - 5 * teamRecords[i][1];
            sortedIndex[i] = i;
        }

        for (int i = 0; i < 8; i++) {
            sortedScore[i] = teamRecords[i][3];
        }
    }

    /**
     * Selection-style sort into descending order. It swaps whenever a later score beats the
     * current best, moving sortedIndex with it, so sortedIndex[0] ends up as the team with the top
     * score. The order among equal scores is not kept.
     */
    void sortByScore() {
        int p = 0;
        for (int i = 0; i < 8; i++) {
            p = sortedScore[i];
            for (int j = i; j < 8; j++) {
                if (sortedScore[j] > p) {
                    int idx = sortedIndex[j];
                    sortedIndex[j] = sortedIndex[i];
                    sortedIndex[i] = idx;
                    p = sortedScore[j];
                    sortedScore[j] = sortedScore[i];
                    sortedScore[i] = p;
                }
            }
        }
    }


/**
 * Full-screen canvas that draws the pause overlay, the help, controls and settings screens and the
 * key-configuration screen; subState, scrollOffset and animTick decide which item, which scroll
 * position and which animation frame are drawn.
 */
  void drawPauseMenu(Graphics db){
    db.setColor(153<<16 | 153<<8 | 153);
    db.fillRoundRect(screenWidth/2-35,screenHeight/2-7,75,12,5,5);
    db.setColor(0<<16  | 0<<8  | 0);
    db.drawRoundRect(screenWidth/2-35,screenHeight/2-7,75,12,5,5);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    db.drawString("Game paused",screenWidth/2-29,screenHeight/2-5, Graphics.LEFT|Graphics.TOP);

    // The short bars at the bottom right are drawn only in demo mode before the ball is hit.
    if(demoMode&& !ballHit){
      db.setColor(85<<16 | 170<<8 | 0);
      db.fillRect(screenWidth-45,screenHeight-14,45,14);
      db.setColor(255<<16 | 204<<8 | 102);
      db.fillRect(screenWidth-45,screenHeight-14,38,14);
      db.setColor(255<<16 | 255<<8 | 255);
      db.drawLine(40,screenHeight-2,screenWidth,screenHeight-2);
    }

    // 499 is the only value that gets the full-width grey soft-key bar; any other value draws the
    // labels straight on the background in black.
    if( savedScreen ==499 ){
      db.setColor(153<<16 | 153<<8 | 153);
      db.fillRoundRect( 0,
        screenHeight-14,
        screenWidth,
        12,5,5);
      db.setColor(0<<16 | 0<<8 | 0);
      db.drawRoundRect( 0,
        screenHeight-14,
        screenWidth,
        12,5,5);
    } else db.setColor(0<<16  | 0<<8  | 0);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString(
      "Resume",screenWidth-38,screenHeight-12, Graphics.LEFT|Graphics.TOP);
    // The left soft key reads "Back" in demo mode and "Menu" otherwise; "Resume" is always shown
    // on the right.
    if (!demoMode)
      db.drawString("Menu",3,screenHeight-12, Graphics.LEFT|Graphics.TOP);
    else
      db.drawString("Back",3,screenHeight-12, Graphics.LEFT|Graphics.TOP);
  }

  void drawHelpScreen(Graphics db){
      //background
    db.setColor(85<<16 | 170<<8 | 0);
    // Fixed 120x140 fill; on a larger screen the area outside it keeps what was drawn before.
    db.fillRect(0,0,120,140);
      //frame
    db.setColor(173<<16 | 222<<8 | 129);
    // The black fill sits 2 pixels lower and further right than the light fill that follows, which
    // leaves a dark shadow on the right and bottom edges.
    db.setColor(0<<16 | 0<<8 | 0);
    db.fillRect(4,4,screenWidth-4,screenHeight-15);
    db.setColor(173<<16 | 222<<8 | 129);
    db.fillRect(2,2,screenWidth-4,screenHeight-15);
    int x1=3, dY2=11, x2=16, y2=15, y_start_num=13;
    db.setColor(165<<16 | 16<<8 | 46);
    db.setColor(11<<16 | 106<<8 | 15);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
      //item name
    db.drawString("Help",33,y_start_num-dY2, Graphics.LEFT|Graphics.TOP);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    // Clipping keeps scrolled lines off the title and the soft-key row; it must be reset after the
    // loop or later drawing is cut off.
    db.setClip(x1,y_start_num,screenWidth-5,screenHeight-25);
    for(int i=0; i< helpLines.length
      && helpLines[i]!=null; i++)
      db.drawString( helpLines[i],x1,
        clampRowY(y_start_num+10*(i-scrollOffset)),
        Graphics.LEFT|Graphics.TOP );
    db.setClip(0,0,screenWidth,screenHeight);
    db.setColor(0<<16 | 0<<8 | 0);
    db.drawString("Menu",3,screenHeight-10, Graphics.LEFT|Graphics.TOP);
  }

  void drawControlsScreen(Graphics db){
    db.setColor(85<<16 | 170<<8 | 0);
    db.fillRect(0,0,120,140);
    db.setColor(173<<16 | 222<<8 | 129);
    db.setColor(0<<16 | 0<<8 | 0);
    db.fillRect(4,4,screenWidth-4,screenHeight-15);
    db.setColor(173<<16 | 222<<8 | 129);
    db.fillRect(2,2,screenWidth-4,screenHeight-15);
    int x1=3, dY2=10, x2=16, y2=15, y_start_num=13;
    db.setColor(165<<16 | 16<<8 | 46);
    db.setColor(11<<16 | 106<<8 | 15);

    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString("Controls",25,y_start_num-dY2,
      Graphics.LEFT|Graphics.TOP);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    // The clip height is one pixel less than on the help screen.
    db.setClip(x1,y_start_num,screenWidth-5,screenHeight-26);

    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString("   Default keys",x1,
      clampRowY(y_start_num+dY2*(0-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("Key       Action",x1,
      clampRowY(y_start_num+dY2*(1-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("4  -   Off Drive",x1,
      clampRowY(y_start_num+dY2*(2-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("5  -   Defence",x1,
      clampRowY(y_start_num+dY2*(3-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("6  -   On Drive",x1,
      clampRowY(y_start_num+dY2*(4-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("7  -   Cut",x1,
      clampRowY(y_start_num+dY2*(5-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("8  -   Straight",x1,
      clampRowY(y_start_num+dY2*(6-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    db.drawString("9  -   Pull",x1,
      clampRowY(y_start_num+dY2*(7-scrollOffset)),
      Graphics.LEFT|Graphics.TOP);
    // The instruction line is split around a small hand-drawn cross placed between the quote
    // marks, which the two drawLine calls below draw with its centre at x1+35 and 6 pixels below
    // the text top.
    db.drawString("When '",x1,
      clampRowY(y_start_num+dY2*(8-scrollOffset))+3,
      Graphics.LEFT|Graphics.TOP);
    db.drawString("' stops,",x1+43,
      clampRowY(y_start_num+dY2*(8-scrollOffset))+3,
      Graphics.LEFT|Graphics.TOP);
    db.drawString("play your shot.",x1,
      clampRowY(y_start_num+dY2*(9-scrollOffset))+3,
      Graphics.LEFT|Graphics.TOP);
    db.drawLine(x1+35-2,
      clampRowY(y_start_num+dY2*(8-scrollOffset))+3+3,
      x1+35+2,
      clampRowY(y_start_num+dY2*(8-scrollOffset))+3+3 );
    db.drawLine(x1+35,
      clampRowY(y_start_num+dY2*(8-scrollOffset))+3+3-2,
      x1+35,
      clampRowY(y_start_num+dY2*(8-scrollOffset))+3+3+2 );

    db.setClip(0,0,screenWidth,screenHeight);
    db.setColor(0<<16 | 0<<8 | 0);
    db.drawString("Menu",3,screenHeight-10, Graphics.LEFT|Graphics.TOP);
  }

  void drawSettingsScreen(Graphics db){
    db.setColor(85<<16 | 170<<8 | 0);
    db.fillRect(0,0,120,140);
    db.setColor(173<<16 | 222<<8 | 129);
    db.drawRect(2,2,screenWidth-4,screenHeight-4);
    int y=5, x1=9, dY=x1+4, dYtxt = dY, dY2=9, dy2=x1, x0=0;
    db.setColor(165<<16 | 16<<8 | 46);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    db.drawString("Settings",27,y, Graphics.LEFT|Graphics.TOP);

    // Clips the arrows and bars to the title and the first three item rows.
    db.setClip(0,0,screenWidth,y+4*dY);

      //highlight bars behind the visible items
    db.setColor(255<<16 | 252<<8 | 0);
    // Three highlight bars at fixed rows 1 to 3 give a window three items tall; the five items
    // scroll through it as scrollOffset changes.
    db.fillRoundRect(x1+x0,y+1*dY-1,72,10,2,2);
    db.fillRoundRect(x1+x0,y+2*dY-1,72,10,2,2);
    db.fillRoundRect(x1+x0,y+3*dY-1,72,10,2,2);

      //scroll arrows
    db.setColor(0<<16 | 105<<8 | 8);
    // A triangle pointing up next to row 1 and one pointing down next to row 3, each drawn line by
    // line from 1 to 7 pixels wide.
    db.drawLine(screenWidth-11+3,6+1*dY,screenWidth-11+3,6+1*dY);
    db.drawLine(screenWidth-11+2,7+1*dY,screenWidth-11+4,7+1*dY);
    db.drawLine(screenWidth-11+1,8+1*dY,screenWidth-11+5,8+1*dY);
    db.drawLine(screenWidth-11,9+1*dY,screenWidth-11+6,9+1*dY);
    db.drawLine(screenWidth-11+3,9+3*dY,screenWidth-11+3,9+3*dY);
    db.drawLine(screenWidth-11+2,8+3*dY,screenWidth-11+4,8+3*dY);
    db.drawLine(screenWidth-11+1,7+3*dY,screenWidth-11+5,7+3*dY);
    db.drawLine(screenWidth-11,6+3*dY,screenWidth-11+6,6+3*dY);

    // The item text is clipped to the band holding the three highlighted rows.
    db.setClip(x1-7,y+dY,screenWidth-5,y+dY+dY+4);
    db.setColor(165<<16 | 16<<8 | 46);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    // The first item reads "Sound on" or "Sound off" from soundOn.
    if (soundOn)
      db.drawString("Sound on",x1+dY2,clampRowY(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    else
      db.drawString("Sound off",x1+dY2,clampRowY(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Set rankings",x1+dY2,clampRowY(y+dYtxt*(2-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Reset keys",x1+dY2,clampRowY(y+dYtxt*(3-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Default keys",x1+dY2,clampRowY(y+dYtxt*(4-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    db.drawString("Menu",x1+dY2,clampRowY(y+dYtxt*(5-scrollOffset)), Graphics.LEFT|Graphics.TOP);
    // The darker red set here colours the chosen item drawn again over the plain list.
    db.setColor(120<<16 | 12<<8 | 33);
    int y2=1, x2=-4;

    switch (subState){
    case 1:
      // The cursor is drawn 1 pixel above the text row and 4 pixels left of x1.
      db.drawImage(cursorImage,x1+x2,clampRowY(y-y2+dY*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      if (soundOn)
        db.drawString("Sound on",x1+dY2,
          clampRowY(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      else
        db.drawString("Sound off",x1+dY2,
          clampRowY(y+dYtxt*(1-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 2:
      db.drawImage(cursorImage,x1+x2,
        clampRowY(y-y2+dY*(2-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Set rankings",x1+dY2,
        clampRowY(y+dYtxt*(2-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 3:
      db.drawImage(cursorImage,x1+x2,clampRowY(y-y2+dY*(3-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Reset keys",x1+dY2,
        clampRowY(y+dYtxt*(3-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 4:
      db.drawImage(cursorImage,x1+x2,clampRowY(y-y2+dY*(4-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Default keys",x1+dY2,
        clampRowY(y+dYtxt*(4-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    case 5:
      db.drawImage(cursorImage,x1+x2,clampRowY(y-y2+dY*(5-scrollOffset)), Graphics.LEFT|Graphics.TOP );
      db.drawString("Menu",x1+dY2,
        clampRowY(y+dYtxt*(5-scrollOffset)), Graphics.LEFT|Graphics.TOP);
      break;
    }
    db.setClip(0,0,screenWidth,screenHeight);
    db.setColor(0<<16 | 0<<8 | 0);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    db.drawString("Menu",3,screenHeight-10, Graphics.LEFT|Graphics.TOP);
    db.drawString("Select",screenWidth-33,screenHeight-10, Graphics.LEFT|Graphics.TOP);
  }

  /**
   * Maps a key code to the digit 0 to 9 by comparing it with the ten stored key fields in order,
   * so if two fields hold the same code the earlier one wins; with no match the given result comes
   * back unchanged.
   */
  public int keyToNumber(int key, int result){
    if(key==key1) result= 1;
    else if (key == key2) result= 2;
    else if (key == key3) result= 3;
    else if (key == key4) result= 4;
    else if (key == key5) result= 5;
    else if (key == key6) result= 6;
    else if (key == key7) result= 7;
    else if (key == key8) result= 8;
    else if (key == key9) result= 9;
    else if (key == key0 ) result= 0;
    return result;
  }

  void drawKeyConfigScreen(Graphics db){
    db.setColor(85<<16 | 170<<8 | 0);
    db.fillRect(0,0,120,140);
    db.setColor(173<<16 | 222<<8 | 129);
    db.drawRect(2,2,screenWidth-4,screenHeight-4);

    int y=12, x1=29, dY=9, x2=0, y2=8, dY2=7, y3=11, dy3=13, y4=15;
    db.setColor(255<<16 | 252<<8 | 0);
    db.fillRoundRect(dY2+dY,y2-1,72,10,2,2);
    db.setColor(165<<16 | 16<<8 | 46);
    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
      Font.SIZE_SMALL));
    int dy4=7, x3=13, y5=10;
    db.setColor(120<<16 | 12<<8 | 33);

    // Past frame 5 the bowler image is drawn, and since the inner switches cover only 0 to 5 the
    // selected item adds no frame.
    if (animTick>5){
      // Clip to a single 41x42 cell; shifting the image by -41, -82 or -123 horizontally and -42
      // vertically brings a different cell of the sheet into this window.
      db.setClip(x1+x3,y-dy4+y5,41,42);
      db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
        Graphics.LEFT|Graphics.TOP);
      // Resets the clip to a fixed 176x208 area rather than the screen size.
      db.setClip(0,0,176,208);
    }

    switch (subState){
    case 1:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-82,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-123,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      // x2 is 0, so a shot key matching none of the ten fields shows as 0.
      db.drawString("Off  -  Num:"+keyToNumber(offDriveKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 2:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3-41,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3-82,y-dy4+y5-42,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      db.drawString("Straight-:"+keyToNumber(straightDriveKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 3:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5, Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3,y-dy4+y5, Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-41,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      db.drawString("On  -   Num:"+keyToNumber(onDriveKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 4:
      switch(animTick)
      {
      case 0: case 1:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 2:  case 3:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-82,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP);
        db.setClip(0,0,176,208);
        break;
      case 4: case 5:
        db.setClip(x1+x3,y-dy4+y5,41,42);
        db.drawImage(altKeyImage,x1+x3-123,y-dy4+y5,
          Graphics.LEFT|Graphics.TOP );
        db.setClip(0,0,176,208);
        break;
      }
      db.drawString("Cut  -  Num:"+keyToNumber(cutKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 5:
        switch(animTick)
        {
        case 0: case 1:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP);
          db.setClip(0,0,176,208);
          break;
        case 2:  case 3:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3-41,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        case 4: case 5:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3-82,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        }
      db.drawString("Defence-:"+keyToNumber(defenceKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;

    case 6:
        switch(animTick)
        {
        case 0: case 1:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(bowlerImage,x1+x3,y-dy4+y5,
            Graphics.LEFT|Graphics.TOP  );
          db.setClip(0,0,176,208);
          break;
        case 2:  case 3:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(altKeyImage,x1+x3,y-dy4+y5-42,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        case 4: case 5:
          db.setClip(x1+x3,y-dy4+y5,41,42);
          db.drawImage(altKeyImage,x1+x3-41,y-dy4+y5-42,
            Graphics.LEFT|Graphics.TOP );
          db.setClip(0,0,176,208);
          break;
        }
      db.drawString("Pull -  Num:"+keyToNumber(pullKey, x2),dY2+dy3,y2,
        Graphics.LEFT|Graphics.TOP);
      break;
    }

    db.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
      Font.SIZE_SMALL));
    db.setColor(0<<16 | 0<<8 | 0);
    // The labels sit 3 pixels higher than on the other screens.
    db.drawString(" Back",3,screenHeight-13, Graphics.LEFT|Graphics.TOP);
    db.drawString(" Next",screenWidth-28,screenHeight-13,
      Graphics.LEFT|Graphics.TOP);
  }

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

        // Always walks all 8 entries; sortedIndex must hold valid team indices 0..7, because each
        // one indexes both teamNames and teamRecords.
        for (int i = 0; i < 8; i++) {
            // Row y is topY plus (i - scrollOffset + 1) * 10, so row 0 sits one 10-pixel step
            // below the column header; scrollOffset 2 puts row 2 at topY + 10, i.e. 23, before
            // clampRowY is applied.
            int y = clampRowY(topY + (i - scrollOffset + 1) * 10);

            // rank number + team name
            g.drawString(
                    "" + (i + 1) + "." + teamNames[sortedIndex[i]],
                    centerX, y,
                    Graphics.TOP | Graphics.LEFT);

            // stats W / L / T
            for (int j = 0; j < 3; j++) {
                g.drawString("" + teamRecords[sortedIndex[i]][j],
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
        // The loop stops at the first null entry, so helpLines must be filled from index 0 with
        // no gaps; anything after a null is never shown.
        for (int i = 0; i < helpLines.length && helpLines[i] != null; i++) {
            // Unlike the ranking list, there is no +1 row offset here: with scrollOffset 0, line 0
            // is drawn at topY (13), right at the top of the clip.
            int y = clampRowY(listTopY + (i - scrollOffset) * 10);

            g.drawString(
                    "" + helpLines[i],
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
        // Same first-null stop as the about list; netMenuItems must be filled contiguously
        // from index 0.
        for (int i = 0; i < netMenuItems.length && netMenuItems[i] != null; i++) {
            int y = clampRowY(listTopY + (i - scrollOffset) * 10);

            g.drawString(
                    "" + netMenuItems[i],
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

            // State 500 is not saved to savedScreen, so returning from state 20 falls back to
            // whatever was stored before, not to 500.
            if (screenState != 500) {
                savedScreen = screenState;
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
        // silent; soundOn decides between playing and stopping everything.
        if (animTick > 3) {
            if (soundOn) {
                soundPlayer.playBg5();
            } else {
                soundPlayer.stopAll();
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
        drawNumber(baseRuns + runs, cricketBallX, cricketBallY + 1, g, 1);
        // The second value is skipped when wicketsLeft is 0; otherwise 10 - wicketsLeft is shown,
        // e.g. wicketsLeft 7 draws 3.
        if (wicketsLeft != 0) {
            drawNumber(10 - wicketsLeft, cricketBallX + 23, cricketBallY + 1, g, 1);
        }
        drawNumber(oversBowled + overNumber, cricketBallX, cricketBallY + lineHeight - 2, g, 1);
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
        g.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);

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
        if (offDrivePractice) {
            // keyToNumber is always called with keyMode 0 here, so the key variable for each shot
            // decides which number is printed.
            g.drawString("Press " + keyToNumber(offDriveKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the Off drive", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (straightDrivePractice) {
            g.drawString("Press " + keyToNumber(straightDriveKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("Straight drive", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (onDrivePractice) {
            g.drawString("Press " + keyToNumber(onDriveKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the On drive", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (cutPractice) {
            g.drawString("Press " + keyToNumber(cutKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the Cut shot", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (defencePractice) {
            g.drawString("Press " + keyToNumber(defenceKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("Forward defence", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }
        if (pullPractice) {
            g.drawString("Press " + keyToNumber(pullKey, keyMode) + " to play", boxX + 5, boxY + 5, Graphics.TOP | Graphics.LEFT);
            g.drawString("the Pull shot", boxX + 5, boxY + 20, Graphics.TOP | Graphics.LEFT);
        }

        // ===== bottom navigation =====
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);

        g.drawString("Back", 3, screenHeight - 12, Graphics.TOP | Graphics.LEFT);
        g.drawString("Pause", screenWidth - 37, screenHeight - 12, Graphics.TOP | Graphics.LEFT);
    }

    void drawGameScreen(Graphics g) {
        // ballSpeed and ballFrames are reset to 10 and 15 on every frame, so any value set
        // elsewhere only lasts until the next paint.
        ballSpeed = 10;
        ballFrames = 15;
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
            if (!stumpsBroken) {
                g.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(brokenStumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);
            }
            if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4) {
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
            }
        }
        // gameOver repaints the whole background over whatever was drawn above, and it clears
        // itself once deliveryFrame reaches 14.
        if (gameOver) {
            g.setColor(85, 170, 0);
            g.fillRect(0, 0, 120, 140);
            drawTopBanner(g, 0);
            if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4 && wicketsLeft > 0) {
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
            }
            // Only a 30x38 window centred on screen is shown. Drawing ballImage 90 pixels to the
            // left selects a different frame from the strip through that window.
            g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(ballImage, screenWidth / 2 - 90 - 15, screenHeight - ballImage.getHeight() + 20 - 18,
                    Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
            if (deliveryFrame >= 14) {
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
        // straightDrivePractice gives 7 + 5 = 12. This value lasts only until the second chain
        // overwrites it.
        if (offDrivePractice) {
            randomRange = 3;
        }
        if (straightDrivePractice) {
            randomRange = 7;
        }
        if (onDrivePractice) {
            randomRange = 3;
        }
        if (cutPractice) {
            randomRange = 7;
        }
        if (defencePractice) {
            randomRange = 3;
        }
        if (pullPractice) {
            randomRange = 7;
        }
        // randomRange is a static field set by the chains above, so whatever the second chain
        // leaves behind is still there when the first comparison runs on the next frame.
        if (drawCount == randomRange + 5) {
            drawPhase = 2;
        }
        // The second chain sets the drawCount for leaving phase 2: 2 * randomRange + 10, e.g.
        // onDrivePractice gives 6 + 6 + 10 = 22. That must be later than the first threshold for
        // the ball animation to run.
        if (offDrivePractice) {
            randomRange = 4;
        }
        if (straightDrivePractice) {
            randomRange = 5;
        }
        if (onDrivePractice) {
            randomRange = 6;
        }
        if (cutPractice) {
            randomRange = 1;
        }
        if (defencePractice) {
            randomRange = 5;
        }
        if (pullPractice) {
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
            // updateSelection and deliveryFrame++ run on every frame until drawPhase changes.
            if (animCounter > 4) {
                updateSelection();
                deliveryFrame++;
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
                // lastSwingTick only when dirty is set, then clears dirty; noRun is set when the
                // paired option is not the primary one.
                if (answered == false) {
                    if (offDrivePlayed) {
                        if (zoneTopLeft) {
                            if (dirty) {
                                lastSwingTick = deliveryFrame;
                            }
                        } else if (zoneBottomLeft) {
                            noRun = true;
                            if (dirty) {
                                lastSwingTick = deliveryFrame;
                            }
                        }
                        dirty = false;
                        answered = true;
                    } else {
                        if (onDrivePlayed) {

                            if (zoneTopRight) {
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            } else if (zoneBottomRight) {
                                noRun = true;
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                            dirty = false;
                            answered = true;
                        } else if (cutPlayed) {
                            if (zoneBottomLeft) {
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            } else if (zoneTopLeft) {
                                noRun = true;
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                            dirty = false;
                            answered = true;
                        } else if (straightDrivePlayed) {
                            if (zoneBottomCenter) {
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                            dirty = false;
                            answered = true;
                        } else if (pullPlayed) {
                            if (zoneBottomRight) {
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            } else if (zoneTopRight) {
                                noRun = true;
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            }

                            dirty = false;
                            dirty = false;
                            answered = true;
                        } else if (defencePlayed) {
                            if (zoneTopCenter) {
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            } else if (zoneBottomCenter) {
                                noRun = true;
                                if (dirty) {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                            dirty = false;
                            answered = true;
                        }
                    }
                }
                // The result animation runs while animStep is below 5; after that the static
                // bowler frame is shown through the same 41x42 clip.
                if (gameOver == false) {
                    if (cutPlayed) {
                        if (animStep < 5) {
                            animateNear(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (pullPlayed) {
                        if (animStep < 5) {
                            animateDown(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (offDrivePlayed) {
                        if (animStep < 5) {
                            animateSmallDown(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (onDrivePlayed) {
                        if (animStep < 5) {
                            animateSmall(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (defencePlayed) {
                        if (animStep < 5) {
                            animateFar(g);
                        } else {
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    } else if (straightDrivePlayed) {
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

/**
 * Game canvas: draws the pitch, the players and the ball animations.
 */
    /**
     * Draws one character from digitSheet, a strip of 9x9 cells ordered '0'..'9'. The clip keeps
     * one cell visible, and the sheet is shifted left by 9 pixels per digit value. For example,
     * '3' is drawn at x - 27. Any other character draws nothing.
     */
    public void drawDigit(char digit, int x, int y, Graphics g)
    {
        switch (digit)
        {
        case 48: // '0'
            // The clip must be set before drawing so that only this digit's cell of the sheet
            // shows through.
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x, y, Graphics.TOP | Graphics.LEFT);
            // Resets the clip to a fixed 176x208 area, not to screenWidth/screenHeight. Later
            // drawing relies on this full-area clip.
            g.setClip(0, 0, 176, 208);
            break;

        case 49: // '1'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 9, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 50: // '2'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 18, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 51: // '3'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 27, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 52: // '4'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 36, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 53: // '5'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 45, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 54: // '6'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 54, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 55: // '7'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 63, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 56: // '8'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 72, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;

        case 57: // '9'
            g.setClip(x, y, 9, 9);
            g.drawImage(digitSheet, x - 81, y, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
            break;
        }
    }

    /**
     * Draws value left to right with a 6-pixel advance, which is narrower than the 9-pixel cell,
     * so neighbouring cells overlap. Nothing is drawn unless second is 1. A negative value yields
     * a '-' character, which drawDigit skips. The return value is always the y argument unchanged.
     */
    public int drawNumber(int value, int x, int y, Graphics g, int second)
    {
        int i = x;
        int j = y;

        String digits = Integer.toString(value, 10);
        char digitChars[] = digits.toCharArray();
        for (int l = 0; l < digits.length(); l++)
        {
            if (second == 1)
            {
                drawDigit(digitChars[l], i, j, g);
                i += 6;
            }
        }
        return j;
    }

    /**
     * The yOffset argument shifts every element vertically. The fill height is screenHeight - 24,
     * so with a nonzero yOffset the fill extends past the bottom edge.
     */
    void drawLeftBanner(Graphics g, int yOffset)
    {
        g.setColor(255, 206, 99);
        g.fillRect(14, 25 + yOffset, screenWidth - 28, screenHeight - 24);
        g.drawImage(panelLeftImage, 5, 25 + yOffset, Graphics.TOP | Graphics.LEFT);
        g.drawImage(panelRightImage, screenWidth - 14, 25 + yOffset, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawLine(24, 26 + yOffset, 75, 26 + yOffset);
        g.drawLine(3, 33 + yOffset, 93, 33 + yOffset);
        g.drawLine(24, 26 + yOffset, 20, 33 + yOffset);
        g.drawLine(75, 26 + yOffset, 79, 33 + yOffset);
    }

    /**
     * Same layout as drawLeftBanner, inset 10 pixels further. It also draws a full-width white
     * line 2 pixels above the bottom edge, and that line ignores yOffset.
     */
    void drawTopBanner(Graphics g, int yOffset)
    {
        g.setColor(255, 206, 99);
        g.fillRect(24, 20 + yOffset, screenWidth - 48, screenHeight - 20);
        g.drawImage(panelLeftImage, 15, 20 + yOffset, Graphics.TOP | Graphics.LEFT);
        g.drawImage(panelRightImage, screenWidth - 14 - 10, 20 + yOffset, Graphics.TOP | Graphics.LEFT);
        g.setColor(255, 255, 255);
        g.drawLine(34, 21 + yOffset, 65, 21 + yOffset);
        g.drawLine(13, 27 + yOffset, 83, 27 + yOffset);
        g.drawLine(34, 21 + yOffset, 34, 27 + yOffset);
        g.drawLine(65, 21 + yOffset, 65, 27 + yOffset);
        g.drawLine(0, screenHeight - 2, screenWidth, screenHeight - 2);
    }

    /**
     * Called once per frame. Besides drawing, it mutates game state: it advances drawPhase,
     * animCounter, animTick and deliveryFrame, and it resolves the pending delivery through the
     * answered flag. Calling it more than once per frame speeds up the game.
     */
    void paintScene(Graphics g)
    {
        ballFrames = 15;

        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        if (drawPhase < 3)
        {
            animCounter = 0;

            drawTopBanner(g, 0);
            // Each setClip/drawImage/setClip triple shows one frame of a sprite sheet by
            // offsetting the image and clipping to the frame. The clip must be restored
            // afterwards, or later drawing is cut off.
            g.setClip(screenWidth/2 - 10 + 5, 3, 24, 18);
            g.drawImage(fielderImage, screenWidth/2 - 17 -10 + 5, -13 , Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip( screenWidth - 22 , screenHeight - fielderImage.getHeight() + 7 , 17, 34);
            g.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            // animStep values 1..4 mean a ball animation is in progress, so the idle ball sprite
            // is hidden during those steps. It is also hidden once wicketsLeft reaches 0.
            if ((animStep != 1) && (animStep != 2) && (animStep != 3) && (animStep != 4) && (wicketsLeft > 0)){
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
            }
            //swing buttons
            drawSwingButton(g);
            //emptyYard - bowling end
            g.setClip(screenWidth/2 - 23 + 20,  screenHeight - bottomImage.getHeight()+5, 29, 21);
            g.drawImage(bottomImage, screenWidth/2 - 23 + 20, screenHeight - bottomImage.getHeight()+5, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        }
        else
        {
            drawLeftBanner(g, 0);
            if(!stumpsBroken) {
                g.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);
            }
            else {
                g.drawImage(brokenStumpsImage, 44, 13, Graphics.TOP | Graphics.LEFT);
            }
        }
        // The game-over branch repaints the background over whatever the drawPhase branch above
        // already drew. It then redraws the scene with the ball frame offset 90 pixels left.
        if (gameOver)
        {
            g.setColor(85, 170, 0);
            g.fillRect(0, 0, 120, 140);
            drawTopBanner(g, 0);
            g.setClip(screenWidth/2 - 10 + 5, 3, 24, 18);
            g.drawImage(fielderImage, screenWidth/2 - 17 -10 + 5, -13, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , 17, 34);
            g.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            if ((animStep != 1) && (animStep != 2) && (animStep != 3) && (animStep != 4) && (wicketsLeft > 0)){
                g.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
            }
            //swing buttons
            drawSwingButton(g);
            //emptyYard - bowling end
            g.setClip( screenWidth/2 - 23 + 20,  screenHeight - bottomImage.getHeight() +5 , 29, 21);
            g.drawImage(bottomImage, screenWidth/2 - 23 + 20, screenHeight - bottomImage.getHeight() + 5, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
            // ball
            g.setClip(screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(ballImage , screenWidth/2 - 90 - 15, screenHeight - ballImage.getHeight() + 20 -18, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
            // gameOver only clears itself once deliveryFrame reaches 14. Below that count the
            // game-over screen is redrawn every frame.
            if(deliveryFrame>=14){
                gameOver = false;
            }
        }

        updateAndDrawCursor(g);

        if (showBorder) {
            drawBorder(g);
        }

        // A flash request resets phase and picks a new ballSpeed in 1..5. The unsigned shift (>>>
        // 1) makes nextInt non-negative before the modulo, so the result can never be 0 or
        // negative.
        if (flash) {
            phase = 2;
            flash = false;
            ballSpeed = (random.nextInt() >>> 1) % 5 + 1;
        }

        // randomRange is only reassigned on the frame where ballSpeed matches ballsSinceReset.
        // attempts values of exactly 4, and values of 10 or more, match no branch, so randomRange
        // keeps its previous value.
        if (ballSpeed == ballsSinceReset && drawPhase == 1) {
            if (attempts < 2)
                randomRange = 3;
            else if (attempts < 4 && attempts > 1)
                randomRange = 2;
            else if (attempts < 10 && attempts > 4)
                randomRange = 1;
        }
        // The phase switch uses exact equality on drawCount. If drawCount skips past randomRange +
        // 5, drawPhase stays at 1. For example, with randomRange 3 the switch happens at drawCount
        // 8.
        if (drawCount == randomRange + 5)
            drawPhase = 2;
        if (ballSpeed == ballsSinceReset && drawPhase == 2) {
            if (attempts < 2)
                randomRange = 5;
            else if (attempts < 4 && attempts > 1)
                randomRange = 6;
            else if (attempts < 10 && attempts > 4)
                randomRange = 3;
        }
        // Phase 2 ends at 2 * randomRange + 10, for example 16 when randomRange is 3. Setting
        // animTick to 0 here starts the -1 interlude from a clean count.
        if (drawCount == randomRange + randomRange + 10 && drawPhase == 2) {
            drawPhase = -1;
            animTick = 0;
        }

        // extra animation
        if (drawPhase == -1) {
            // The -1 interlude draws the ball on ticks 6 and 7, at two x offsets 30 pixels apart.
            // After tick 7 it hands off to drawPhase 3.
            animTick += 1;

            if (animTick > 5 && animTick <= 6) {
                //ball
                g.setClip(screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18 , 30, 38);
                g.drawImage(ballImage, screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
            else if (animTick > 6 && animTick <= 7) {
                //ball
                g.setClip(screenWidth/2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
                g.drawImage(ballImage, screenWidth/2 - 30 - 15, screenHeight - ballImage.getHeight() + 20 -18, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, screenWidth, screenHeight);
                g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , 17, 34);
                g.setClip(0, 0, screenWidth, screenHeight);
            }
            else if (animTick > 7) {
                animTick = 0;
                drawPhase = 3;
            }
        }

        // The aiming cross, 5 pixels wide, is only drawn before the delivery phase.
        if (drawPhase < 3) {
            g.setColor(165, 129, 17);
            g.drawLine(markerX - 2, markerY, markerX + 2, markerY);
            g.drawLine(markerX, markerY - 2, markerX, markerY + 2);
        }
        // animCounter only counts frames spent in phase 3. It is reset whenever drawPhase < 3 is
        // painted.
        if (drawPhase == 3) {
            animCounter += 1;
            if (ballSpeed == ballsSinceReset - 1) {

            }

            //bowler
            if( animCounter > 1 && !gameOver && (animStep != 1) && (animStep != 2) && (animStep != 3) && (animStep != 4) && (wicketsLeft > 0)){
                g.setClip(bowlerX, -6, 41, 42);
                g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                g.setClip(0, 0, 176, 208);
            }

            // From the fifth phase-3 frame onwards, this block runs on every frame. That includes
            // incrementing deliveryFrame.
            // The answered flag limits the outcome check below to a single run.
            if (animCounter > 4)
            {
                updateSelection();
                deliveryFrame = deliveryFrame + 1;
                if (drawPhase < 3)
                {
                    g.setClip( screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 , 17, 34);
                    g.drawImage(fielderImage, screenWidth - 22 , screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
                // For each ball type, exactly one option counts as a hit, and one other option
                // sets noRun. lastSwingTick is only stamped when dirty is set. dirty is then
                // cleared so the same input is not counted twice.
                if (!answered)
                {
                    if (offDrivePlayed) {
                        if (zoneTopLeft)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveryFrame;
                            }
                        }
                        else
                        {
                            if (zoneBottomLeft) {
                                noRun = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (onDrivePlayed)
                    {
                        if (zoneTopRight)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveryFrame;
                            }
                        }
                        else
                        {
                            if (zoneBottomRight)
                            {
                                noRun = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (cutPlayed)
                    {
                        if (zoneBottomLeft)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveryFrame;
                            }
                        }
                        else
                        {
                            if (zoneTopLeft)
                            {
                                noRun = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (straightDrivePlayed)
                    {
                        if (zoneBottomCenter) {
                            if(dirty)
                            {
                                lastSwingTick = deliveryFrame;
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                    else if (pullPlayed)
                    {
                        if (zoneBottomRight)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveryFrame;
                            }
                        }
                        else
                        {
                            if (zoneTopRight)
                            {
                                noRun = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                        }
                        dirty = false;
                        dirty = false;
                        answered = true;
                    }
                    else if (defencePlayed)
                    {
                        if (zoneTopCenter)
                        {
                            if(dirty)
                            {
                                lastSwingTick = deliveryFrame;
                            }
                        }
                        else
                        {
                            if (zoneBottomCenter)
                            {
                                noRun = true;
                                if(dirty)
                                {
                                    lastSwingTick = deliveryFrame;
                                }
                            }
                        }
                        dirty = false;
                        answered = true;
                    }
                }
                // Exactly one animation plays, chosen by the first set ball flag in this order.
                // Once animStep reaches 5, the still bowler frame is shown instead.
                if(!gameOver)
                {
                    if (cutPlayed)
                    {
                        if(animStep < 5)
                        {
                            animateNear(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (pullPlayed)
                    {
                        if(animStep < 5)
                        {
                            animateDown(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (offDrivePlayed)
                    {
                        if(animStep < 5)
                        {
                            animateSmallDown(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (onDrivePlayed)
                    {
                        if(animStep < 5)
                        {
                            animateSmall(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (defencePlayed)
                    {
                        if(animStep < 5)
                        {
                            animateFar(g);
                        } else
                        {
                            // draw the player image on the canvas
                            g.setClip(bowlerX, -6, 41, 42);
                            g.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 176, 208);
                        }
                    }
                    else if (straightDrivePlayed)
                    {
                        if(animStep < 5)
                        {
                            animateUp(g);
                        } else
                        {
                            // draw the player image on the canvas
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

	   /**
	    * Each animate method draws one frame per call and advances animStep until it reaches 5.
	    * That value is the cue for paintScene to stop calling it and to show the bowler image
	    * again. Frames 1-2 and 3-4 share offsets, so every pose is held for two frames. This
	    * method uses altKeyImage columns at 82 and 123 pixels, 41-pixel cells, in the top row.
	    */
	   public void animateNear(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX - 82, -6 , Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX - 82, -6, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123,  -6 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123, -6, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   // The method leaves the clip at 120x140, the play area filled in paintScene. It differs
		   // from the 176x208 clip set inside the method.
		   g.setClip(0, 0, 120, 140);
	   }

	   /**
	    * Uses bowlerImage cells 1 and 2 (x offsets 41 and 82) in the top row.
	    */
	   public void animateFar(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( bowlerImage, bowlerX - 41, -6, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( bowlerImage, bowlerX - 41, -6, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82,  -6 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82, -6, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 120, 140);
	   }

      /**
       * Uses the bowlerImage row at y -48, one row below the top row, in columns 0, 1 and 2.
       */
      public void animateUp(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( bowlerImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( bowlerImage, bowlerX - 41, -48, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82,  -48 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( bowlerImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 120, 140);
	   }

       /**
        * Uses altKeyImage columns 0 and 1 in the top row. It leaves a 96x65 clip instead of
        * 120x140, so later drawing outside that area is cut off until the clip is reset.
        */
       public void animateSmall(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               // This clip is 96x65, not the 176x208 used elsewhere. It stays in effect until the
               // next frame's reset.
               g.setClip(0, 0, 96, 65);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41,  -6 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41, -6, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 96, 65);
	   }

	   /**
	    * Uses the altKeyImage row at y -48, columns 2 and 3. Like animateSmall, it leaves a 96x65
	    * clip.
	    */
	   public void animateSmallDown(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 96, 65);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123,  -48 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 123, -48, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 96, 65);
	   }
 
       /**
        * Uses the altKeyImage row at y -48, columns 0 and 1. It leaves the 120x140 play-area clip.
        */
       public void animateDown(Graphics g) {
	   
	       // draw the player image on the canvas
		   if(animStep == 0) 
		   {
			   g.setClip(bowlerX, -6, 41, 42);
  			   g.drawImage( bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
               g.setClip(0, 0, 176, 208);
			   animStep++;
		   }
		   else
		   {
		   	   if(animStep == 1) 
				{
					g.setClip(bowlerX, -6, 41, 42);
  			   		g.drawImage( altKeyImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
               		g.setClip(0, 0, 176, 208);					
					animStep++; 
				}
				else
		   		{
		   	     if(animStep == 2) 
				 {
					    g.setClip(bowlerX, -6, 41, 42);
						g.drawImage( altKeyImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
						g.setClip(0, 0, 176, 208);					
					    animStep++; 
				 }				 
				 else
		   		 {
		   	       if(animStep == 3) 
				   {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41,  -48 , Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				    else
		   		    {
		   	         if(animStep == 4) 
				     {
					  g.setClip(bowlerX, -6, 41, 42);
					  g.drawImage( altKeyImage, bowlerX - 41, -48, Graphics.TOP | Graphics.LEFT);
               		  g.setClip(0, 0, 176, 208);					
					  animStep++;  
				    }
				  }
		      
			  }
           }		  
		   }
		   g.setClip(0, 0, 120, 140);
	   }

    /**
     * Decides the match result after a ball and updates the win, loss and tie counts of both
     * teams. With targetRuns 13, 12 runs is a tie, fewer a loss, and 13 or more a win.
     */
    public void updateOutcome() {
        if (!demoMode) {

            // All deliveries are used up: the result depends on runs alone.
            if (ballsBowled > maxDeliveries - 1) {
                if (runs < targetRuns - 1) {
                    screenState = 52;
                    teamRecords[battingTeam][1]++;
                    teamRecords[bowlingTeam][0]++;
                    batsmanScores[nonStrikerIndex] = nonStrikerRuns;
                    batsmanScores[strikerIndex] = strikerRuns;
                } else if (runs > targetRuns - 1) {
                    screenState = 51;
                    teamRecords[battingTeam][0]++;
                    teamRecords[bowlingTeam][1]++;
                    batsmanScores[nonStrikerIndex] = nonStrikerRuns;
                    batsmanScores[strikerIndex] = strikerRuns;
                } else if (runs == targetRuns - 1) {
                    screenState = 53;
                    teamRecords[battingTeam][2]++;
                    teamRecords[bowlingTeam][2]++;
                    batsmanScores[nonStrikerIndex] = nonStrikerRuns;
                    batsmanScores[strikerIndex] = strikerRuns;
                }
            }
            // Reaching the target wins immediately, even with balls left.
            else if (runs >= targetRuns) {
                screenState = 51;
                teamRecords[battingTeam][0]++;
                teamRecords[bowlingTeam][1]++;
                batsmanScores[nonStrikerIndex] = nonStrikerRuns;
                batsmanScores[strikerIndex] = strikerRuns;
            }
            // All wickets lost: only loss or tie are checked here, since a score at or above the
            // target was handled above. Only the dismissed batsman's runs are stored, chosen by
            // nonStrikerFacing.
            else if (wicketsLeft <= 0) {
                if (runs < targetRuns - 1) {
                    screenState = 52;
                    teamRecords[battingTeam][1]++;
                    teamRecords[bowlingTeam][0]++;
                    if (!nonStrikerFacing) {
                        batsmanScores[nonStrikerIndex] = nonStrikerRuns;
                    } else {
                        batsmanScores[strikerIndex] = strikerRuns;
                    }
                } else if (runs == targetRuns - 1) {
                    screenState = 53;
                    teamRecords[battingTeam][2]++;
                    teamRecords[bowlingTeam][2]++;
                    if (!nonStrikerFacing) {
                        batsmanScores[nonStrikerIndex] = nonStrikerRuns;
                    } else {
                        batsmanScores[strikerIndex] = strikerRuns;
                    }
                }
            }
        }
    }

    /**
     * Ends the match once the score box has shown the winning total: the result is recorded and
     * its screen is chosen as after the last ball.
     */
    void burnOut() {
        updateOutcome();
    }

    /**
     * Draws the win screen and advances animTick by one per call; frames 1 to 24 show celebration
     * cells two frames each, and after that the result text.
     */
    public void drawWinner(Graphics g) {
        if (soundOn) {
            soundPlayer.playBg3();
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
        if (battingTeam == 2) {
            lzoffset = 22;
        } else if (battingTeam == 5) {
            lzoffset = 22;
        } else if (battingTeam == 6) {
            lzoffset = 22;
        } else if (battingTeam == 7) {
            lzoffset = 45;
        } else if (battingTeam == 1) {
            lzoffset = 51;
        } else if (battingTeam == 0) {
            lzoffset = 40;
        } else {
            lzoffset = 35;
        }
        g.drawString(teamNames[battingTeam] + " wins", lzoffset, 155, Graphics.TOP | Graphics.LEFT);
        g.drawString(" by " + wicketsLeft + " wickets", 40, 170, Graphics.TOP | Graphics.LEFT);
        int dw9 = 40;
        int dh6 = 10;
        int dw6 = 14;
        int dw7 = 9;
        // Celebration animation: two frames per cell of the sprite sheets
        if (animTick >= 1 && animTick <= 2) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(bowlerImage, dw4, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 3 && animTick <= 4) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(bowlerImage, dw4 - 41, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 5 && animTick <= 6) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(bowlerImage, dw4 - 82, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 7 && animTick <= 8) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(bowlerImage, dw4, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 9 && animTick <= 10) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(bowlerImage, dw4 - 41, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 11 && animTick <= 12) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(bowlerImage, dw4 - 82, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 13 && animTick <= 14) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(altKeyImage, dw4 - 82, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 15 && animTick <= 16) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(altKeyImage, dw4 - 123, dh4 - 42, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 17 && animTick <= 18) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(altKeyImage, dw4, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 19 && animTick <= 20) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(altKeyImage, dw4 - 41, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 21 && animTick <= 22) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(altKeyImage, dw4 - 82, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        } else if (animTick >= 23 && animTick <= 24) {
            g.setClip(dw4, dh4, 41, 42);
            g.drawImage(altKeyImage, dw4 - 123, dh4, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, 176, 208);
        }
        if (animTick > 24) {
            g.setColor(246, 255, 0);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            g.drawString(teamShortNames[battingTeam] + " wins", 27, dh4 + 10, Graphics.TOP | Graphics.LEFT);
            // Singular wording for one wicket.
            if (wicketsLeft > 1) {
                g.drawString("    by " + wicketsLeft + " wickets", 5, dh4 + 10 + 12, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawString("    by " + wicketsLeft + " wicket.", 5, dh4 + 10 + 12, Graphics.TOP | Graphics.LEFT);
            }
        }
        animTick++;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Press key 5", 20, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
        answered = false;
    }

    public void drawTie(Graphics g) {
        if (soundOn) {
            soundPlayer.playAnim();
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
        g.drawString(teamShortNames[battingTeam], 40, 172, Graphics.TOP | Graphics.LEFT);
        g.drawString("" + teamRecords[battingTeam][0], 65, 172, Graphics.TOP | Graphics.LEFT);
        g.drawString("   " + teamShortNames[bowlingTeam], 80, 172, Graphics.TOP | Graphics.LEFT);
        g.drawString("   " + teamRecords[bowlingTeam][0], 105, 172, Graphics.TOP | Graphics.LEFT);
        answered = false;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Press key 5", 20, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    public void drawLoss(Graphics g) {
        if (soundOn) {
            soundPlayer.playAnim();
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
        if (battingTeam == 2) {
            lzoffset = 19;
        } else if (battingTeam == 5) {
            lzoffset = 19;
        } else if (battingTeam == 6) {
            lzoffset = 19;
        } else if (battingTeam == 7) {
            lzoffset = 42;
        } else if (battingTeam == 1) {
            lzoffset = 48;
        } else if (battingTeam == 0) {
            lzoffset = 37;
        } else {
            lzoffset = 32;
        }
        g.drawString(teamShortNames[battingTeam] + " loses", dw + 20, dh2 + 8, Graphics.TOP | Graphics.LEFT);
        // Margin of defeat is the shortfall from the target, e.g. target 13 and 9 scored gives 4
        // runs.
        g.drawString("by " + (targetRuns - runs) + " runs.", dw + 18, dh2 + 8 + 15, Graphics.TOP | Graphics.LEFT);
        answered = false;
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("Press key 5", 20, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    // Marks which of the six aiming zones (two rows, three columns) the aim point is in
    public void updateSelection() {
        if (markerY >= baseY && markerY <= hitZoneLimit) {
            if (markerX >= baseX && markerX <= colMid) {
                zoneTopLeft = true;
                zoneTopCenter = false;
                zoneTopRight = false;
                zoneBottomLeft = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
            if (markerX >= colMid && markerX <= colEnd) {
                zoneTopCenter = true;
                zoneTopLeft = false;
                zoneTopRight = false;
                zoneBottomLeft = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
            if (markerX >= colEnd && markerX <= baseX + boxWidth) {
                zoneTopRight = true;
                zoneTopLeft = false;
                zoneTopCenter = false;
                zoneBottomLeft = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
        }
        if (markerY >= hitZoneLimit && markerY <= baseY + boxHeight) {
            if (markerX >= baseX && markerX <= colMid) {
                zoneBottomLeft = true;
                zoneTopLeft = false;
                zoneTopCenter = false;
                zoneTopRight = false;
                zoneBottomCenter = false;
                zoneBottomRight = false;
            }
            if (markerX >= colMid && markerX <= colEnd) {
                zoneBottomCenter = true;
                zoneTopLeft = false;
                zoneTopCenter = false;
                zoneTopRight = false;
                zoneBottomLeft = false;
                zoneBottomRight = false;
            }
            if (markerX >= colEnd && markerX <= baseX + boxWidth) {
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
        drawCount = 0;
        flash = false;
        stepCount = 0;
        g.setColor(155, 0, 0);

        // The delivery is counted once, on its first frame, so repeated repaints do not count it
        // again.
        if (deliveryFrame == 1) {
            ballsBowled++;
            ballsSinceReset++;
        }

        if (deliveryFrame < ballFrames) {
            if (!ballHit) {
                for (int i = 0; i < ballFrames + 1; i++) {
                    // Ball travels from (ballStartX, ballY) towards the aim point
                    ballStepY = (ballY - 2) * fixedScale / ballFrames;
                    // Distances are taken in fixed point (times fixedScale) so the later divisions
                    // keep two decimal digits.
                    ballDeltaX = markerX * fixedScale - ballStartX * fixedScale;
                    ballDeltaY = ballY * fixedScale - markerY * fixedScale;
                    ballRise = markerY * fixedScale - 2 * fixedScale;
                    // Horizontal step is scaled by the ratio of horizontal to vertical distance so
                    // the ball reaches the aim column when it reaches the aim row. Multiplying
                    // before the two divisions keeps precision in integer maths.
                    ballStepX = (ballY - 2) * fixedScale * ballDeltaX;
                    // Divides by the vertical distance, so markerY must differ from ballY or this
                    // throws ArithmeticException.
                    ballStepX /= ballDeltaY;
                    ballStepX /= ballFrames;

                    // Only the loop index that equals the current frame draws, so each call paints
                    // one ball position even though the loop covers every frame.
                    if (deliveryFrame % ballFrames == i) {
                        stepCount = i;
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
                            if (markerY <= hitZoneLimit) {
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
                    g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
                    g.drawImage(ballImage, screenWidth / 2 - 60 - 15,
                            screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);
                } else {
                    g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
                    g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                            screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
                    g.setClip(0, 0, screenWidth, screenHeight);
                }
            }
        }

        if (paused) {
            animate(g, stepCount);
        }

        // Four frames before the end of a delivery aimed at the top-centre zone, the sound is
        // started and stumpsBroken is set.
        if (zoneTopCenter && !ballHit && deliveryFrame + 4 == ballFrames) {
            if (soundOn) {
                soundPlayer.playOpen();
            }
            stumpsBroken = true;
        }

        // Ball hit the stumps: one wicket down
        if (zoneTopCenter && !ballHit && deliveryFrame + 1 == ballFrames) {
            screenState = 521;
            strikerSlot = strikerIndex;
            nonStrikerSlot = nonStrikerIndex;
            wicketsLeft--;
            // A new batsman is only assigned while wickets remain; at zero both slots are left as
            // they were for updateOutcome to record.
            if (wicketsLeft > 0) {
                if (!nonStrikerFacing) {
                    // nonStrikerFacing chooses which of the two slots is replaced.
                    strikerIndex = wicketsLeft - 1;
                } else {
                    nonStrikerIndex = wicketsLeft - 1;
                }
            }
            animTick = 0;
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
        animTick++;
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        drawTopBanner(g, 0);

        if (!demoMode) {
            g.setClip(screenWidth / 2 - 10 + 5, 3, 24, 18);
            g.drawImage(fielderImage, screenWidth / 2 - 17 - 10 + 5, -13, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);

            g.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
            g.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7,
                    Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        // The keeper is hidden during animation states 1 to 4 and once no wickets remain.
        if (animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4
                && wicketsLeft > 0) {
            g.drawImage(ballSprite, keeperX, 5, Graphics.TOP | Graphics.LEFT);
        }

        if (!demoMode) {
            drawSwingButton(g);

            g.setClip(screenWidth / 2 - 23 + 20, screenHeight - bottomImage.getHeight() + 5, 29, 21);
            g.drawImage(bottomImage, screenWidth / 2 - 23 + 20, screenHeight - bottomImage.getHeight() + 5,
                    Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        }

        if (animTick <= 2) {
            g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(ballImage, screenWidth / 2 - 90 - 15,
                    screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        } else if (animTick > 2 && animTick <= 4) {
            g.setClip(screenWidth / 2 - 15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
            g.drawImage(ballImage, screenWidth / 2 - 120 - 15,
                    screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
            g.setClip(0, 0, screenWidth, screenHeight);
        } else if (animTick > 4) {
            // Reset for the next ball
            deliveryFrame = 0;
            muted = false;

            // Difficulty narrows randomRange as the scenario number rises: up to 19, then 9, then
            // 5. The unsigned shift keeps the value non-negative before the modulo. Scenarios
            // outside 1 to 15 keep the previous randomRange.
            if (!demoMode && ballSpeed != ballsSinceReset) {
                if (scenario >= 1 && scenario < 6) {
                    randomRange = (random.nextInt() >>> 1) % 20;
                }
                if (scenario >= 6 && scenario < 11) {
                    randomRange = (random.nextInt() >>> 1) % 10;
                }
                if (scenario >= 11 && scenario < 16) {
                    randomRange = (random.nextInt() >>> 1) % 6;
                }
            } else {
                randomRange = 0;
                markerY = 76;
                markerX = 60;
                offsetX = 1;
                offsetY = 1;
            }

            drawPhase = 1;
            lastSwingTick = 0;
            drawCount = 0;
            animTick = 0;
            offDrivePlayed = false;
            defencePlayed = false;
            onDrivePlayed = false;
            cutPlayed = false;
            straightDrivePlayed = false;
            pullPlayed = false;
            dirty = false;
            answered = false;
            ballHit = false;
            appealed = false;
            noRun = false;
            hasOverflow = false;
            animStep = 0;
            keyState = 0;
            stumpsBroken = false;
            gameOver = false;

            System.gc();

            // End of an over
            if (ballsBowled % 6 == 0) {
                ballsSinceReset = 0;
                overNumber++;
                flash = true;
                if (paused) {
                    screenState = 510;
                } else if (secondInnings) {
                    screenState = 410;
                }
            }

            // updateOutcome may override the over screen with a result screen, so the result is
            // checked after the over is handled.
            if (screenState != 24) {
                if (!demoMode) {
                    updateOutcome();
                } else if (demoMode) {
                    screenState = 241;
                }
            }
        }
    }

/**
 * Game canvas for a batting game. Per-innings state (score, wickets, animation frames) is held in
 * static fields, so it is shared by every instance and is not reset by construction.
 */
    // Checks whether the swing meets the ball and scores the shot
    void animate(Graphics graphics, int i)
    {
        // ">>> 1" clears the sign bit before the modulo, so the result is never negative.
        // swingOffset is 0..4 and fiveRunRoll is 0..5.
        swingOffset = (random.nextInt() >>> 1) % 5;
        // Only fiveRunRoll == 5 sets fiveRunChance, so a given swing allows the 5-run shot with
        // roughly a one-in-six chance.
        fiveRunRoll = (random.nextInt() >>> 1) % 6;
        if(fiveRunRoll == 5)
            fiveRunChance = true;
        else
            fiveRunChance = false;
        // The hit test only runs while phase is 2. The zone is chosen by whether markerY is past
        // hitZoneLimit, which starts at markerY + 10 (38).
        if(phase == 2)
            if(markerY > hitZoneLimit)
            {
                // Ball y is ballStartY - i * (ballStepY / travelScale). The division is integer
                // division and happens first, so any ballStepY below travelScale (100) gives a
                // step of 0 and the ball stays at 70. Example: markerY 40, ballStepY 250, i 10
                // gives 70 - 20 = 50, which lies inside the window 40+10 down to 40-50.
                if(ballStartY - i * (ballStepY / travelScale) <= markerY + 10 && ballStartY - i * (ballStepY / travelScale) >= markerY - 50)
                {
                    graphics.setColor(250, 250, 250);
                    // A contact only counts on the exact frame where lastSwingTick equals
                    // deliveryFrame. On any other frame this branch only sets the colour.
                    if(lastSwingTick == deliveryFrame)
                    {
                        if(soundOn)
                            soundPlayer.playMatch();
                        // animTick is only reset in this branch, the single past hitZoneLimit. The
                        // other single leaves it running.
                        animTick = 0;
                        ballHit = true;
                        // A normal touch scores one run to the batsman chosen by nonStrikerFacing,
                        // then flips nonStrikerFacing, so singles alternate between the two
                        // batsmen.
                        if(!noRun && !zoneTopCenter)
                        {
                            runs++;
                            if(!nonStrikerFacing)
                            {
                                strikerRuns++;
                                strikerSingles++;
                                nonStrikerFacing = true;
                            } else
                            {
                                nonStrikerRuns++;
                                otherSingles++;
                                nonStrikerFacing = false;
                            }
                        }
                        screenState = 501;
                    }
                }
                // This inner red zone (markerY-20..markerY-10) lies inside the wider white zone
                // above. On a hit frame, both blocks run in turn: the single is credited first,
                // then this block adds the boundary on top.
                if(!zoneTopCenter && ballStartY - i * (ballStepY / travelScale) <= markerY - 10 && ballStartY - i * (ballStepY / travelScale) >= markerY - 20)
                {
                    boundary = true;
                    graphics.setColor(250, 0, 0);
                    if(lastSwingTick == deliveryFrame)
                    {
                        if(soundOn)
                            soundPlayer.playMatch2();
                        // The 5-run boundary needs the random fiveRunChance plus zoneBottomCenter
                        // or zoneBottomRight. It adds 5 to the single already given, so the shot
                        // totals 6.
                        if(fiveRunChance && (zoneBottomCenter || zoneBottomRight) && !noRun)
                        {
                            runs += 5;
                            // Because nonStrikerFacing was just flipped by the single, testing it
                            // here picks the same batsman who took it. The single count is
                            // decremented so the shot is tallied once, as a six. nonStrikerFacing
                            // is then flipped back.
                            if(nonStrikerFacing)
                            {
                                strikerRuns += 5;
                                strikerSixes++;
                                strikerSingles--;
                                nonStrikerFacing = false;
                            } else
                            {
                                nonStrikerRuns += 5;
                                otherSixes++;
                                otherSingles--;
                                nonStrikerFacing = true;
                            }
                            screenState = 506;
                        } else
                        if(!noRun)
                        {
                            // A 3-run extra on top of the single gives a four. The single is
                            // reverted the same way as for a six.
                            runs += 3;
                            if(nonStrikerFacing)
                            {
                                strikerRuns += 3;
                                strikerFours++;
                                strikerSingles--;
                                nonStrikerFacing = false;
                            } else
                            {
                                nonStrikerRuns += 3;
                                otherFours++;
                                otherSingles--;
                                nonStrikerFacing = true;
                            }
                            screenState = 504;
                        } else
                        {
                            // When noRun is set, the shot scores nothing extra and screenState
                            // returns to 501.
                            screenState = 501;
                        }
                    }
                }
            }
                else if(markerY <= hitZoneLimit)
                {
                    // Up to hitZoneLimit the white window widens to markerY-20..markerY+40. It has
                    // no 5-run path, so at most a four is possible.
                    if(ballStartY - i * (ballStepY / travelScale) <= markerY + 40 && ballStartY - i * (ballStepY / travelScale) >= markerY - 20)
                    {
                        graphics.setColor(250, 250, 250);
                        if(lastSwingTick == deliveryFrame)
                        {
                            if(soundOn)
                                soundPlayer.playMatch();
                            ballHit = true;
                            if(!noRun && !zoneTopCenter)
                            {
                                runs++;
                                if(!nonStrikerFacing)
                                {
                                    strikerRuns++;
                                    strikerSingles++;
                                    nonStrikerFacing = true;
                                } else
                                {
                                    nonStrikerRuns++;
                                    otherSingles++;
                                    nonStrikerFacing = false;
                                }
                            }
                            screenState = 501;
                        }
                    }
                    // "markerY - 0" makes the red window markerY-20..markerY here, against
                    // markerY-20..markerY-10 past hitZoneLimit.
                    if(!zoneTopCenter && ballStartY - i * (ballStepY / travelScale) <= markerY - 0 && ballStartY - i * (ballStepY / travelScale) >= markerY - 20)
                    {
                        boundary = true;
                        graphics.setColor(250, 0, 0);
                        if(lastSwingTick == deliveryFrame)
                        {
                            if(soundOn)
                                soundPlayer.playMatch2();
                            if(!noRun)
                            {
                                runs += 3;
                                if(nonStrikerFacing)
                                {
                                    strikerRuns += 3;
                                    strikerFours++;
                                    strikerSingles--;
                                    nonStrikerFacing = false;
                                } else
                                {
                                    nonStrikerRuns += 3;
                                    otherFours++;
                                    otherSingles--;
                                    nonStrikerFacing = true;
                                }
                                screenState = 504;
                            } else
                            {
                                screenState = 501;
                            }
                        }
                    }
                }
    }

    void paintOverBar(Graphics graphics)
    {
        graphics.setColor(85, 170, 0);
        // The 120x140 green fill covers only part of a 176x208 screen. Later clips reset to
        // screenWidth/screenHeight or 176x208, so the layout assumes fixed small dimensions.
        graphics.fillRect(0, 0, 120, 140);
        drawLeftBanner(graphics, 0);
        // The clip lets just one frame of the fielder sprite strip show. The negative y offset
        // (-13) selects which frame is visible.
        graphics.setClip(screenWidth / 2 - 10, 3, 24, 18);
        graphics.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        // The bowler sheet is drawn through a 41x42 window at x = bowlerX. Shifting the draw x by
        // -41 or -82 elsewhere steps along the sheet's frames.
        graphics.setClip(bowlerX, -6, 41, 42);
        graphics.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, 176, 208);
        if(!demoMode)
            drawSwingButton(graphics);
        graphics.setColor(153, 153, 153);
        graphics.fillRoundRect(screenWidth / 2 - 35, screenHeight / 2 - 56, 76, 20, 5, 5);
        graphics.setColor(0, 0, 0);
        graphics.drawRoundRect(screenWidth / 2 - 35, screenHeight / 2 - 56, 76, 20, 5, 5);
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        graphics.drawString("End of Over", screenWidth / 2 - 29, screenHeight / 2 - 51, Graphics.TOP | Graphics.LEFT);
        int i1 = 5;
        int k1 = 100;
        int i2 = 110;
        int i3 = 25;
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        graphics.setColor(0, 0, 0);
        graphics.fillRect(i1, k1, i2, i3);
        graphics.setColor(97, 104, 32);
        graphics.fillRect(i1, (k1 + i3) - 3, i2, 2);
        graphics.setColor(90, 54, 137);
        graphics.fillRect(i1 - 1, k1 - 3, i2 + 2, 3);
        graphics.setColor(255, 255, 255);
        graphics.drawRect(i1, k1, i2, i3);
        graphics.setColor(246, 255, 0);
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        graphics.drawString("Bowler:", i1 + 6, k1 + 5, Graphics.TOP | Graphics.LEFT);
        // The two bowlers of bowlingTeam take alternate overs: odd overNumber shows index 0, even
        // shows index 1.
        if(overNumber % 2 == 1)
            graphics.drawString("" + bowlerNames[bowlingTeam][0], (i1 + i2) - 45, k1 + 5, Graphics.TOP | Graphics.LEFT);
        else
            graphics.drawString("" + bowlerNames[bowlingTeam][1], (i1 + i2) - 45, k1 + 5, Graphics.TOP | Graphics.LEFT);
        // The score panel is drawn last so it sits on top of the bowler box.
        drawScore(graphics, 3, 5);
    }

    /**
     * Draws the score box at (i, j1), 90x55. It draws nothing at all while demoMode is set.
     */
    void drawScore(Graphics graphics, int i, int j1)
    {
        int k1 = 45;
        int i2 = 130;
        int j2 = 90;
        int k2 = 55;
        int x0 = i;
        int y0 = j1;
        if(!demoMode)
        {
            graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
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
                    graphics.drawString(teamNames[battingTeam] + " : " + (baseRuns + runs) + "-" + (10 - wicketsLeft), x0 + 2, y0 + 5, Graphics.TOP | Graphics.LEFT);
                    // Balls remaining assume a 50-over innings. Example: 49 overs and 2 balls
                    // bowled gives 1*6 - 2 = 4.
                    graphics.drawString("BALLS REM : " + ((50 - oversBowled) * 6 - ballsBowled), x0 + 2, y0 + 20, Graphics.TOP | Graphics.LEFT);
                    graphics.drawString("RUNS TO WIN : " + (targetRuns - runs), x0 + 2, y0 + 35, Graphics.TOP | Graphics.LEFT);
                } else
                {
                    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    graphics.drawString("" + (baseRuns + runs) + "-" + (10 - wicketsLeft), x0 + 25, y0 + 10, Graphics.TOP | Graphics.LEFT);
                    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    graphics.drawString(teamNames[battingTeam] + " Wins!", x0 + 20, y0 + 30, Graphics.TOP | Graphics.LEFT);
                    // The win screen is held for 48 frames when fiveRunChance is set and for 49
                    // otherwise before burnOut runs. animTick is zeroed first so the call happens
                    // only once per hold.
                    if(fiveRunChance)
                    {
                        if(animTick >= 48)
                        {
                            animTick = 0;
                            burnOut();
                        }
                    } else
                    if(animTick >= 49)
                    {
                        animTick = 0;
                        burnOut();
                    }
                }
            }
            catch (Exception exception)
            {
                System.out.println(" Exception on win screen " + exception);
            }
        }
    }

    /**
     * Draws one frame of the post-hit animation. animStep selects the stage, and it is
     * incremented at the end of every call, so each repaint advances the shot by one frame.
     */
    void paintBall(Graphics graphics)
    {
        flg7 = true;
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        drawLeftBanner(graphics, 0);
        if(!demoMode)
        {
            graphics.setClip(screenWidth / 2 - 10, 3, 24, 18);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        graphics.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);
        if(!demoMode)
        {
            graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        }
        // These clip calls are each replaced by the next setClip before anything is drawn, so they
        // have no visible effect.
        graphics.setClip(screenWidth / 2 - 15, (screenHeight - ballImage.getHeight()) + 20 - 18, 30, 38);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        if(!demoMode)
        {
            // The batsman sprite is 46 pixels per frame. From frame 5 on, shifting left by 46
            // shows the follow-through pose.
            if(animStep < 5)
            {
                graphics.setClip((screenWidth / 2 - 23) + 20, (screenHeight - bottomImage.getHeight()) + 5, 29, 21);
                graphics.drawImage(bottomImage, (screenWidth / 2 - 23) + 20, (screenHeight - bottomImage.getHeight()) + 5, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, screenWidth, screenHeight);
            } else
            {
                graphics.setClip((screenWidth / 2 - 23) + 20, (screenHeight - bottomImage.getHeight()) + 5, 29, 21);
                graphics.drawImage(bottomImage, ((screenWidth / 2 - 23) + 20) - 46, (screenHeight - bottomImage.getHeight()) + 5, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, screenWidth, screenHeight);
            }
        }
        // During frames 1-4 the bowler is drawn by the shot branches with a -48 y offset, which
        // selects the second row of the sheet. That is why the default pose is skipped for those
        // frames.
        if(animStep != 1 && animStep != 2 && animStep != 3 && animStep != 4)
        {
            graphics.setClip(bowlerX, -6, 41, 42);
            graphics.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
            graphics.setClip(0, 0, 176, 208);
        }
        if(straightDrivePlayed)
        {
            if(animStep == 1)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(bowlerImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(47, 84, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(47, 79, ballSize, ballSize, 5, 5);
            } else
            if(animStep == 2)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(bowlerImage, bowlerX - 41, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(51, 80, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(51, 57, ballSize, ballSize, 5, 5);
            } else
            if(animStep == 3)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(bowlerImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
            } else
            if(animStep == 4)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(bowlerImage, bowlerX - 82, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
            }
            // Frames 3-6 move the ball left by animStep + animStep/2 and down by 13 per frame,
            // and the shadow down by 25. Example: frame 4 puts the ball at x = 90-6-4-23 = 57, y =
            // 57+100-48 = 109.
            if(animStep > 2 && animStep <= 6)
            {
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(90 - (animStep + animStep / 2) - 4 - 23, 57 + 25 * animStep + 1, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(90 - (animStep + animStep / 2) - 4 - 23, 57 + 25 * animStep - animStep * 12, ballSize, ballSize, 5, 5);
            } else
            if(animStep > 6 && animStep < 15)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(141, 97, 3);
                // Subtracting 208 (the screen height) keeps the shadow on screen after the view
                // scrolls for frames 7-14. Only the shadow is drawn in this range.
                graphics.fillRoundRect(90 - (animStep + animStep / 2) - 23, 57 + 25 * animStep + 1 - 208, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
            } else
            if(animStep > 14 && animStep < 25)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(214, 225, 213);
                // The boundary arc is shifted up by swingOffset*5, so its height varies from shot
                // to shot.
                graphics.drawArc(-20, (81 - swingOffset * 5) - 70, 200, 40, 0, -180);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(90 - (animStep + animStep / 2) - 23, 57 + 25 * animStep + 1 - 416, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                // Frames 15-24 subtract another 416 (two screen heights). The ball's lift (24 -
                // animStep)*12 shrinks to 0 at frame 24, so the ball comes down onto its shadow.
                graphics.fillRoundRect(90 - (animStep + animStep / 2) - 23, 57 + 25 * animStep - (24 - animStep) * 12 - 416, ballSize, ballSize, 5, 5);
            } else
            if(animStep >= 25)
            {
                // From frame 25 on, the field view is redrawn. While demoMode is set, only the SIX
                // banner is drawn instead.
                if(!demoMode)
                {
                    graphics.setColor(85, 170, 0);
                    graphics.fillRect(0, 0, 120, 140);
                    drawTopBanner(graphics, 0);
                    graphics.setClip(screenWidth / 2 - 10, 3, 24, 18);
                    graphics.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    graphics.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
                    graphics.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    graphics.setClip((screenWidth / 2 - 23) + 20, (screenHeight - bottomImage.getHeight()) + 5, 29, 21);
                    graphics.drawImage(bottomImage, ((screenWidth / 2 - 23) + 20) - 46, (screenHeight - bottomImage.getHeight()) + 5, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    graphics.setClip(screenWidth / 2 - 15, (screenHeight - ballImage.getHeight()) + 20 - 18, 30, 38);
                    graphics.drawImage(ballImage, ((screenWidth / 2 - 90) - 15), (screenHeight - ballImage.getHeight()) + 20 - 18, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    drawSwingButton(graphics);
                } else
                {
                    graphics.setColor(153, 153, 153);
                    graphics.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 - 7, 60, 12, 5, 5);
                    graphics.setColor(0, 0, 0);
                    graphics.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 - 7, 60, 12, 5, 5);
                    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    graphics.drawString("     SIX!!!", screenWidth / 2 - 27, screenHeight / 2 - 5, Graphics.TOP | Graphics.LEFT);
                }
            }
        } else
        if(pullPlayed)
            if(animStep == 1)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(altKeyImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(99, 64, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(99, 44, ballSize, ballSize, 5, 5);
            } else
            if(animStep == 2)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(altKeyImage, bowlerX, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(104, 55, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(104, 25, ballSize, ballSize, 5, 5);
            } else
            if(animStep == 3)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(altKeyImage, bowlerX - 41, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(136, 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(136, 17, ballSize, ballSize, 5, 5);
            } else
            if(animStep == 4)
            {
                graphics.setClip(bowlerX, -6, 41, 42);
                graphics.drawImage(altKeyImage, bowlerX - 41, -48, Graphics.TOP | Graphics.LEFT);
                graphics.setClip(0, 0, 176, 208);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(158, 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                graphics.fillRoundRect(158, 9, ballSize, ballSize, 5, 5);
            } else
            if(animStep > 4 && animStep < 15)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(141, 97, 3);
                // The side shot moves 17 pixels per frame along y = 57. The x position restarts at
                // 17 in frame 15 for the second screen.
                graphics.fillRoundRect(17 * (animStep - 4), 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
            } else
            if(animStep > 14 && animStep < 25)
            {
                graphics.setColor(85, 170, 0);
                graphics.fillRect(0, 0, 120, 140);
                graphics.setColor(214, 225, 213);
                // The side-shot boundary arc is shifted left by swingOffset*7 for the same
                // per-shot variation.
                graphics.drawArc(-235 - swingOffset * 7 - 15, -50, 350, 280, 100, -200);
                graphics.setColor(141, 97, 3);
                graphics.fillRoundRect(17 * (animStep - 14), 57, ballSize, 3, 5, 5);
                graphics.setColor(155, 0, 0);
                // The ball's height above the shadow is (24 - animStep)*8 - 15 relative to 72.
                // The lift shrinks as the shot nears frame 24.
                graphics.fillRoundRect(17 * (animStep - 14), (72 - (24 - animStep) * 8) - 15, ballSize, ballSize, 5, 5);
            } else
            if(animStep >= 25)
            {
                if(!demoMode)
                {
                    graphics.setColor(85, 170, 0);
                    graphics.fillRect(0, 0, 120, 140);
                    drawTopBanner(graphics, 0);
                    graphics.setClip(screenWidth / 2 - 10, 3, 24, 18);
                    graphics.drawImage(fielderImage, screenWidth / 2 - 17 - 10, -13, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    graphics.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
                    graphics.drawImage(fielderImage, screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    graphics.setClip((screenWidth / 2 - 23) + 20, (screenHeight - bottomImage.getHeight()) + 5, 29, 21);
                    graphics.drawImage(bottomImage, ((screenWidth / 2 - 23) + 20) - 46, (screenHeight - bottomImage.getHeight()) + 5, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    graphics.setClip(screenWidth / 2 - 15, (screenHeight - ballImage.getHeight()) + 20 - 18, 30, 38);
                    graphics.drawImage(ballImage, ((screenWidth / 2 - 90) - 15), (screenHeight - ballImage.getHeight()) + 20 - 18, Graphics.TOP | Graphics.LEFT);
                    graphics.setClip(0, 0, screenWidth, screenHeight);
                    drawSwingButton(graphics);
                    // The score appears only from frame 40, after the SIX banner (frames 26-39) is
                    // done.
                    if(animStep >= 40)
                        drawScore(graphics, 3, 5);
                } else
                {
                    graphics.setColor(153, 153, 153);
                    graphics.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 - 7, 60, 12, 5, 5);
                    graphics.setColor(0, 0, 0);
                    graphics.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 - 7, 60, 12, 5, 5);
                    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    graphics.drawString("     SIX!!!", screenWidth / 2 - 27, screenHeight / 2 - 5, Graphics.TOP | Graphics.LEFT);
                }
            }
        // The sound call repeats on every frame from 15 to 34 while soundOn is set.
        if(animStep > 14 && animStep < 35 && soundOn)
            soundPlayer.playHall();
        // The SIX banner is shown for every shot that reaches frames 26-39, whichever way it was
        // played, and only while demoMode is clear.
        if(animStep > 25 && animStep < 40 && !demoMode)
        {
            graphics.setColor(153, 153, 153);
            graphics.fillRoundRect(screenWidth / 2 - 30, screenHeight / 2 - 7, 60, 12, 5, 5);
            graphics.setColor(0, 0, 0);
            graphics.drawRoundRect(screenWidth / 2 - 30, screenHeight / 2 - 7, 60, 12, 5, 5);
            graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
            graphics.drawString("     SIX!!!", screenWidth / 2 - 27, screenHeight / 2 - 5, Graphics.TOP | Graphics.LEFT);
        }
        animStep++;
    }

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
            g.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);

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

        // off drive
        if (offDrivePlayed) {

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

                if (!noRun) {
                    // The figure frame grows faster than the step. Step 9 passes 9 + 3 = 12. It is
                    // not drawn once noRun is set.
                    drawBowlerFigure(g, (animStep + animStep / 3));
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

                    g.drawImage(stumpsImage, 46, 13, Graphics.TOP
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

        } else if (onDrivePlayed) {

            // Mirror of the off drive path. The ball moves right from x = 15 at step 5, 15 pixels a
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

                if (!noRun) {
                    drawBowlerFigure(g, (animStep + animStep / 3));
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
                // off drive arc.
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

                    g.drawImage(stumpsImage, 46, 13, Graphics.TOP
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
                        // Unlike the off drive path, these frames draw other cells of bottomImage. A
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

        else if (cutPlayed) {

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

                if (!noRun) {
                    drawBowlerFigure(g, (animStep + animStep / 3));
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

                    g.drawImage(stumpsImage, 46, 13, Graphics.TOP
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

                    // Unlike the drive paths, the ball sprite here is drawn with no run-up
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

        } else if (straightDrivePlayed) {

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
                        90 - (animStep + animStep / 2) - 4 - 23 - 13,
                        57 + 25 * animStep + 1, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(
                        90 - (animStep + animStep / 2) - 4 - 23 - 13,
                        57 + 25 * animStep, ballSize, ballSize, 5, 5);
            } else if (animStep > 6 && animStep <= 15) {

                // From step 7 the y is shifted up by 208, one screen height, so the ball re-enters
                // from the top. At s = 7, y = 57 + 175 - 208 = 24.
                g.setColor(0x55AA00);
                g.fillRect(0, 0, 120, 140);
                g.setColor(0x8D6103);
                g.fillRoundRect(
                        90 - (animStep + animStep / 2) - 23,
                        57 + 25 * animStep + 1 - 208, ballSize, 3, 5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(
                        90 - (animStep + animStep / 2) - 23,
                        57 + 25 * animStep - 208, ballSize, ballSize, 5, 5);

                drawBowlerFigure(g, (animStep + animStep / 3));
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
                g.fillRoundRect(90 - (animStep + animStep / 2) - 23,
                        57 + 25 * animStep + 1 - 208 - 208, ballSize, 3,
                        5, 5);
                g.setColor(155, 0, 0);
                g.fillRoundRect(90 - (animStep + animStep / 2) - 23,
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

                    g.drawImage(stumpsImage, 46, 13, Graphics.TOP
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

        } else if (pullPlayed) {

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

                if (!noRun) {
                    drawBowlerFigure(g, (animStep + animStep / 3));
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

                    g.drawImage(stumpsImage, 46, 13, Graphics.TOP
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
                    } else if(noRun){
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

        } else if (defencePlayed) {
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
                // deliveryFrame and animTick to 55. After the final increment animStep reads 56,
                // which is past every range handled here.
                animStep = 55;
                deliveryFrame = 55;
                animTick = 55;
            }
        }

        // Runs on every frame from 15 to 34, not once. Whatever playHall does is repeated for each
        // frame while a boundary plays and soundOn is true.
        if (animStep > 14 && animStep < 35 && boundary && soundOn) {
            soundPlayer.playHall();
        }

        // animStep > 25 is already implied by animStep >= 40. The score box shows only once a
        // boundary sequence has reached its last frame or gone past it, and never in demo mode.
        if (animStep > 25 && boundary && !demoMode && animStep >= 40) {
             drawScore(g, 3, 5);
        }

        // Reached only after a jump to 40 or later, and never for defencePlayed or a boundary.
        // noRun picks a wider 70-pixel box with "No run" over the 60-pixel "One run" box.
        if (animStep > 40 && !
         defencePlayed && !boundary) {

                if (noRun){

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

// Game canvas: drawing code for the scoreboard, the out sequence, the batsman score panel,
// the team selector and the opponent order setup.
  /**
   * Only counts frames. The Graphics argument is not used.
   */
  void advanceFrame(Graphics graphics) {
    frameCounter++;
  }

  void drawBoundaryBanner(Graphics graphics, int type) {
    graphics.setColor(153, 153, 153);
    graphics.fillRoundRect(screenWidth / 2 -30, screenHeight / 2  + 3, 60, 12, 5, 5);
    graphics.setColor(0, 0, 0);
    graphics.drawRoundRect(screenWidth / 2 -30, screenHeight / 2  + 3, 60, 12, 5, 5);
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    // Only 4 and 6 draw text. Any other type draws an empty grey banner.
    if(type == 4) {
      graphics.drawString("    Four!!!", screenWidth / 2 -27, screenHeight / 2  + 5, Graphics.TOP | Graphics.LEFT);
    } else if (type == 6) {
      graphics.drawString("     SIX!!!", screenWidth / 2 -27, screenHeight / 2  + 5, Graphics.TOP | Graphics.LEFT);
    }
  }

  void drawBowlerFigure(Graphics graphics, int delivPhase) {
    int x = 2;
    int y = 2;
    int width = 36;
    int height = 50;
    graphics.setColor(0, 155, 0);
    graphics.fillRect(x, y, width, height);

    graphics.setColor(0, 0, 0);
    graphics.drawRect(x, y, width, height);

    graphics.setColor(0xff, 0xcc, 0x66);
    graphics.fillRect(10, 12, 20, 37);

    graphics.setColor(255, 255, 255);
    graphics.drawLine(8, 16, 31, 16);
    graphics.drawLine(8, 45, 31, 45);

    graphics.setColor(0, 0, 0);

    // A negative delivPhase moves the two marks from the far ends of the strip. Example: phase -1
    // puts them at y 64 and y -5. Phases 4 and above move them from y 14 and y 47 toward each
    // other, 2 px per step.
    if(delivPhase < 0) {
      graphics.fillRect(13, 66 + delivPhase * 2, 2, 3);
      graphics.fillRect(24, 7 - delivPhase * 2 - 14, 2, 3);
    } else {
      graphics.fillRect(13, 14 + (delivPhase - 4) * 2, 2, 3);
      graphics.fillRect(24, 47 - (delivPhase - 4) * 2, 2, 3);
    }
  }

  void drawScoreboard(Graphics graphics) {
    graphics.setColor(85, 170, 0);
    graphics.fillRect(0, 0, 120, 140);

    drawLeftBanner(graphics, 0);

    // The fielder sprite is drawn through a 24x18 clip, so only part of the image shows. The clip
    // is restored to the full screen afterwards.
    graphics.setClip(screenWidth / 2 -10, 3, 24, 18);
    graphics.drawImage(fielderImage,
      screenWidth / 2 -17 -10, -13, Graphics.TOP | Graphics.LEFT);
    graphics.setClip(0, 0, screenWidth, screenHeight);

    graphics.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);

    graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
    graphics.drawImage(fielderImage,
      screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
    graphics.setClip(0, 0, screenWidth, screenHeight);

    drawSwingButton(graphics);

    graphics.setClip(bowlerX, -6, 41, 42);
    graphics.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
    // The clip is reset to a fixed 176x208 area rather than to screenWidth/screenHeight.
    graphics.setClip(0, 0, 176, 208);

    int boxX = 2;
    int boxY = 5;
    int boxWidth = 92;
    int boxHeight = 34;
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

    graphics.setColor(0, 0, 0);
    graphics.fillRect(boxX, boxY, boxWidth, boxHeight);

    graphics.setColor(97, 104, 32);
    graphics.fillRect(boxX, boxY + boxHeight - 3, boxWidth, 2);

    graphics.setColor(90, 54, 137);
    graphics.fillRect(boxX - 1, boxY - 3, boxWidth+ 2, 3);

    graphics.setColor(255, 255, 255);
    graphics.drawRect(boxX, boxY, boxWidth, boxHeight);

    graphics.setColor(246, 255, 0);
    // The two batsmen at the crease are taken from wicketsLeft: the striker sits at slot
    // wicketsLeft and the non-striker one below it. Example: with 4 left they are slots 4 and 3.
    // The slots are copied so paintOut and drawScorePanel show the same pair.
    strikerIndex = wicketsLeft;
    nonStrikerIndex = wicketsLeft - 1;
    strikerSlot = strikerIndex;
    nonStrikerSlot = nonStrikerIndex;
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    // The names are drawn only while wickets remain, because at 0 the non-striker index would be
    // -1.
    if(wicketsLeft > 0) {
      graphics.drawString("Batsmen:", boxX + 3, boxY + 5, Graphics.TOP | Graphics.LEFT);

      graphics.drawString(
          "" + batsmanNames[battingTeam][strikerIndex],
          boxX + boxWidth - 40, boxY + 5, Graphics.TOP | Graphics.LEFT);

      graphics.drawString(
          "" + batsmanNames[battingTeam][nonStrikerIndex],
          boxX + boxWidth - 40, boxY + 18, Graphics.TOP | Graphics.LEFT);
    }

    int acc = 45;
    int accHeight = 20;
    graphics.setColor(0, 0, 0);
    graphics.fillRect(boxX, acc, boxWidth, accHeight);

    graphics.setColor(97, 104, 32);
    graphics.fillRect(boxX, acc + accHeight - 3, boxWidth, 2);

    graphics.setColor(90, 54, 137);
    graphics.fillRect(boxX - 1, acc - 3, boxWidth + 2, 3);

    graphics.setColor(255, 255, 255);
    graphics.drawRect(boxX, acc, boxWidth, accHeight);

    graphics.setColor(246, 255, 0);
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    graphics.drawString("Bowler:", boxX + 3, acc + 5, Graphics.TOP | Graphics.LEFT);
    // Bowlers alternate each over: odd overs use bowlerNames[..][0] and even overs use [..][1].
    if(overNumber % 2 == 1) {
      graphics.drawString("" + bowlerNames[bowlingTeam][0],
        boxX + boxWidth - 45, acc + 5, Graphics.TOP | Graphics.LEFT);
    } else {
      graphics.drawString("" + bowlerNames[bowlingTeam][1],
        boxX + boxWidth - 45, acc + 5, Graphics.TOP | Graphics.LEFT);
    }

  }

  /**
   * Paints the out sequence, driven by animTick. Frames below 20 show the OUT banner and record
   * the dismissed batsman's runs. Frames 20..39 show the score panel. Frames 40..57 move the
   * fielder up the screen. From frame 58 the outgoing batsman's counters are cleared and the next
   * batsman is shown.
   */
  public void paintOut(Graphics graphics) {
    // Each call forces ballFrames to 15 and marks an out, so the delivery state stays frozen
    // while the sequence plays.
    ballFrames = 15;
    outOccurred = true;
    stumpsBroken = false;
    if (!demoMode) {
      if (animTick < 20) {
        // Both branches store the same value. The score is recorded whether or not wickets remain,
        // so the last batsman is also saved when the side is all out.
        if (wicketsLeft > 0) {
          if (!nonStrikerFacing) {
            // nonStrikerFacing chooses which end was dismissed: the striker's runs or the
            // non-striker's runs go into that batsman's slot.
            batsmanScores[strikerSlot] = strikerRuns;
          } else {
            batsmanScores[nonStrikerSlot] = nonStrikerRuns;
          }
        } else {
          if (!nonStrikerFacing) {
            batsmanScores[strikerSlot] = strikerRuns;
          } else {
            batsmanScores[nonStrikerSlot] = nonStrikerRuns;
          }
        }
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        drawTopBanner(graphics, 0);
        graphics.setClip(screenWidth / 2 -10, 3, 24, 18);
        graphics.drawImage(fielderImage,
          screenWidth / 2 -17 -10, -13, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.setClip(screenWidth / 2 -15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
        graphics.drawImage(ballImage,
          screenWidth / 2 -90 -15, screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.setClip(bowlerX, -6, 41, 42);
        graphics.drawImage(bowlerImage, bowlerX, -6, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, 176, 208);

        graphics.drawImage(brokenStumpsImage, 44, 13, Graphics.TOP | Graphics.LEFT);

        graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImage,
          screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.setClip(screenWidth / 2 -23 +20, screenHeight - bottomImage.getHeight() + 5, 29, 21);
        graphics.drawImage(bottomImage, screenWidth / 2 -23 +20- 23, screenHeight - bottomImage.getHeight() + 5, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.setColor(153, 153, 153);
        graphics.fillRoundRect(screenWidth / 2 -30, screenHeight - 40, 60, 16, 5, 5);
        graphics.setColor(0, 0, 0);
        graphics.drawRoundRect(screenWidth / 2 -30, screenHeight - 40, 60, 16, 5, 5);
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        graphics.drawString("  OUT!!!", screenWidth / 2 -20, screenHeight-37, Graphics.TOP | Graphics.LEFT);

        drawSwingButton(graphics);
        // The out sound plays on every frame below 20 while soundOn is set, not just once.
        if(soundOn)
          soundPlayer.playOut();
      } else if (animTick >= 20 && animTick < 40) {
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        drawTopBanner(graphics, 0);
        graphics.setClip(screenWidth / 2 -10, 3, 24, 18);
        graphics.drawImage(fielderImage,
          screenWidth / 2 -17 -10, -13, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);

        graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImage,
          screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.drawImage(bottomImage, screenWidth / 2 -23 +20, screenHeight - bottomImage.getHeight() + 5, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.setClip(screenWidth / 2 -15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
        graphics.drawImage(ballImage,
          screenWidth / 2 -90 -15, screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        drawSwingButton(graphics);

        drawScorePanel(graphics);
      } else if(animTick >= 40 && animTick < 58) {
        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        graphics.setColor(214, 225, 213);
        graphics.drawArc(-20, 20, 200, 40,
          0, 180);

        graphics.setClip(screenWidth - 22,
          screenHeight - fielderImage.getHeight() + 7 - 35 - animTick / 8, 17, 34);
        graphics.drawImage(fielderImage,
          screenWidth - 22, screenHeight - fielderImage.getHeight() + 7 - 35 - animTick / 8, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        // The panel is dropped on frame 57 so the next stage starts without it.
        if(animTick < 57)
          drawScorePanel(graphics);
      }

      if(animTick >= 58) {
        // reset batsman scorecard
        if(wicketsLeft > 0) {
          if(!nonStrikerFacing) {
            strikerRuns = 0;
            strikerSingles = 0;
            strikerFours = 0;
            strikerSixes = 0;
          } else {
            nonStrikerRuns = 0;
            otherSingles = 0;
            otherFours = 0;
            otherSixes = 0;
          }
        }

        graphics.setColor(85, 170, 0);
        graphics.fillRect(0, 0, 120, 140);
        drawTopBanner(graphics, 0);
        graphics.setClip(screenWidth / 2 -10, 3, 24, 18);
        graphics.drawImage(fielderImage,
          screenWidth / 2 -17 -10, -13, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);
        graphics.drawImage(stumpsImage, 46, 13, Graphics.TOP | Graphics.LEFT);

        graphics.setClip(screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, 17, 34);
        graphics.drawImage(fielderImage,
          screenWidth - 22, screenHeight - fielderImage.getHeight() + 7, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.setClip(screenWidth / 2 -23 +20, screenHeight - bottomImage.getHeight() + 5, 29, 21);
        graphics.drawImage(bottomImage, screenWidth / 2 -23 +20, screenHeight - bottomImage.getHeight() + 5, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        graphics.setClip(screenWidth / 2 -15, screenHeight - ballImage.getHeight() + 20 - 18, 30, 38);
        graphics.drawImage(ballImage,
          screenWidth / 2 -90 -15, screenHeight - ballImage.getHeight() + 20 - 18, Graphics.TOP | Graphics.LEFT);
        graphics.setClip(0, 0, screenWidth, screenHeight);

        drawSwingButton(graphics);

        int boxX = 3;
        int boxY = 35;
        int boxWidth = 90;
        int boxHeight = 25;
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        graphics.setColor(0, 0, 0);
        graphics.fillRect(boxX, boxY, boxWidth, boxHeight);

        graphics.setColor(97, 104, 32);
        graphics.fillRect(boxX, boxY + boxHeight - 3, boxWidth, 2);

        graphics.setColor(90, 54, 137);
        graphics.fillRect(boxX - 1, boxY - 3, boxWidth + 2, 3);

        graphics.setColor(255, 255, 255);
        graphics.drawRect(boxX, boxY, boxWidth, boxHeight);

        graphics.setColor(246, 255, 0);
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        if(wicketsLeft > 0) {
          graphics.drawString("Batsman:", boxX + 3, boxY + 5, Graphics.TOP | Graphics.LEFT);
          // The incoming batsman is the one at slot wicketsLeft-1, which is safe only because
          // wicketsLeft > 0 is checked first.
          graphics.drawString("" + batsmanNames[battingTeam][wicketsLeft-1],
              boxX + boxWidth - 35, boxY + 5, Graphics.TOP | Graphics.LEFT);
          graphics.drawImage(ballSprite, bowlerX, 5, Graphics.TOP | Graphics.LEFT);
        } else {
          // The x value is half of boxX + boxWidth minus 15. With box 3/90 that gives 46 - 15 =
          // 31.
          graphics.drawString("All Out!", (boxX + boxWidth) / 2 - 15,
            boxY + 5, Graphics.TOP | Graphics.LEFT);
        }
      }
    } else {
      graphics.setColor(153, 153, 153);
      graphics.fillRoundRect(screenWidth / 2 -30, screenHeight - 40, 60, 16, 5, 5);
      graphics.setColor(0, 0, 0);
      graphics.drawRoundRect(screenWidth / 2 -30, screenHeight - 40, 60, 16, 5, 5);
      graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
      graphics.drawString("  OUT!!!", screenWidth / 2 -20, screenHeight-37, Graphics.TOP | Graphics.LEFT);
    }
  }

  void drawScorePanel(Graphics graphics) {
    int scoreX = 3;
    int scoreY = 25;
    int scoreWidth = 90;
    int scoreHeight = 35;
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

    graphics.setColor(0, 0, 0);
    graphics.fillRect(scoreX, scoreY, scoreWidth, scoreHeight);

    graphics.setColor(97, 104, 32);
    graphics.fillRect(scoreX, scoreY + scoreHeight - 3, scoreWidth, 2);

    graphics.setColor(90, 54, 137);
    graphics.fillRect(scoreX - 1, scoreY - 3, scoreWidth + 2, 3);

    graphics.setColor(255, 255, 255);
    graphics.drawRect(scoreX, scoreY, scoreWidth, scoreHeight);

    graphics.setColor(246, 255, 0);
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    // Which batsman's name, runs and 1s/4s/6s are shown follows nonStrikerFacing, the same switch
    // paintOut uses. The wicketsLeft branches draw the same thing.
    if(!nonStrikerFacing) {
      if(wicketsLeft > 0) {
        graphics.drawString(batsmanNames[battingTeam][strikerSlot],
            scoreX + 3, scoreY + 5, Graphics.TOP | Graphics.LEFT);
      } else {
        graphics.drawString(batsmanNames[battingTeam][strikerSlot],
            scoreX + 3, scoreY + 5, Graphics.TOP | Graphics.LEFT);
      }
      graphics.drawString("" + strikerRuns,
          scoreX + scoreWidth - 15, scoreY + 5, Graphics.TOP | Graphics.LEFT);
    } else {
      if(wicketsLeft > 0) {
        graphics.drawString(batsmanNames[battingTeam][nonStrikerSlot],
            scoreX + 3, scoreY + 5, Graphics.TOP | Graphics.LEFT);
      } else {
        graphics.drawString(batsmanNames[battingTeam][nonStrikerSlot],
            scoreX + 3, scoreY + 5, Graphics.TOP | Graphics.LEFT);
      }
      graphics.drawString("" + nonStrikerRuns,
          scoreX + scoreWidth - 15, scoreY + 5, Graphics.TOP | Graphics.LEFT);
    }

    // separator
    graphics.setColor(97, 104, 32);
    graphics.fillRect(scoreX + 1, scoreY + 18, scoreWidth - 2, 2);

    graphics.setColor(246, 255, 0);
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    if(!nonStrikerFacing) {
      graphics.drawString("1s:" + strikerSingles +
        " 4s:" + strikerFours +
        " 6s:" + strikerSixes,
          scoreX + 3, scoreY + 23, Graphics.TOP | Graphics.LEFT);
    } else {
      graphics.drawString("1s:" + otherSingles +
        " 4s:" + otherFours +
        " 6s:" + otherSixes,
          scoreX + 3, scoreY + 23, Graphics.TOP | Graphics.LEFT);
    }
  }

  public void drawTeamSelector(Graphics graphics) {
    currentTeamName = "";
    int py = 20;
    int px = 16;
    int w = 74;
    int h = 15;
    String[] teamNames = new String[8];
    graphics.setColor(85, 170, 0);
    graphics.fillRect(0, 0, 120, 140);

    graphics.setColor(173, 222, 129);
    graphics.drawRect(2, 2, screenWidth - 4, screenHeight - 4);

    graphics.setColor(3, 103, 4);
    graphics.fillRect(px - 9, py - 2, 74, 14 + 1);

    graphics.setColor(0, 69, 0);
    graphics.drawRect(px - 9, py - 2, 74, 14 + 1);

    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
    graphics.setColor(0, 0, 0);

    graphics.drawString(" Your team", px + 3, py - 10-2, Graphics.TOP | Graphics.LEFT);

    // upward arrow
    graphics.setColor(0, 105, 8);
    graphics.drawLine(screenWidth - 27 + px + 3, 21,
        screenWidth - 27 + px + 3, 21);
    graphics.drawLine(screenWidth - 27 + px + 2, 22,
        screenWidth - 27 + px + 4, 22);
    graphics.drawLine(screenWidth - 27 + px + 1, 23,
        screenWidth - 27 + px + 5, 23);
    graphics.drawLine(screenWidth - 27 + px, 24,
        screenWidth - 27 + px + 6, 24);

    // downward arrow
    graphics.drawLine(screenWidth - 27 + px + 3, 30,
        screenWidth - 27 + px + 3, 30);
    graphics.drawLine(screenWidth - 27 + px + 2, 29,
        screenWidth - 27 + px + 4, 29);
    graphics.drawLine(screenWidth - 27 + px + 1, 28,
        screenWidth - 27 + px + 5, 28);
    graphics.drawLine(screenWidth - 27 + px, 27,
        screenWidth - 27 + px + 6, 27);

    int speed = 10;

    if (scrollingNext) {
      scrollUpOffset += speed;
    }
    if (scrollingPrev) {
      scrollDownOffset -= speed;
    }

    // A scroll ends once the offset passes one row height (h = 15). At speed 10 that takes two
    // frames (10, then 20). The selection then wraps from 7 back to 0.
    if (scrollUpOffset > h) { // finished scroll up
      scrollingNext = false;
      scrollUpOffset = 0;
      if (selectedTeam >= 7)
        selectedTeam = 0;
      else
        selectedTeam++;
    }

    // This mirrors the upward scroll: the offset goes -10, then -20, and the selection wraps from
    // 0 to 7.
    if (scrollDownOffset < -h) { // finished scroll down
      scrollingPrev = false;
      scrollDownOffset = 0;
      if (selectedTeam <= 0)
        selectedTeam = 7;
      else
        selectedTeam--;
    }

    int px3 = py + 3 - 5;
    int labelX = px - 33;
    int labelWidth = 20;

    int px2 = py + 27 - 5;
    int nextLabelX = px - 30;

    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    graphics.setColor(255, 255, 255);
    teamNames[0] = "   England";
    teamNames[1] = "   Australia";
    teamNames[2] = "South Africa";
    teamNames[3] = "   Pakistan";
    teamNames[4] = "  Sri Lanka";
    teamNames[5] = "New Zealand";
    teamNames[6] = "West Indies";
    teamNames[7] = "      India";

    // Drawing is clipped to the highlighted box, so the outgoing and incoming names are only seen
    // inside it while they slide.
    graphics.setClip(px - 9, py - 2, w, h);
    // Teams 7 and 0 get their own branches so that the neighbour index wraps around the eight
    // names instead of reading index 8 or -1.
    if(selectedTeam == 7) {
      graphics.drawString(teamNames[selectedTeam], px, py + 1 + scrollUpOffset + scrollDownOffset, Graphics.TOP | Graphics.LEFT);
      // Scrolling up brings in the next team from one row above. Index 0 is used because 7 + 1
      // would fall outside the array.
      if(scrollingNext) {
        graphics.drawString(teamNames[0], px, py + 1 + scrollUpOffset - h, Graphics.TOP | Graphics.LEFT);
      } else if (scrollingPrev) {
        graphics.drawString(teamNames[selectedTeam - 1], px, py + 1 + scrollDownOffset + h, Graphics.TOP | Graphics.LEFT);
      }
    } else if (selectedTeam == 0) {
      graphics.drawString(teamNames[selectedTeam], px, py + 1 + scrollUpOffset + scrollDownOffset, Graphics.TOP | Graphics.LEFT);
      if(scrollingNext) {
        graphics.drawString(teamNames[selectedTeam + 1], px, py + 1 + scrollUpOffset - h, Graphics.TOP | Graphics.LEFT);
      } else if (scrollingPrev) {
        // Scrolling down from team 0 brings in team 7 from one row below.
        graphics.drawString(teamNames[7], px, py + 1 + scrollDownOffset + h, Graphics.TOP | Graphics.LEFT);
      }
    } else {
      graphics.drawString(teamNames[selectedTeam], px, py + 1 + scrollUpOffset + scrollDownOffset, Graphics.TOP | Graphics.LEFT);
      if(scrollingNext) {
        graphics.drawString(teamNames[selectedTeam + 1], px, py + 1 + scrollUpOffset - h, Graphics.TOP | Graphics.LEFT);
      } else if (scrollingPrev) {
        graphics.drawString(teamNames[selectedTeam - 1], px, py + 1 + scrollDownOffset + h, Graphics.TOP | Graphics.LEFT);
      }
    }

    // The clip is reset to a fixed 176x208 area rather than to screenWidth/screenHeight.
    graphics.setClip(0, 0, 176, 208);
    // Callers read the chosen name from currentTeamName after painting. It is reset to "" at the
    // top of this method.
    currentTeamName = teamNames[selectedTeam];
  }

  // Fills the opponent list with every team index except the selected one.
  void buildTeamOrder() {
    // Only slots 0..6 are cleared; slot 7 is left as it was. With eight teams and one selected,
    // exactly seven opponents fill slots 0..6.
    for(int i = 0; i < 7; ++i)
      opponentOrder[i] = 0;
    for(int i = 0; i < 8; ++i) {
      // Teams before the selected one keep their index. Teams after it shift down one slot,
      // closing the gap. Example: selectedTeam 2 gives 0,1,3,4,5,6,7.
      if(i < selectedTeam) opponentOrder[i] = i;
      if(i > selectedTeam) opponentOrder[i-1] = i;
    }
  }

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
            scrollUpOffset += step;
        }
        // Sliding toward the previous name uses scrollDownOffset as a negative offset, so it ends
        // once scrollDownOffset falls below -15, on the second frame at -20.
        if (scrollingPrev == true) {
            scrollDownOffset -= step;
        }
        // selectedTeam wraps from 6 back to 0, keeping it within 0..6.
        if (scrollUpOffset > sHeight) {
            scrollingNext = false;
            // Resetting the offset together with the index change keeps the new name drawn at rest
            // in the box instead of one row down.
            scrollUpOffset = 0;
            if (selectedTeam >= 6) {
                selectedTeam = 0;
            } else {
                selectedTeam++;
            }
        }
        // selectedTeam wraps from 0 round to 6, the mirror of the forward wrap above.
        if (scrollDownOffset < -sHeight) {
            scrollingPrev = false;
            scrollDownOffset = 0;
            if (selectedTeam <= 0) {
                selectedTeam = 6;
            } else {
                selectedTeam--;
            }
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        int labelX = sx - 30;
        int labelY = sy + 27 - 5;
        // selectedTeam stays within 0..6, so this read never goes past the 8 slots of
        // opponentOrder. A stored value outside 0..7 matches no case, and sDesc stays empty.
        switch (opponentOrder[selectedTeam]) {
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
        if (selectedTeam == 6) {
            // At rest both offsets are 0 and the name sits at y 47. Mid-slide, for example at
            // scrollUpOffset 10, it is drawn at y 57.
            g.drawString(sDesc, sx, sy + 3 + scy + scrollUpOffset + scrollDownOffset, Graphics.TOP | Graphics.LEFT);
            if (scrollingNext == true) {
                // A second copy is drawn one row (15 px) above the moving one, so the box is never
                // half empty while sliding.
                g.drawString(sDesc, sx, sy + 3 + scy + scrollUpOffset - sHeight, Graphics.TOP | Graphics.LEFT);
            } else if (scrollingPrev == true) {
                // When sliding back, the second copy follows one row below the moving one.
                g.drawString(sDesc, sx, sy + 3 + scy + scrollDownOffset + sHeight, Graphics.TOP | Graphics.LEFT);
            }
        } else if (selectedTeam == 0) {
            g.drawString(sDesc, sx, sy + 3 + scy + scrollUpOffset + scrollDownOffset, Graphics.TOP | Graphics.LEFT);
            if (scrollingNext == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + scrollUpOffset - sHeight, Graphics.TOP | Graphics.LEFT);
            } else if (scrollingPrev == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + scrollDownOffset + sHeight, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            g.drawString(sDesc, sx, sy + 3 + scy + scrollUpOffset + scrollDownOffset, Graphics.TOP | Graphics.LEFT);
            if (scrollingNext == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + scrollUpOffset - sHeight, Graphics.TOP | Graphics.LEFT);
            } else if (scrollingPrev == true) {
                g.drawString(sDesc, sx, sy + 3 + scy + scrollDownOffset + sHeight, Graphics.TOP | Graphics.LEFT);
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
    void drawLoading(Graphics g) {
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
     * 3 with scrollOffset 1 puts the cursor at y 5 - 1 + 26 = 30 before clampRowY.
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
        g.drawString("  Off", sx + textX, clampRowY(sy + h * (1 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Straight", sx + textX, clampRowY(sy + h * (2 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  On", sx + textX, clampRowY(sy + h * (3 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Cut", sx + textX, clampRowY(sy + h * (4 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Defence", sx + textX, clampRowY(sy + h * (5 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        g.drawString("  Pull", sx + textX, clampRowY(sy + h * (6 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        // The selected shot is drawn a second time in this darker colour, on top of the plain
        // label above it, so it stands out.
        g.setColor(120, 12, 33);
        // The cursor goes 1 px above the selected row's text, using the same scrollOffset so it
        // moves with the list.
        g.drawImage(cursorImage, sx - 4, clampRowY(sy - 1 + h * (subState - scrollOffset)), Graphics.TOP | Graphics.LEFT);
        switch (subState) {
            case 1:
                g.drawString("  Off", sx + textX, clampRowY(sy + h * (1 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawString("  Straight", sx + textX, clampRowY(sy + h * (2 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 3:
                g.drawString("  On", sx + textX, clampRowY(sy + h * (3 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 4:
                g.drawString("  Cut", sx + textX, clampRowY(sy + h * (4 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 5:
                g.drawString("  Defence", sx + textX, clampRowY(sy + h * (5 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
                break;
            case 6:
                g.drawString("  Pull", sx + textX, clampRowY(sy + h * (6 - scrollOffset)), Graphics.TOP | Graphics.LEFT);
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

    public void paintMainMenu(Graphics g) {
        drawIndex = 0;
        // The scores and the two images are loaded once after the handover from the loading
        // screen, and the flag is cleared so later repaints skip this.
        if (midlet.game.menuLoadPending) {
            scoreStore.loadScores();
            midlet.game.menuLoadPending = false;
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
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.drawString("    New game", left + buffer, clampRowY(top + height * ((0) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Help", left + buffer, clampRowY(top + height * ((1) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Controls", left + buffer, clampRowY(top + height * ((2) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Ranking", left + buffer, clampRowY(top + height * ((3) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Settings", left + buffer, clampRowY(top + height * ((4) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    About", left + buffer, clampRowY(top + height * ((5) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Exit", left + buffer, clampRowY(top + height * ((6) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);

        g.setColor(120, 12, 33);

        // subState is 1-based, so row subState - 1 holds the cursor. With subState 3 and no
        // scroll, the cursor is at y = 4 + 26 = 30.
        g.drawImage(cursorImage, left - 4, clampRowY((top - 1) + (height * ((subState - 1) - scrollOffset))), Graphics.TOP | Graphics.LEFT);

        // The selected item is drawn a second time over itself in the darker colour set just
        // above, so it stands out from the rest. Each case must use the same row index as the
        // cursor does.
        switch (subState) {
            case 1:
                g.drawString("    New game", left + buffer, clampRowY(top + height * ((0) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawString("    Help", left + buffer, clampRowY(top + height * ((1) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 3:
                g.drawString("    Controls", left + buffer, clampRowY(top + height * ((2) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 4:
                g.drawString("    Ranking", left + buffer, clampRowY(top + height * ((3) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 5:
                g.drawString("    Settings", left + buffer, clampRowY(top + height * ((4) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 6:
                g.drawString("    About", left + buffer, clampRowY(top + height * ((5) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 7:
                g.drawString("    Exit", left + buffer, clampRowY(top + height * ((6) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
        }

        // The full-screen clip is restored so the soft-key label below the list is not cut off.
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Select", screenWidth - 33, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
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
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

        g.drawString("    Continue", left + buffer, clampRowY(top + height * ((0) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    New game", left + buffer, clampRowY(top + height * ((1) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Help", left + buffer, clampRowY(top + height * ((2) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Controls", left + buffer, clampRowY(top + height * ((3) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Ranking", left + buffer, clampRowY(top + height * ((4) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Settings", left + buffer, clampRowY(top + height * ((5) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    About", left + buffer, clampRowY(top + height * ((6) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);
        g.drawString("    Exit", left + buffer, clampRowY(top + height * ((7) - scrollOffset)),
                Graphics.TOP | Graphics.LEFT);

        g.setColor(120, 12, 33);

        g.drawImage(cursorImage, left - 4, clampRowY((top - 1) + (height * ((subState - 1) - scrollOffset))), Graphics.TOP | Graphics.LEFT);



        // The case numbers are shifted by one against the main menu because Continue takes row 0.
        switch (subState) {
            case 1:
                g.drawString("    Continue", left + buffer, clampRowY(top + height * ((0) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawString("    New game", left + buffer, clampRowY(top + height * ((1) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 3:
                g.drawString("    Help", left + buffer, clampRowY(top + height * ((2) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 4:
                g.drawString("    Controls", left + buffer, clampRowY(top + height * ((3) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 5:
                g.drawString("    Ranking", left + buffer, clampRowY(top + height * ((4) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 6:
                g.drawString("    Settings", left + buffer, clampRowY(top + height * ((5) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 7:
                g.drawString("    About", left + buffer, clampRowY(top + height * ((6) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
            case 8:
                g.drawString("    Exit", left + buffer, clampRowY(top + height * ((7) - scrollOffset)),
                        Graphics.TOP | Graphics.LEFT);
                break;
        }


        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(0, 0, 0);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawString("Select", screenWidth - 33, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
    }

    public void paintScoreboard(Graphics g) {
        g.setColor(85, 170, 0);
        g.fillRect(0, 0, 120, 140);
        g.setColor(173, 222, 129);
        g.drawRect(2, 2, screenWidth - 4, screenHeight - 4);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        int i = 20;
        int left = 20;
        int h1 = 13;
        int col1 = 16;
        int gapY = 15;
        g.setColor(165, 16, 46);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        for (int index = 1; index < labels.length && labels[index] != null; index++) {
            i += h1;
        }



        int xOff = 3;
        int yOff = 5;
        int boardWidth = 90;
        int boardHeight = 47;
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.fillRect(xOff, yOff, boardWidth, boardHeight);

        g.setColor(90, 54, 137);
        g.fillRect(xOff - 1, yOff - 3, boardWidth + 2, 3);
        g.setColor(255, 255, 255);
        g.drawRect(xOff, yOff, boardWidth, boardHeight);
        g.setColor(246, 255, 0);

        // The number after the dash is 10 minus wickets.
        g.drawString(teamShortNames[battingTeam] + " : " + baseRuns + "-" + (10 - wicketsLeft), xOff + 5, yOff + 5, Graphics.TOP | Graphics.LEFT);

        // Overs remaining are counted down from a fixed 50.
        g.drawString("OVERS REM : " + (50 - oversBowled), xOff + 5, yOff + 20, Graphics.TOP | Graphics.LEFT);

        // The target shown is baseRuns plus targetRuns.
        g.drawString("TARGET : " + (baseRuns + targetRuns), xOff + 5, yOff + 35, Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);
        g.drawString("Menu", 3, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
        g.drawString("Select", screenWidth - 33, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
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
        g.drawString(teamShortNames[battingTeam], col1X, labelY + 2, Graphics.TOP | Graphics.LEFT);
        g.drawString(teamShortNames[bowlingTeam], col2X, labelY + 2, Graphics.TOP | Graphics.LEFT);
        g.drawString("v/s", vsX, labelY + 2, Graphics.TOP | Graphics.LEFT);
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
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));

        g.drawString("    Easy", left + buffer, top, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Medium", left + buffer, top + (1) * height, Graphics.TOP | Graphics.LEFT);
        g.drawString("    Hard", left + buffer, top + (2) * height, Graphics.TOP | Graphics.LEFT);

        g.setColor(120, 12, 33);
        // No scroll applies here. The three rows are always visible, and subState 1..3 chooses
        // Easy, Medium or Hard.
        g.drawImage(cursorImage, left + 0, (top - 1) + (subState - 1) * height, Graphics.TOP | Graphics.LEFT);

        switch (subState) {
            case 1:
                g.drawString("    Easy", left + buffer, top, Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawString("    Medium", left + buffer, top + (1) * height, Graphics.TOP | Graphics.LEFT);
                break;
            case 3:
                g.drawString("    Hard", left + buffer, top + (2) * height, Graphics.TOP | Graphics.LEFT);
                break;
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.setColor(0, 0, 0);

        g.drawString(" Menu", 3, screenHeight - 11, Graphics.TOP | Graphics.LEFT);
        g.drawString("Select", screenWidth - 33, screenHeight - 10, Graphics.TOP | Graphics.LEFT);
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
                if (directionY < 0) {
                    // The speed grows with attempts, so each retry makes the marker sweep faster.
                    stepY = (-(baseStep + attempts));
                } else {
                    stepY = (baseStep + attempts);
                }
                // The offset bounces between minOffsetY and maxOffsetY, and the sign of directionY
                // holds the direction of travel. For example, offsetY 17 with a step of 5 reaches
                // 22, is clamped to 19, and then turns back.
                offsetY += stepY;
                if (offsetY > maxOffsetY) {
                    offsetY = maxOffsetY;
                    directionY = -1;
                } else if (offsetY < minOffsetY) {
                    offsetY = minOffsetY;
                    directionY = 1;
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
        // The marker is placed relative to the fixed base, so with offsetY 19 it sits at
        // y = 19 + 29 = 48.
        markerY = offsetY + baseY;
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
                        // These are the in-match screens. The screen is kept in savedScreen so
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
                                savedScreen = screenState;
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
                    midlet.quit();
                } else if (screenState != 5 && screenState != 521 && screenState != 501 && screenState != 504 && screenState != 506 && screenState != 510 && screenState != 25 && screenState != 241 && screenState != 499) {
                    if (screenState == 500) {
                        screenState = savedScreen;
                    }
                } else {
                    savedScreen = screenState;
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
                                        // jingle plays only while soundOn is on.
                                        case 4:
                                            scrollOffset = 0;
                                            subState = 4;

                                            if (soundOn) {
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
                                // between entries. selectedTeam is the highlighted index; it is
                                // copied as the batting team and reset for the next pick.
                                case 3:
                                    if (!scrollingNext && !scrollingPrev) {
                                        screenState = 31;
                                        battingTeam = selectedTeam;
                                        buildTeamOrder();
                                        selectedTeam = 0;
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
                                            deliveryFrame = 0;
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
                                            // Toggles soundOn and writes it out, then reads
                                            // the settings back so the fields match what was
                                            // stored.
                                            if (soundOn) {
                                                soundOn = false;
                                                ScoreStore.saveSettings();
                                            } else {
                                                if (soundOn == false) {
                                                    soundOn = true;
                                                    ScoreStore.saveSettings();
                                                }
                                            }
                                            scoreStore.loadSettings();
                                            break;
                                        // Clears stored scores and resets sortedIndex to the
                                        // identity order 0..7 so the empty table shows in slot
                                        // order. pendingSwitch makes the next select on screen 9
                                        // return here, to row 2.
                                        case 2:
                                            scoreStore.clearScores();
                                            for (int idx = 0; idx < 8; idx++) {
                                                sortedIndex[idx] = idx;
                                            }
                                            screenState = 9;
                                            pendingSwitch = true;
                                            break;
                                        case 3:
                                            subState = 1;
                                            screenState = 81;
                                            break;
                                        case 4:
                                            setDefaultKeys();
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
                                        // Resume returns to the screen saved in savedScreen when
                                        // the left soft key opened this menu.
                                        case 1:
                                            exitPending = false;
                                            pauseRequested = true;
                                            subState = 1;
                                            screenState = savedScreen;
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
                                            if (soundOn) {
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
                                // cleared before the picked scenario loads.
                                case 21:
                                    switch (subState) {
                                        case 1:
                                            subState = 1;
                                            screenState = 22;
                                            difficulty = 1;
                                            scenarioLimit = 5;
                                            attempts = 1;
                                            break;
                                        case 2:
                                            subState = 1;
                                            screenState = 22;
                                            difficulty = 5;
                                            scenarioLimit = 10;
                                            attempts = 3;
                                            break;
                                        case 3:
                                            subState = 1;
                                            screenState = 22;
                                            difficulty = 10;
                                            scenarioLimit = 15;
                                            attempts = 4;
                                            break;
                                    }
                                    for (int idx = 0; idx < labels.length; idx++) {
                                        labels[idx] = "";
                                    }
                                    scenario = randomInRange(difficulty, scenarioLimit);
                                    loadScenario(scenario);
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
                                            offDrivePractice = true;
                                            screenState = 241;
                                            break;

                                        case 2:
                                            subState = 1;
                                            straightDrivePractice = true;
                                            screenState = 241;
                                            break;
                                        case 3:
                                            subState = 1;
                                            onDrivePractice = true;
                                            screenState = 241;
                                            break;

                                        case 4:
                                            subState = 1;
                                            cutPractice = true;
                                            screenState = 241;
                                            break;
                                        case 5:
                                            subState = 1;
                                            defencePractice = true;
                                            screenState = 241;
                                            break;
                                        case 6:
                                            subState = 1;
                                            pullPractice = true;
                                            screenState = 241;
                                            break;
                                    }
                                    break;
                                // The opponent pick maps the highlighted index through
                                // opponentOrder, not selectedTeam directly, then resets
                                // selectedTeam.
                                case 31:
                                    if (!scrollingNext && !scrollingPrev) {
                                        screenState = 21;
                                        bowlingTeam = opponentOrder[selectedTeam];
                                        selectedTeam = 0;
                                    }
                                    break;
                                // Result screens 51, 52 and 53 all store both sides. currentTeam
                                // is 1-based, so index 0 is saved as team 1. The columns of
                                // teamRecords go in as won, lost, tied.
                                case 51:
                                    ScoreStore.currentTeam = battingTeam + 1;
                                    ScoreStore.saveTeamScores(teamRecords[battingTeam][0], teamRecords[battingTeam][1], teamRecords[battingTeam][2]);
                                    ScoreStore.currentTeam = bowlingTeam + 1;
                                    ScoreStore.saveTeamScores(teamRecords[bowlingTeam][0], teamRecords[bowlingTeam][1], teamRecords[bowlingTeam][2]);
                                    screenState = 201;
                                    subState = 1;
                                    break;

                                case 52:
                                    ScoreStore.currentTeam = battingTeam + 1;
                                    ScoreStore.saveTeamScores(teamRecords[battingTeam][0], teamRecords[battingTeam][1], teamRecords[battingTeam][2]);
                                    ScoreStore.currentTeam = bowlingTeam + 1;
                                    ScoreStore.saveTeamScores(teamRecords[bowlingTeam][0], teamRecords[bowlingTeam][1], teamRecords[bowlingTeam][2]);

                                    screenState = 201;
                                    subState = 1;
                                    break;

                                case 53:
                                    ScoreStore.currentTeam = battingTeam + 1;
                                    ScoreStore.saveTeamScores(teamRecords[battingTeam][0], teamRecords[battingTeam][1], teamRecords[battingTeam][2]);
                                    ScoreStore.currentTeam = bowlingTeam + 1;
                                    ScoreStore.saveTeamScores(teamRecords[bowlingTeam][0], teamRecords[bowlingTeam][1], teamRecords[bowlingTeam][2]);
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
                                    count = 0;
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
                                // 510 flips nonStrikerFacing before returning to the match. In
                                // demo mode the flip is skipped.
                                case 510:
                                    if (!demoMode) {
                                        if (nonStrikerFacing == false) {
                                            nonStrikerFacing = true;
                                        } else {
                                            nonStrikerFacing = false;
                                        }
                                        screenState = 5;
                                    } else {
                                        screenState = 25;
                                    }
                                    break;
                                // 521 zeros one set of counters chosen by nonStrikerFacing:
                                // strikerRuns, strikerSingles, strikerFours and strikerSixes, or
                                // nonStrikerRuns, otherSingles, otherFours and otherSixes. The
                                // match resumes only when paused is set.
                                case 521:
                                    menuMode = 0;
                                    if (nonStrikerFacing == false) {
                                        strikerRuns = 0;
                                        strikerSingles = 0;
                                        strikerFours = 0;
                                        strikerSixes = 0;
                                    } else {
                                        nonStrikerRuns = 0;
                                        otherSingles = 0;
                                        otherFours = 0;
                                        otherSixes = 0;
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
                } else if (keyCode == key1 || keyCode == key2 || keyCode == key3 || keyCode == key4 || keyCode == key5 || keyCode == key6 || keyCode == key7 || keyCode == key8 || keyCode == key9 || keyCode == key0) {
                    // Rows 1 to 6 assign offDriveKey, straightDriveKey, onDriveKey, cutKey, defenceKey
                    // and pullKey. If the pressed key already belongs to another action, the two
                    // swap, so no two actions ever share a code. For example, if offDriveKey is 1
                    // and onDriveKey is 3, pressing 3 on row 1 gives offDriveKey 3 and onDriveKey
                    // 1.
                    switch (subState) {
                        case 1:
                            if (keyCode != straightDriveKey && keyCode != onDriveKey && keyCode != cutKey && keyCode != pullKey && keyCode != defenceKey) {
                                offDriveKey = keyCode;
                            } else if (keyCode == straightDriveKey) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                straightDriveKey = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == defenceKey) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                defenceKey = swapKey;
                            } else if (keyCode == cutKey) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                cutKey = swapKey;
                            } else if (keyCode == pullKey) {
                                swapKey = offDriveKey;
                                offDriveKey = keyCode;
                                pullKey = swapKey;
                            }
                            break;
                        case 2:
                            if (keyCode != offDriveKey && keyCode != onDriveKey && keyCode != cutKey && keyCode != pullKey && keyCode != defenceKey) {
                                straightDriveKey = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = straightDriveKey;
                                straightDriveKey = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = straightDriveKey;
                                straightDriveKey = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == defenceKey) {
                                swapKey = straightDriveKey;
                                straightDriveKey = keyCode;
                                defenceKey = swapKey;
                            } else if (keyCode == cutKey) {
                                swapKey = straightDriveKey;
                                straightDriveKey = keyCode;
                                cutKey = swapKey;
                            } else if (keyCode == pullKey) {
                                swapKey = straightDriveKey;
                                straightDriveKey = keyCode;
                                pullKey = swapKey;
                            }
                            break;
                        case 3:
                            if (keyCode != straightDriveKey && keyCode != offDriveKey && keyCode != cutKey && keyCode != pullKey && keyCode != defenceKey) {
                                onDriveKey = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == straightDriveKey) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                straightDriveKey = swapKey;
                            } else if (keyCode == defenceKey) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                defenceKey = swapKey;
                            } else if (keyCode == cutKey) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                cutKey = swapKey;
                            } else if (keyCode == pullKey) {
                                swapKey = onDriveKey;
                                onDriveKey = keyCode;
                                pullKey = swapKey;
                            }
                            break;
                        case 4:
                            if (keyCode != straightDriveKey && keyCode != onDriveKey && keyCode != offDriveKey && keyCode != pullKey && keyCode != defenceKey) {
                                cutKey = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = cutKey;
                                cutKey = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == straightDriveKey) {
                                swapKey = cutKey;
                                cutKey = keyCode;
                                straightDriveKey = swapKey;
                            } else if (keyCode == defenceKey) {
                                swapKey = cutKey;
                                cutKey = keyCode;
                                defenceKey = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = cutKey;
                                cutKey = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == pullKey) {
                                swapKey = cutKey;
                                cutKey = keyCode;
                                pullKey = swapKey;
                            }
                            break;
                        case 5:
                            if (keyCode != straightDriveKey && keyCode != onDriveKey && keyCode != cutKey && keyCode != pullKey && keyCode != offDriveKey) {
                                defenceKey = keyCode;
                            } else if (keyCode == offDriveKey) {
                                swapKey = defenceKey;
                                defenceKey = keyCode;
                                offDriveKey = swapKey;
                            } else if (keyCode == straightDriveKey) {
                                swapKey = defenceKey;
                                defenceKey = keyCode;
                                straightDriveKey = swapKey;
                            } else if (keyCode == cutKey) {
                                swapKey = defenceKey;
                                defenceKey = keyCode;
                                cutKey = swapKey;
                            } else if (keyCode == onDriveKey) {
                                swapKey = defenceKey;
                                defenceKey = keyCode;
                                onDriveKey = swapKey;
                            } else if (keyCode == pullKey) {
                                swapKey = defenceKey;
                                defenceKey = keyCode;
                                pullKey = swapKey;
                            }
                            break;
                        // Row 6 checks for a clash first and assigns directly only when there is
                        // none, which has the same effect as the other rows.
                        case 6:
                            if (keyCode == straightDriveKey || keyCode == onDriveKey || keyCode == cutKey || keyCode == offDriveKey || keyCode == defenceKey) {
                                if (keyCode == offDriveKey) {
                                    swapKey = pullKey;
                                    pullKey = keyCode;
                                    offDriveKey = swapKey;
                                } else if (keyCode == straightDriveKey) {
                                    swapKey = pullKey;
                                    pullKey = keyCode;
                                    straightDriveKey = swapKey;
                                } else if (keyCode == cutKey) {
                                    swapKey = pullKey;
                                    pullKey = keyCode;
                                    cutKey = swapKey;
                                } else if (keyCode == onDriveKey) {
                                    swapKey = pullKey;
                                    pullKey = keyCode;
                                    onDriveKey = swapKey;
                                } else if (keyCode == defenceKey) {
                                    swapKey = pullKey;
                                    pullKey = keyCode;
                                    defenceKey = swapKey;
                                }
                            } else {
                                pullKey = keyCode;
                            }
                            break;
                    }
                }
            } else if (keyCode != offDriveKey && (keyCode != keyLeft || defencePlayed)) {
                // While defencePlayed is set, keyLeft sets cutPlayed, the same flag as cutKey.
                if (keyCode == keyLeft && defencePlayed) {
                    switch (screenState) {
                        case 5:
                            if (drawPhase == 3) {
                                if (!cutPlayed) {
                                    dirty = true;
                                }

                                cutPlayed = true;
                            }
                            break;
                        case 25:
                            if (drawPhase == 3) {
                                if (!cutPlayed) {
                                    dirty = true;
                                }

                                cutPlayed = true;
                            }
                            break;

                    }
                } else if (keyCode != defenceKey && keyCode != keyUp) {
                    // && binds tighter than ||, so this reads as onDriveKey, or keyRight only while
                    // defencePlayed is clear. While it is set, keyRight falls to the next branch
                    // and sets pullPlayed.
                    if (keyCode == onDriveKey || keyCode == keyRight && !defencePlayed) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!onDrivePlayed) {
                                        dirty = true;
                                    }

                                    onDrivePlayed = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!onDrivePlayed) {
                                        dirty = true;
                                    }

                                    onDrivePlayed = true;
                                }
                                break;
                        }
                    } else if (keyCode == keyRight && defencePlayed) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!pullPlayed) {
                                        dirty = true;
                                    }

                                    pullPlayed = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!pullPlayed) {
                                        dirty = true;
                                    }

                                    pullPlayed = true;
                                }
                                break;
                        }
                    } else if (keyCode == cutKey) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!cutPlayed) {
                                        dirty = true;
                                    }

                                    cutPlayed = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!cutPlayed) {
                                        dirty = true;
                                    }

                                    cutPlayed = true;
                                }
                                break;

                        }
                    } else if (keyCode == straightDriveKey || keyCode == keyDown && !defencePlayed) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!straightDrivePlayed) {
                                        dirty = true;
                                    }

                                    straightDrivePlayed = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!straightDrivePlayed) {
                                        dirty = true;
                                    }

                                    straightDrivePlayed = true;
                                }
                                break;
                        }
                    } else if (keyCode == pullKey) {
                        switch (screenState) {
                            case 5:
                                if (drawPhase == 3) {
                                    if (!pullPlayed) {
                                        dirty = true;
                                    }

                                    pullPlayed = true;
                                }
                                break;
                            case 25:
                                if (drawPhase == 3) {
                                    if (!pullPlayed) {
                                        dirty = true;
                                    }

                                    pullPlayed = true;
                                }
                                break;
                        }
                    } else {
                        // keyStar ('*') flips showBorder on any screen reaching this point.
                        if (keyCode == keyStar) {
                            if (showBorder) {
                                showBorder = false;
                            } else if (!showBorder) {
                                showBorder = true;
                            }
                        } else if (keyCode == fireKey) {
                        }
                    }
                } else {
                    // defenceKey or keyUp sets defencePlayed. That in turn changes what keyLeft,
                    // keyRight and keyDown do on later presses.
                    switch (screenState) {
                        case 5:
                            if (drawPhase == 3) {
                                if (!defencePlayed) {
                                    dirty = true;
                                }

                                defencePlayed = true;
                            }
                            break;
                        case 25:
                            if (drawPhase == 3) {
                                if (!defencePlayed) {
                                    dirty = true;
                                }

                                defencePlayed = true;
                            }
                            break;

                    }
                }
            } else {
                switch (screenState) {
                    case 5:
                        if (drawPhase == 3) {
                            if (!offDrivePlayed) {
                                dirty = true;
                            }

                            offDrivePlayed = true;
                        }
                        break;
                    case 25:
                        if (drawPhase == 3) {
                            if (!offDrivePlayed) {
                                dirty = true;
                            }

                            offDrivePlayed = true;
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
    public static int loadingStep = 0;
    public static boolean imagesLoaded = false;
    int x = 0;
    public Cricket midlet;
    protected int fireKey;
    protected int keyLeft;
    protected int keyRight;
    protected int keyUp;
    protected int keyDown;
    protected int key1;
    protected int key2;
    protected int key3;
    protected int key4;
    protected int key5;
    protected int key6;
    protected int key7;
    protected int key8;
    protected int key9;
    protected int key0;
    protected int keyStar;
    protected int keyHash;
    /**
     * Chosen key codes for each shot on the key-configuration screen; a value of 0 matches none of
     * the ten key fields unless one of them is also 0, so it shows as the fallback number.
     */
    // Remappable action keys, edited on screen 81; a key already in use is swapped so each stays unique
    // keys shown in the shot prompts
    int offDriveKey = 0;
    int onDriveKey = 0;
    int straightDriveKey = 0;
    int defenceKey = 0;
    int cutKey = 0;
    int pullKey = 0;
    private Random random;
    ScoreStore scoreStore = new ScoreStore(this);
    SoundPlayer soundPlayer;
    Image buffer = null;
    static Image batsmanFrames[] = new Image[7];
    static Image fielderFrames[] = new Image[8];
    static Image fielderImage;
    static Image ballImage;
    static Image digitImages[] = new Image[10];
    static Image digitSheet;
    static Image cursorImage;
    static Image ballImage2;
    static Image pitchImage;
    static Image ballSprite2;
    static Image fielderSprite;
    static Image crowdImage;
    static Image scoreImage;
    static Image pitchImage2;
    static Image menuImage;
    static Image cursorImage2;
    static Image batImage;
    static Image runnerImage;
    static Image fieldImage;
    static Image skyImage;
    static Image groundImage;
    static Image boundaryImage;
    static Image iconImage;
    static Image arrowImage;
    static Image ballSheet;
    static Image tileImage;
    static Image shadowImage;
    static Image helmetImage;
    static Image bowlerImage;
    static Image bannerImage;
    static Image flagImage;
    static Image altKeyImage;
    static Image bottomImage;
    static Image hitImage;
    static Image stumpsImage;
    static Image brokenStumpsImage;
    static Image scoreBoardImage;
    static Image cloudImage;
    static Image panelLeftImage;
    static Image panelRightImage;
    static Image logoImage;
    static Image panelImage;
    static Image frameImage;
    static Image ballSprite;
    static int screenWidth;
    static int screenHeight;
    static int screenState = 1;
    /**
     * subState is the highlighted item: 1 to 5 on the settings screen and 1 to 6 on the
     * key-configuration screen; other values draw no cursor or shot line.
     */
    static int subState = 1;
    static int phase = 2;
    static int pitchTop = 46;
    static int markerY = 28;
    static int wicketBase = 4;
    static int overCount = 2;
    static int minOffsetY = 1;
    static int maxOffsetY = 19;
    static int stepY = 1;
    /**
     * Static initialisers run in textual order, so these derived values are taken from the initial
     * values above and do not follow later changes such as markerY in reset().
     */
    static int pitchLeft = pitchTop - 1;
    /**
     * baseY and baseX are fixed once when the class loads, from the starting marker values: 28 + 1
     * = 29 and 32 + 1 = 33. They must be declared after markerY and markerX, or they would see 0.
     * Later changes to markerY and markerX do not move them.
     */
    static int baseY = markerY + 1;
    static int boundaryCount = 6;
    static int boxHeight = maxOffsetY + 2;
    static int offsetY = 1;
    static int markerX = 32;
    static int bowlerRow = 37;
    static int batterIndex = 2;
    static int runsBase = 4;
    static int maxOffsetX = 26;
    static int minOffsetX = 1;
    static int stepX = 1;
    static int baseX = markerX + 1;
    static int itemCount = bowlerRow + 1;
    static int boxWidth = maxOffsetX + 2;
    static int maxOvers = 6;
    static int offsetX = 1;
    static int hitZoneLimit = markerY + 10;
    static int colMid = markerX + 13;
    static int colEnd = markerX + 20;
    static int drawPhase = 1;
    static int directionY = 0;
    static int directionX = 0;
    static int deliveryFrame = 0;
    static int drawCount = 0;
    static int runsScored = 0;
    static int dx = 0;
    static int ballTimer = 0;
    static int lastBall = 0;
    static int delayTicks = 0;
    static int ballDuration = 100;
    boolean paused;
    boolean demoMode;
    boolean secondInnings;
    boolean flash;
    static int randomRange = 12;
    static int ballsBowled = 0;
    static int ballTime = 0;
    boolean offDrivePlayed;
    boolean defencePlayed;
    boolean onDrivePlayed;
    boolean cutPlayed;
    boolean straightDrivePlayed;
    boolean pullPlayed;
    boolean dirty;
    boolean answered;
    boolean zoneTopLeft;
    boolean zoneTopCenter;
    boolean zoneTopRight;
    boolean zoneBottomLeft;
    boolean zoneBottomCenter;
    boolean zoneBottomRight;
    boolean ballHit;
    boolean inningsOver;
    boolean appealed;
    boolean noRun;
    boolean offDrivePractice;
    boolean straightDrivePractice;
    boolean onDrivePractice;
    boolean cutPractice;
    boolean defencePractice;
    boolean pullPractice;
    boolean exitPending;
    boolean pauseRequested;
    boolean matchEnded;
    static int runs = 0;
    static int lastSwingTick = 0;
    static int strikerIndex = 0;
    static int nonStrikerIndex = 0;
    static int strikerRuns = 0;
    static int nonStrikerRuns = 0;
    static int strikerFours = 0;
    static int strikerSixes = 0;
    static int strikerSingles = 0;
    static int otherFours = 0;
    static int otherSixes = 0;
    static int otherSingles = 0;
    static int phase2 = 0;
    static int maxDeliveries = 18;
    static int targetRuns = 13;
    static int baseRuns = 0;
    static int wicketsLeft = 7;
    static int fieldTiming = 0;
    static int oversBowled = 0;
    /**
     * Values 0 to 5 pick one of three frame pairs on the key-configuration screen; above 5 the
     * bowler image is drawn instead, and a negative value draws no frame.
     */
    static int animTick = 1;
    static int animStep = 0;
    static int ballFrames = 0;
    static int stepCount = 0;
    static int batX = colMid;
    static int ballY = 70;
    static int selectedTeam = 0;
    static int idleCount = 0;
    boolean cameraMoving;
    static int scrollDownOffset = 0;
    boolean spinning;
    static int spinTick = 0;
    static int spinDir = 0;
    boolean keyHeld;
    static int ballSize = 4;
    static int keyState = 0;
    static int battingTeam = 0;
    static int bowlingTeam = 0;
    String netMenuItems[] = new String[20];
    /**
     * Help text is read in order up to the first null entry, so unused slots at the end must stay
     * null.
     */
    String helpLines[] = new String[43];
    String labels[] = new String[2];
    String teamNames[] = new String[8];
    String teamShortNames[] = new String[8];
    static int leaderboard[][] = new int[8][4];
    String batsmanNames[][] = new String[8][5];
    String bowlerNames[][] = new String[8][2];
    static int scenarioLimit = 0;
    static int batsmanScores[] = new int[5];
    boolean showBorder = true;
    int sortedScore[] = new int[8];
    int drawIndex = 0;
    int ballIndex2 = 0;
    int rankCount = 0;
    int sortedIndex[] = new int[8];
    /**
     * Each scroll step moves help text by 10 pixels, controls text by 10 and settings text by 13.
     */
    int scrollOffset = 0;
    int sortTemp = 0;
    int ballsSinceReset = 0;
    int strikerSlot = 0;
    int nonStrikerSlot = 0;
    int stepDelta = 4;
    int ballSpeed = 4;
    int bowlerX = 44;
    boolean stumpsBroken = false;
    int overNumber = 0;
    boolean isWideBall = false;
    boolean boundary = false;
    int ballType = 0;
    int cursor = 0;
    boolean hasOverflow = false;
    boolean gameOver = false;
    boolean muted = false;
    String currentTeamName;
    int opponentOrder[] = new int[8];
    int count = 0;
    int scenario = 0;
    int difficulty = 0;
    int attempts = 0;
    int savedScreen = 0;
    boolean pendingSwitch = false;


  boolean soundOn=true;
    // ===================== State Variables =====================

    protected int counter;

    // ===================== Game State & Counters =====================

    static int ballCount2 = 0;

    // ===================== Flags =====================

    boolean flagJ;
    boolean flagQ;
    boolean flagP;

    static int ballIndex3 = 0;
    static int ballsLeft = 7;
    static int scrollUpOffset = 0;

    // ===================== Menu Strings =====================

    String[] netPracticeLines = new String[20];  // net practice menu items
    String[] aboutLines = new String[43];        // help / about text lines

    // ===================== Ranking & Scoring =====================

    int[] rankOrder = new int[8];

    // ===================== Input & Rendering State =====================

    int animCounter = 0;
    static Image backgroundImage;
    static int screenExe = 1;
    static int aimY = 28;
    static int zoneTop = markerY + 1;
    static int zoneHeight = CricketCanvas.maxOffsetY + 2;
    static int aimStepY = 1;
    static int aimX = 32;
    static int zoneLeft = markerX + 1;
    static int zoneWidth = CricketCanvas.maxOffsetX + 2;
    static int aimStepX = 1;
    static int zoneMidY = markerY + 10;
    static int zoneCenterX = markerX + 13;
    static int zoneRightX = markerX + 20;
    static int shotFrame = 0;
    static int ballStepX = 0;
    static int ballDeltaX = 0;
    static int ballStepY = 0;
    static int ballDeltaY = 0;
    static int ballRise = 0;
    // Fixed-point scale used by the ball trajectory maths
    static int fixedScale = 100;
    boolean firstInnings;
    boolean overComplete;
    static int curve = 12;
    boolean catched;
    boolean runOut;
    boolean vocabularyComplete;
    static int strikeFrame = 0;
    static int batsmanSlotB = 0;
    static int batsmanSlotA = 0;
    static int batsmanRunsB = 0;
    static int batsmanRunsA = 0;
    static int overIndex = 0;
    static int animFrame = 1;
    static int animState = 0;
    static int ballStep = 0;
    static int ballStartX = colMid;
    static int playerTeam = 0;
    static int teamIndex = 0;
    // Per team: 0 wins, 1 losses, 2 ties
    static int[][] teamRecords = new int[8][4];
    static int[] batsmanRuns = new int[5];
    int menuIndex = 0;
    int previousSlotB = 0;
    int previousSlotA = 0;
    int keeperX = 44;
    int squashLevel = 0;
    protected int mode;
    protected int option;
    int selection = 0;
    static int screen = 1;
    static int stage = 2;
    static int bar = 28;
    static int halfbar = markerY + 10;
    static int hitFrame = 0;
    static int ballTravel = 0;
    static int travelScale = 100;
    boolean flg9;
    boolean straightShot;
    boolean sideShot;
    boolean ballDead;
    boolean flag2;
    boolean flag1;
    boolean flag;
    boolean flag5;
    boolean flag3;
    static int batsman1Runs = 0;
    static int batsman2Runs = 0;
    static int batsman1Fours = 0;
    static int batsman1Sixes = 0;
    static int batsman1Singles = 0;
    static int batsman2Fours = 0;
    static int batsman2Sixes = 0;
    static int batsman2Singles = 0;
    static int frameCounter = 0;
    static int ballStartY = 70;
    String[] teamName = new String[8];
    String[][] playerName = new String[8][2];
    boolean flag4 = true;
    boolean active = false;
    boolean fiveRunChance = false;
    boolean above = false;
    int fiveRunRoll = 0;
    int swingOffset = 0;
    boolean flg7 = false;
  static int gameDeliveries = 0;

  boolean cfg_demoMode;
  boolean cfg_altLayout;
  static int playPhase = 0;

  static int outFrame = 1;



  boolean cfg_scrollUp;
  boolean cfg_scrollDown;

  static int activeTeam = 0;
  int frameCount = 0;
  boolean ballMoving = false;
  boolean outOccurred = false;
    boolean scrollingNext;
    boolean scrollingPrev;
    int i = 0;
    static int menuState = 0, wickets = 7;
    int keyBusy = 0;



    boolean leftPressed, secondTopicChosen, fifthTopicChosen, sixthTopicChosen, resumed, nonStrikerFacing;
    static int fours1 = 0, scoreD = 0;
    static int menuMode = 1;

    int introCounter = 0;

}
