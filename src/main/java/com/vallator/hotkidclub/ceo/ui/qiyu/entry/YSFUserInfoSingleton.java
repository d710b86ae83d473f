package com.vallator.hotkidclub.ceo.ui.qiyu.entry;

import com.google.gson.Gson;
import com.vallator.hotkidclub.ceo.ui.qiyu.manager.UnicornManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the user's data for the customer-service chat (id, avatar, real name, mobile number) and binds
 * it to UnicornManager as one JSON string. Each setter returns this instance, so calls chain.
 */
public class YSFUserInfoSingleton {

    private static final YSFUserInfoSingleton INSTANCE = new YSFUserInfoSingleton();

    private final Map<String, String> mData = new LinkedHashMap<>();

    private YSFUserInfoSingleton() {
    }

    public static YSFUserInfoSingleton getInstance() {
        return INSTANCE;
    }

    public YSFUserInfoSingleton clearAll() {
        mData.clear();
        UnicornManager.getInstance().setUserInfo(null);
        return this;
    }

    public YSFUserInfoSingleton setBaseInfo(String userId, String avatar) {
        mData.put("userId", userId);
        mData.put("avatar", avatar);
        return this;
    }

    public YSFUserInfoSingleton setRealName(String realName) {
        mData.put("real_name", realName);
        return this;
    }

    public YSFUserInfoSingleton setMobilePhone(String mobilePhone) {
        mData.put("mobile_phone", mobilePhone);
        return this;
    }

    /**
     * Binds what was set to the chat; the callback, when given, hears the JSON that was bound.
     */
    public void bindToUnicorn(BindCallback callback) {
        String userInfo = new Gson().toJson(mData);
        UnicornManager.getInstance().setUserInfo(userInfo);
        if (callback != null) {
            callback.onBind(userInfo);
        }
    }

    public interface BindCallback {
        void onBind(String userInfo);
    }
}
