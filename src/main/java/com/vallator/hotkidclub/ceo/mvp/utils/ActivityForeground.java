package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;

/**
 * Whether one of the app's pages is on screen (resumed), as AppActivityManager tracks it; the
 * network subscriber shows its loading dialog only then.
 */
public class ActivityForeground {

    public static boolean isForeground(Context context) {
        return AppActivityManager.getInstance().isForeground();
    }
}
