package cn.droidlover.xdroidmvp.imageloader;

import android.graphics.drawable.Drawable;

/**
 * Told when an image loaded by {@link ILoader#loadNet(android.content.Context, String,
 * ILoader.Options, LoadCallback)} is ready or has failed.
 */
public interface LoadCallback {

    void onLoadReady(Drawable drawable);

    /**
     * @param errorDrawable the error image of the options, or null when they have none
     */
    void onLoadFailed(Drawable errorDrawable);
}
