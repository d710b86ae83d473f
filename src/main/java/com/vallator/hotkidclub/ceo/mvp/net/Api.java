/*
 * Lazily builds one shared WantClubService through XApi's Retrofit for API_BASE_URL, and
 * cleanCache drops that service so the next call rebuilds it for a new base address. cleanCache
 * has to run before getWantWantService for a domain change to take effect.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.XApi;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class Api {
    public static String API_BASE_URL = "https://api.example";
    private static volatile WantClubService wantWantService;

    public static WantClubService getWantWantService() {
        // Double-checked locking; the volatile field makes the built service visible to other
        // threads once it is assigned.
        if (wantWantService == null) {
            synchronized (Api.class) {
                if (wantWantService == null) {
                    if (!TextUtils.isEmpty(API_BASE_URL) && API_BASE_URL.endsWith("/")) {
                        wantWantService = XApi.getInstance()
                                .getRetrofit(API_BASE_URL, true).create(WantClubService.class);
                    } else {
                        wantWantService = XApi.getInstance()
                                .getRetrofit(API_BASE_URL + "/", true).create(WantClubService.class);
                    }
                }
            }
        }
        return wantWantService;
    }

    public static void cleanCache() {
        // Takes RetrofitUrlManager's current global domain as the new base before the cached
        // service is cleared.
        API_BASE_URL = RetrofitUrlManager.getInstance().getGlobalDomain().toString();
        XApi.clearCache();
        wantWantService = null;
    }
}
