/*
 * A custom view that draws a horizontal bar: a full rounded track in one color and a rounded fill
 * from the left, scaled by currentValue/maxValue. Both colors come from styled attributes at
 * construction. Call setMaxValue before setCurrentValue, because the clamp reads the current max,
 * and each setCurrentValue triggers a redraw.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.vallator.hotkidclub.ceo.R;

public class SolidProgressView extends View {
    /**
     * Inset in pixels between the track edges and the fill.
     */
    private int strokeWidth = 1;
    private final int DEFAULT_COLOR = Color.WHITE;
    private int defaultProgressColor = 0xFFE5F3EC;
    private int progressColor;
    private int currentValue;
    private int maxValue;

    private Paint mPaint;
    private int mWidth;
    private int mHeight;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
    /**
     * Values above max are clamped to it. Values below zero are kept as given.
     */
    public void setCurrentValue(int currentValue) {
        if (currentValue > this.maxValue) {
            currentValue = maxValue;
        }
        this.currentValue = currentValue;
        invalidate();
    }

    public SolidProgressView(Context context) {
        super(context);
        initView(context, null);
    }

    public SolidProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SolidProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // Index 1 of R.styleable.progress gives the track color and index 0 the fill color. Both
        // default to white when absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.progress);
        defaultProgressColor = ta.getColor(1, DEFAULT_COLOR);
        progressColor = ta.getColor(0, DEFAULT_COLOR);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width is the parent's size for EXACTLY or AT_MOST and 0 for UNSPECIFIED. Height is fixed
        // at 15dp unless the mode is EXACTLY.
        if (mWidthMode == MeasureSpec.EXACTLY || mWidthMode == MeasureSpec.AT_MOST) {
            this.mWidth = mWidthSize;
        } else {
            this.mWidth = 0;
        }

        if (mHeightMode == MeasureSpec.AT_MOST || mHeightMode == MeasureSpec.UNSPECIFIED) {
            this.mHeight = dipToPx(15);
        } else {
            this.mHeight = mHeightSize;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives fully round ends.
        int r = mHeight / 2;
        mPaint.setColor(defaultProgressColor);

        RectF roundRect = new RectF(0, 0, this.mWidth, this.mHeight);
        canvas.drawRoundRect(roundRect, r, r, mPaint);

        float ratio = currentValue * 1.0f / maxValue;
        // The fill's right edge scales the inset width: width 200 with value 50 of 100 gives 199 *
        // 0.5 = 99.5 px.
        RectF progressRect = new RectF(strokeWidth, strokeWidth, (this.mWidth - strokeWidth) * ratio, this.mHeight - strokeWidth);

        // At zero the fill is painted in the track color, so no fill shows.
        if (ratio != 0f) {
            mPaint.setColor(progressColor);
        }else {
            mPaint.setColor(defaultProgressColor);
        }
        canvas.drawRoundRect(progressRect, r, r, mPaint);
    }

    /**
     * Rounds half away from zero: 15dp at density 2.75 is 41.25 + 0.5 = 41.75, truncated to 41.
     */
    private int dipToPx(int dip) {
        int i = dip >= 0 ? 1 : -1;
        Resources resources = getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density;
        return (int) (dip * density + i * 0.5f);
    }
}
