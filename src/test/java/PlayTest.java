import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PlayTest {

    // Cells of the hit box: top row y 29..38, bottom row 38..50; columns x 33..45, 45..52, 52..61.
    static final int LEFT = 40;
    static final int MIDDLE = 48;
    static final int TOP = 33;
    static final int BOTTOM = 44;

    CricketCanvas game;

    @Before
    public void startMatch() throws Exception {
        game = GameDriver.startAtMenu();
        // A fresh match for each test: first team, first opponent, Easy.
        GameDriver.newMatch(0, 0, 1);
    }

    @Test
    public void aWellTimedMatchingShotScoresAndShowsItsRunScreen() throws Exception {
        int runs = CricketCanvas.runs;
        // Off drive (4) fits a ball to the top left; played early, it is a single.
        GameDriver.playBall(LEFT, TOP, '4', 2);
        GameDriver.waitForScreen(501);
        assertEquals(runs + 1, CricketCanvas.runs);
        assertTrue("the off drive was played", game.offDrivePlayed);
    }

    @Test
    public void aShotThatDoesNotMatchTheBallGivesNoRun() throws Exception {
        int runs = CricketCanvas.runs;
        // Off drive to a ball to the bottom left: the bat meets it, for no run.
        GameDriver.playBall(LEFT, BOTTOM, '4', 5);
        GameDriver.waitForScreen(501);
        assertTrue("shown as no run", game.noRun);
        // Runs are read only once the next ball has begun, after the no-run screen is gone.
        GameDriver.waitFor("the next ball", () -> CricketCanvas.screenState == 5 && CricketCanvas.drawPhase == 1);
        assertEquals(runs, CricketCanvas.runs);
    }

    @Test
    public void aShotPlayedAfterADefenceIsNotJudgedAgain() throws Exception {
        int runs = CricketCanvas.runs;
        // Defence (5) does not meet a ball to the top left; the off drive after it comes too late.
        GameDriver.aimBall(LEFT, TOP);
        // Defence at frame 2, then the off drive at frame 5 of the same ball.
        GameDriver.pressAtFrame('5', 2);
        GameDriver.pressAtFrame('4', 5);
        GameDriver.waitForBallEnd();
        // Still on screen 5: neither key brought a run screen.
        assertEquals(5, CricketCanvas.screenState);
        assertEquals(runs, CricketCanvas.runs);
    }

    @Test
    public void aBallOnTheStumpsLeftAloneIsOut() throws Exception {
        int wickets = CricketCanvas.wicketsLeft;
        // The middle top cell is the stumps; key 0 plays no shot.
        GameDriver.playBall(MIDDLE, TOP, 0, 0);
        assertEquals(521, CricketCanvas.screenState);
        assertEquals(wickets - 1, CricketCanvas.wicketsLeft);
        // The out sequence hands back to play for the next ball.
        GameDriver.waitForScreen(5);
    }

    @Test
    public void theSixthBallEndsTheOverAndSelectChangesTheStrike() throws Exception {
        for (int ball = 1; ball <= 5; ball++) {
            // A ball to the top left left alone passes with no run and no wicket, so play stays on
            // screen 5.
            GameDriver.playBall(LEFT, TOP, 0, 0);
            assertEquals("ball " + ball, 5, CricketCanvas.screenState);
        }
        GameDriver.playBall(LEFT, TOP, 0, 0);
        GameDriver.waitForScreen(510);
        assertEquals(6, CricketCanvas.ballsBowled);
        // Read before the select, which hands the strike to the other batsman.
        boolean strike = game.nonStrikerFacing;
        GameDriver.press('5');
        assertEquals(5, CricketCanvas.screenState);
        assertEquals(!strike, game.nonStrikerFacing);
    }
}
