/*
 * Tests how a match result reaches the score stores and the Ranking table. One test plays a real
 * match to a win and reloads teamRecords from the stores; the others call updateOutcome,
 * computeScores with sortByScore, or saveTeamScores directly on the game thread with hand-set
 * statics, putting screenState back afterwards so the driver's screen waits see the real screen.
 * Each teamRecords row holds wins, losses and ties, and after computeScores the points in column
 * 3.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ResultTest {

    static int[] idsAtStart;

    CricketCanvas game;

    @BeforeClass
    public static void recordIdsAtStart() {
        idsAtStart = new int[] {ScoreStore.winsRecordId, ScoreStore.lossesRecordId,
            ScoreStore.tiesRecordId};
    }

    @Before
    public void start() throws Exception {
        game = GameDriver.startAtMenu();
    }

    /**
     * Copies the three counters, so later changes to teamRecords do not alter the snapshot.
     */
    static int[] row(int team) {
        return new int[] {CricketCanvas.teamRecords[team][0], CricketCanvas.teamRecords[team][1],
            CricketCanvas.teamRecords[team][2]};
    }

    @Test
    public void aFinishedMatchIsStoredAndShownInRanking() throws Exception {
        // With the stores cleared, the win and the loss below are the only results in them.
        GameDriver.onGameThread(() -> game.scoreStore.clearScores());
        // The team after two presses down, the first opponent, Easy.
        GameDriver.newMatch(2, 0, 1);
        int team = CricketCanvas.battingTeam;
        int opponent = CricketCanvas.bowlingTeam;
        // One run short of the target: the next single wins.
        GameDriver.onGameThread(() -> CricketCanvas.runs = CricketCanvas.targetRuns - 1);
        GameDriver.playBall(PlayTest.LEFT, PlayTest.TOP, '4', 2);
        // Screen 51 is the win screen, the same value updateOutcome gives when the target is
        // reached.
        GameDriver.waitForScreen(51);
        GameDriver.press('5');
        assertEquals(201, CricketCanvas.screenState);

        // What the record stores hold now is what Ranking shows.
        GameDriver.onGameThread(() -> {
            // Every row is zeroed first, so what the rows hold after loadScores can only have come
            // from the stores.
            for (int i = 0; i < 8; i++) {
                CricketCanvas.teamRecords[i][0] = CricketCanvas.teamRecords[i][1] = CricketCanvas.teamRecords[i][2] = 0;
            }
            game.scoreStore.loadScores();
        });
        assertArrayEquals(new int[] {1, 0, 0}, row(team));
        assertArrayEquals(new int[] {0, 1, 0}, row(opponent));
        GameDriver.press('5');
        GameDriver.waitForScreen(2);
        MenuTest.openRow(4);
        assertEquals(9, CricketCanvas.screenState);
        // After the clear the winner has 10 points, the loser -5 and every other team 0, so the
        // winner sorts first and the loser last.
        assertEquals("the winner heads the table", team, game.sortedIndex[0]);
        assertEquals("the loser is last", opponent, game.sortedIndex[7]);
        GameDriver.press(GameDriver.LEFT_SOFT);
    }

    @Test
    public void updateOutcomeDecidesWinTieAndLossOnce() throws Exception {
        // balls bowled, balls in the scenario, runs, runs to win, wickets in hand -> screen, W L T
        int[][] cases = {
            {3, 18, 13, 13, 4, 51, 1, 0, 0},  // target reached with balls left
            {18, 18, 14, 13, 4, 51, 1, 0, 0}, // target reached on the last ball
            {18, 18, 12, 13, 4, 53, 0, 0, 1}, // one short when the balls run out
            {18, 18, 5, 13, 4, 52, 0, 1, 0},  // short when the balls run out
            {18, 18, 5, 13, 0, 52, 0, 1, 0},  // and the last wicket fell on the last ball
            {7, 18, 5, 13, 0, 52, 0, 1, 0},   // all out
            {7, 18, 12, 13, 0, 53, 0, 0, 1},  // all out one short
            {7, 18, 5, 13, 2, 0, 0, 0, 0},    // play goes on
        };
        // Each case is run through updateOutcome: runs 13 against 13 to win is a win (51), 12
        // against 13 with no balls or wickets left is a tie (53), 5 against 13 is a loss (52), and
        // 5 with balls and two wickets left decides nothing, leaving screen 0 and no counter
        // changed.
        for (int[] c : cases) {
            int[] got = new int[4];
            GameDriver.onGameThread(() -> {
                int screen = CricketCanvas.screenState;
                int[] before = row(3);
                // Screen 0 is what a case that decides nothing must leave behind.
                CricketCanvas.screenState = 0;
                game.demoMode = false;
                // Only team 3's row is compared before and after, so the loss or win stored for
                // team 4 is not checked.
                CricketCanvas.battingTeam = 3;
                CricketCanvas.bowlingTeam = 4;
                CricketCanvas.ballsBowled = c[0];
                CricketCanvas.maxDeliveries = c[1];
                CricketCanvas.runs = c[2];
                CricketCanvas.targetRuns = c[3];
                CricketCanvas.wicketsLeft = c[4];
                game.updateOutcome();
                int[] after = row(3);
                got[0] = CricketCanvas.screenState;
                for (int i = 0; i < 3; i++) {
                    got[i + 1] = after[i] - before[i];
                }
                CricketCanvas.screenState = screen;
            });
            assertArrayEquals("case " + java.util.Arrays.toString(c),
                    new int[] {c[5], c[6], c[7], c[8]}, got);
        }
    }

    @Test
    public void rankingOrdersTeamsByPoints() throws Exception {
        // Team 2, for example, has 3 wins, 1 loss and 2 ties: 30 - 5 + 10 = 35 points.
        int[][] wlt = {{1, 0, 0}, {0, 2, 0}, {3, 1, 2}, {0, 0, 1}, {0, 0, 0}, {2, 0, 0}, {0, 1, 0}, {1, 1, 1}};
        GameDriver.onGameThread(() -> {
            for (int i = 0; i < 8; i++) {
                System.arraycopy(wlt[i], 0, CricketCanvas.teamRecords[i], 0, 3);
            }
            game.computeScores();
            game.sortByScore();
        });
        // Points: 10 a win, 5 a tie, -5 a loss.
        int[] points = new int[8];
        for (int i = 0; i < 8; i++) {
            points[i] = CricketCanvas.teamRecords[i][3];
        }
        assertArrayEquals(new int[] {10, -10, 35, 5, 0, 20, -5, 10}, points);
        assertEquals(2, game.sortedIndex[0]);
        assertEquals(5, game.sortedIndex[1]);
        // Teams 0 and 7 both have 10 points, so their order in places 2 and 3 is not checked;
        // below them come 3 (5), 4 (0), 6 (-5) and 1 (-10).
        assertArrayEquals(new int[] {3, 4, 6, 1}, java.util.Arrays.copyOfRange(game.sortedIndex, 4, 8));
        for (int i = 1; i < 8; i++) {
            assertEquals(true, game.sortedScore[i - 1] >= game.sortedScore[i]);
        }
    }

    @Test
    public void savedResultsLoadBackIntoTheirColumnsAfterARestartToo() throws Exception {
        GameDriver.onGameThread(() -> {
            // With currentTeam 6 the saved counts are expected back in row 5, one below it.
            ScoreStore.currentTeam = 6;
            ScoreStore.saveTeamScores(4, 2, 3);
            CricketCanvas.teamRecords[5][0] = CricketCanvas.teamRecords[5][1] = CricketCanvas.teamRecords[5][2] = 0;
            game.scoreStore.loadScores();
        });
        assertArrayEquals("won, lost, tied", new int[] {4, 2, 3}, row(5));
        // A restart reads the stores with the ids the class starts with.
        assertArrayEquals(idsAtStart, new int[] {ScoreStore.winsRecordId,
            ScoreStore.lossesRecordId, ScoreStore.tiesRecordId});
    }
}
