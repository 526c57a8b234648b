/*
 * Checks the main menu's rows by driving keys through GameDriver: each test starts at the main
 * menu with the first row highlighted, moves down with '8', opens a row with '5', then reads the
 * screen state and the game's text fields. firstEntry reads a bundled text resource up to its
 * first '~', so the help and about screens are compared with the file itself.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

    CricketCanvas game;

    @Before
    public void atTheMainMenu() throws Exception {
        game = GameDriver.startAtMenu();
        // The tests in this class share one running MIDlet, so an earlier test may have left
        // another screen open.
        GameDriver.toMainMenu();
        // helpShowsTheHelpTextAndScrolls reads helpLines[0], so this paint has to have run before
        // Help is opened.
        GameDriver.waitForMenuPaint(); // its paint loads help.txt
    }

    static void openRow(int row) throws Exception {
        // Rows count from 1: row 1 takes no press down, row 2 takes one.
        GameDriver.pressTimes('8', row - 1);
        GameDriver.press('5');
    }

    /** The first '~'-ended entry of a text resource. */
    static String firstEntry(String resource) throws Exception {
        InputStream in = MenuTest.class.getResourceAsStream(resource);
        StringBuilder entry = new StringBuilder();
        // Bytes are appended one per char until the first '~', which is left out of the entry.
        for (int b = in.read(); b != '~'; b = in.read()) {
            entry.append((char) b);
        }
        return entry.toString();
    }

    @Test
    public void helpShowsTheHelpTextAndScrolls() throws Exception {
        openRow(2);
        assertEquals(6, CricketCanvas.screenState);
        assertEquals(firstEntry("/help.txt"), game.helpLines[0]);
        GameDriver.press('8');
        // The help text is expected to open at offset 0, and one '8' to move it by one line.
        assertEquals(1, game.scrollOffset);
        GameDriver.press(GameDriver.LEFT_SOFT);
        assertEquals(2, CricketCanvas.screenState);
    }

    @Test
    public void aboutShowsTheAboutText() throws Exception {
        openRow(6);
        assertEquals(7, CricketCanvas.screenState);
        assertEquals(firstEntry("/about.txt"), game.helpLines[0]);
    }

    @Test
    public void rankingOpensWithSoundOn() throws Exception {
        // Sound is on by default here, so Ranking is opened on the path where its jingle is asked
        // for.
        assertTrue(game.soundOn);
        openRow(4);
        assertEquals(9, CricketCanvas.screenState);
    }

    @Test
    public void exitThenNoGoesBackToTheMenu() throws Exception {
        openRow(7);
        // Exit is row 7 and opens the confirm screen 100; the left soft key answers No.
        assertEquals(100, CricketCanvas.screenState);
        GameDriver.press(GameDriver.LEFT_SOFT);
        assertEquals(2, CricketCanvas.screenState);
    }
}
