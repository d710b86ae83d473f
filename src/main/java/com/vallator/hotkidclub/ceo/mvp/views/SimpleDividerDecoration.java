/*
 * Draws a one-pixel line in the divider_gray color under RecyclerView items. getItemOffsets
 * reserves dividerHeight pixels below every child. onDraw then paints into that gap, across the
 * list width inside its left and right padding.
 */
package com.vallator.hotkidclub.ceo.mvp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint;
    /**
     * Height in pixels of both the reserved gap and the painted line. The two must agree, or the
     * line would overlap the items or leave part of the gap empty.
     */
    private int dividerHeight = 1;

    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_gray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops before the last attached child, so that view gets a gap but no line. With
        // 5 children, lines are drawn under indices 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            int bottom = child.getBottom();
            // top equals the child's bottom, so each rectangle covers exactly the reserved gap; a
            // child bottom of 200 gives a line from 200 to 201.
            int top = bottom;
            //如果想改变top+值
            c.drawRect(left, top, right, bottom + dividerHeight, dividerPaint);
        }
    }
}
