package cn.droidlover.xdroidmvp.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import cn.droidlover.xdroidmvp.banner.adapter.BannerAdapter;
import cn.droidlover.xdroidmvp.banner.indicator.CircleIndicator;
import cn.droidlover.xdroidmvp.banner.listener.OnPageChangeListener;
import cn.droidlover.xdroidmvp.banner.util.BannerUtils;

/**
 * A looping, auto-turning pager of an adapter's items with a dot indicator. Page 1 holds the first
 * item; the pages before the first and after the last copy the other end, and when the pager
 * settles on one of them it jumps to the page of the same item without animation. The pages turn
 * every {@link #setLoopTime(long) loop time} while the banner is started: by the lifecycle it
 * observes ({@link #addBannerLifecycleObserver(LifecycleOwner)}) and not while touched.
 */
public class Banner<T, BA extends BannerAdapter> extends FrameLayout
        implements DefaultLifecycleObserver {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static final int INDICATOR_LEFT = 0;
    public static final int INDICATOR_CENTER = 1;
    public static final int INDICATOR_RIGHT = 2;

    private final ViewPager2 mViewPager2;
    private BA mAdapter;
    private CircleIndicator mIndicator;
    private OnPageChangeListener mOnPageChangeListener;
    private long mLoopTime = 3000;
    private boolean mIsAutoLoop = true;
    private boolean mIsInfiniteLoop = true;
    private boolean mIsStarted;
    private int mOrientation = HORIZONTAL;
    private int mIndicatorGravity = INDICATOR_CENTER;
    private int mIndicatorSpace = BannerUtils.dp2px(5);
    private int mIndicatorMarginBottom = BannerUtils.dp2px(10);
    private int mStartPosition = 1;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count > 1 && mIsStarted) {
                int next = (mViewPager2.getCurrentItem() + 1) % count;
                mViewPager2.setCurrentItem(next, next != 0);
                postDelayed(this, mLoopTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager2.setOffscreenPageLimit(1);
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int mTempPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null && mAdapter != null) {
                    mOnPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                mTempPosition = position;
                int realPosition = toRealPosition(position);
                if (mIndicator != null) {
                    mIndicator.onPageChanged(getRealCount(), realPosition);
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && mIsInfiniteLoop && getRealCount() > 1) {
                    if (mTempPosition == 0) {
                        setCurrentItem(getRealCount(), false);
                    } else if (mTempPosition == getRealCount() + 1) {
                        setCurrentItem(1, false);
                    }
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(mViewPager2);
    }

    public void setAdapter(BA adapter) {
        mAdapter = adapter;
        adapter.setIncreaseCount(mIsInfiniteLoop);
        mViewPager2.setAdapter(adapter);
        setCurrentItem(getStartPosition(), false);
        setIndicatorPageChange();
    }

    public BA getAdapter() {
        return mAdapter;
    }

    /**
     * Shows the items from the first one and starts turning if the banner is started.
     */
    @SuppressWarnings("unchecked")
    public void setDatas(List<T> datas) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setDatas(datas);
        setCurrentItem(getStartPosition(), false);
        setIndicatorPageChange();
        if (mIsStarted) {
            start();
        }
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        mViewPager2.setCurrentItem(position, smoothScroll);
    }

    public int getCurrentItem() {
        return mViewPager2.getCurrentItem();
    }

    /**
     * Brings the indicator in line with the current page and item count.
     */
    public void setIndicatorPageChange() {
        if (mIndicator != null) {
            mIndicator.onPageChanged(getRealCount(), toRealPosition(mViewPager2.getCurrentItem()));
        }
    }

    public void addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public void setLoopTime(long loopTime) {
        mLoopTime = loopTime;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        mViewPager2.setOrientation(orientation == VERTICAL ? ViewPager2.ORIENTATION_VERTICAL
                : ViewPager2.ORIENTATION_HORIZONTAL);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setIndicator(CircleIndicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        indicator.setIndicatorSpace(mIndicatorSpace);
        addView(indicator, indicatorLayoutParams());
        setIndicatorPageChange();
    }

    public CircleIndicator getIndicator() {
        return mIndicator;
    }

    /**
     * {@link #INDICATOR_LEFT}, {@link #INDICATOR_CENTER} or {@link #INDICATOR_RIGHT}, at the
     * bottom.
     */
    public void setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        if (mIndicator != null) {
            mIndicator.setLayoutParams(indicatorLayoutParams());
        }
    }

    public int getIndicatorGravity() {
        return mIndicatorGravity;
    }

    public void setIndicatorSpace(int space) {
        mIndicatorSpace = space;
        if (mIndicator != null) {
            mIndicator.setIndicatorSpace(space);
        }
    }

    public int getIndicatorSpace() {
        return mIndicatorSpace;
    }

    public void setIndicatorWidth(int normalWidth, int selectedWidth) {
        if (mIndicator != null) {
            mIndicator.setIndicatorWidth(normalWidth, selectedWidth);
        }
    }

    public void setIndicatorHeight(int height) {
        if (mIndicator != null) {
            mIndicator.setIndicatorHeight(height);
        }
    }

    public void setIndicatorSelectedColorRes(@ColorRes int colorRes) {
        if (mIndicator != null) {
            mIndicator.setIndicatorSelectedColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void setIndicatorNormalColor(int color) {
        if (mIndicator != null) {
            mIndicator.setIndicatorNormalColor(color);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Starts turning the pages, every loop time.
     */
    public void start() {
        mIsStarted = true;
        removeCallbacks(mLoopTask);
        if (mIsAutoLoop) {
            postDelayed(mLoopTask, mLoopTime);
        }
    }

    public void stop() {
        mIsStarted = false;
        removeCallbacks(mLoopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsAutoLoop && mIsStarted) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mLoopTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                removeCallbacks(mLoopTask);
                postDelayed(mLoopTask, mLoopTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        start();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        stop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stop();
        owner.getLifecycle().removeObserver(this);
    }

    private LayoutParams indicatorLayoutParams() {
        int horizontal;
        if (mIndicatorGravity == INDICATOR_LEFT) {
            horizontal = Gravity.START;
        } else if (mIndicatorGravity == INDICATOR_RIGHT) {
            horizontal = Gravity.END;
        } else {
            horizontal = Gravity.CENTER_HORIZONTAL;
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal);
        params.bottomMargin = mIndicatorMarginBottom;
        return params;
    }

    private int getStartPosition() {
        return getRealCount() > 1 && mIsInfiniteLoop ? mStartPosition : 0;
    }

    private int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private int getRealCount() {
        return mAdapter == null ? 0 : mAdapter.getRealCount();
    }

    private int toRealPosition(int position) {
        return BannerUtils.getRealPosition(mIsInfiniteLoop, position, getRealCount());
    }
}
