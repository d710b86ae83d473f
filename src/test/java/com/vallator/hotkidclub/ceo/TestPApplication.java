package com.vallator.hotkidclub.ceo;

import com.tencent.mmkv.MMKV;
import com.vallator.hotkidclub.ceo.host.Host;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The application under Robolectric (picked by its name, Test + the manifest's application): before the
 * program starts, its own server settings (the NETCONFING keys that NetUrlManger keeps, Api.API_BASE_URL and
 * RetrofitUrlManager's global domain) are pointed at the local API stand-in, so no run calls an outside host; so is
 * the AMap search SDK's web service (its own host setting, AMapUtilCoreApi's NetProxy), which it asks over https.
 */
public class TestPApplication extends PApplication {

    @Override
    public void onCreate() {
        MMKV.initialize(this);
        String url = Host.server().url();
        MMKV net = MMKV.mmkvWithID(MmkvKeys.INSTANCE.getNETCONFING());
        net.encode("APP_CONFIG_SERVER_IP", url);
        net.encode("APP_RES_URL", url + "/res");
        net.encode("MEMBERCENTER_URL", url + "/member");
        net.encode("APP_EVENT_IP", url + "/api/v1/client_logs");
        net.encode("APP_SHARE_IP", url + "/share");
        Api.API_BASE_URL = url;
        RetrofitUrlManager.getInstance().setGlobalDomain(url);
        // restsdk.amap.com, which the SDK asks as dualstack-arestapi.amap.com first; the location SDK's hosts stay.
        com.amap.apis.utils.core.api.AMapUtilCoreApi.setNetProxy((host, path) ->
                host.equals("restsdk.amap.com") || host.equals("dualstack-arestapi.amap.com") ? Host.server().secureAddress() : null);
        // The search SDK takes the privacy agreement that the program gives the location SDK from their shared store,
        // which is encrypted with the app's AMap key; this build has no key, so the host hands it the same agreement.
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(this, true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(this, true);
        forgetLastClick();
        forgetLastPick();
        forgetFaceInView();
        forgetEarlierSubscribers();
        forgetFirstApplication();
        forgetLocationClient();
        super.onCreate();
    }

    /**
     * AndroidX keeps the AndroidViewModel factory (and the application it was made with) in a static field, and uses
     * that application over the screen's: each view model of a later test would get the first test's application,
     * whose location manager the AMap client then asks for a fix (LocationViewModel passes its application), so this
     * test's fixes would never reach it. A new process has no factory yet.
     */
    private static void forgetFirstApplication() {
        try {
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric ends a test here, and clears the main looper only after: an answer of the stand-in that is still
     * on its way would reach the main looper then, and run this test's screen in the next test's start, while
     * there is no application yet. The screen takes what is on its way now, while this test's environment stands;
     * what it makes of it is no longer this test's to judge.
     */
    @Override
    public void onTerminate() {
        long end = System.currentTimeMillis() + 1500;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 200) {
            try {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(10);
            } catch (RuntimeException | InterruptedException late) {
                // the test is over
            }
            int asked = Host.server().requests().size();
            if (asked != seen) {
                seen = asked;
                quietSince = System.currentTimeMillis();
            }
        }
        super.onTerminate();
    }

    /**
     * RxBus keeps its subscribers for the whole JVM, and the screens of earlier tests are never destroyed: they
     * would answer this test's events as no screen of a new process does (a login event makes a main screen fetch
     * the profile of the token saved then, and store its member over this test's login).
     */
    private static void forgetEarlierSubscribers() {
        try {
            java.lang.reflect.Field field = com.blankj.rxbus.RxBus.class.getDeclaredField("mSubscriptions");
            field.setAccessible(true);
            java.util.Map<?, ?> subscriptions = (java.util.Map<?, ?>) field.get(com.blankj.rxbus.RxBus.getDefault());
            java.util.List<Object> subscribers;
            synchronized (subscriptions) {
                subscribers = new java.util.ArrayList<>(subscriptions.keySet());
            }
            for (Object subscriber : subscribers) com.blankj.rxbus.RxBus.getDefault().unregister(subscriber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The program keeps its AMap location client in a static field, made with the application (and so the location
     * manager) of the test that first asked for a fix: a freshly started program has none.
     */
    private static void forgetLocationClient() {
        try {
            java.lang.reflect.Field client = com.vallator.hotkidclub.ceo.utils.AMapLocationUtil.class.getDeclaredField("mLocationClient");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each test starts with no face in front of the face check's camera, and no best image of an earlier check. */
    private static void forgetFaceInView() {
        com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity.faceInView = null;
        com.baidu.idl.face.platform.ui.utils.IntentUtils.getInstance().release();
    }

    /**
     * PictureSelector's forResult drops a call within 800 ms of the last one, which DoubleUtils keeps in a static
     * field: an earlier test's pick, just before, would drop this test's first one.
     */
    private static void forgetLastPick() {
        try {
            java.lang.reflect.Field time = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            time.setAccessible(true);
            time.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * DoubleCLickUtils keeps the last click in static fields, and each test's clock starts anew: a click of an
     * earlier test in the same JVM would otherwise drop a first click of this one, which a new process never does.
     */
    private static void forgetLastClick() {
        try {
            java.lang.reflect.Field id = com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils.class.getDeclaredField("mLastClickViewId");
            java.lang.reflect.Field time = com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils.class.getDeclaredField("mLastClickTime");
            id.setAccessible(true);
            time.setAccessible(true);
            id.setInt(null, Integer.MIN_VALUE);
            time.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
