/*
 * Base fragment for MVP screens on XFragment. Resume and pause send page start and end to
 * MobclickAgent under the class name, and pause also hides the keyboard. It wraps a view in a
 * Gloading status holder, using the inherited mHolder, and shows a loading dialog on AppManager's
 * current activity.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.billy.android.loading.Gloading;
import com.umeng.analytics.MobclickAgent;
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;

public abstract class BaseFragment<P extends IPresent> extends XFragment<P> {
    protected final String TAG = this.getClass().getSimpleName();
    private final LoadingDialog mDialog = new LoadingDialog();

    //-------------------------------------加载中视图默认实现
    protected void initLoadingStatusViewIfNeed(View convertView) {
        // Built once; the show methods below do nothing until this has run.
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

    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            // Relies on getActivity() and the inherited context, so it is meant for an attached
            // fragment, as in onPause.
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
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same class name as onPageStart, so each start is matched by an end.
        MobclickAgent.onPageEnd(getClass().getName());
        // Hiding here keeps the keyboard from staying open over the next page.
        hideKeyBoard();
    }

    public void showDialog() {
        if (!mDialog.isShow()) {
            try {
                // If the current activity is not an AppCompatActivity the cast throws, the catch
                // prints it, and no dialog appears.
                AppCompatActivity mActivity = (AppCompatActivity) AppManager.getAppManager().currentActivity();

                mDialog.showDialogForLoading(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissDialog() {
        // Cancels only a dialog shown through this fragment's own mDialog; one shown by the
        // activity is a separate instance.
        if (mDialog.isShow()) {
            mDialog.cancelDialogForLoading();
        }
    }
}
