/*
 * Sends the account requests for RegisterActivity: registration, login, picture captcha, SMS code,
 * password reset and forgotten password. Each method puts the form fields into a map, passes any
 * password through SHA1.sha1, builds a body with OkhttpUtils and sends it through
 * Api.getWantWantService(). The call then goes through XApi's scheduler and API transformers and
 * the activity's lifecycle binding. Results and NetErrors return to the view through its own
 * callbacks. The SMS request takes a PicVerifyCodeBean and forwards its nonce, sign and timestamp;
 * if the bean is missing, empty strings are sent instead.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.common.ui.activity.RegisterActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.cp.bean.PicVerifyCodeBean;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.SHA1;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RegisterPresenter extends BasePager<RegisterActivity> {

    /**
     * 注册账号
     *
     * @param mPhone
     * @param mPassWord
     * @param mCheckPhoneCode
     */
    @Deprecated
    public void register(String mPhone, String mPassWord,
                         String mCheckPhoneCode) {

        Map<String, Object> map = new LinkedHashMap<>();

        map.put("mobileNumber", mPhone);

        map.put("validationCode", mCheckPhoneCode);
        // The password is sent only as SHA1.sha1 output. Login, reset and forgot-password apply
        // the same transform, so all four must change together, or the values the server receives
        // will no longer agree.
        map.put("password", SHA1.sha1(mPassWord));
        // Fixed channel, platform and campaign values are sent with both registration and login,
        // and adid carries PApplication.channelName.
        map.put("channel", "CEO_APP");
        map.put("platform", "ANDROID");
        map.put("campaign", "WZWP");
        map.put("adid", PApplication.channelName);

        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService()
                .userRegister(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult resp) {
                        // Success and failure each go to their own view callback, with no checks
                        // on the response here.
                        getV().registSucess(resp);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().registerError(error);
                    }
                });

    }

    /**
     * 登陆login接口
     *
     * @param mPhone
     * @param mPassWord
     */
    public void onUserLogin(String mPhone, String mPassWord) {

        Map<String, Object> map = new LinkedHashMap<>();

        map.put("mobileNumber", mPhone);

        map.put("password", SHA1.sha1(mPassWord));
        map.put("channel", "CEO_APP");
        map.put("platform", "ANDROID");
        map.put("campaign", "WZWP");
        map.put("adid", PApplication.channelName);

        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService()
                .getLogInData(body)
                .compose(XApi.<IResponse.MemberInfoResult>getScheduler())
                .compose(XApi.<IResponse.MemberInfoResult>getApiTransformer())
                .compose(getV().<IResponse.MemberInfoResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV()) {
                    @Override
                    protected void onFail(NetError e) {
                        getV().error(e);
                    }

                    @Override
                    public void on_Next(IResponse.MemberInfoResult loginResponse) {
                        // A null response is ignored, so the view then gets neither a success nor
                        // an error callback.
                        if (loginResponse != null) {
                            getV().onUserSuccess(loginResponse);
                        }
                    }
                });
    }

    /**
     * 获取图片验证码
     */
    public void getPicVerifyCode() {

        // The captcha request sends an empty parameter map rather than a body built by
        // OkhttpUtils.
        Api.getWantWantService().getPicVerifyCode(new java.util.HashMap<String, String>())
                .compose(XApi.<IResponse.PicVerifyCode>getScheduler())
                .compose(XApi.<IResponse.PicVerifyCode>getApiTransformer())
                .compose(getV().<IResponse.PicVerifyCode>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.PicVerifyCode>(getV()) {

                    @Override
                    public void on_Next(IResponse.PicVerifyCode picVerifyCode) {
                        // Only the data part of the response reaches the view.
                        getV().onReceivePicVerifyCode(picVerifyCode.getData());
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().picError(e);
                    }
                });

    }

    /**
     * 获取短信验证码
     *
     * @param mPhoneNumber
     * @param verify
     */
    public void getVerifyMsgCode(String mPhoneNumber, String verify, PicVerifyCodeBean bean) {
        Map<String, Object> map = new LinkedHashMap<>();

        // All spaces are removed, so "123 4567 8901" becomes "12345678901". trim then strips any
        // other whitespace at the ends, such as tabs.
        map.put("mobileNumber", mPhoneNumber.replace(" ", "").trim());
        map.put("captcha", verify);
        // The captcha's nonce, sign and timestamp go with the code, as the server checks them.
        map.put("nonce", bean == null || bean.getNonce() == null ? "" : bean.getNonce());
        // A missing bean or a missing field is sent as an empty string rather than left out of the
        // body.
        map.put("sign", bean == null || bean.getSign() == null ? "" : bean.getSign());
        map.put("timestamp", bean == null || bean.getTimestamp() == null ? "" : bean.getTimestamp());

        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().getVerifyMsgCode(body)
                .compose(XApi.<IResponse.MsgVerifyCode>getScheduler())
                .compose(XApi.<IResponse.MsgVerifyCode>getApiTransformer())
                .compose(getV().<IResponse.MsgVerifyCode>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgVerifyCode>(getV()) {
                    @Override
                    public void on_Next(IResponse.MsgVerifyCode msgVerifyCode) {
                        // Only code 0 starts the countdown. Any other code that passes the
                        // transformer gives no feedback from here.
                        if (msgVerifyCode.getCode() == 0) {
                            getV().onCountDownTimer(msgVerifyCode);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().msgError(e);
                    }
                });

    }

    /**
     * 重置密码接口
     *
     * @param phoneNumber
     * @param password
     * @param verify
     */
    public void resetPassword(String phoneNumber, String password, String verify) {

        Map<String, Object> map = new LinkedHashMap<>();

        map.put("mobileNumber", phoneNumber);

        map.put("password", SHA1.sha1(password));
        map.put("validationCode", verify);

        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().userResetPassword(body)
                .compose(XApi.<IResponse.MsgVerifyCode>getScheduler())
                .compose(XApi.<IResponse.MsgVerifyCode>getApiTransformer())
                .compose(getV().<IResponse.MsgVerifyCode>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgVerifyCode>(getV()) {
                    @Override
                    public void on_Next(IResponse.MsgVerifyCode resp) {
                        // Reset shows the response's data field in a toast, while forgetPassword
                        // shows its MSG field. Both report success through resetPasswordSucess.
                        getV().resetPasswordSucess(resp);
                        ToastUtil.showShort(resp.getData());
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().error(e);
                    }
                });
    }

    /**
     * 忘记密码接口
     *
     * @param phoneNumber
     * @param password
     * @param verify
     */
    public void forgetPassword(String phoneNumber, String password, String verify) {

        // Same fields and password transform as resetPassword; only the endpoint and the toast
        // text differ.
        Map<String, Object> map = new LinkedHashMap<>();

        map.put("mobileNumber", phoneNumber);

        map.put("password", SHA1.sha1(password));
        map.put("validationCode", verify);

        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().userforgetPassword(body)
                .compose(XApi.<IResponse.MsgVerifyCode>getScheduler())
                .compose(XApi.<IResponse.MsgVerifyCode>getApiTransformer())
                .compose(getV().<IResponse.MsgVerifyCode>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgVerifyCode>(getV()) {
                    @Override
                    public void on_Next(IResponse.MsgVerifyCode resp) {
                        getV().resetPasswordSucess(resp);
                        ToastUtil.showShort(resp.getMSG());
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Failures share the login error callback, so the view cannot tell them
                        // apart by callback alone.
                        getV().error(e);
                    }
                });
    }

}
