/*
 * Checks the hand-over from the loading canvas: the title screen (201) appears, the loading canvas
 * reference is cleared, and select opens the main menu with the title animation counter reset.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StartTest {

    @Test
    public void loadingScreenHandsOverAndSelectOnTheTitleOpensTheMenu() throws Exception {
        GameDriver.start();
        Cricket midlet = GameDriver.midlet;
        GameDriver.waitForScreen(201);
        assertNull("the loading canvas is let go once the game is on screen", midlet.canvas);

        GameDriver.press('5');
        assertEquals(2, CricketCanvas.screenState);
        assertEquals("the title animation starts again from the top next time", 0, midlet.game.count);
    }
}
