/*
 * Plain stand-in for the GeYan one-key login SDK (com.g.gysdk.GYManager), a vendor SDK that needs the
 * mobile operator's network. One-key login is not available here: no pre-login result is ever valid, and
 * ePreLogin and eAccountLogin answer onFailed (on the main thread, as the SDK does) with a message saying
 * so, so the program takes its own other way to log in. No auth page is ever opened.
 */
package com.g.gysdk;

import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.g.gysdk.cta.AuthPageListener;
import com.g.gysdk.cta.ELoginThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class GYManager {

    private static final GYManager INSTANCE = new GYManager();

    private static final int ERROR_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "本机号码一键登录不可用";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PreLoginResult preLoginResult = new PreLoginResult();

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        answerNotAvailable(callBack);
    }

    public void eAccountLogin(ELoginThemeConfig config, GyCallBack callBack) {
        answerNotAvailable(callBack);
    }

    public void eAccountLogin(EloginActivityParam param, int timeout, GyCallBack callBack) {
        answerNotAvailable(callBack);
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public PreLoginResult getPreLoginResult() {
        return preLoginResult;
    }

    /** The auth page's privacy box; there is no auth page here, so it is never checked. */
    public boolean isPrivacyChecked() {
        return false;
    }

    public void setAuthPageListener(AuthPageListener listener) {
    }

    public void addRegisterViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void stopLoading() {
    }

    public void cancelELogin() {
    }

    public void finishAuthActivity() {
    }

    private void answerNotAvailable(final GyCallBack callBack) {
        final String msg;
        try {
            msg = new JSONObject()
                    .put("errorCode", ERROR_NOT_AVAILABLE)
                    .put("errorMsg", NOT_AVAILABLE)
                    .put("metadata", new JSONObject().put("msg", NOT_AVAILABLE).put("resultDesc", NOT_AVAILABLE))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> callBack.onFailed(new GYResponse(null, msg)));
    }

    /** The operator agreement of the cached pre-login; there is none here, so both are empty. */
    public static class PreLoginResult {

        public String getPrivacyName() {
            return "";
        }

        public String getPrivacyUrl() {
            return "";
        }
    }
}
