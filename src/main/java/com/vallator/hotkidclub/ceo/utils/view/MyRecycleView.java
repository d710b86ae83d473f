/*
 * A RecyclerView that keeps its parent from intercepting touches at gesture start and on mostly
 * horizontal moves, but lets the parent intercept once a move is more vertical than horizontal.
 */
package com.vallator.hotkidclub.ceo.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecycleView extends RecyclerView {


    public MyRecycleView(Context context) {
        this(context, null);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dx = 0, dy = 0;
                dx += Math.abs(x - lastX);
                dy += Math.abs(y - lastY);
                // Only the step since the previous event counts, and ties go to this view: from
                // (100,200) to (110,203) gives dx 10, dy 3, so the parent stays blocked.
                if (dx >= dy) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture at once, so the parent cannot take it before the first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Raw screen coordinates of the last DOWN or MOVE event.
     */
    private float lastX;
    private float lastY;
}
