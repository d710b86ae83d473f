/*
 * Stand-in for Youth Banner 1.4 (com.youth.banner.loader): how the banner gets its pages. For each
 * item it asks createImageView for a page view and displayImage to show the item in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
