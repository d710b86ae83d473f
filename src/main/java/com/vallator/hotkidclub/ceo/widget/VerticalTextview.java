package com.vallator.hotkidclub.ceo.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下轮播的单行文字（如搜索框提示词）：setTextList 设置内容，每条停留 setTextStillTime 毫秒，
 * 切换动画 setAnimTime 毫秒；点击回调当前条目的位置。
 */
public class VerticalTextview extends TextSwitcher {

    private final List<String> mTextList = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private float mTextSize = 14f;
    private int mPadding = 0;
    private int mTextColor = 0xFF999999;
    private long mStillTime = 3000L;
    private long mAnimTime = 300L;
    private int mPosition = -1;
    private boolean mScroll;
    private OnItemClickListener mItemClickListener;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mTextList.isEmpty()) {
                return;
            }
            mPosition = (mPosition + 1) % mTextList.size();
            setText(mTextList.get(mPosition));
            mHandler.postDelayed(this, mStillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mItemClickListener != null && mPosition >= 0 && mPosition < mTextList.size()) {
                mItemClickListener.onItemClick(mPosition);
            }
        });
    }

    /**
     * 文字大小（sp）、左右内边距（px）与颜色；须在开始滚动前调用
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        if (getChildCount() == 0) {
            setFactory(() -> {
                TextView t = new TextView(getContext());
                t.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                t.setMaxLines(1);
                t.setEllipsize(TextUtils.TruncateAt.END);
                t.setPadding(mPadding, mPadding, mPadding, mPadding);
                t.setTextColor(mTextColor);
                t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
                t.setClickable(false);
                return t;
            });
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextColor(textColor);
                    ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    child.setPadding(padding, padding, padding, padding);
                }
            }
        }
    }

    public void setAnimTime(long animDuration) {
        mAnimTime = animDuration;
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(mAnimTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(mAnimTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        mStillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        mTextList.clear();
        if (titles != null) {
            mTextList.addAll(titles);
        }
        mPosition = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void startAutoScroll() {
        if (getChildCount() == 0) {
            setText(mTextSize, mPadding, mTextColor);
        }
        mScroll = true;
        mHandler.removeCallbacks(mNext);
        mHandler.post(mNext);
    }

    public void stopAutoScroll() {
        mScroll = false;
        mHandler.removeCallbacks(mNext);
    }

    /**
     * 当前显示的条目位置；未开始时为 0
     */
    public int getPosition() {
        return Math.max(mPosition, 0);
    }

    public boolean isScroll() {
        return mScroll;
    }

    public boolean isPause() {
        return !mScroll;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
