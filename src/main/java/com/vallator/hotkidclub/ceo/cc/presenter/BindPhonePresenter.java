/*
 * Presenter for the phone-binding screen. It fetches a picture captcha, requests an SMS code,
 * binds the WeChat-authorized account to a mobile number, and checks whether the member has passed
 * the course. Each method builds a parameter map, serializes it with OkhttpUtils into a request
 * body and calls the service through the shared scheduler and API transformers. Each subscription
 * is bound to the activity's lifecycle, and results go to a matching BindPhoneActivity callback.
 * getVerifyMsgCode takes a PicVerifyCodeBean, whose nonce, sign and timestamp are sent with the
 * typed captcha.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.common.ui.activity.BindPhoneActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils;
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean;
import com.vallator.hotkidclub.ceo.utils.ConstUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class BindPhonePresenter extends BasePager<BindPhoneActivity> {

    public void bindWXAndMoblieNumber(Context context, String mobileNumber, String validationCode, String mAuthToken) {
        // LinkedHashMap keeps insertion order, so anything that iterates the map while serializing
        // sees the fields in the order they are put here.
        HashMap params = new LinkedHashMap();
        params.put("mobileNumber", mobileNumber);
        params.put("validationCode", validationCode); //必选参数：验证码
        params.put("channel", "CEO_APP");
        params.put("platform", "ANDROID");
        params.put("campaign", "WZWP");
        params.put("adid", PApplication.channelName);
        params.put("type", "2");
        // The auth token is sent as weiXinAppAuthToken next to the fixed channel, platform,
        // campaign and type values and the adid taken from PApplication.channelName.
        params.put("weiXinAppAuthToken", mAuthToken);
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        // The number is stored as temporary login data before the request goes out. onFail resets
        // it to an empty string, so a failed bind leaves no number behind.
        LocalUserInfoManager.setLoginTempleData(mobileNumber);
        Api.getWantWantService().bindWXAndMobileNumber(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult response) {
                        // A null response produces no callback. A non-null one is reported with
                        // LOGIN_TYPE_BIND_WX as the login type.
                        if (response != null) {
                            getV().onUserSuccess(response, LoginActivity.LOGIN_TYPE_BIND_WX);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        LocalUserInfoManager.setLoginTempleData("");
                        getV().error(error);
                    }
                });
    }

    public void getPicVerifyCode() {
        HashMap<String, String> params = new LinkedHashMap<>();
        // A new nonce comes from ConstUtils.generateTimestampCodeSimple on every call, so repeated
        // requests do not reuse one.
        params.put("nonce", ConstUtils.generateTimestampCodeSimple());
        Api.getWantWantService()
                .getPicVerifyCode(params)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.PicVerifyCode>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.PicVerifyCode response) {
                        getV().onReceivePicVerifyCode(response.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Captcha failures go to picError, SMS failures to msgError and bind
                        // failures to error, so the view can tell which step failed.
                        getV().picError(error);
                    }
                });
    }

    /**
     * 获得短信验证码
     *
     * @param mobileNumber
     * @param captcha
     * @param picVerifyCodeBean
     */
    public void getVerifyMsgCode(String mobileNumber, String captcha, PicVerifyCodeBean picVerifyCodeBean) {
        HashMap params = new LinkedHashMap();
        // All spaces are removed, then trim strips any remaining leading or trailing whitespace;
        // for example "138 0013 8000" is sent as "13800138000".
        params.put("mobileNumber", mobileNumber.replace(" ", "").trim());
        params.put("captcha", captcha);
        // With no bean, only mobileNumber and captcha are sent; nonce, sign and timestamp are
        // added only when a picture captcha bean exists.
        if (picVerifyCodeBean != null) {
            params.put("nonce", picVerifyCodeBean.getNonce());
            params.put("sign", picVerifyCodeBean.getSign());
            params.put("timestamp", picVerifyCodeBean.getTimestamp());
        }
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService()
                .getVerifyMsgCode(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgVerifyCode>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.MsgVerifyCode code) {
                        // The countdown starts only when the response carries data; otherwise the
                        // view gets no callback at all.
                        if (code.getData() != null) {
                            getV().onCountDownTimer(code);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().msgError(error);
                    }
                });
    }

    /**
     * 用户是否通过开班仪式
     * <p>
     * channelId	渠道 ID
     * memberKey	会员 key
     *
     * @param context
     * @param channelId
     * @param memberKey
     */
    public void checkPassCourse(Context context, String channelId, String memberKey, IResponse.MemberInfoResult memberResult, int loginType) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("channelId", channelId);
        params.put("memberKey", memberKey);
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService()
                .getClassInfoStart(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<CourseBean>>(getV(), false) {
                    @Override
                    protected void onFail(NetError error) {
                        // A failed check does not block login. The flag is saved as false and
                        // onUserSuccess still runs with the caller's memberResult and loginType.
                        SPUtils.saveData(context, "IS_PASS_CLASS", false);
                        getV().onUserSuccess(memberResult, loginType);
                    }

                    @Override
                    protected void on_Next(BaseIModel<CourseBean> iModel) {
                        // The flag defaults to false when no model arrives. It is saved under
                        // IS_PASS_CLASS before onUserSuccess, so code reached from that callback
                        // reads the new value.
                        boolean isPassClass = false;
                        if (iModel != null) {
                            isPassClass = iModel.getData().getCanGoToIndex();
                        }
                        SPUtils.saveData(context, "IS_PASS_CLASS", isPassClass);
                        getV().onUserSuccess(memberResult, loginType);
                    }
                });
    }
}
