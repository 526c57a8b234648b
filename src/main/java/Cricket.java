/*
 * Entry point: startApp shows the LoadingCanvas built with the MIDlet, whose timer task calls
 * createGame to build the CricketCanvas. quit clears the display, then tells the platform the
 * MIDlet is done.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Cricket extends MIDlet {

    public Display display = Display.getDisplay(this);
    public LoadingCanvas canvas = new LoadingCanvas(this);
    public CricketCanvas game;

    protected void startApp() {
        display.setCurrent(canvas);
    }

    public void pauseApp() {
    }

    public void createGame() {
        game = new CricketCanvas(this);
    }

    protected void destroyApp(boolean unconditional) {
        System.gc();
        display.setCurrent(null);
    }

    public void quit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
