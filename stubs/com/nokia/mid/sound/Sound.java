// Stand-in for the Nokia UI API class com.nokia.mid.sound.Sound, the phone's tone player, which
// no package registry serves. It makes no sound; it only keeps the player's state. As nothing
// plays, nothing ever ends by itself: after play() the state stays SOUND_PLAYING until stop().
package com.nokia.mid.sound;

public class Sound {

    public static final int SOUND_PLAYING = 0;
    public static final int SOUND_STOPPED = 1;
    public static final int FORMAT_TONE = 1;

    private int state = SOUND_STOPPED;

    public Sound(byte[] data, int type) {
    }

    public int getState() {
        return state;
    }

    /**
     * The loop count is ignored; Nokia's player repeats loop times.
     */
    public void play(int loop) {
        state = SOUND_PLAYING;
    }

    public void stop() {
        state = SOUND_STOPPED;
    }
}
