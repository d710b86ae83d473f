/*
 * Shows, hides or toggles the soft keyboard by getting the InputMethodManager from the view's
 * context; each call does nothing if the service is unavailable.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Describe：键盘工具类
 */
public class KeyboardUtils {
    /**
     * 显示键盘
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view is focused first because showSoftInput works on the view that currently has
            // focus.
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding works on the view's window token, so any view in the same window can be
            // passed.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 切换键盘显示与否
     */
    public static void toggleSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Only the context of v is used; the toggle applies to whatever input currently has
            // focus.
            imm.toggleSoftInput(0, 0);
        }
    }
}
