/*
 * Image view clipped to a circle: onMeasure forces a square, and the two path hooks fill the
 * inherited roundPath and borderPath with circles centred in the view.
 */
package cn.droidlover.xdroidmvp.view.roundimage;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public class CircleImageView extends AbsRoundImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.initAttrs(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int itemWidth = getMeasuredWidth();
        int itemHeight = getMeasuredHeight();

        // Squares to the longer side, so a 100 by 60 measurement becomes 100 by 100.
        int longEdge = Math.max(itemWidth, itemHeight);
        setMeasuredDimension(longEdge, longEdge);
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        int w = getWidth();
        int h = getHeight();
        // The shorter side is used so the circle still fits if layout assigns a non-square size.
        float longEdge = Math.min(w, h);
        float radius = longEdge * 0.5f;
        roundPath.addCircle(w * 0.5f, h * 0.5f, radius, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // The border circle is shrunk by half the stroke width so a stroke of borderWidth centred
        // on it ends at the clip circle's edge: borderWidth 4 on a 100 by 100 view gives radius 50
        // - 2 = 48.
        float borderRadius = borderWidth * 0.5f;
        int w = getWidth();
        int h = getHeight();
        float longEdge = Math.min(w, h);
        float radius = longEdge * 0.5f;
        borderPath.addCircle(w * 0.5f, h * 0.5f, radius - borderRadius, Path.Direction.CW);
    }
}
