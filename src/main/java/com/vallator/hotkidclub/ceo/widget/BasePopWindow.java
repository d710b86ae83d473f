package com.vallator.hotkidclub.ceo.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗基类：子类用 inflater 加载布局，initPopwindow 设为内容；点内容以外的区域关闭（touchDismiss），
 * 关闭时回调 setOnCance。
 */
public abstract class BasePopWindow extends PopupWindow {

    protected final Activity activity;
    protected final LayoutInflater inflater;

    public BasePopWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    protected void initPopwindow(View view) {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(this::setOnCance);
    }

    /**
     * 点在根布局里但不在第一个子控件（内容区）上时关闭弹窗，并执行 onOutside（可为 null）
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void touchDismiss(View root, Runnable onOutside) {
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            View content = root instanceof ViewGroup && ((ViewGroup) root).getChildCount() > 0
                    ? ((ViewGroup) root).getChildAt(0) : null;
            Rect rect = new Rect();
            if (content != null) {
                content.getHitRect(rect);
            }
            if (content == null || !rect.contains((int) event.getX(), (int) event.getY())) {
                if (onOutside != null) {
                    onOutside.run();
                }
                dismiss();
            }
            return true;
        });
    }

    /**
     * 弹窗关闭时调用
     */
    public abstract void setOnCance();
}
