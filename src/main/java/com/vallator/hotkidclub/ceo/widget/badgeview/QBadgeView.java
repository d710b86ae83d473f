package com.vallator.hotkidclub.ceo.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 角标：bindTarget 后画在目标控件的一角（setBadgeGravity），显示数字（>99 显示 99+）或文字；
 * 数字为 0、文字为空时隐藏。
 */
public class QBadgeView extends View {

    private View mTarget;
    private int mBadgeNumber;
    private String mBadgeText;
    private float mTextSize;
    private float mPadding;
    private int mGravity = Gravity.END | Gravity.TOP;
    private boolean mShowShadow = true;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final OnLayoutChangeListener mLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> mDrawable.setBounds(0, 0, right - left, bottom - top);

    public QBadgeView(Context context) {
        super(context);
        mTextSize = dp(11);
        mPadding = dp(5);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mBackgroundPaint.setColor(Color.parseColor("#E84E40"));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public QBadgeView bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        mTarget = target;
        if (target != null) {
            target.getOverlay().add(mDrawable);
            target.addOnLayoutChangeListener(mLayoutListener);
            mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        }
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        mBadgeText = null;
        mDrawable.invalidateSelf();
        return this;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    public QBadgeView setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        mDrawable.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        mTextSize = isSpValue ? sp(size) : size;
        mTextPaint.setTextSize(mTextSize);
        mDrawable.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        mDrawable.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        mDrawable.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        mDrawable.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        mDrawable.invalidateSelf();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        mDrawable.invalidateSelf();
        return this;
    }

    /**
     * 当前要显示的文字；不显示时为 null
     */
    @Nullable
    String badgeContent() {
        if (mBadgeText != null) {
            return TextUtils.isEmpty(mBadgeText) ? null : mBadgeText;
        }
        if (mBadgeNumber <= 0) {
            return null;
        }
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    private class BadgeDrawable extends Drawable {
        private final RectF mRect = new RectF();

        @Override
        public void draw(@NonNull Canvas canvas) {
            String content = badgeContent();
            if (content == null || mTarget == null) {
                return;
            }
            int width = mTarget.getWidth();
            int height = mTarget.getHeight();
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float badgeHeight = textHeight + mPadding;
            float badgeWidth = Math.max(badgeHeight, mTextPaint.measureText(content) + mPadding * 2);
            float left;
            int horizontal = Gravity.getAbsoluteGravity(mGravity, mTarget.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                left = 0;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left = (width - badgeWidth) / 2f;
            } else {
                left = width - badgeWidth;
            }
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            float top;
            if (vertical == Gravity.BOTTOM) {
                top = height - badgeHeight;
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                top = (height - badgeHeight) / 2f;
            } else {
                top = 0;
            }
            mRect.set(left, top, left + badgeWidth, top + badgeHeight);
            if (mShowShadow) {
                mBackgroundPaint.setShadowLayer(dp(1), 0, dp(1), Color.argb(60, 0, 0, 0));
            } else {
                mBackgroundPaint.clearShadowLayer();
            }
            canvas.drawRoundRect(mRect, badgeHeight / 2f, badgeHeight / 2f, mBackgroundPaint);
            float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(content, mRect.centerX(), baseline, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
