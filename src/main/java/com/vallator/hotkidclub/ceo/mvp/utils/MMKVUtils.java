/*
 * Keeps small per-device and per-user UI state in a dedicated MMKV instance: agreement checks,
 * screen size, splash data, search history and once-a-day reminder timestamps. The channel mark
 * and the first-install flag go to Android preferences instead. The daily reminders work in pairs:
 * a getter reports whether the prompt may show, and the matching setter records the current time
 * under a key built from the member's mobile number, taken from `LocalUserInfoManager`. Callers
 * must invoke the setter themselves, because the getter never updates the timestamp.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.content.SharedPreferencesCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean;
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;

/**
 * 缓存工具类
 */
public class MMKVUtils {

    /**
     * Every `mmkv` call in this class goes through this single instance, opened by id.
     */
    private static MMKV mmkv = MMKV.mmkvWithID(MmkvKeys.FIRST_EVENT);

    /**
     * 是否需要弹优惠券列表
     *
     * @return
     */
    public static boolean getIsNeedShowCouponList() {
        // The mobile number itself is the key for the last-shown timestamp. Both days are
        // formatted as yyyy-MM-dd in the device's default time zone, so the check is by calendar
        // day rather than 24 hours: a prompt shown late one evening may show again just after
        // midnight.
        String mobileNumber = LocalUserInfoManager.getUseInfo().getMobileNumber();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String nowDay = sdf.format(date);
        long decodeLong = mmkv.decodeLong(mobileNumber, 0);
        String lastShow = sdf.format(new Date(decodeLong));
        // 0 means the prompt was never shown. The check comes after formatting, which is harmless
        // because epoch zero formats without error.
        if (decodeLong == 0) {
            return true;
        } else if (!nowDay.equals(lastShow)) {
            return true;
        }
        return false;
    }

    public static void putShowOwnedCouponInfo() {
        String mobileNumber = LocalUserInfoManager.getUseInfo().getMobileNumber();
        mmkv.encode(mobileNumber, System.currentTimeMillis());
    }


    private static final String USER_SEE_SHOP_CAR_GUIDE = "USER_SEE_SHOP_CAR_GUIDE";

    public static boolean internalHasEverShowGuide() {
        // Any non-empty value counts as seen; `markUserSeeGuide` writes a fixed marker string.
        String spuKey = mmkv.decodeString(USER_SEE_SHOP_CAR_GUIDE, "");
        if (TextUtils.isEmpty(spuKey)) {
            return false;
        } else {
            return true;
        }
    }

    public static void markUserSeeGuide() {
        mmkv.encode(USER_SEE_SHOP_CAR_GUIDE, "VALUE");
    }

    /**
     * 记录用户是否同意注册协议
     *
     * @param isChecked
     */
    public static void setUserAgreement(boolean isChecked) {
        mmkv.encode("key_user_login_agreement", isChecked);
    }

    public static boolean getUserAgreement() {
        return mmkv.decodeBool("key_user_login_agreement");
    }

    /**
     * 记录用户是否同意ONE_ID注册协议
     *
     * @param isChecked
     */
    public static void setUserOneAgreement(boolean isChecked) {
        mmkv.encode("key_user_one_login_agreement", isChecked);
    }

    public static boolean getUserOneAgreement() {
        return mmkv.decodeBool("key_user_one_login_agreement");
    }

    /**
     * 设置Android设备id
     *
     * @param androidUUID
     */
    public static void setAndroidUUID(String androidUUID) {
        mmkv.encode("key_android_devices_id", androidUUID);
    }

    public static String getAndroidUUID() {
        // Returns null, not an empty string, when no id has been saved.
        return mmkv.decodeString("key_android_devices_id", null);
    }

    /**
     * 设置Android屏幕宽度
     *
     * @param width
     */
    public static void setAndroidScreenWidth(int width) {
        mmkv.encode("android_screen_width", width);
    }

    public static int getAndroidScreenWidth() {
        // 1440 and 2560 are the fallback width and height when no size has been recorded.
        return mmkv.decodeInt("android_screen_width", 1440);
    }

    /**
     * 设置Android屏幕高度
     *
     * @param height
     */
    public static void setAndroidScreenHeight(int height) {
        mmkv.encode("android_screen_height", height);
    }

    public static int getAndroidScreenHeight() {
        return mmkv.decodeInt("android_screen_height", 2560);
    }

    /**
     * set启动页数据
     *
     * @param sparkleBean
     */
    public static void setSplashPageData(SparkleBean sparkleBean) {
        // Stored as a Parcelable, so `getSplashPageData` decodes it with the same class and
        // returns null when nothing was saved.
        mmkv.encode("splash_page_image_url", sparkleBean);
    }

    /**
     * get启动页数据
     *
     * @return SparkleBean
     */
    public static SparkleBean getSplashPageData() {
        return mmkv.decodeParcelable("splash_page_image_url", SparkleBean.class);
    }


    /**
     * 保存点击了哪个item   status : 选中状态
     *
     * @param status
     */
    public static void setOrderEvent(String position, String status) {
        String val = status;
        // An empty status is stored as "0", matching `getOrderEvent`'s default, so empty and unset
        // read the same. The position string is used directly as the key in this shared instance.
        if ("".equals(status)) {
            val = "0";
        }
        mmkv.encode(position, val);
    }

    public static String getOrderEvent(String position) {
        return mmkv.decodeString(position, "0");
    }


    private static final String appChannle = "appChannle";

