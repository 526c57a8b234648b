// Stand-in for the Nokia UI API class com.nokia.mid.ui.FullCanvas, which no package registry
// serves. It is only what the game needs from it: a Canvas that takes the whole screen.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    /**
     * Unlike Nokia's FullCanvas, addCommand here does not throw.
     */
    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
