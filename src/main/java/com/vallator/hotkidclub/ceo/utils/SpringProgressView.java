/*
 * A custom view that draws a rounded white track with a fill whose color depends on how far
 * currentValue has reached toward maxValue. Up to a third the fill is one flat color, up to two
 * thirds it is a gradient of the first two colors, and beyond that it uses all three. onMeasure
 * sets the size, and the setters clamp their value and redraw. A second pair, currentCount and
 * maxCount, is stored and clamped on its own and read back through its getters.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class SpringProgressView extends View {
    /**
     * Gradient colors in order. The first one is used alone for a short fill.
     */
    private static final int[] SECTION_COLORS = {0xFF6B90FA, 0xFF2DB0FB, 0xFF2DB0FB,};

    private int currentValue;
    private int maxValue;
    private float currentCount;
    private float maxCount;
    private Paint mPaint;
    private int mWidth;
    private int mHeight;

    public SpringProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpringProgressView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new Paint on every pass means a shader from an earlier draw never carries over into
        // the flat-color case.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        int r = mHeight / 2;
        // The outer shape and the inner mask, inset by 2px, are both white.
        mPaint.setColor(Color.rgb(255, 255, 255));
        RectF path = new RectF(0, 0, mWidth, mHeight);
        canvas.drawRoundRect(path, r, r, mPaint);

        mPaint.setColor(Color.WHITE);
        RectF maskRectF = new RectF(2, 2, (mWidth - 2), (mHeight - 2));
        canvas.drawRoundRect(maskRectF, r, r, mPaint);

        float ratio = currentValue * 1.0f / maxValue;
        // The fill is inset by 3px: width 300 with value 45 of 90 gives 297 * 0.5 = 148.5 px.
        RectF progressRectF = new RectF(3, 3, (mWidth - 3) * ratio, mHeight - 3);

        // At ratio zero the fill is transparent, so only the track shows.
        if (ratio <= 0.33333334f) {
            if (ratio != 0f) {
                mPaint.setColor(SECTION_COLORS[0]);
            } else {
                mPaint.setColor(Color.TRANSPARENT);
            }
        } else {
            int progressLength;
            // With max 90, value 45 gives ratio 0.5 and two colors, while value 75 gives about
            // 0.83 and three.
            if (ratio <= 0.6666667f) {
                progressLength = 2;
            } else {
                progressLength = 3;
            }
            int[] hues = new int[progressLength];
            System.arraycopy(SECTION_COLORS, 0, hues, 0, progressLength);

            float[] positions = new float[progressLength];
            if (progressLength == 2) {
                positions[0] = 1f / 3 * 0;
                positions[1] = 1 - positions[0];
            } else {
                positions[0] = 1f / 3 * 0;
                positions[1] = (maxValue * 1.0f / 3) / currentValue;
                positions[2] = (1 - positions[0] * 2);
            }
            positions[positions.length - 1] = 1;

            // The gradient runs from the fill's left edge to its right edge, so its colors stretch
            // over the filled part only, with MIRROR tiling past those ends.
            LinearGradient linearGradient = new LinearGradient(3, 3, (mWidth - 3) * ratio, mHeight - 3, hues, positions,
                    Shader.TileMode.MIRROR);
            mPaint.setShader(linearGradient);
        }
        canvas.drawRoundRect(progressRectF, r, r, mPaint);
    }

    private void initView(Context context) {

    }

    private int dipToPx(int dip) {
        int i = dip >= 0 ? 1 : -1;
        Resources resources = getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float density = displayMetrics.density;
        return (int) (dip * density + i * 0.5f);
    }

    public void setMaxCount(float maxCount){
        this.maxCount=maxCount;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Clamps to maxCount, so set maxCount first. Each call triggers a redraw.
     */
    public void setCurrentCount(float currentCount){
        if(currentCount>maxCount){
            currentCount=maxCount;
        }
        this.currentCount=currentCount;
        invalidate();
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

    public float getMaxCount(){
        return maxCount;
    }

    public float getCurrentCount(){
        return currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the parent's size unless the mode is UNSPECIFIED, which gives 0. Height is 15dp
        // unless the mode is EXACTLY.
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);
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
}
