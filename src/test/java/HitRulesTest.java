import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** The rules a ball is judged by, run on the game's thread between two paints. */
public class HitRulesTest {

    static final int LEFT = PlayTest.LEFT;
    static final int MIDDLE = PlayTest.MIDDLE;
    static final int TOP = PlayTest.TOP;
    static final int BOTTOM = PlayTest.BOTTOM;

    CricketCanvas game;

    @Before
    public void start() throws Exception {
        game = GameDriver.startAtMenu();
    }

    /** The six cells of the hit box, as updateSelection reads the stopped cross. */
    @Test
    public void theCrossSelectsOneCellOfTheHitBox() throws Exception {
        // 56 falls in the right column (x 52..61). The order matches the order of the six flags
        // read below.
        int[][] cells = {{LEFT, TOP}, {MIDDLE, TOP}, {56, TOP}, {LEFT, BOTTOM}, {MIDDLE, BOTTOM}, {56, BOTTOM}};
        for (int c = 0; c < cells.length; c++) {
            // A final copy for the lambda.
            int cell = c;
            boolean[][] flags = new boolean[1][];
            GameDriver.onGameThread(() -> {
                CricketCanvas.markerX = cells[cell][0];
                CricketCanvas.markerY = cells[cell][1];
                game.updateSelection();
                flags[0] = new boolean[] {game.zoneTopLeft, game.zoneTopCenter, game.zoneTopRight,
                    game.zoneBottomLeft, game.zoneBottomCenter, game.zoneBottomRight};
            });
            for (int f = 0; f < 6; f++) {
                // Exactly one flag is set: the one whose index is the cell's.
                assertEquals("cell " + cell + ", flag " + f, f == cell, flags[0][f]);
            }
        }
    }

    /**
     * animate judges a swing on the frame it was made: in the wide window it is a single, in the
     * narrow window nearer the bat it is a boundary, and a defended stumps ball, a no-run shot or a
     * swing on another frame scores nothing.
     */
    @Test
    public void theSwingIsJudgedByTheBallsFrame() throws Exception {
        // An off-screen image, so animate can draw without touching the display.
        Graphics g = Image.createImage(96, 65).getGraphics();
        int[] result = new int[2];
        // markerY 44 is the bottom row; the ball drops 4 px a frame from y 70.
        Object[][] cases = {
            // frame, swing frame, defended stumps ball, no-run shot, runs added, screen
            {5, 5, false, false, 1, 501},
            {10, 10, false, false, 4, 504},
            {5, 5, true, false, 0, 501},
            {5, 5, false, true, 0, 501},
            {5, 4, false, false, 0, 5},
        };
        for (Object[] c : cases) {
            GameDriver.onGameThread(() -> {
                // Saved and restored, so the running game is left on its own screen after each
                // case.
                int screen = CricketCanvas.screenState;
                CricketCanvas.screenState = 5;
                CricketCanvas.phase = 2;
                CricketCanvas.markerY = BOTTOM;
                CricketCanvas.ballFrames = 15;
                CricketCanvas.deliveryFrame = (Integer) c[0];
                // A swing counts only when this equals the frame being judged; the last case
                // swings one frame early.
                CricketCanvas.lastSwingTick = (Integer) c[1];
                game.zoneTopCenter = (Boolean) c[2];
                game.noRun = (Boolean) c[3];
                // Cleared, so cells left from earlier play do not change the judgement.
                game.zoneBottomCenter = false;
                game.zoneBottomRight = false;
                int before = CricketCanvas.runs;
                // Recomputed for the 15 frames set above, so the ball is where the frame says.
                CricketCanvas.ballStepY = (CricketCanvas.ballY - 2) * CricketCanvas.fixedScale / CricketCanvas.ballFrames;
                game.animate(g, CricketCanvas.deliveryFrame);
                result[0] = CricketCanvas.runs - before;
                result[1] = CricketCanvas.screenState;
                CricketCanvas.screenState = screen;
            });
            assertEquals("runs at frame " + c[0], ((Integer) c[4]).intValue(), result[0]);
            assertEquals("screen at frame " + c[0], ((Integer) c[5]).intValue(), result[1]);
        }
    }
}
