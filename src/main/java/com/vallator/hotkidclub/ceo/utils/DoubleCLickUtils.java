/*
 * Debounces taps by remembering the id and time of the last accepted click, in static fields
 * shared by every view.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.view.View;

/**
 * class desc 防止快速点击
 */
public class DoubleCLickUtils {

    private static final long DIFF = 500;
    private static int mLastClickViewId;
    private static long mLastClickTime;

    public static boolean isFastDoubleClick(View v) {
        return isFastDoubleClick(v, DIFF);
    }

    public static boolean isFastDoubleClick(View v, long diff) {
        int clickViewId = v.getId();
        long time = System.currentTimeMillis();
        //判断是否在diff毫秒之内快速点击同一个控件
        if (Math.abs(time - mLastClickTime) < diff && clickViewId == mLastClickViewId) {
            return true;
        }
        mLastClickTime = time;
        mLastClickViewId = clickViewId;
        return false;
    }
}
