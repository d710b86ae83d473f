/*
 * Stand-in for the com.mx.oblenex video player module (MXVideo), whose sources are not in the tree: a video
 * view that keeps its source, player class, config and playing state, keeps the given width-to-height
 * ratio, and reports state changes to its listeners. Playback is left to the player made from the player
 * class (MXIJKPlayer here, which can't decode and answers ERROR). The stand-in has no full-screen control, so
 * no video is ever full screen, and no player reports progress: the screen-change and play-ticket listeners
 * are kept and never called.
 */
package com.mx.oblenex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mx.oblenex.base.IMXVideo;
import com.mx.oblenex.beans.MXConfig;
import com.mx.oblenex.beans.MXPlaySource;
import com.mx.oblenex.beans.MXScreen;
import com.mx.oblenex.beans.MXState;
import com.mx.oblenex.player.IMXPlayer;
import com.mx.oblenex.player.MXIJKPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MXVideo extends FrameLayout implements IMXVideo {

    private static final Set<MXVideo> ALL_VIDEOS = Collections.newSetFromMap(new WeakHashMap<>());

    private final MXConfig config = new MXConfig();
    private double dimensionRatio;
    private Class<? extends IMXPlayer> playerClass = MXIJKPlayer.class;
    private IMXPlayer player;
    private MXPlaySource source;
    private MXState state = MXState.IDLE;

    private OnStateListener onStateListener;
    private OnCompleteListener onCompleteListener;
    private OnPlayTicketListener onPlayTicketListener;
    private OnMXScreenChangeListener onMXScreenChangeListener;

    public MXVideo(Context context) {
        this(context, null);
    }

    public MXVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        ALL_VIDEOS.add(this);
    }

    /** Stops and releases the player of every video view. */
    public static void releaseAll() {
        for (MXVideo video : new ArrayList<>(ALL_VIDEOS)) {
            video.stopPlay();
        }
    }

    public static boolean isFullScreen() {
        return false;
    }

    public static void gotoNormalScreen() {
    }

    public MXConfig getConfig() {
        return config;
    }

    public double getDimensionRatio() {
        return dimensionRatio;
    }

    /** Width divided by height; 0 leaves the height to the layout. */
    public void setDimensionRatio(double dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
        requestLayout();
    }

    public void setPlayer(Class<? extends IMXPlayer> playerClass) {
        this.playerClass = playerClass;
    }

    @Override
    public void setSource(MXPlaySource source) {
        stopPlay();
        this.source = source;
    }

    public MXState getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == MXState.PLAYING;
    }

    /** Starts the source with a new player; without a source there is nothing to play. */
    public void startPlay() {
        if (source == null) {
            return;
        }
        releasePlayer();
        try {
            player = playerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make the player " + playerClass.getName(), e);
        }
        final IMXPlayer started = player;
        setState(MXState.PREPARING);
        started.start(source, newState -> {
            if (player == started) {
                setState(newState);
            }
        });
    }

    /** Stops playback and releases the player; the source stays. */
    public void stopPlay() {
        releasePlayer();
        setState(MXState.IDLE);
    }

    /** Back to the state before playing, the source kept. */
    public void reset() {
        stopPlay();
    }

    /** The screen has come back: playback paused by onStop goes on. */
    public void onStart() {
        if (state == MXState.PAUSE && player != null) {
            player.resume();
            setState(MXState.PLAYING);
        }
    }

    /** The screen has gone: playback pauses. */
    public void onStop() {
        if (state == MXState.PLAYING && player != null) {
            player.pause();
            setState(MXState.PAUSE);
        }
    }

    public void setOnStateListener(OnStateListener listener) {
        onStateListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnPlayTicketListener(OnPlayTicketListener listener) {
        onPlayTicketListener = listener;
    }

    public void setOnMXScreenChangeListener(OnMXScreenChangeListener listener) {
        onMXScreenChangeListener = listener;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setState(MXState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateListener != null) {
            onStateListener.onStateChange(newState);
        }
        if (newState == MXState.COMPLETE && onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dimensionRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) Math.round(width / dimensionRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnStateListener {
        void onStateChange(MXState state);
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    public interface OnPlayTicketListener {
        void onTicket(int position, int duration);
    }

    public interface OnMXScreenChangeListener {
        void onChange(MXScreen screen);
    }
}
