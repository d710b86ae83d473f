/*
 * Adds the stored access token and device details as headers to every outgoing OkHttp request and
 * passes it down the chain. When proceeding throws an IOException, it does not rethrow. Instead it
 * builds a synthetic HTTP 200 response whose JSON body is a BaseIModel with code 40006, so callers
 * parse a normal-looking reply instead of getting a network exception. Static helpers report
 * whether a token was refreshed in the last ten seconds and send a broadcast when the user is
 * logged in. The refresh timestamp sits in a static field shared by all instances.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import android.content.Intent;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.log.LogHelper;

import com.google.gson.Gson;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.model.response.TokenBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 描述：Token 拦截器
 **/

public class TokenInterceptor implements Interceptor {
    private static final Gson gson = new Gson();
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = null;
        String errorMessage = null;
        try {
            Request.Builder requestBuilder = request.newBuilder();
            // The TOKEN header is added only for a non-empty token, so requests made without a
            // stored token go out without it.
            String accessToken = TokenManager.getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                requestBuilder.addHeader("TOKEN", accessToken);
            }

            // device information
            requestBuilder.addHeader("os", "Android " + Utils.getSystemVersion());
            requestBuilder.addHeader("system", Utils.getDeviceBrand() + " " + Utils.getSystemModel());
            requestBuilder.addHeader("Terminal-Device-Number", MMKVUtils.getAndroidUUID());
            requestBuilder.addHeader("app-version", PApplication.getApplication().getAppVersionName());

            // Only IOException is caught below; any other exception from building headers or
            // proceeding propagates to the caller.
            proceed = chain.proceed(requestBuilder.build());
        } catch (IOException e) {
            LogHelper.e(e,"Network request failed: " + request.url() + ", error:" + e.getMessage());
            errorMessage = e.getMessage();
        }


        if (proceed == null) {// request failed: build a fallback response
            try {
                // The user-facing message is empty when there is no error text, or when the text
                // contains Canceled or CANCEL. For example, an error text of Canceled gives an
                // empty body message, while a timeout text gives the fixed retry prompt.
                String message = (errorMessage != null && !errorMessage.contains("Canceled") && !errorMessage.contains("CANCEL"))?"网络似乎有些不稳定，请检查后重试...":"";
                BaseIModel iModel = new BaseIModel();
                iModel.setCode(40006);
                iModel.setMessage(message);
                iModel.setData(null);
                // The HTTP status is 200, so the body is parsed as a normal reply. The status
                // message carries the raw error text, or a fixed placeholder when that text is
                // null or empty.
                proceed = new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message(TextUtils.isEmpty(errorMessage)?"Response Unknown error":errorMessage)
                        .body(ResponseBody.create(gson.toJson(iModel), JSON_MEDIA_TYPE))
                        .build();
            } catch (Exception e) {
                // Only a failure while building the fallback escapes as an IOException, wrapping
                // the cause.
                throw new IOException("Failed to create fallback response", e);
            }
        }
        return proceed;
    }

    /**
     * Milliseconds of the last successful refresh. It starts at 0, so isAccess_Token stays false
     * until a refresh happens.
     */
    private static long currentTime;

    /**
     * 同步请求方式，获取最新的Token
     */
    private static synchronized String getNewToken() throws IOException {
        if (isAccess_Token()) {
            return TokenManager.getAccessToken();
        }
        String clentIdSecret = TokenManager.getClentIdSecret();
        String refreshToken = TokenManager.getRefreshToken();
        if (!LocalUserInfoManager.isLogin()){
            boardCastAction("com.vallator.hotclub.ceo.LOGIN_DISPLAY");
            return "";
        }
        // 开启同步请求获取tonken
        retrofit2.Response<BaseIModel<TokenBean>> tokenResponse = Api.getWantWantService().refreshToken(clentIdSecret, "refresh_token", refreshToken).execute();
        if (tokenResponse.isSuccessful()) {
            BaseIModel<TokenBean> entity = tokenResponse.body();
            if (entity == null) {
                throw new TokenInvalideException();
            }
            TokenBean respEntity = entity.getData();
            TokenManager.setAccessToken(respEntity.getAccess_token().trim());
            TokenManager.setRefreshToken(respEntity.getRefresh_token().trim());
            TokenManager.setTokenType(respEntity.getToken_type().trim().trim());
            currentTime = System.currentTimeMillis();
            return respEntity.getAccess_token();
        } else if (tokenResponse.code() == 401) {
            throw new TokenInvalideException();
        }

        return "";
    }


    private boolean isTokenExpired2(Response response) {
        try {
            int code = response.code();
            if (code == 401) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    /**
     * 使用获取到的新的Token，重新再请求一把网络
     */
    private Response getResponse(Chain chain, String newToken) throws IOException {
        // 使用新的Token，创建新的请求
        Request newRequest = chain.request()
                .newBuilder()
                .header("Authorization", TokenManager.getTokenType() + " " + newToken)
                .build();
        // 重新请求
        Response response = chain.proceed(newRequest);
        return response;
    }


    /**
     * true if the token was refreshed within the last 10 seconds
     */
    public static boolean isAccess_Token() {
        // True when the last refresh was at most 10,000 ms ago. For example, with a refresh at t,
        // a check at t+9,000 returns true and one at t+10,001 returns false.
        return System.currentTimeMillis() - currentTime <= (1000 * 10);
    }

    /**
     * Sends a broadcast with the given action if the user is logged in.
     */
    public static void boardCastAction(String action) {
        // Nothing is sent for a logged-out user. Otherwise an intent carrying only the action is
        // broadcast through the application instance.
        if (!LocalUserInfoManager.isLogin()){
            return;
        }
        Intent intent = new Intent();
        intent.setAction(action);
        PApplication.mInstance.sendBroadcast(intent);
    }
}