    /**
     * 渠道标记
     *
     * @param appChannle
     */
    public static void setappChannle(Context context, String appChannle) {
        if (appChannle == null) {
            appChannle = "";
        }
        // Written to a separate SharedPreferences file whose name equals the key, not to MMKV.
        // `apply` writes asynchronously.
        SharedPreferences sp = context.getSharedPreferences(MMKVUtils.appChannle, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(MMKVUtils.appChannle, appChannle);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }


    private static final String IS_FIRST_USER = "IS_FIRST_USER";

    /**
     * 检测是否首次安装
     */
    public static boolean isFirstInstall(Context mContext) {
        // The stored flag means the app has already been launched, hence the negation: this
        // returns true until `makeFirstInstallFalse` stores true.
        return !SharedPref.getInstance(mContext).getBoolean(IS_FIRST_USER, false);
    }

    public static void makeFirstInstallFalse(Context mContext) {
        SharedPref.getInstance(mContext).putBoolean(IS_FIRST_USER, true);
    }

    /**
     * 记录首次启动 选中状态
     */


    public static void makeFirstChoose(Boolean active) {
        mmkv.encode("FIRST_CHOOSE_ACTIVE", active.booleanValue());
    }

    public static Boolean isFirstChoose() {
        return mmkv.decodeBool("FIRST_CHOOSE_ACTIVE", false);
    }


    public static Boolean isOpenNotice() {
        return mmkv.decodeBool("msg_center_notice_state", false);
    }

    /**
     * 记录是否打开通知 消息记录
     */

    public static void makeNoticeChoose(Boolean active) {
        mmkv.encode("msg_center_notice_state", active.booleanValue());

    }


    /**
     * 记录是否打开获取财政信息
     */

    public static Boolean isFiscalFlag() {
        return mmkv.decodeBool("msg_fiscal_flag_state", false);
    }

    public static void setFiscalFlag(Boolean isFiscalFlag) {
        mmkv.encode("msg_fiscal_flag_state", isFiscalFlag.booleanValue());

    }
    /**
     * 首页定位请求：同一手机号一天最多一次（按设备时区的 yyyy-MM-dd 比较，规则同 getPaymentPwdTime）
     */
    public static boolean getLocationTime() {
        long last = mmkv.decodeLong("location_time_" + LocalUserInfoManager.getMobileNumber(), 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // True when no time was ever recorded, or when the last record falls on a different
        // yyyy-MM-dd day. Each reminder uses its own prefix plus the mobile number, so reminders
        // and users are tracked separately.
        return last == 0 || !sdf.format(new Date(System.currentTimeMillis())).equals(sdf.format(new Date(last)));
    }

    public static void setLocationTime() {
        mmkv.encode("location_time_" + LocalUserInfoManager.getMobileNumber(), System.currentTimeMillis());
    }

    /**
     * 开启消息提示的弹窗：同一手机号一天最多一次（规则同 getPaymentPwdTime）
     */
    public static boolean getNotificationTime() {
        long last = mmkv.decodeLong("notification_time_" + LocalUserInfoManager.getMobileNumber(), 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return last == 0 || !sdf.format(new Date(System.currentTimeMillis())).equals(sdf.format(new Date(last)));
    }

    public static void setNotificationTime() {
        mmkv.encode("notification_time_" + LocalUserInfoManager.getMobileNumber(), System.currentTimeMillis());
    }

    /**
     * 我的页面的支付密码提醒：同一手机号一天最多弹一次（按设备时区的 yyyy-MM-dd 比较）
     */
    public static boolean getPaymentPwdTime() {
        long last = mmkv.decodeLong("payment_pwd_time_" + LocalUserInfoManager.getMobileNumber(), 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return last == 0 || !sdf.format(new Date(System.currentTimeMillis())).equals(sdf.format(new Date(last)));
    }

    public static void setPaymentPwdTime() {
        mmkv.encode("payment_pwd_time_" + LocalUserInfoManager.getMobileNumber(), System.currentTimeMillis());
    }

    /**
     * 记录下单页支付密码提醒的弹出时间
     */
    public static void setPaymentOrderPwdTime() {
        mmkv.encode("payment_order_pwd_time_" + LocalUserInfoManager.getMobileNumber(), System.currentTimeMillis());
    }

    private static final String SEARCH_HISTORY = "key_search_history";

    /**
     * 搜索历史: the words in the order they were first searched (stored as a JSON array).
     */
    public static LinkedHashSet<String> getSearchHistory() {
        LinkedHashSet<String> history = new LinkedHashSet<>();
        String json = mmkv.decodeString(SEARCH_HISTORY, "");
        if (!TextUtils.isEmpty(json)) {
            // The JSON array is added in order to a `LinkedHashSet`, so duplicates collapse to
            // their first position.
            Collections.addAll(history, new Gson().fromJson(json, String[].class));
        }
        return history;
    }

    public static void saveSearchHistory(java.util.Set<String> history) {
        // Gson writes any Set as a JSON array. Insertion order survives only if the caller passes
        // an ordered set, such as the one `getSearchHistory` returns.
        mmkv.encode(SEARCH_HISTORY, new Gson().toJson(history));
    }

    public static void clearSearchHistory() {
        mmkv.removeValueForKey(SEARCH_HISTORY);
    }

    /**
     * 我的页面的问卷提醒：同一手机号一天最多弹一次（与支付密码提醒同样按 yyyy-MM-dd 比较）
     */
    public static boolean getQuestionnaireTime() {
        long last = mmkv.decodeLong("questionnaire_time_" + LocalUserInfoManager.getMobileNumber(), 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return last == 0 || !sdf.format(new Date(System.currentTimeMillis())).equals(sdf.format(new Date(last)));
    }

    public static void setQuestionnaireTime() {
        mmkv.encode("questionnaire_time_" + LocalUserInfoManager.getMobileNumber(), System.currentTimeMillis());
    }
}
