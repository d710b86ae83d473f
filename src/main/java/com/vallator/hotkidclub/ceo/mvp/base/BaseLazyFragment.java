/*
 * Lazy-loading fragment base on XLazyFragment, with its own Gloading holder and loading dialog.
 * beginTime is stamped in onCreate and again on each resume. Resume and pause send page start and
 * end to MobclickAgent, and pause also hides the keyboard. Subclasses must implement getNetData;
 * the status-view and dialog helpers follow the same pattern as the other fragment base.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.billy.android.loading.Gloading;
import com.umeng.analytics.MobclickAgent;
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;

public abstract class BaseLazyFragment<P extends IPresent> extends XLazyFragment<P> {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Declared here and null until initLoadingStatusViewIfNeed runs; the show methods return early
     * while it is null.
     */
    protected Gloading.Holder mHolder;
    /**
     * Time from BuryingPointUtils, refreshed on every resume so it marks the latest return to the
     * page.
     */
    protected String beginTime = "";
    private final LoadingDialog mDialog = new LoadingDialog();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beginTime = BuryingPointUtils.getTime();
    }


    /**
     * Declared for subclasses to fetch their data; nothing in this class calls it.
     */
    public abstract void getNetData();

    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 统计
     */
    @Override
    public void onResume() {
        super.onResume();
        beginTime = BuryingPointUtils.getTime();
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
        // Pause hides the keyboard so it does not remain over the next page.
        hideKeyBoard();
    }


    protected void initLoadingStatusViewIfNeed(View convertView) {
        // Created once; later calls keep the first wrapped view and its retry hook to onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(convertView).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    protected void onLoadRetry() {

    }

    public void showLoading() {
        if (mHolder == null) {
            return;
        }
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        if (mHolder == null) {
            return;
        }
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        if (mHolder == null) {
            return;
        }
        mHolder.showLoadFailed();
    }

    public void showEmpty() {
        if (mHolder == null) {
            return;
        }
        mHolder.showEmpty();
    }

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives false when there is no active network, and true only if that network is both
        // available and connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    public void showDialog() {
        if (!mDialog.isShow()) {
            try {
                // A current activity that is not an AppCompatActivity makes the cast throw; the
                // exception is printed and no dialog is shown.
                AppCompatActivity mActivity = (AppCompatActivity) AppManager.getAppManager().currentActivity();

                mDialog.showDialogForLoading(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissDialog() {
        if (mDialog.isShow()) {
            mDialog.cancelDialogForLoading();
        }
    }
}
