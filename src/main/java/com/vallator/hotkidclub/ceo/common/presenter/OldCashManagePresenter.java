/*
 * Wraps the merchant cash-management server calls for OldCashManageActivity: balance lookup,
 * profile refresh, WeChat bind and unbind, verification-code request and check, withdrawal, and a
 * real-name authentication check. Each method builds a request body from a small map with
 * OkhttpUtils and sends it through Api.getWantWantService(). XApi's scheduler and API transformers
 * then process the call, and the outcome goes back to the view returned by getV(). Results reach
 * the view through its own callbacks, except the authentication check, which reports to a
 * caller-supplied CheckUserRealAuthenticationCallBack. The presenter keeps no state between calls,
 * so the methods can be called in any order once a view is attached.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.OldCashManageActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.RealAuthenticationBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class OldCashManagePresenter extends BasePager<OldCashManageActivity> {

    /**
     * 获取商户的账户余额
     */
    public void reqAcctBalance() {

        // The balance request carries no fields, so an empty map is turned into the body.
        Map<String, Object> map = new HashMap<>();

        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);

        // XApi.getScheduler runs the call off the main thread and delivers the result on it.
        // getApiTransformer turns server-side error responses into a NetError for onFail.
        // bindToLifecycle ties the stream to the activity's lifecycle so no result arrives after
        // it ends.
        Api.getWantWantService().sellerAcctBalance(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV(), false) {

                    @Override
                    public void on_Next(IResponse.ObjectBean response) {

                        String result = response.getData();

                        // A null balance string is ignored and the view is left unchanged.
                        if (result != null) {
                            getV().onShowAcctBalance(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure only shows a short toast with the error text; the view gets no
                        // callback.
                        ToastUtil.showShort(error.getMessage());
                    }
                });
    }

    /**
     * 获取个人身份信息
     */
    public void reqUserProfile() {

        Map<String, Object> map = new LinkedHashMap<>();

        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV(), true) {

                    @Override
                    public void on_Next(IResponse.MemberInfoResult response) {
                        // getData() is dereferenced without a check, so the response must carry
                        // data. A null member skips both the screen update and the local user
                        // update.
                        Member member = response.getData().getMember();
                        if (member != null) {
                            getV().onShowUserInfo(member);
                            // 更新本地用户信息
                            LocalUserInfoManager.update(member);
                        }
                    }

                    // Failures are dropped silently, so the shown profile and the stored local
                    // copy stay as they were.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * 商户绑定微信 OpenId
     *
     * @param code
     */
    public void sellerBindOpendId(String code) {

        Map<String, Object> map = new HashMap<>();

        // The caller's code is sent together with a fixed ANDROID channel value.
        map.put("code", code);
        map.put("channel", "ANDROID");

        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().userBindWx(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {

                    @Override
                    public void on_Next(IResponse.ObjectBean response) {

                        // Success is judged by a non-null data field, not just by the call
                        // completing; otherwise the server's MSG text is shown instead.
                        if (response.getData() != null) {
                            getV().onBindSuccess();
                        } else {
                            getV().onShowMsg(response.getMSG());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * 取消绑定
     */
    public void sellerUnBindOpenId() {

        Map<String, Object> map = new LinkedHashMap<>();

        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().unbindUserInfoWechat(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    public void on_Next(IResponse.ObjectBean response) {
                        // Any response that gets past the API transformer counts as success; its
                        // body is not inspected.
                        getV().onUnBindSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {

        Map<String, Object> map = new HashMap<>();

        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().getVerificationCode(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    public void on_Next(IResponse.ObjectBean response) {
                        // The whole response goes to the view, which decides from it whether a
                        // code was sent.
                        getV().getVerificationCodeResult(response);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }
                });
    }

    /**
     * 校验验证码
     *
     * @param code
     */
    public void verifyCode(String code) {
        Map<String, Object> map = new HashMap<>();

        // The code to check travels under the key validationCode.
        map.put("validationCode", code);

        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().verifyVerificationCode(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    public void on_Next(IResponse.ObjectBean response) {
                        getV().verifyCodeResult(response);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }
                });

    }

    /**
     * 发起提现请求
     */
    public void withdraw() {

        Map<String, Object> map = new HashMap<>();

        // The method is fixed to the name of the WEIXIN_MOBILE constant, with an ANDROID channel.
        // No amount is sent from here.
        map.put("method", TransactionMethod.WEIXIN_MOBILE.name());
        map.put("channel", "ANDROID");

        RequestBody body = OkhttpUtils.objToRequestBody(map);

        Api.getWantWantService().sellerWiWithdraw(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV(), true) {

                    @Override
                    protected void onFail(NetError error) {
                        // Both outcomes are passed to the view unchanged, so the view owns all
                        // success and failure handling for withdrawals.
                        getV().onWithdrawFail(error);
                    }

                    @Override
                    protected void on_Next(IResponse.ObjectBean response) {
                        getV().onWithdrawSuccess(response);
                    }
                });
    }

    /**
     * 联系服务器 校验用户是否有实名认证权限
     *
     * @param callBack 校验结果回调
     */
    public void checkUserRealAuthentication(CheckUserRealAuthenticationCallBack callBack) {
        Map<String, String> map = new HashMap();

        // Needs a locally stored user: getUseInfo() is dereferenced without a check. Both the
        // member key and the mobile number come from local storage rather than from parameters.
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        map.put("mobile", LocalUserInfoManager.getUseInfo().getMobileNumber());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().verifyUserRealAuthentication(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.RealAuthenticationResponseBean>(getV(), true) {
            @Override
            protected void onFail(NetError error) {
                // Failure and success both go through the callback's single checkLogic entry
                // point, which then chooses between onResult and onException.
                callBack.checkLogic(null, error);
            }

            @Override
            protected void on_Next(IResponse.RealAuthenticationResponseBean response) {
                callBack.checkLogic(response, null);
            }
        });
    }

    /**
     * 处理是否 可以实名认证 回调
     */
    abstract public static class CheckUserRealAuthenticationCallBack {

        /**
         * Package-private, so the presenter drives it and subclasses implement only onResult and
         * onException. A null response, or a response without data, leads to onException with the
         * given error; that error is null when the server answered without data. Otherwise every
         * code except "01" counts as valid. For example, code "01" gives onResult(false, data),
         * while code "00" or a null code gives onResult(true, data).
         */
        void checkLogic(IResponse.RealAuthenticationResponseBean responseBean, NetError error) {

            RealAuthenticationBean data = responseBean == null ? null : responseBean.getData();

            if (data == null) {
                onException(error);
            } else {
                onResult(!"01".equals(data.getCode()), data);
            }
        }

        /**
         * 校验结果回调
         *
         * @param isValid                 是否可以进行实名认证
         * @param realAuthenticationBean  更新的用户信息
         */
        public abstract void onResult(boolean isValid, RealAuthenticationBean realAuthenticationBean);

        /**
         * 校验出现异常 提醒用户重新尝试
         */
        public abstract void onException(Throwable error);
    }
}
