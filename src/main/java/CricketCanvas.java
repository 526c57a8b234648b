import com.nokia.mid.ui.FullCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen game canvas: a background thread repaints about every 100 ms, and paint() dispatches
 * on the static screenState to draw the current screen and advance timed transitions.
 */
class CricketCanvas extends FullCanvas implements Runnable {

    public boolean exitRequested = false;
    public static int frameLimit = 10;

    /**
     * Polls every 100 ms. While game.canvas is set, it waits for that canvas's two flags,
     * imagesLoaded and Config.ready, then takes over the display once and nulls game.canvas so the
     * handover runs only one time.
     */
    public void run() {
        while (true) {
            try {
                Thread.sleep(100L);
            } catch (Exception ex) {
            }
            if (game.canvas != null) {
                if (game.canvas.reservedFlag && game.canvas.hiscoreSound && imagesLoaded) {
                    if (Config.ready) {
                        // This canvas becomes current before matchSound is cancelled and
                        // game.canvas is cleared, so once the reference is dropped the canvas on
                        // screen is this one.
                        game.display.setCurrent(this);
                        game.canvas.matchSound.cancel();
                        game.canvas = null;
                        // 201 is the loading screen. paint() draws it until another step changes
                        // screenState.
                        screenState = 201;
                        gameLogic.loadSettings();
                        exitRequested = true;
                        System.gc();
                    }
                }
                // Repaints run both here and after the block, so a frame can be painted twice
                // while game.canvas is set.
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
        game = cricket;
        // refresh() goes through game.canvas, so this constructor needs game.canvas to be
        // non-null, or refresh() throws before loading starts.
        refresh();
        new Thread(this).start();
        controller = new SoundPlayer(cricket);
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
            buttonImage = Image.createImage("/stumpOne.png");
            buttonPressedImage = Image.createImage("/stumpsTwo.png");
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
        teamNames2[0] = "ENG";
        teamNames2[1] = "AUS";
        teamNames2[2] = "RSA";
        teamNames2[3] = "PAK";
        teamNames2[4] = "SL";
        teamNames2[5] = "NZ";
        teamNames2[6] = "WI";
        teamNames2[7] = "IND";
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
            ascores[i] = 0;
        }

        // leaderboard columns are [0], [1] and [2], which feed the score formula in computeScores,
        // and [3], which holds the derived score.
        for (int i = 0; i < 8; i++) {
            for (int k = 0; k < 4; k++) {
                leaderboard[i][k] = 0;
            }
        }
        // Key codes 48 to 57 are the ASCII digits '0' to '9', 42 is '*' and 35 is '#'. The
        // negative values are the platform's arrow key codes. Only fire is looked up through
        // getKeyCode.
        fireKey = getKeyCode(8);
        keyLeft = -3;
        downKey = -4;
        keyUp = -1;
        keyDown = -2;
        key1 = 49;
        defenceKey = 50;
        key3 = 51;
        // Several fields named like flags or counters hold digit key codes here, for example
        // charState holds '4' and tick holds '6'. saveKeys copies these into the shot-key fields.
        charState = 52;
        key5 = 53;
        tick = 54;
        key7 = 55;
        ballIndex = 56;
        key9 = 57;
        key0 = 48;
        keyStar = 42;
        keyHash = 35;

        // Without platform double buffering, frames go to an off-screen image of the logical size,
        // and paint() copies it to the screen.
        if (!isDoubleBuffered()) {
            buffer = Image.createImage(screenWidth, screenHeight);
        }
        // Must run after the key codes above are set, because it copies them.
        saveKeys();
    }

    /**
     * Advances gameMode as a progress count and forces a synchronous repaint of the game's other
     * canvas, so loading progress shows between image loads.
     */
    public void refresh() {
        gameMode++;
        game.canvas.repaint();
        game.canvas.serviceRepaints();
    }

    /**
     * Default shot bindings: the digit keys '4' to '9' are copied into the shot-key fields.
     */
    void saveKeys() {
        offDriveKey = charState;
        defenceNum = key5;
        onDriveKey = tick;
        cutNum = key7;
        prevKey8 = ballIndex;
        prevKey9 = key9;
    }

    /**
     * Clears per-innings and per-ball state. paint() calls it on every frame of screens 2, 23 and
     * 24, so those screens show freshly reset state and draw a new random marker each frame unless
     * screenState is 24.
     */
    public void reset() {
        drawPhase = 1;
        phase = 2;
        ballCount = 0;
        directionX = 0;
        deliveries = 0;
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
        currentOver = 0;
        ballTime = 0;
        bowling = false;
        batting = false;
        bowling2 = false;
        ballInAir = false;
        caught = false;
        bowled = false;
        dirty = false;
        leftOption = false;
        isOut = false;
        doubleRun = false;
        onTopLeft = false;
        downOption = false;
        dropped = false;
        appealed = false;
        answered = false;
        crowdCheer = false;
        replayShown = false;
        commentary = false;
        cutShotAvailable = false;
        shotLocked = false;
        runOutChance = false;
        busy = false;
        gameOver2 = false;
        bowled2 = false;
        swingFrame = 0;
        lastSwingTick = 0;
        phase2 = 0;
        passCount = 0;
        animStep = 0;
        ballsSinceReset = 0;
        lastShot = 0;
        keyState = 0;
        battingTeam = 0;
        bowlerIndex2 = 0;

        // Screen 24 is the demo intro, which uses fixed positions so it looks the same every time.
        // Other screens randomise by adding 0 to 19, so markerY falls in 76 to 95 and markerX in
        // 60 to 79.
        if (screenState != 24) {
            markerY = (random.nextInt() >>> 1) % 20 + 76;
            markerX = (random.nextInt() >>> 1) % 20 + 60;
            offsetX = (random.nextInt() >>> 1) % 20;
            dir = (random.nextInt() >>> 1) % 20;
        } else {
            markerY = 76;
            markerX = 60;
            offsetX = 0;
            dir = 0;
        }

        for (int i = 0; i < 5; i++) {
            ascores[i] = 0;
        }
        deliveryState = 0;
        extraCount = 0;
        scoreTally = 0;
        ballsStriker = 0;
        fieldSetting = 0;
        fours2 = 0;
        foursStriker = 0;
        ballsOther = 0;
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
                drawSetup(graphics);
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
                drawSelect(graphics);
                animTick++;
                if (animTick > 3) {
                    animTick = 1;
                }
                break;

            case 24:
                reset();
                drawIntro(graphics);
                demoMode = true;
                paused = true;
                secondInnings = false;
                drawDemoStart(graphics);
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
                drawMatchSetup(graphics);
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
                paintAnimation(graphics);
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
                drawOutcomeScreen(graphics);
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
                paintGame(graphics);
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
    private int clampPitchX(int i) {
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
     * Like clampPitchX, but the lower bound moves up by j. For example, with j = 10, values below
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
                            // newGameFlag has to be parsed before case 3, which subtracts it. The
                            // field order in the file sets this order.
                            newGameFlag = Integer.parseInt(s1);
                            break;
                        case 1:
                            // The stored speed is inverted, so a file value of 3 gives speedLevel
                            // 7.
                            speedLevel = 10 - Integer.parseInt(s1);
                            break;
                        case 2:
                            oversBowled = Integer.parseInt(s1);
                            // Based on 300 balls, which is 50 overs of 6. For example, 20 overs
                            // bowled gives ballLimit 300 - 120 = 180.
                            ballLimit = 300 - 6 * oversBowled;
                            break;
                        case 3:
                            // For example, a value of 12 with newGameFlag 2 gives overLimit 11.
                            overLimit = Integer.parseInt(s1) - newGameFlag + 1;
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
            leaderboard[i][3] = 10 * leaderboard[i][0] + 5 * leaderboard[i][2] - 5 * leaderboard[i][1];
            sortedIndex[i] = i;
        }

        for (int i = 0; i < 8; i++) {
            sortedScore[i] = leaderboard[i][3];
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
    public static int gameMode = 0;
    public static boolean imagesLoaded = false;
    int x = 0;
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
    protected int keyStar;
    protected int keyHash;
    int offDriveKey = 0;
    int onDriveKey = 0;
    int prevKey8 = 0;
    int defenceNum = 0;
    int cutNum = 0;
    int prevKey9 = 0;
    private Random random;
    ScoreStore gameLogic = new ScoreStore(this);
    SoundPlayer controller;
    Image buffer = null;
    static Image batsmanFrames[] = new Image[7];
    static Image fielderFrames[] = new Image[8];
    static Image stumpsImage;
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
    static Image fielderImage;
    static Image hitImage;
    static Image buttonImage;
    static Image buttonPressedImage;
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
    static int subState = 1;
    static int phase = 2;
    static int pitchTop = 46;
    static int markerY = 28;
    static int wicketBase = 4;
    static int overCount = 2;
    static int minOffsetY = 1;
    static int maxOffsetY = 19;
    static int fielderIndex = 1;
    /**
     * Static initialisers run in textual order, so these derived values are taken from the initial
     * values above and do not follow later changes such as markerY in reset().
     */
    static int pitchLeft = pitchTop - 1;
    static int baseY = markerY + 1;
    static int boundaryCount = 6;
    static int boxHeight = maxOffsetY + 2;
    static int dir = 1;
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
    static int ballCount = 0;
    static int directionX = 0;
    static int deliveries = 0;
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
    static int currentOver = 0;
    static int ballTime = 0;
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
    boolean gameOver2;
    boolean inningsOver;
    boolean appealed;
    boolean bowled2;
    boolean crowdCheer;
    boolean replayShown;
    boolean commentary;
    boolean cutShotAvailable;
    boolean shotLocked;
    boolean runOutChance;
    boolean exitPending;
    boolean pauseRequested;
    boolean matchEnded;
    static int swingFrame = 0;
    static int lastSwingTick = 0;
    static int bowlerIndex = 0;
    static int rightIndex = 0;
    static int deliveryState = 0;
    static int fieldSetting = 0;
    static int extraCount = 0;
    static int scoreTally = 0;
    static int ballsStriker = 0;
    static int fours2 = 0;
    static int foursStriker = 0;
    static int ballsOther = 0;
    static int phase2 = 0;
    static int ballLimit = 18;
    static int overLimit = 13;
    static int newGameFlag = 0;
    static int speedLevel = 7;
    static int fieldTiming = 0;
    static int oversBowled = 0;
    static int animTick = 1;
    static int animStep = 0;
    static int fieldPosition = 0;
    static int stepCount = 0;
    static int batX = colMid;
    static int ballY = 70;
    static int passCount = 0;
    static int idleCount = 0;
    boolean cameraMoving;
    static int cameraAngle = 0;
    boolean spinning;
    static int spinTick = 0;
    static int spinDir = 0;
    boolean keyHeld;
    static int ballSize = 4;
    static int keyState = 0;
    static int battingTeam = 0;
    static int bowlerIndex2 = 0;
    String netMenuItems[] = new String[20];
    String helpLines[] = new String[43];
    String labels[] = new String[2];
    String teamNames[] = new String[8];
    String teamNames2[] = new String[8];
    static int leaderboard[][] = new int[8][4];
    String batsmanNames[][] = new String[8][5];
    String bowlerNames[][] = new String[8][2];
    static int pairLimit = 0;
    static int ascores[] = new int[5];
    boolean showBorder = true;
    int sortedScore[] = new int[8];
    int drawIndex = 0;
    int ballIndex2 = 0;
    int rankCount = 0;
    int sortedIndex[] = new int[8];
    int scrollOffset = 0;
    int sortTemp = 0;
    int ballsSinceReset = 0;
    int firstBatsmanIndex = 0;
    int lastColIdx = 0;
    int stepDelta = 4;
    int ballSpeed = 44;
    int bowlerX = 0;
    boolean busy = false;
    int lastShot = 0;
    boolean isWideBall = false;
    boolean boundary = false;
    int ballType = 0;
    int cursor = 0;
    boolean hasOverflow = false;
    boolean gameOver = false;
    boolean muted = false;
    String currentTeamName;
    int scoreHistory[] = new int[8];
    int count = 0;
    int choice = 0;
    int difficulty = 0;
    int attempts = 0;
    int lastRunRate = 0;
    boolean pendingSwitch = false;

}
