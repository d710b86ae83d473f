/*
 * Stand-in for ShapeView (com.hjq.shape): the background builder of a Shape* view. It holds the
 * shape type, solid colour (plain and per state: pressed, checked, selected, disabled), a solid
 * gradient, a stroke and the corner radii, read first from the view's shape_* XML attributes.
 * intoBackground() paints them as the view's background: a GradientDrawable, or a
 * StateListDrawable of them when a state colour is set.
 */
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.hjq.shape.R;

public final class ShapeDrawableBuilder {

    private final View mView;

    private int mShapeType = GradientDrawable.RECTANGLE;

    private int mSolidColor = Color.TRANSPARENT;
    private Integer mSolidPressedColor;
    private Integer mSolidCheckedColor;
    private Integer mSolidSelectedColor;
    private Integer mSolidDisabledColor;
    private int[] mSolidGradientColors;

    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;

    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    /** True once an attribute or setter gave the view something to paint. */
    private boolean mConfigured;

    public ShapeDrawableBuilder(View view, TypedArray typedArray) {
        mView = view;
        if (typedArray == null) {
            return;
        }
        mShapeType = typedArray.getInt(R.styleable.ShapeView_shape_type, GradientDrawable.RECTANGLE);
        float radius = typedArray.getDimension(R.styleable.ShapeView_shape_radius, 0);
        mTopLeftRadius = typedArray.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        mTopRightRadius = typedArray.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        mBottomLeftRadius = typedArray.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        mBottomRightRadius = typedArray.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        mSolidColor = typedArray.getColor(R.styleable.ShapeView_shape_solidColor, Color.TRANSPARENT);
        mSolidPressedColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_solidPressedColor);
        mSolidCheckedColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_solidCheckedColor);
        mSolidSelectedColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_solidSelectedColor);
        mSolidDisabledColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_solidDisabledColor);
        if (typedArray.hasValue(R.styleable.ShapeView_shape_solidGradientStartColor)
                && typedArray.hasValue(R.styleable.ShapeView_shape_solidGradientEndColor)) {
            mSolidGradientColors = new int[]{
                    typedArray.getColor(R.styleable.ShapeView_shape_solidGradientStartColor, Color.TRANSPARENT),
                    typedArray.getColor(R.styleable.ShapeView_shape_solidGradientEndColor, Color.TRANSPARENT)};
        }
        mStrokeColor = typedArray.getColor(R.styleable.ShapeView_shape_strokeColor, Color.TRANSPARENT);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        int[] backgroundAttrs = {R.styleable.ShapeView_shape_type, R.styleable.ShapeView_shape_radius,
                R.styleable.ShapeView_shape_topLeftRadius, R.styleable.ShapeView_shape_topRightRadius,
                R.styleable.ShapeView_shape_bottomLeftRadius, R.styleable.ShapeView_shape_bottomRightRadius,
                R.styleable.ShapeView_shape_solidColor, R.styleable.ShapeView_shape_solidPressedColor,
                R.styleable.ShapeView_shape_solidCheckedColor, R.styleable.ShapeView_shape_solidSelectedColor,
                R.styleable.ShapeView_shape_solidDisabledColor, R.styleable.ShapeView_shape_solidGradientStartColor,
                R.styleable.ShapeView_shape_strokeColor, R.styleable.ShapeView_shape_strokeWidth};
        for (int index : backgroundAttrs) {
            mConfigured |= typedArray.hasValue(index);
        }
    }

    private static Integer colorOrNull(TypedArray typedArray, int index) {
        return typedArray.hasValue(index) ? typedArray.getColor(index, Color.TRANSPARENT) : null;
    }

    /** True when XML attributes gave a background, which the view then paints at once. */
    public boolean isConfigured() {
        return mConfigured;
    }

    public ShapeDrawableBuilder setShape(int shapeType) {
        mShapeType = shapeType;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setSolidPressedColor(int color) {
        mSolidPressedColor = color;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setSolidCheckedColor(int color) {
        mSolidCheckedColor = color;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setSolidSelectedColor(int color) {
        mSolidSelectedColor = color;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setSolidDisabledColor(int color) {
        mSolidDisabledColor = color;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        return setSolidGradientColors(new int[]{startColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        mSolidGradientColors = colors;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder clearSolidGradientColors() {
        mSolidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        mStrokeWidth = width;
        mConfigured = true;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        return setRadius(radius, radius, radius, radius);
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        return setRadius((float) radius);
    }

    public ShapeDrawableBuilder setRadius(float topLeftRadius, float topRightRadius,
                                          float bottomLeftRadius, float bottomRightRadius) {
        mTopLeftRadius = topLeftRadius;
        mTopRightRadius = topRightRadius;
        mBottomLeftRadius = bottomLeftRadius;
        mBottomRightRadius = bottomRightRadius;
        mConfigured = true;
        return this;
    }

    private GradientDrawable createDrawable(int solidColor, boolean gradient) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShapeType);
        if (gradient && mSolidGradientColors != null && mSolidGradientColors.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(mSolidGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        if (mShapeType == GradientDrawable.RECTANGLE) {
            drawable.setCornerRadii(new float[]{
                    mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                    mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        }
        return drawable;
    }

    /** A state colour replaces the solid colour (and gradient) in its state; the plain look is the last entry. */
    public Drawable buildBackgroundDrawable() {
        GradientDrawable normal = createDrawable(mSolidColor, true);
        if (mSolidPressedColor == null && mSolidCheckedColor == null
                && mSolidSelectedColor == null && mSolidDisabledColor == null) {
            return normal;
        }
        StateListDrawable drawable = new StateListDrawable();
        if (mSolidDisabledColor != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled}, createDrawable(mSolidDisabledColor, false));
        }
        if (mSolidPressedColor != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, createDrawable(mSolidPressedColor, false));
        }
        if (mSolidCheckedColor != null) {
            drawable.addState(new int[]{android.R.attr.state_checked}, createDrawable(mSolidCheckedColor, false));
        }
        if (mSolidSelectedColor != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, createDrawable(mSolidSelectedColor, false));
        }
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
