/*
 * Tests the Settings screen (8), reached from the main menu's fifth row before each test: its
 * first row toggles sound, the third opens the key set-up (81), the fourth restores the default
 * keys. One test also checks pause and resume with the right soft key and the in-match menu's
 * Continue. The Sound stub only changes state on play and stop, which lets a test see whether a
 * jingle was started.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.mid.sound.Sound;

import org.junit.Before;
import org.junit.Test;

public class SettingsTest {

    CricketCanvas game;

    @Before
    public void atTheSettings() throws Exception {
        game = GameDriver.startAtMenu();
        GameDriver.toMainMenu();
        // Four presses down reach the fifth row, Settings.
        GameDriver.pressTimes('8', 4);
        GameDriver.press('5');
        GameDriver.waitForScreen(8);
    }

    @Test
    public void soundOffIsSavedAndReadBackAtTheNextStart() throws Exception {
        // Select on the first row switches sound off and stores the setting.
        GameDriver.press('5');
        assertFalse(game.soundOn);
        // The next start reads the settings store into the default sound-on flag.
        GameDriver.onGameThread(() -> {
            game.soundOn = true;
            // soundOn is set back to true first, so a false afterwards can only come from the
            // stored setting.
            game.scoreStore.loadSettings();
        });
        assertFalse(game.soundOn);
        // While off, Ranking's jingle is not asked for.
        SoundPlayer.hiscoreSound.stop();
        GameDriver.press(GameDriver.LEFT_SOFT);
        GameDriver.pressTimes('8', 3);
        GameDriver.press('5');
        assertEquals(9, CricketCanvas.screenState);
        assertEquals(Sound.SOUND_STOPPED, SoundPlayer.hiscoreSound.getState());
        GameDriver.press(GameDriver.LEFT_SOFT);
        // Back to Settings and its first row again, which switches sound on for the next tests in
        // this class.
        GameDriver.pressTimes('8', 4);
        GameDriver.press('5');
        GameDriver.press('5');
        assertTrue(game.soundOn);
    }

    @Test
    public void aBoundDigitPlaysItsShotAndATakenDigitSwaps() throws Exception {
        // The third row opens the key set-up.
        GameDriver.pressTimes('8', 2);
        GameDriver.press('5');
        assertEquals(81, CricketCanvas.screenState);
        // Row 1 is the off drive: 3 is free, 6 belongs to the on drive.
        GameDriver.press('3');
        assertEquals('3', game.offDriveKey);
        // 6 already belongs to the on drive, so the two shots swap keys and the on drive gets the
        // old 3.
        GameDriver.press('6');
        assertEquals('6', game.offDriveKey);
        assertEquals('3', game.onDriveKey);

        GameDriver.press(GameDriver.LEFT_SOFT);
        GameDriver.waitForScreen(8);
        GameDriver.newMatch(0, 0, 1);
        GameDriver.waitFor("the cross to stop", () -> CricketCanvas.drawPhase == 3);
        // With the keys swapped, 6 now plays the off drive.
        GameDriver.press('6');
        assertTrue("6 plays the off drive", game.offDrivePlayed);
        assertFalse(game.onDrivePlayed);
    }

    @Test
    public void defaultKeysRestoreFourToNine() throws Exception {
        GameDriver.onGameThread(() -> {
            // Two keys are changed so the reset has something to restore.
            game.offDriveKey = '1';
            game.pullKey = '2';
        });
        GameDriver.pressTimes('8', 3);
        GameDriver.press('5');
        // Order of the shots: off drive, defence, on drive, cut, straight drive, pull, which the
        // defaults map to 4 through 9.
        assertEquals(new String("456789"), "" + (char) game.offDriveKey + (char) game.defenceKey
                + (char) game.onDriveKey + (char) game.cutKey + (char) game.straightDriveKey
                + (char) game.pullKey);
    }

    @Test
    public void pauseAndResumeReturnToTheSameScreen() throws Exception {
        GameDriver.newMatch(0, 0, 1);
        GameDriver.press(GameDriver.RIGHT_SOFT);
        assertEquals(500, CricketCanvas.screenState);
        GameDriver.press(GameDriver.RIGHT_SOFT);
        assertEquals(5, CricketCanvas.screenState);

        // The in-match menu's Continue comes back through the pause screen.
        GameDriver.press(GameDriver.LEFT_SOFT);
        assertEquals(20, CricketCanvas.screenState);
        GameDriver.press('5');
        GameDriver.waitForScreen(500);
        GameDriver.press(GameDriver.RIGHT_SOFT);
        assertEquals(5, CricketCanvas.screenState);
    }
}
