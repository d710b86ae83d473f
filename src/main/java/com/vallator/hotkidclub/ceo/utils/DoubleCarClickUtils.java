package com.vallator.hotkidclub.ceo.utils;

import android.view.View;

/**
 * 功能订单重复点击，间隔小于指定时间默认不响应
 * <p>
 */
public class DoubleCarClickUtils {

    /**
     * 两次点击间隔不能少于600ms
     */
    private static final long DIFF = 600;

    /**
     * 上一次点击的id
     */
    private static int mLastClickViewId;

    /**
     * 上次的点击时间
     */
    private static long mLastClickTime;


    /**
     * 判断同一个view两次点击间隔是否小于diff
     *
     * @param view view
     * @param diff 最小间隔(ms)
     * @return true  点击了
     */
    public static boolean isFastDoubleClick(View view, long diff) {
        int viewId = view.getId();
        long time = System.currentTimeMillis();
        // A click counts as a repeat only when it is inside the interval and on the same view id.
        // A click on another view always passes and becomes the new reference.
        if (Math.abs(time - mLastClickTime) < diff && viewId == mLastClickViewId) {
            return true;
        }
        // Only accepted clicks reset the reference, so rapid repeats are measured from the last
        // accepted click, not the last attempt.
        mLastClickTime = time;
        mLastClickViewId = viewId;
        return false;
    }

    /**
     * 判断间隔600ms跳转跳转
     *
     * @param view view
     * @return true  点击了
     */
    public static boolean isFastDoubleClick(View view) {
        return isFastDoubleClick(view, DIFF);
    }
}
