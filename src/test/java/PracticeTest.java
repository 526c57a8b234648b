/*
 * Drives net practice end to end: from the main menu into the new-game menu (23), its second row
 * to the practice text (231), then the shot list (24), where the straight drive is chosen and then
 * played with the key its prompt names. Screens the game reaches by itself (25 and the prompt's
 * return to 241) are waited for; the other assertions rely on press returning only after the key
 * was handled.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PracticeTest {

    @Test
    public void netPracticeShowsItsTextAndTheChosenShotCanBePlayed() throws Exception {
        CricketCanvas game = GameDriver.startAtMenu();
        GameDriver.toMainMenu();
        GameDriver.press('5');
        GameDriver.waitForScreen(23);
        GameDriver.press('8');
        GameDriver.press('5');
        assertEquals(231, CricketCanvas.screenState);
        assertEquals(MenuTest.firstEntry("/practice.txt"), game.netMenuItems[0]);

        GameDriver.press('5');
        GameDriver.waitForScreen(24);
        GameDriver.waitForMenuPaint(); // its paint clears the last shot
        // Straight, the second row: its prompt asks for key 8.
        GameDriver.press('8');
        GameDriver.press('5');
        assertEquals(241, CricketCanvas.screenState);
        assertTrue(game.straightDrivePractice);
        // keyToNumber turns the bound key char back into its digit; with the default keys 4 to 9
        // the straight drive is the fifth, '8'.
        assertEquals(8, game.keyToNumber(game.straightDriveKey, 0));

        GameDriver.waitForScreen(25);
        // The key is pressed only once the cross has stopped, the same state aimBall waits for in
        // a match.
        GameDriver.waitFor("the cross to stop", () -> CricketCanvas.drawPhase == 3);
        GameDriver.press('8');
        assertTrue("the straight drive is played", game.straightDrivePlayed);
        // After the ball the prompt comes back for the next one.
        GameDriver.waitForScreen(241);
        // The left soft key leaves the prompt for the shot list.
        GameDriver.press(GameDriver.LEFT_SOFT);
        assertEquals(24, CricketCanvas.screenState);
    }
}
