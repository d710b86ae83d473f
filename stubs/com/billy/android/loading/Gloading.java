/*
 * Stand-in for Gloading (com.billy.android.loading): puts status views (loading, failed, empty or
 * any code of the program's own) over a content view. The views come from the Adapter installed
 * with initDefault; each Holder asks it for the view of a status, passing the status view shown
 * now so it can be reused, and shows what it returns over the content in its place.
 * Inside a FrameLayout, RelativeLayout or ConstraintLayout the status view is added beside the
 * content, over its place (a copy of its layout params; in a ConstraintLayout, constraints to its edges); elsewhere the content is moved into a FrameLayout
 * that takes its place.
 */
package com.billy.android.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public class Gloading {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static volatile Gloading mDefault;

    private final Adapter mAdapter;

    /** Makes the status view of a status code for a holder. */
    public interface Adapter {
        /**
         * @param holder      the holder showing the status; its context, retry task and data
         * @param convertView the status view shown now (returned for the last status), or null
         * @param status      the status code
         */
        View getView(Holder holder, View convertView, int status);
    }

    private Gloading(Adapter adapter) {
        mAdapter = adapter;
    }

    /** Installs the adapter that getDefault's holders use. */
    public static void initDefault(Adapter adapter) {
        mDefault = new Gloading(adapter);
    }

    /** The instance made by initDefault; before that, one without adapter, which shows no status views. */
    public static Gloading getDefault() {
        if (mDefault == null) {
            synchronized (Gloading.class) {
                if (mDefault == null) {
                    mDefault = new Gloading(null);
                }
            }
        }
        return mDefault;
    }

    /** Prepares {@code view} to show status views over it. */
    public Holder wrap(View view) {
        return new Holder(mAdapter, view);
    }

    public static class Holder {
        private final Adapter mAdapter;
        private final Context mContext;
        private final View mContent;
        private final ViewGroup mWrapper;
        private final boolean mOverlay;
        private Runnable mRetryTask;
        private Object mData;
        private View mCurrentStatusView;

        private Holder(Adapter adapter, View content) {
            mAdapter = adapter;
            mContext = content.getContext();
            mContent = content;
            ViewGroup parent = content.getParent() instanceof ViewGroup ? (ViewGroup) content.getParent() : null;
            if (parent != null && canOverlay(parent)) {
                mOverlay = true;
                mWrapper = parent;
            } else {
                mOverlay = false;
                FrameLayout wrapper = new FrameLayout(mContext);
                if (parent != null) {
                    int index = parent.indexOfChild(content);
                    ViewGroup.LayoutParams lp = content.getLayoutParams();
                    parent.removeViewAt(index);
                    parent.addView(wrapper, index, lp);
                }
                wrapper.addView(content, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                mWrapper = wrapper;
            }
        }

        private static boolean canOverlay(ViewGroup parent) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof NestedScrollView) {
                return false;
            }
            return parent instanceof FrameLayout || parent instanceof RelativeLayout
                    || parent instanceof ConstraintLayout;
        }

        public Holder withRetry(Runnable task) {
            mRetryTask = task;
            return this;
        }

        public Holder withData(Object data) {
            mData = data;
            return this;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        /**
         * Shows the adapter's view for {@code status} over the content, in place of the status
         * view shown before. Without an adapter, or when it gives no view, no status view shows.
         */
        public void showLoadingStatus(int status) {
            View view = null;
            if (mAdapter != null) {
                view = mAdapter.getView(this, mCurrentStatusView, status);
            }
            if (view != mCurrentStatusView && mCurrentStatusView != null) {
                mWrapper.removeView(mCurrentStatusView);
            }
            mCurrentStatusView = view;
            if (view == null) return;
            if (view.getParent() != mWrapper) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                if (mOverlay) {
                    int index = mWrapper.indexOfChild(mContent);
                    mWrapper.addView(view, index + 1, overlayParams());
                } else {
                    mWrapper.addView(view, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        }

        /**
         * Layout params that put the status view where the content is. In a ConstraintLayout it is
         * constrained to the content's edges: a copy of the content's params would share its solver
         * widget, and a gone status view would then lay the content out at no size.
         */
        private ViewGroup.LayoutParams overlayParams() {
            ViewGroup.LayoutParams lp = mContent.getLayoutParams();
            if (lp instanceof ConstraintLayout.LayoutParams) {
                if (mContent.getId() == View.NO_ID) mContent.setId(View.generateViewId());
                ConstraintLayout.LayoutParams over = new ConstraintLayout.LayoutParams(0, 0);
                over.topToTop = over.bottomToBottom = over.startToStart = over.endToEnd = mContent.getId();
                return over;
            } else if (lp instanceof RelativeLayout.LayoutParams) {
                return new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) lp);
            } else if (lp instanceof FrameLayout.LayoutParams) {
                return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) lp);
            }
            return new ViewGroup.LayoutParams(lp);
        }

        public Context getContext() {
            return mContext;
        }

        public Runnable getRetryTask() {
            return mRetryTask;
        }

        public Object getData() {
            return mData;
        }
    }
}
