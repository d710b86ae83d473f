package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Unit conversions for views, and the check whether a touch falls outside the focused input box
 * (so the dialogs can hide the soft keyboard).
 */
public class ViewUtils {

    /**
     * dp to whole pixels, rounded; negative values stay negative (used as popup offsets).
     */
    public static int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) Math.round(dpValue * scale);
    }

    /**
     * sp to pixels with the font scale of the device.
     */
    public static float sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    /**
     * True when the focused view is an EditText and the touch falls outside its bounds on screen.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
