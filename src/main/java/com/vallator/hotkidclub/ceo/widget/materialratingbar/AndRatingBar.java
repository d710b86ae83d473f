package com.vallator.hotkidclub.ceo.widget.materialratingbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.vallator.hotkidclub.ceo.R;

/**
 * 星级评分条：starColor/subStarColor/bgColor 着色选中、半选与未选的星，
 * setOnRatingChangeListener 回调时带上本控件。
 */
public class AndRatingBar extends AppCompatRatingBar {

    private OnRatingChangeListener mOnRatingChangeListener;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AndRatingBar, defStyleAttr, 0);
        if (a.hasValue(R.styleable.AndRatingBar_starColor)) {
            setProgressTintList(ColorStateList.valueOf(a.getColor(R.styleable.AndRatingBar_starColor, 0)));
        }
        if (a.hasValue(R.styleable.AndRatingBar_subStarColor)) {
            setSecondaryProgressTintList(ColorStateList.valueOf(a.getColor(R.styleable.AndRatingBar_subStarColor, 0)));
        }
        if (a.hasValue(R.styleable.AndRatingBar_bgColor)) {
            setProgressBackgroundTintList(ColorStateList.valueOf(a.getColor(R.styleable.AndRatingBar_bgColor, 0)));
        }
        a.recycle();
        super.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (mOnRatingChangeListener != null) {
                mOnRatingChangeListener.onRatingChanged(AndRatingBar.this, rating, fromUser);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }
}
