package com.vallator.hotkidclub.ceo.mvp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallator.hotkidclub.ceo.R;

/**
 * An image clipped to rounded corners. The attribute radiu rounds every corner alike; leftTopRadius,
 * rightTopRadius, rightBottomRadius and leftBottomRadius round one corner each and win over radiu.
 * type 1 clips to a circle instead.
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_ROUND = 0;
    public static final int TYPE_CIRCLE = 1;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private int type = TYPE_ROUND;
    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            float radius = a.getDimension(R.styleable.RoundImageView_radiu, 0);
            leftTopRadius = a.getDimension(R.styleable.RoundImageView_leftTopRadius, radius);
            rightTopRadius = a.getDimension(R.styleable.RoundImageView_rightTopRadius, radius);
            rightBottomRadius = a.getDimension(R.styleable.RoundImageView_rightBottomRadius, radius);
            leftBottomRadius = a.getDimension(R.styleable.RoundImageView_leftBottomRadius, radius);
            type = a.getInt(R.styleable.RoundImageView_type, TYPE_ROUND);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_CIRCLE) {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            float[] radii = {leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                    rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
