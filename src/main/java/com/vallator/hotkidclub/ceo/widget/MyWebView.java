package com.vallator.hotkidclub.ceo.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 与 H5 交互的 WebView（JsBridge），并记下最后一次按下的位置（getLastTouchPoint），
 * 供“加入购物车”动画从点击处起飞。
 */
public class MyWebView extends BridgeWebView {

    private final PointF lastTouchPoint = new PointF();

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchPoint.set(event.getRawX(), event.getRawY());
        }
        return super.dispatchTouchEvent(event);
    }

    public PointF getLastTouchPoint() {
        return lastTouchPoint;
    }
}
