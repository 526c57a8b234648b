/*
 * Loads nine tone files from the application's resources into static Sound objects when it is
 * constructed, and plays them on request. Every play method ends in playSound, which starts a
 * sound once only if it is not already playing. playOpen, playHiscore, playMatch and playMatch2
 * call stopAll first, so the new tune does not overlap the others.
 */
import com.nokia.mid.sound.Sound;

import java.io.DataInputStream;

import javax.microedition.midlet.MIDlet;

public class SoundPlayer {

    static Sound bg5Sound;
    static Sound matchSound;
    static Sound match2Sound;
    static Sound openSound;
    static Sound animSound;
    static Sound bg3Sound;
    static Sound hallSound;
    static Sound outSound;
    static Sound hiscoreSound;
    int reservedCount = 0;
    int reservedFlag = 0;

    public SoundPlayer(MIDlet parent) {
        try {
            // One 1000-byte scratch buffer is reused for every file; loadSound copies out only the
            // bytes it read.
            byte[] toneData = new byte[1000];
            bg5Sound = loadSound(parent, "/bg5.ott", toneData);
            match2Sound = loadSound(parent, "/match2.ott", toneData);
            matchSound = loadSound(parent, "/match.ott", toneData);

            openSound = loadSound(parent, "/open.ott", toneData);
            animSound = loadSound(parent, "/anim.ott", toneData);
            hallSound = loadSound(parent, "/hall.ott", toneData);

            bg3Sound = loadSound(parent, "/bg3.ott", toneData);
            outSound = loadSound(parent, "/out.ott", toneData);
            hiscoreSound = loadSound(parent, "/hiscore.ott", toneData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes a single read of at most b.length bytes and copies exactly that many into a new array.
     * For example, a 300-byte file gives len 300 and a 300-byte tone.
     */
    public static Sound loadSound(MIDlet parent, String string, byte[] b) throws Exception {
        DataInputStream dis =
                new DataInputStream(parent.getClass().getResourceAsStream(string));
        int len = dis.read(b);
        byte[] toneData = new byte[len];
        System.arraycopy(b, 0, toneData, 0, toneData.length);
        Sound s = new Sound(toneData, Sound.FORMAT_TONE);
        // The stream is closed only after the Sound is built, and it stays open if building the
        // Sound throws.
        dis.close();
        return s;
    }

    /**
     * Stops eight of the nine sounds; outSound is not stopped here.
     */
    public void stopAll() {
        bg5Sound.stop();
        match2Sound.stop();
        matchSound.stop();
        animSound.stop();
        openSound.stop();
        bg3Sound.stop();
        hallSound.stop();
        hiscoreSound.stop();
    }

    public void playBg5() {

        playSound(bg5Sound);
    }

    public void playOpen() {
        stopAll();
        playSound(openSound);

    }

    public void playBg3() {
        playSound(bg3Sound);

    }

    public void playHall() {
        playSound(hallSound);

    }

    public void playOut() {
        playSound(outSound);

    }

    public void playHiscore() {
        stopAll();
        playSound(hiscoreSound);

    }

    public void playMatch() {
        stopAll();
        playSound(matchSound);

    }

    public void playMatch2() {
        stopAll();
        playSound(match2Sound);

    }

    public void playAnim() {
        playSound(animSound);

    }

    /**
     * play(1) plays the tone once. The state check means repeated calls during playback neither
     * restart nor queue the tone.
     */
    public void playSound(Sound mysound) {
        if (mysound.getState() != Sound.SOUND_PLAYING) {
            mysound.play(1);
        }
    }
}
