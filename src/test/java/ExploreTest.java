import org.junit.Test;
import org.microemu.MIDletBridge;
import javax.microedition.lcdui.Display;
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        CricketCanvas g = GameDriver.startAtMenu();
        g.autoAdvance = false; ScoreStore.saveSettings();
        Cricket m = GameDriver.midlet;
        GameDriver.press(-6); for (int i=0;i<6;i++) GameDriver.press('8'); GameDriver.press('5'); System.out.println("scr "+CricketCanvas.screenState);
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(-7); Thread.sleep(1000);
        System.out.println("current midlet "+MIDletBridge.getCurrentMIDlet()+" same "+(MIDletBridge.getCurrentMIDlet()==m)+" ctx "+MIDletBridge.getMIDletContext(m));
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "Cricket"});
        GameDriver.waitFor("new", () -> MIDletBridge.getCurrentMIDlet() instanceof Cricket && MIDletBridge.getCurrentMIDlet()!=m);
        Cricket m2=(Cricket)MIDletBridge.getCurrentMIDlet();
        GameDriver.waitFor("game", () -> m2.game != null && Display.getDisplay(m2).getCurrent()==m2.game);
        Thread.sleep(1500);
        System.out.println("sound after restart "+m2.game.autoAdvance+" screen "+CricketCanvas.screenState);
    }
}
