import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class TournamentTest {

    CricketCanvas game;

    @Before
    public void start() throws Exception {
        game = GameDriver.startAtMenu();
    }

    /** The four figures of a scenario file: runs, wickets down, overs bowled, the total to beat. */
    static int[] scenario(int n) throws Exception {
        // The figures are the text up to '~', split at commas.
        String[] parts = MenuTest.firstEntry("/scenario" + n + ".txt").split(",");
        int[] figures = new int[4];
        for (int i = 0; i < 4; i++) {
            figures[i] = Integer.parseInt(parts[i]);
        }
        return figures;
    }

    @Test
    public void theChosenTeamsAndScenarioAreWhatTheMatchPlaysTo() throws Exception {
        // Australia, one down from England; for the opponent, two presses down go from England
        // round to India, then West Indies; Medium.
        GameDriver.newMatch(1, 2, 2);

        assertEquals("Australia", game.teamNames[CricketCanvas.battingTeam]);
        // The opponents leave Australia out: England, South Africa, ... West Indies, India.
        assertEquals("West Indies", game.teamNames[CricketCanvas.bowlingTeam]);
        assertEquals("Medium picks scenario 5 to 10", true, game.scenario >= 5 && game.scenario <= 10);
        int[] figures = scenario(game.scenario);
        assertEquals(figures[0], CricketCanvas.baseRuns);
        assertEquals("wickets in hand", 10 - figures[1], CricketCanvas.wicketsLeft);
        // 300 balls is 50 overs; with 20 overs bowled, 300 - 120 = 180 balls are left.
        assertEquals("balls left", 300 - 6 * figures[2], CricketCanvas.maxDeliveries);
        // Runs needed to pass the total: a total of 250 from 200 needs 51.
        assertEquals("runs to win", figures[3] - figures[0] + 1, CricketCanvas.targetRuns);
    }

    @Test
    public void loadScenarioParsesCommaEndedFigures() throws Exception {
        GameDriver.onGameThread(() -> {
            // -1 marks an unread target; no scenario gives it.
            CricketCanvas.targetRuns = -1;
            game.loadScenario(91);
        });
        assertEquals(12, CricketCanvas.baseRuns);
        assertEquals("the file holds wickets down", 6, CricketCanvas.wicketsLeft);
        // 30 balls left means 45 of the 50 overs bowled.
        assertEquals("balls left of 50 overs", 30, CricketCanvas.maxDeliveries);
        // 19 to win from 12 means a total of 30 to beat.
        assertEquals(19, CricketCanvas.targetRuns);

        GameDriver.onGameThread(() -> {
            CricketCanvas.targetRuns = -1;
            game.loadScenario(92);
        });
        assertEquals("a last figure with no comma is not read", -1, CricketCanvas.targetRuns);
    }
}
