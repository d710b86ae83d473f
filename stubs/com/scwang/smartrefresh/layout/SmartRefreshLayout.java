/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): a ViewGroup that holds its
 * content (every child that is not a RefreshHeader or RefreshFooter) with an optional header above
 * and footer below. Pulling down at the top of the content past the header's height starts a
 * refresh, pulling up at the bottom starts a load-more, and so does scrolling a RecyclerView content
 * to its end while auto load-more is on; autoRefresh starts a refresh at once. The listeners are
 * called, and finishRefresh / finishLoadMore close the header or footer again. There is no
 * animation: the content follows the finger and jumps back.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** How far a header or footer may be dragged, in multiples of its height. */
    private static final float MAX_DRAG_RATE = 2.5f;
    /** Finger movement is halved, so the content lags behind the finger. */
    private static final float DRAG_RATE = 0.5f;
    /** Trigger height used while there is no header or footer view, in dp. */
    private static final int DEFAULT_TRIGGER_DP = 60;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mFooterNoMoreData = false;
    private int[] mPrimaryColors;

    private RefreshState mState = RefreshState.None;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;
    private ScrollBoundaryDecider mScrollBoundaryDecider;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mOnMultiPurposeListener;

    private final int mTouchSlop;
    private final int mDefaultTriggerHeight;
    private float mTouchY;
    private boolean mDragging;
    private int mSpinner;
    private RecyclerView mWatchedRecyclerView;

    private final RefreshKernel mKernel = () -> SmartRefreshLayout.this;

    private final RecyclerView.OnScrollListener mAutoLoadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && canStartLoadMore() && !recyclerView.canScrollVertically(1)) {
                moveSpinner(-getFooterTriggerHeight(), false);
                setStateLoading();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTriggerHeight = (int) (DEFAULT_TRIGGER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        setClipToPadding(false);
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            }
        }
    }

    private boolean isContent(View child) {
        return (mRefreshHeader == null || child != mRefreshHeader.getView())
                && (mRefreshFooter == null || child != mRefreshFooter.getView());
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls inside the content: the content itself or the first scrolling descendant. */
    private View findScrollableView() {
        View content = findContent();
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchRecyclerView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWatchedRecyclerView != null) {
            mWatchedRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
            mWatchedRecyclerView = null;
        }
    }

    private void watchRecyclerView() {
        View scrollable = findScrollableView();
        if (scrollable instanceof RecyclerView && scrollable != mWatchedRecyclerView) {
            if (mWatchedRecyclerView != null) {
                mWatchedRecyclerView.removeOnScrollListener(mAutoLoadMoreListener);
            }
            mWatchedRecyclerView = (RecyclerView) scrollable;
            mWatchedRecyclerView.addOnScrollListener(mAutoLoadMoreListener);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isContent(child)) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            } else {
                // headers and footers take the full width and their own height
                int childWidth = MeasureSpec.makeMeasureSpec(
                        Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                        MeasureSpec.EXACTLY);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int childHeight = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidth, childHeight);
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
        initializeHeaderAndFooter();
    }

    private void initializeHeaderAndFooter() {
        if (mRefreshHeader != null && !mHeaderInitialized && mRefreshHeader.getView().getMeasuredHeight() > 0) {
            mHeaderInitialized = true;
            int height = getHeaderTriggerHeight();
            mRefreshHeader.onInitialized(mKernel, height, (int) (height * MAX_DRAG_RATE));
            if (mPrimaryColors != null) {
                mRefreshHeader.setPrimaryColors(mPrimaryColors);
            }
        }
        if (mRefreshFooter != null && !mFooterInitialized && mRefreshFooter.getView().getMeasuredHeight() > 0) {
            mFooterInitialized = true;
            int height = getFooterTriggerHeight();
            mRefreshFooter.onInitialized(mKernel, height, (int) (height * MAX_DRAG_RATE));
            mRefreshFooter.setNoMoreData(mFooterNoMoreData);
            if (mPrimaryColors != null) {
                mRefreshFooter.setPrimaryColors(mPrimaryColors);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (isContent(child)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            } else if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            }
        }
        watchRecyclerView();
    }

    private int getHeaderTriggerHeight() {
        int height = mRefreshHeader == null ? 0 : mRefreshHeader.getView().getMeasuredHeight();
        return height > 0 ? height : mDefaultTriggerHeight;
    }

    private int getFooterTriggerHeight() {
        int height = mRefreshFooter == null ? 0 : mRefreshFooter.getView().getMeasuredHeight();
        return height > 0 ? height : mDefaultTriggerHeight;
    }

    /** Shifts content, header and footer by spinner pixels (down for a refresh, up for a load-more). */
    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (spinner >= 0 && mRefreshHeader != null) {
            int height = getHeaderTriggerHeight();
            int maxDragHeight = (int) (height * MAX_DRAG_RATE);
            mRefreshHeader.onMoving(isDragging, spinner * 1f / height, spinner, height, maxDragHeight);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, spinner * 1f / height, spinner, height, maxDragHeight);
            }
        }
        if (spinner <= 0 && mRefreshFooter != null) {
            int height = getFooterTriggerHeight();
            int maxDragHeight = (int) (height * MAX_DRAG_RATE);
            mRefreshFooter.onMoving(isDragging, -spinner * 1f / height, -spinner, height, maxDragHeight);
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, -spinner * 1f / height, -spinner, height, maxDragHeight);
            }
        }
    }

    // ---- touch ----

    private boolean canPullDown() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        if (mScrollBoundaryDecider != null) {
            return mScrollBoundaryDecider.canRefresh(findContent());
        }
        View scrollable = findScrollableView();
        return scrollable != null && !scrollable.canScrollVertically(-1);
    }

    private boolean canStartLoadMore() {
        return mEnableLoadMore && !mFooterNoMoreData && mState == RefreshState.None;
    }

    private boolean canPullUp() {
        if (!canStartLoadMore()) {
            return false;
        }
        if (mScrollBoundaryDecider != null) {
            return mScrollBoundaryDecider.canLoadMore(findContent());
        }
        View scrollable = findScrollableView();
        return scrollable != null && !scrollable.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchY;
                if ((dy > mTouchSlop && canPullDown()) || (dy < -mTouchSlop && canPullUp())) {
                    mDragging = true;
                    mTouchY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int offset = (int) ((ev.getY() - mTouchY) * DRAG_RATE);
                if (offset >= 0 && mEnableRefresh) {
                    int height = getHeaderTriggerHeight();
                    offset = Math.min(offset, (int) (height * MAX_DRAG_RATE));
                    moveSpinner(offset, true);
                    setState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (offset < 0 && canLoadMoreWhileDragging()) {
                    int height = getFooterTriggerHeight();
                    offset = Math.max(offset, -(int) (height * MAX_DRAG_RATE));
                    moveSpinner(offset, true);
                    setState(-offset >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    moveSpinner(0, true);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private boolean canLoadMoreWhileDragging() {
        return mEnableLoadMore && !mFooterNoMoreData;
    }

    private void release(boolean fingerUp) {
        if (fingerUp && mState == RefreshState.ReleaseToRefresh) {
            int height = getHeaderTriggerHeight();
            if (mRefreshHeader != null) {
                mRefreshHeader.onReleased(this, height, (int) (height * MAX_DRAG_RATE));
                if (mOnMultiPurposeListener != null) {
                    mOnMultiPurposeListener.onHeaderReleased(mRefreshHeader, height, (int) (height * MAX_DRAG_RATE));
                }
            }
            moveSpinner(height, false);
            setStateRefreshing();
        } else if (fingerUp && mState == RefreshState.ReleaseToLoad) {
            int height = getFooterTriggerHeight();
            if (mRefreshFooter != null) {
                mRefreshFooter.onReleased(this, height, (int) (height * MAX_DRAG_RATE));
                if (mOnMultiPurposeListener != null) {
                    mOnMultiPurposeListener.onFooterReleased(mRefreshFooter, height, (int) (height * MAX_DRAG_RATE));
                }
            }
            moveSpinner(-height, false);
            setStateLoading();
        } else {
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    }

    // ---- states ----

    private void setState(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onStateChanged(this, oldState, state);
        }
    }

    private void setStateRefreshing() {
        setState(RefreshState.Refreshing);
        int height = getHeaderTriggerHeight();
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, height, (int) (height * MAX_DRAG_RATE));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
            if (mRefreshHeader != null) {
                mOnMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, height, (int) (height * MAX_DRAG_RATE));
            }
        }
    }

    private void setStateLoading() {
        setState(RefreshState.Loading);
        int height = getFooterTriggerHeight();
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, height, (int) (height * MAX_DRAG_RATE));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
            if (mRefreshFooter != null) {
                mOnMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, height, (int) (height * MAX_DRAG_RATE));
            }
        }
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    /** Starts a refresh at once when refreshing is enabled and nothing is running; false otherwise. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        moveSpinner(getHeaderTriggerHeight(), false);
        setStateRefreshing();
        return true;
    }

    // The finish calls return nothing: the program hands lambdas ending in them on as () -> Unit.

    @Override
    public void finishRefresh() {
        finishRefresh(0, true);
    }

    @Override
    public void finishRefresh(int delayed) {
        finishRefresh(delayed, true);
    }

    @Override
    public void finishRefresh(boolean success) {
        finishRefresh(0, success);
    }

    /** Closes the header after delayed ms (at once when delayed is 0 or less); a finished refresh clears no-more-data. */
    @Override
    public void finishRefresh(int delayed, final boolean success) {
        Runnable finish = () -> {
            if (mState != RefreshState.Refreshing) {
                return;
            }
            if (mRefreshHeader != null) {
                mRefreshHeader.onFinish(this, success);
                if (mOnMultiPurposeListener != null) {
                    mOnMultiPurposeListener.onHeaderFinish(mRefreshHeader, success);
                }
            }
            setState(RefreshState.RefreshFinish);
            moveSpinner(0, false);
            setState(RefreshState.None);
            setNoMoreData(false);
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0, true, false);
    }

    @Override
    public void finishLoadMore(int delayed) {
        finishLoadMore(delayed, true, false);
    }

    @Override
    public void finishLoadMore(boolean success) {
        finishLoadMore(0, success, false);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore(0, true, true);
    }

    /** Closes the footer after delayed ms (at once when delayed is 0 or less); noMoreData then stops load-more. */
    @Override
    public void finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == RefreshState.Loading) {
                if (mRefreshFooter != null) {
                    mRefreshFooter.onFinish(this, success);
                    if (mOnMultiPurposeListener != null) {
                        mOnMultiPurposeListener.onFooterFinish(mRefreshFooter, success);
                    }
                }
                setState(RefreshState.LoadFinish);
                moveSpinner(0, false);
                setState(RefreshState.None);
            }
            if (noMoreData) {
                setNoMoreData(true);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    // ---- settings ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** The stand-in never scrolls the content after a refresh, which is what false asks for. */
    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    /** Kept for callers; the stand-in has no rebound animation to time. */
    @Override
    public RefreshLayout setReboundDuration(int duration) {
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(primaryColors);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        if (header != null) {
            View view = header.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterInitialized = false;
        if (footer != null) {
            View view = footer.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mScrollBoundaryDecider = boundary;
        return this;
    }

    // ---- listeners ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on, unless setEnableLoadMore chose already. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }
}
