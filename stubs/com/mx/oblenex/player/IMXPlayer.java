/*
 * Stand-in for the com.mx.oblenex video player module (player.IMXPlayer): the playback engine behind a video
 * view, made from its class by the view, reporting its states to the listener.
 */
package com.mx.oblenex.player;

import com.mx.oblenex.beans.MXPlaySource;
import com.mx.oblenex.beans.MXState;

public interface IMXPlayer {

    void start(MXPlaySource source, Listener listener);

    void pause();

    void resume();

    void release();

    interface Listener {
        void onState(MXState state);
    }
}
