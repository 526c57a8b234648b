import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the MIDlet in MicroEmulator (headless, system class loader, RMS in memory),
 * as the README's start command does in a window, and sends keys the way the phone does. Each
 * test class runs in a JVM of its own, so the game's static state starts fresh there.
 */
class GameDriver {

    /**
     * Key codes for the left and right soft keys, as the emulator passes them to keyPressed.
     */
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;

    /**
     * Null until the first start; after that, start only hands back the running game, so the
     * emulator is launched once per JVM.
     */
    static Cricket midlet;

    static CricketCanvas start() throws Exception {
        if (midlet == null) {
            // Loading the MIDlet with the system class loader is what lets the cast below work and
            // lets the tests read the same CricketCanvas statics the game writes.
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "Cricket"});
            waitFor("the MIDlet", () -> MIDletBridge.getCurrentMIDlet() instanceof Cricket);
            midlet = (Cricket) MIDletBridge.getCurrentMIDlet();
            // midlet.game is set some time after the MIDlet itself, so both it and the display are
            // waited for.
            waitFor("the game canvas on screen",
                    () -> midlet.game != null && Display.getDisplay(midlet).getCurrent() == midlet.game);
        }
        return midlet.game;
    }

    /** Starts the game and waits until the main menu has been drawn once, which loads the scores. */
    static CricketCanvas startAtMenu() throws Exception {
        // Read before start sets midlet: only the call that launched the game waits for the menu;
        // later calls return wherever the game is.
        boolean first = midlet == null;
        CricketCanvas game = start();
        if (first) {
            waitFor("the main menu", () -> CricketCanvas.screenState == 2 && !game.menuLoadPending);
        }
        return game;
    }

    /** Presses and releases a key through the emulator, and waits until the game has handled it. */
    static void press(int key) throws Exception {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        display.keyPressed(key);
        display.keyReleased(key);
        // An empty run queued on the event thread behind the two key events; once it has run, the
        // key has been handled.
        onGameThread(() -> { });
    }

    /** Runs the action on the game's event thread, between two paints, and waits for it. */
    static void onGameThread(Runnable action) throws Exception {
        // An array, so the lambda can set the flag that waitFor polls from this thread.
        final boolean[] done = new boolean[1];
        Display.getDisplay(midlet).callSerially(() -> {
            action.run();
            done[0] = true;
        });
        waitFor("the game thread", () -> done[0]);
    }

    static void pressTimes(int key, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            press(key);
        }
    }

    /** Back to the main menu from wherever the game is, the first row highlighted. */
    static void toMainMenu() throws Exception {
        // One back press; in this helper, '8' always moves down a row and '5' always selects.
        press(LEFT_SOFT);
        if (CricketCanvas.screenState == 8) {
            press(LEFT_SOFT); // from the key set-up, back through the settings
        }
        if (CricketCanvas.screenState == 20) {
            // Out of a match: its menu's New game, then back from there.
            press('8');
            press('5');
            waitForScreen(23);
            press(LEFT_SOFT);
        }
        // Any other screen must reach the main menu with that first press, or this wait times out.
        waitForScreen(2);
    }

    /**
     * From the main menu, or from a match through its menu, starts a tournament match: the team
     * and the opponent are picked after the given number of presses down, the difficulty row is
     * 1 (Easy) to 3 (Hard). Returns when play (screen 5) has begun.
     */
    static void newMatch(int teamDowns, int opponentDowns, int difficulty) throws Exception {
        CricketCanvas game = midlet.game;
        toMainMenu();
        press('5');
        waitForScreen(23);
        waitForMenuPaint(); // its paint clears the last match
        press('5');
        waitForScreen(3);
        for (int i = 0; i < teamDowns; i++) {
            press('8');
            // Each press starts a scroll of the list; the next press waits until it has stopped.
            waitFor("the team list to settle", () -> !game.scrollingNext);
        }
        press('5');
        waitForScreen(31);
        for (int i = 0; i < opponentDowns; i++) {
            press('8');
            waitFor("the opponent list to settle", () -> !game.scrollingPrev);
        }
        press('5');
        waitForScreen(21);
        // Row 1 is highlighted on arrival, so Easy takes no presses and Hard takes two.
        pressTimes('8', difficulty - 1);
        press('5');
        waitForScreen(22);
        press('5');
        waitForScreen(5);
    }

    /**
     * Waits for the cross to stop on the next ball and moves its stop into the hit box cell at
     * (x, y), as the sweep could have left it; then, unless key is 0, plays that key once the
     * ball has reached the given frame. Returns when the ball has been judged or has passed.
     */
    static void playBall(int x, int y, int key, int atFrame) throws Exception {
        aimBall(x, y);
        if (key != 0) {
            // A key of 0 leaves the ball alone.
            pressAtFrame(key, atFrame);
        }
        waitForBallEnd();
    }

    /** Waits until the ball has been judged or has passed. */
    static void waitForBallEnd() throws Exception {
        // Play stays on screen 5 with drawPhase 3 while the ball is in flight; a run or out
        // screen, or another phase, ends it.
        waitFor("the ball to end", () -> CricketCanvas.screenState != 5 || CricketCanvas.drawPhase != 3);
    }

    /** Waits for the cross to stop on the next ball and moves its stop into the cell at (x, y). */
    static void aimBall(int x, int y) throws Exception {
        // deliveryFrame 0 means the ball has not moved yet, so the aim is set before any frame is
        // judged.
        waitFor("the cross to stop", () -> CricketCanvas.screenState == 5
                && CricketCanvas.drawPhase == 3 && CricketCanvas.deliveryFrame == 0);
        onGameThread(() -> {
            // Both offsets change in one run on the game thread, so no paint sees x moved but not
            // y.
            CricketCanvas.offsetY = y - CricketCanvas.baseY;
            CricketCanvas.offsetX = x - CricketCanvas.baseX;
        });
    }

    static void pressAtFrame(int key, int atFrame) throws Exception {
        // At least, not equal: a frame can pass between two 10 ms polls.
        waitFor("frame " + atFrame + " of the ball", () -> CricketCanvas.deliveryFrame >= atFrame);
        press(key);
    }

    /** Waits for the next paint of a menu screen (2, 23, 24), which steps animTick. */
    static void waitForMenuPaint() throws Exception {
        // Taken before waiting, so any paint after this call counts.
        int tick = CricketCanvas.animTick;
        waitFor("a paint of screen " + CricketCanvas.screenState, () -> CricketCanvas.animTick != tick);
    }

    static void waitForScreen(int screen) throws Exception {
        // The screen in the message is the one at the call, not at the timeout.
        waitFor("screen " + screen + " (now " + CricketCanvas.screenState + ")",
                () -> CricketCanvas.screenState == screen);
    }

    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // Gives up after 30 s, polling every 10 ms; a condition already true returns at once.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }
}
