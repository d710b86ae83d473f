package com.vallator.hotkidclub.ceo.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * Tells whether the soft keyboard covers the window of a view: it does when the window's visible
 * frame ends more than a quarter of the screen above the root view's bottom.
 */
public class KeyboardStatusDetector {

    public static boolean isKeyBoardShow(View view) {
        View root = view.getRootView();
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        return height > 0 && height - visible.bottom > height / 4;
    }
}
