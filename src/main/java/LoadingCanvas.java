import com.nokia.mid.ui.FullCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class LoadingCanvas extends FullCanvas {

    Timer timer;
    Image backBuffer;
    static Image frontImage, spareImage;
    boolean imageLoaded = false;
    Cricket midlet;
    static int screenWidth;
    static int screenHeight;
    int cnt = 0;
    boolean gameCreated = false;
    boolean finishedNotified = false;
    public static boolean gameStarted = false;

    LoadingCanvas(Cricket m) {

        // Fixed 96 by 65 screen size; the progress bar and back buffer are sized from these, not
        // from the canvas.
        screenWidth = 96;
        screenHeight = 65;

        midlet = m;
        timer = new Timer();
        // Ticks every 100 ms from the moment of construction; the game is created from this
        // thread, not in startApp.
        timer.schedule(new GameTickTask(this), 0, 100);
        backBuffer = Image.createImage(screenWidth, screenHeight);
        try {

            frontImage = Image.createImage("/FrontScreen2.png");


            imageLoaded = true;

        } catch (Exception e) {
            System.out.println("" + e);
        }
    }

    /**
     * Method for drawing images etc.
     */
    protected void paint(Graphics g) {
        cnt++;
        g.setColor(0x000000);
        g.fillRect(0, 0, screenWidth, screenHeight);


        if (imageLoaded) {

            g.setClip(0, 0, screenWidth, screenHeight);

            g.drawImage(frontImage, 0, 0, Graphics.TOP | Graphics.LEFT);

            // loading progress bar
            g.setColor(255, 255, 255);//white
            g.fillRect(1, screenHeight - 6, 94, 5);
            g.setColor(255, 0, 0);//red
            // Integer division: 94 / loadingSteps is computed first, so with loadingSteps 10 each
            // step is 9 pixels and a full bar reaches 90. The check below fills the whole 94 once
            // loadingStep is within one of loadingSteps.
            g.fillRect(1, screenHeight - 6, ((94 / CricketCanvas.loadingSteps) * CricketCanvas.loadingStep), 5);
            if (CricketCanvas.loadingStep >= CricketCanvas.loadingSteps - 1) {
                g.fillRect(1, screenHeight - 6, 94, 5);

            }
            g.setColor(252, 255, 0);//yellow
            g.drawRect(1, screenHeight - 6, 94, 5);


        }



        // A fresh back buffer is made on every paint when the platform does not double-buffer.
        if (!isDoubleBuffered()) {
            backBuffer = Image.createImage(screenWidth, screenHeight);
        }
    }

    public void collectGarbage() {
        System.gc();
    }

    /**
     * Forces one last paint and waits for it when the canvas is hidden.
     */
    public void hideNotify() {
        repaint();
        serviceRepaints();
    }

    private static class GameTickTask extends TimerTask {

        private int tickCount;
        private final LoadingCanvas owner;

        public GameTickTask(LoadingCanvas canvas) {
            owner = canvas;
            tickCount = 0;
        }

        public final void run() {
            // create the game once the front screen image is available
            if (!owner.gameCreated && owner.imageLoaded) {
                owner.gameCreated = true;
                owner.finishedNotified = false;
                owner.midlet.createGame();
                owner.repaint();
                LoadingCanvas.gameStarted = true;
            }
            if (owner.midlet.game != null) {
                // finishedNotified ensures the game canvas is repainted just once when loading
                // reaches loadingSteps.
                if (CricketCanvas.loadingSteps == CricketCanvas.loadingStep && !owner.finishedNotified) {
                    owner.finishedNotified = true;
                    owner.midlet.game.repaint();
                }
            }
            owner.repaint();

        }
    }
}
