/*
 * Base activity for MVP screens on top of XActivity. It registers itself with AppManager in
 * onCreate and hands itself back in onDestroy, stamps beginTime on create and on every resume, and
 * reports resume and pause to MobclickAgent. Subclasses get toolbar setup, cart badges, a Gloading
 * status view, a per-activity loading dialog, keyboard and status-bar helpers, and ViewModel
 * lookup at activity or application scope. The status view must be created with
 * initLoadingStatusViewIfNeed before the show methods do anything. Every start and finish also
 * applies fixed slide animations.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.allenliu.badgeview.BadgeView;
import com.billy.android.loading.Gloading;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.utils.BadgeViewUtil;
import com.vallator.hotkidclub.ceo.utils.KeyboardStatusDetector;

public abstract class BaseActivity<P extends IPresent> extends XActivity<P> {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Null until initLoadingStatusViewIfNeed runs; while it is null, showLoading, showLoadSuccess,
     * showLoadFailed and showEmpty return without effect.
     */
    protected Gloading.Holder mHolder;
    /**
     * 使用Toolbar 需继承，
     */
    protected Toolbar mToolbar;
    /**
     * 埋点
     */
    protected String beginTime = "";
    /**
     * One dialog per activity. The isShow checks in showDialog and dismissDialog keep it from
     * being shown twice or cancelled while hidden.
     */
    private final LoadingDialog mDialog = new LoadingDialog();
    /**
     * The last badge attached by setShopCarCount or setShopCarPrice; it is unbound before a new
     * one replaces it.
     */
    private BadgeView badgeView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle mBundle = savedInstanceState;
        // Any saved state is dropped before super.onCreate, so whatever the superclass chain would
        // restore from the bundle is skipped and the screen is rebuilt fresh.
        if (savedInstanceState != null) {
            mBundle = null;
        }
        // Registered before super.onCreate, so AppManager already lists this activity while the
        // superclass setup runs.
        AppManager.getAppManager().addActivity(this);
        super.onCreate(mBundle);
        beginTime = BuryingPointUtils.getTime();
        context = this;
    }

    /**
     * 初始化Toolbar，只针对，NO ACTIONBAR的
     */
    @SuppressWarnings("all")
    protected Toolbar initToolbar(int resourceID, boolean showBackButton) {
        mToolbar = findViewById(resourceID);
        setSupportActionBar(mToolbar);
        //取消默认阴影
        getSupportActionBar().setElevation(0);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(showBackButton);
        actionBar.setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.action_back);
        // Back navigation hides the keyboard first so the input method does not linger over the
        // previous screen.
        mToolbar.setNavigationOnClickListener(v -> {
            hiddenKeyBoard(v);
            finish();
        });
        return mToolbar;
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 设置购物车数量
     */
    protected void setShopCarCount(int viewId, int num) {
        // The old badge is always unbound, and a new one is attached only for a positive count, so
        // num 0 simply removes the badge.
        if (badgeView != null) {
            badgeView.unbind();
        }
        if (num > 0) {
            badgeView = BadgeViewUtil.setRedSmallBadgeView(this, findViewById(viewId), num);
        }
    }

    /**
     * 设置购物车金额
     */
    protected void setShopCarPrice(int viewId) {
        if (badgeView != null) {
            badgeView.unbind();
        }
        // The total is read 100 ms later on the main thread, and a badge appears only if it is
        // above zero.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取总金额
                double v = LocalUserInfoManager.getBBTotalPrice();
                if (v > 0) {
                    if (badgeView != null) {
                        badgeView.unbind();
                    }
                    // 设置购物车金额角标
                    badgeView = BadgeViewUtil.setRedSmallBadgeViewBB(context, findViewById(viewId), v);
                }
            }
        }, 100);
    }

    public Gloading.Holder getmHolder() {
        return mHolder;
    }

    //-------------------------------------加载中视图默认实现
    protected void initLoadingStatusViewIfNeed(View convertView) {
        // The wrapper is built once; later calls, even with another view, keep the first one.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reset on each resume, so getBeginTime reports when the screen last came to the
        // foreground, not when it was created.
        beginTime = BuryingPointUtils.getTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void hideKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs an active input method and a focused view with a window token; otherwise
        // nothing happens.
        if (inputMethodManager.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // This runs on every getResources call. A default Configuration has fontScale 1, so a
        // system font-size setting does not scale the app's text.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels from TRIM_MEMORY_RUNNING_LOW upward, for example TRIM_MEMORY_UI_HIDDEN or
        // TRIM_MEMORY_COMPLETE, clear Glide's memory cache.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            Glide.get(this).clearMemory();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The new screen slides in from the right while the current one stays put; finish reverses
        // this by sliding the closing screen out to the right.
        overridePendingTransition(R.anim.sdk_slide_right_in, R.anim.sdk_stay_orig);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.sdk_stay_orig, R.anim.sdk_slide_right_out);
    }

    public boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself both available and connected;
        // no active network gives false.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Whether this screen is the resumed one, in front of the user.
     */
    public boolean isFrontActivity() {
        return getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void hiddenKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // toggleSoftInput would open a hidden keyboard, so it is called only when the detector
        // reports the keyboard is showing.
        if (KeyboardStatusDetector.isKeyBoardShow(view)) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    public void hideStatusBar() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
    }

    public void showStatusBar() {
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);
    }

    protected <T extends ViewModel> T getApplicationScopeViewModel(@NonNull Class<T> modelClass) {
        // Models come from a provider owned by the application, so every activity asking for the
        // same class shares one instance. getAppointViewModel instead scopes the model to this
        // activity.
        ViewModelProvider appProvider = new ViewModelProvider((PApplication) getApplicationContext());
        return appProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getAppointViewModel(@NonNull Class<T> modelClass) {
        ViewModelProvider appProvider = new ViewModelProvider(this);
        return appProvider.get(modelClass);
    }

    /**
     * 显示对话
     */
    public void showDialog() {
        if (!mDialog.isShow()) {
            try {
                // The dialog is attached to AppManager's current activity, which is not
                // necessarily this one. Any exception is printed and the dialog stays hidden.
                Activity mActivity = AppManager.getAppManager().currentActivity();

                mDialog.showDialogForLoading(mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showDialog(Activity mCurrentActivity) {
        if (!mDialog.isShow()) {
            try {
                mDialog.showDialogForLoading(mCurrentActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消对话框显示
     */
    public void dismissDialog() {
        if (mDialog.isShow()) {
            mDialog.cancelDialogForLoading();
        }
    }
}
