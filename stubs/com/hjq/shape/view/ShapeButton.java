/*
 * Stand-in for ShapeView (com.hjq.shape): a Button that paints its background and text colours
 * from its shape builders, set up from the shape_* XML attributes.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeButton extends AppCompatButton {

    private ShapeDrawableBuilder mShapeDrawableBuilder;
    private TextColorBuilder mTextColorBuilder;

    public ShapeButton(Context context) {
        super(context);
        init(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, typedArray);
        mTextColorBuilder = new TextColorBuilder(this, typedArray);
        typedArray.recycle();
        if (mShapeDrawableBuilder.isConfigured()) {
            mShapeDrawableBuilder.intoBackground();
        }
        if (mTextColorBuilder.isConfigured()) {
            mTextColorBuilder.intoTextColor();
        }
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return mTextColorBuilder;
    }

    /** A plain colour set on the view also becomes the builder's text colour. */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        if (mTextColorBuilder != null) {
            mTextColorBuilder.setTextColor(color);
        }
    }
}
