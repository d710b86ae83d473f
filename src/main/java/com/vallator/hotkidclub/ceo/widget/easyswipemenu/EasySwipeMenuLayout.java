package com.vallator.hotkidclub.ceo.widget.easyswipemenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.vallator.hotkidclub.ceo.R;

/**
 * 侧滑菜单行：左右滑动内容（contentView）露出右侧（rightMenuView）或左侧（leftMenuView）菜单，
 * 松手时滑过菜单宽度的 fraction 就展开，否则收回；resetStatus() 收回。
 */
public class EasySwipeMenuLayout extends FrameLayout {

    private int mContentViewId;
    private int mLeftMenuViewId;
    private int mRightMenuViewId;
    private boolean mCanLeftSwipe;
    private boolean mCanRightSwipe;
    private float mFraction;

    private View mContentView;
    private View mLeftMenuView;
    private View mRightMenuView;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout, defStyleAttr, 0);
        mContentViewId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID);
        mLeftMenuViewId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, View.NO_ID);
        mRightMenuViewId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID);
        mCanLeftSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
        mCanRightSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, false);
        mFraction = a.getFloat(R.styleable.EasySwipeMenuLayout_fraction, 0.3f);
        a.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = mContentViewId != View.NO_ID ? findViewById(mContentViewId) : null;
        mLeftMenuView = mLeftMenuViewId != View.NO_ID ? findViewById(mLeftMenuViewId) : null;
        mRightMenuView = mRightMenuViewId != View.NO_ID ? findViewById(mRightMenuViewId) : null;
        if (mContentView == null && getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
        if (mContentView != null) {
            mContentView.bringToFront();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        if (mRightMenuView != null) {
            int w = mRightMenuView.getMeasuredWidth();
            mRightMenuView.layout(width - w, mRightMenuView.getTop(), width, mRightMenuView.getBottom());
        }
        if (mLeftMenuView != null) {
            int w = mLeftMenuView.getMeasuredWidth();
            mLeftMenuView.layout(0, mLeftMenuView.getTop(), w, mLeftMenuView.getBottom());
        }
    }

    private float minTranslation() {
        return mCanLeftSwipe && mRightMenuView != null ? -mRightMenuView.getWidth() : 0;
    }

    private float maxTranslation() {
        return mCanRightSwipe && mLeftMenuView != null ? mLeftMenuView.getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartTranslation = mContentView.getTranslationX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mContentView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop
                        && Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    float t = mStartTranslation + ev.getX() - mDownX;
                    mContentView.setTranslationX(Math.max(minTranslation(), Math.min(maxTranslation(), t)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void settle() {
        float t = mContentView.getTranslationX();
        float target = 0;
        if (t < 0 && -t > -minTranslation() * mFraction) {
            target = minTranslation();
        } else if (t > 0 && t > maxTranslation() * mFraction) {
            target = maxTranslation();
        }
        mContentView.animate().translationX(target).setDuration(200).start();
    }

    /**
     * 收起已展开的菜单
     */
    public void resetStatus() {
        if (mContentView != null) {
            mContentView.animate().translationX(0).setDuration(200).start();
        }
    }
}
