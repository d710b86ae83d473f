/*
 * Holds base URLs read from MMKV storage. initUrls refreshes them and can also switch the global
 * Retrofit domain, and the getters put the stored base in front of a path.
 */
package com.vallator.hotkidclub.ceo.mvp.utils;

import cn.droidlover.xdroidmvp.log.LogHelper;

import com.tencent.mmkv.MMKV;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class HttpUtils {

    public static String RES_URL = ""; // 图片基础地址
    public static String MEMBER_CENTER_URL = ""; //用户中心地址
    public static String EVENT_URL = "";// 埋点统计地址

    public static String SHARE_URL = ""; //分享链接

    public static void initUrls(MMKV kv, boolean change) {
        String url = kv.decodeString("APP_CONFIG_SERVER_IP");

        // The change flag controls only the Retrofit domain switch; the four URL fields are
        // reloaded on every call.
        if (change) {
            //修改baseUrl
            RetrofitUrlManager.getInstance().setGlobalDomain(url);
            LogHelper.e("baseUrl修改成功" + url);
        }
        MEMBER_CENTER_URL = kv.decodeString("MEMBERCENTER_URL");
        RES_URL = kv.decodeString("APP_RES_URL");
        EVENT_URL = kv.decodeString("APP_EVENT_IP");
        SHARE_URL = kv.decodeString("APP_SHARE_IP");
    }

    public static String getResPathUrl(String resPath) {
        return RES_URL + resPath;
    }

    public static String getResFormatPathUrl(String resPath, String format) {
        return getResPathUrl(resPath) + format;
    }

    public static String getSharePathUrl(String resPath) {
        // Uses a fixed prefix; SHARE_URL is not read here.
        return "https://link.example/q/1Z" + resPath;
    }
}
