/*
 * Stand-in for the com.mx.oblenex video player module (player.MXIJKPlayer), an ijkplayer engine: ijkplayer's
 * native decoder is not in this build, so it plays nothing. Each start answers ERROR (on the main thread,
 * after the caller's own work), unless the player is released first.
 */
package com.mx.oblenex.player;

import android.os.Handler;
import android.os.Looper;

import com.mx.oblenex.beans.MXPlaySource;
import com.mx.oblenex.beans.MXState;

public class MXIJKPlayer implements IMXPlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Listener listener;

    @Override
    public void start(MXPlaySource source, Listener listener) {
        this.listener = listener;
        mainHandler.post(() -> {
            if (this.listener != null) {
                this.listener.onState(MXState.ERROR);
            }
        });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void release() {
        listener = null;
    }
}
