import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Display;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Test helper: starts the MIDlet in MicroEmulator (headless, system class loader, RMS in memory),
 * as the README's start command does in a window, and sends keys the way the phone does. Each
 * test class runs in a JVM of its own, so the game's static state starts fresh there.
 */
class GameDriver {

    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;

    static Cricket midlet;

    static CricketCanvas start() throws Exception {
        if (midlet == null) {
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "Cricket"});
            waitFor("the MIDlet", () -> MIDletBridge.getCurrentMIDlet() instanceof Cricket);
            midlet = (Cricket) MIDletBridge.getCurrentMIDlet();
            waitFor("the game canvas on screen",
                    () -> midlet.game != null && Display.getDisplay(midlet).getCurrent() == midlet.game);
        }
        return midlet.game;
    }

    /** Starts the game and waits until the main menu has been drawn once, which loads the scores. */
    static CricketCanvas startAtMenu() throws Exception {
        CricketCanvas game = start();
        waitFor("the main menu", () -> CricketCanvas.screenState == 2 && !game.exitRequested);
        return game;
    }

    /** Presses and releases a key through the emulator, and waits until the game has handled it. */
    static void press(int key) throws Exception {
        DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        display.keyPressed(key);
        display.keyReleased(key);
        final boolean[] done = new boolean[1];
        Display.getDisplay(midlet).callSerially(() -> done[0] = true);
        waitFor("key " + key, () -> done[0]);
    }

    static void waitForScreen(int screen) throws Exception {
        waitFor("screen " + screen + " (now " + CricketCanvas.screenState + ")",
                () -> CricketCanvas.screenState == screen);
    }

    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    /** Saves what the emulator's screen shows now, for a person to look at. */
    static void screenshot(String name) throws Exception {
        J2SEMutableImage screen =
                (J2SEMutableImage) DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage();
        new File("target/screens").mkdirs();
        ImageIO.write((java.awt.image.BufferedImage) screen.getImage(), "png",
                new File("target/screens/" + name + ".png"));
    }
}
