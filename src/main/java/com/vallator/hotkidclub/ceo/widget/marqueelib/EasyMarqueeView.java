package com.vallator.hotkidclub.ceo.widget.marqueelib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.vallator.hotkidclub.ceo.R;

/**
 * 跑马灯列表：每条数据一个视图，按 marquee_flip_interval（毫秒）轮播，
 * marquee_orientation 为 0 时上下滚动，1 时左右滚动；多于一条且 marquee_auto_flip 时自动翻页。
 */
public class EasyMarqueeView extends ViewFlipper {

    private static final int VERTICAL = 0;

    private boolean mAutoFlip = true;
    private int mDuration = 500;
    private int mOrientation = VERTICAL;
    private MarqueeAdapter<?> mAdapter;

    public EasyMarqueeView(Context context) {
        this(context, null);
    }

    public EasyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int interval = 3000;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyMarqueeView);
            mAutoFlip = a.getBoolean(R.styleable.EasyMarqueeView_marquee_auto_flip, true);
            mDuration = a.getInt(R.styleable.EasyMarqueeView_marquee_duration, 500);
            interval = a.getInt(R.styleable.EasyMarqueeView_marquee_flip_interval, 3000);
            mOrientation = a.getInt(R.styleable.EasyMarqueeView_marquee_orientation, VERTICAL);
            a.recycle();
        }
        setFlipInterval(interval);
        setInAnimation(animation(true));
        setOutAnimation(animation(false));
    }

    private Animation animation(boolean in) {
        float from = in ? 1f : 0f;
        float to = in ? 0f : -1f;
        TranslateAnimation animation = mOrientation == VERTICAL
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(mDuration);
        return animation;
    }

    public void setMarqueeAdapter(MarqueeAdapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.setOnDataChanged(null);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChanged(this::refresh);
        }
        refresh();
    }

    private void refresh() {
        stopFlipping();
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            addView(bindItem(mAdapter, i));
        }
        if (mAutoFlip && count > 1) {
            startFlipping();
        }
    }

    private static <T> View bindItem(MarqueeAdapter<T> adapter, int position) {
        T data = adapter.getItem(position);
        View view = adapter.onCreateView(position, data);
        adapter.onBindView(position, view, data);
        return view;
    }
}
