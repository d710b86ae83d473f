/*
 * Routes app-wide toast messages through the Toaster library; init hands it the Application and
 * should run once before any show call. Every show overload passes text or a string resource id to
 * Toaster.show only while isShow is set, ignoring any Context or duration argument.
 * showCopySuccess instead builds a plain Android Toast from the dialog_copy_num layout, centred on
 * screen.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.hjq.toast.Toaster;
import com.vallator.hotkidclub.ceo.R;

/**
 * Toast显示工具类
 */
public class ToastUtil {
    /**
     * Checked by every show method; nothing in this class reassigns it, so it stays true.
     */
    private static boolean isShow = true;

    /**
     * Throwing here also stops reflective construction from producing an instance.
     */
    private ToastUtil() {
        throw new UnsupportedOperationException("不能被实例化");
    }


    public static void init(Application application) {
        Toaster.init(application);
    }
    /**
     * 显示Toast
     */
    public static void showShort(CharSequence text) {
        if (isShow)
            Toaster.show(text);
    }

    @Deprecated
    public static void showShort(Context context, int message) {
        if (isShow)
            Toaster.show(message);
    }

    public static void showShort( int message) {
        if (isShow)
            Toaster.show(message);
    }
    /**
     * 显示Toast，duration 参数未使用
     */
    @Deprecated
    public static void show(Context context, CharSequence text, int duration) {
        if (isShow){
            Toaster.show(text);
        }

    }

    public static void show(CharSequence text,int duration) {
        if (isShow){
            Toaster.show(text);
        }

    }

    @Deprecated
    public static void show(Context context, int message, int duration) {
        if (isShow)
            Toaster.show(message);
    }

    public static void show( int message, int duration) {
        if (isShow)
            Toaster.show(message);
    }

    /**
     * 复制成功
     */
    public static void  showCopySuccess(Context context) {
        if (isShow) {
            //填充布局
            View toastView = LayoutInflater.from(context).inflate(R.layout.dialog_copy_num, null);
            //新建一个Toast提示
            Toast toastStart = new Toast(context);
            //获取屏幕高度
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();
            //Toast显示的位置
            toastStart.setGravity(Gravity.CENTER, 0, 0);
            //设置显示时长
            toastStart.setDuration(Toast.LENGTH_SHORT);
            //设置Toast的显示内容
            toastStart.setView(toastView);
            // Each call creates and shows a new Toast instead of reusing one, so repeated copy
            // actions show separate toasts.
            toastStart.show();
        }
    }
}
