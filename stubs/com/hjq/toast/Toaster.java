/*
 * Stand-in for getActivity's Toast library (com.hjq.toast.Toaster, 12.x), which Maven Central does not
 * serve. A small working replacement: init keeps the Application, and show/showLong put up an
 * android.widget.Toast with the text (a string resource id, a CharSequence or any object's text), on the
 * main thread whichever thread calls.
 */
package com.hjq.toast;

import android.app.Application;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class Toaster {

    private static Application sApplication;
    private static Toast sCurrentToast;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        show(textOf(id));
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void showLong(int id) {
        showLong(textOf(id));
    }

    public static void showLong(Object object) {
        showLong(String.valueOf(object));
    }

    public static void showLong(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        showLong(params);
    }

    public static void showLong(ToastParams params) {
        params.duration = Toast.LENGTH_LONG;
        show(params);
    }

    /**
     * Shows params.text for params.duration. With priorityType 0 the toast on screen is cancelled first;
     * with 1 it stays and the new one waits behind it.
     */
    public static void show(final ToastParams params) {
        checkInit();
        if (TextUtils.isEmpty(params.text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(params);
        } else {
            MAIN.post(() -> showNow(params));
        }
    }

    private static void showNow(ToastParams params) {
        if (params.priorityType == 0 && sCurrentToast != null) {
            sCurrentToast.cancel();
        }
        Toast toast = Toast.makeText(sApplication, params.text, params.duration);
        toast.show();
        sCurrentToast = toast;
    }

    private static CharSequence textOf(int id) {
        checkInit();
        try {
            return sApplication.getResources().getText(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    private static void checkInit() {
        if (sApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
    }
}
