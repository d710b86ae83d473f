package com.vallator.hotkidclub.ceo;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.amap.api.location.AMapLocationClient;
import com.billy.android.loading.Gloading;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.tencent.mmkv.MMKV;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.vallator.hotkidclub.ceo.flutter.FlutterBoostUtil;
import com.vallator.hotkidclub.ceo.flutter.FlutterDisplayMetricsManager;
import com.vallator.hotkidclub.ceo.mvp.greendao.DaoMaster;
import com.vallator.hotkidclub.ceo.mvp.greendao.DaoSession;
import com.vallator.hotkidclub.ceo.mvp.net.Config;
import com.vallator.hotkidclub.ceo.mvp.net.MyNetProvider;
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger;
import com.vallator.hotkidclub.ceo.mvp.utils.AppActivityManager;
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvvm.interfaces.GyPreLoginInterface;

import cn.droidlover.xdroidmvp.adapter.GlobalAdapter;
import cn.droidlover.xdroidmvp.net.XApi;

/**
 * The application: keeps the instance, the install channel and the clipboard for the pages, and
 * owns the store of the application-scoped view models. onCreate sets up what every page needs
 * (MMKV and the stored server addresses, toasts, the activity tracker, the network provider of
 * XApi, the default loading-status views); initContinue does what may only run after the user agreed to the privacy terms, at once
 * when that happened on an earlier start, else when the agreement dialog calls it.
 */
public class PApplication extends Application implements ViewModelStoreOwner {

    /** Channel name when the package carries none. */
    private static final String DEFAULT_CHANNEL = "official";

    public static PApplication mInstance;

    /** The install channel, sent to the server as adid. */
    public static String channelName = DEFAULT_CHANNEL;

    public static ClipboardManager clipboardManager;

    private final ViewModelStore mViewModelStore = new ViewModelStore();

    /** The local database (cart, search history, buried-point events), opened on first use. */
    private static final String DB_NAME = "ceo.db";

    private DaoSession mDaoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        String channel = ChannelReaderUtil.getChannel(this);
        channelName = channel == null || channel.isEmpty() ? DEFAULT_CHANNEL : channel;
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        MMKV.initialize(this);
        NetUrlManger.setACacheValueWhenNotExist(Config.DefaultUrls.getConfigValues());
        // The device number every request carries (TokenInterceptor); made once, then kept.
        if (TextUtils.isEmpty(MMKVUtils.getAndroidUUID())) {
            MMKVUtils.setAndroidUUID(DevicesUtils.getUdtId());
        }
        ToastUtil.init(this);
        AppActivityManager.getInstance().init(this);
        XApi.registerProvider(new MyNetProvider());
        Gloading.initDefault(new GlobalAdapter());
        // The Flutter pages' router and their display-metrics keeper (CustomFlutterBoostActivity).
        FlutterBoostUtil.getInstance().initFlutterBoost(this);
        FlutterDisplayMetricsManager.INSTANCE.init(this);
        if (SPUtils.getData(this, "IS_FIRST_USER", false)) {
            initContinue();
        }
    }

    /**
     * Runs once the user agreed to the privacy terms: the location SDK may only be used after it
     * was told so.
     */
    public void initContinue() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    public static PApplication getApplication() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    public static ClipboardManager getClipboardManager() {
        return clipboardManager;
    }

    /** true in the release package, the only one that reports analytics. */
    public static boolean isRelease() {
        return BuildConfig.IS_RELEASE_PACKAGE && !BuildConfig.DEBUG;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Asks the one-tap login SDK to fetch the phone number in advance; the callback (may be null)
     * hears whether that worked.
     */
    public void ePreLogin(GyPreLoginInterface callback) {
        GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse response) {
                if (callback != null) {
                    callback.preLoginResult(true, response);
                }
            }

            @Override
            public void onFailed(GYResponse response) {
                if (callback != null) {
                    callback.preLoginResult(false, response);
                }
            }
        });
    }

    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = DaoMaster.newDevSession(this, DB_NAME);
        }
        return mDaoSession;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }
}
