import org.junit.Test;
import org.microemu.MIDletBridge;

public class QuitTest {

    @Test
    public void exitThenYesEndsTheMidlet() throws Exception {
        GameDriver.startAtMenu();
        GameDriver.press(GameDriver.LEFT_SOFT);
        // Six presses down from row 1 reach row 7, Exit, as in MenuTest.
        GameDriver.pressTimes('8', 6);
        GameDriver.press('5');
        GameDriver.waitForScreen(100);
        // YES: the MIDlet ends, so the key is not waited for on its display.
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(GameDriver.RIGHT_SOFT);
        // The context is gone once the MIDlet has been destroyed.
        GameDriver.waitFor("the MIDlet to end", () -> MIDletBridge.getMIDletContext(GameDriver.midlet) == null);
    }
}
