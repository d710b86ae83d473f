/*
 * Stand-in for the older name of getActivity's Toast library (com.hjq.toast.ToastUtils, up to 11.x):
 * the same toasts as Toaster, which it hands them to.
 */
package com.hjq.toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toaster.show(text);
    }
}
