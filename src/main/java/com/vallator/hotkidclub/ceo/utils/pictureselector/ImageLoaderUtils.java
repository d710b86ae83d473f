/*
 * Decides whether an image load tied to a Context should still go ahead, by unwrapping the Context
 * one level to find an Activity and rejecting it once that Activity is finishing or destroyed.
 */
package com.vallator.hotkidclub.ceo.utils.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /***
     * 判断用于加载图片所依赖的上下文Activity是否已经被销毁
     *
     * @return 销毁则返回false
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        // Any other Context, such as the application context or a wrapper whose base is not an
        // Activity, is treated as valid.
        return true;
    }

    /**
     * 判断指定的Activity是否已经被销毁
     * @param activity
     * @return 销毁则返回true
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else {
            return activity.isFinishing()||activity.isDestroyed();
        }
    }
}
