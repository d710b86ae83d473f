/*
 * Stand-in for ShapeView (com.hjq.shape): the text colour builder of a Shape* text view. It holds
 * the text colour and the colours for the pressed, checked, selected and disabled states, read
 * first from the view's shape_text* XML attributes; intoTextColor() sets them on the view as one
 * ColorStateList.
 */
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.TextView;

import com.hjq.shape.R;

import java.util.ArrayList;
import java.util.List;

public final class TextColorBuilder {

    private final TextView mTextView;

    private int mTextColor;
    private Integer mTextPressedColor;
    private Integer mTextCheckedColor;
    private Integer mTextSelectedColor;
    private Integer mTextDisabledColor;

    /** True when XML attributes gave a text colour, which the view then sets at once. */
    private boolean mConfigured;

    public TextColorBuilder(TextView textView, TypedArray typedArray) {
        mTextView = textView;
        mTextColor = textView.getTextColors().getDefaultColor();
        if (typedArray == null) {
            return;
        }
        if (typedArray.hasValue(R.styleable.ShapeView_shape_textColor)) {
            mTextColor = typedArray.getColor(R.styleable.ShapeView_shape_textColor, mTextColor);
            mConfigured = true;
        }
        mTextPressedColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_textPressedColor);
        mTextCheckedColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_textCheckedColor);
        mTextSelectedColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_textSelectedColor);
        mTextDisabledColor = colorOrNull(typedArray, R.styleable.ShapeView_shape_textDisabledColor);
    }

    private Integer colorOrNull(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            return null;
        }
        mConfigured = true;
        return typedArray.getColor(index, Color.TRANSPARENT);
    }

    public boolean isConfigured() {
        return mConfigured;
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public TextColorBuilder setTextPressedColor(int color) {
        mTextPressedColor = color;
        return this;
    }

    public TextColorBuilder setTextCheckedColor(int color) {
        mTextCheckedColor = color;
        return this;
    }

    public TextColorBuilder setTextSelectedColor(int color) {
        mTextSelectedColor = color;
        return this;
    }

    public TextColorBuilder setTextDisabledColor(int color) {
        mTextDisabledColor = color;
        return this;
    }

    public ColorStateList buildTextColor() {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (mTextDisabledColor != null) {
            states.add(new int[]{-android.R.attr.state_enabled});
            colors.add(mTextDisabledColor);
        }
        if (mTextPressedColor != null) {
            states.add(new int[]{android.R.attr.state_pressed});
            colors.add(mTextPressedColor);
        }
        if (mTextCheckedColor != null) {
            states.add(new int[]{android.R.attr.state_checked});
            colors.add(mTextCheckedColor);
        }
        if (mTextSelectedColor != null) {
            states.add(new int[]{android.R.attr.state_selected});
            colors.add(mTextSelectedColor);
        }
        states.add(new int[]{});
        colors.add(mTextColor);
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }

    public void intoTextColor() {
        mTextView.setTextColor(buildTextColor());
    }
}
