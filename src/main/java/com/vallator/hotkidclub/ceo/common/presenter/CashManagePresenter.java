/*
 * Serves CashManageActivity: loads the small-income balance and the user profile, binds and
 * unbinds WeChat, gets and checks a verification code, starts a WeChat withdrawal and queries
 * real-name status. Each request builds a parameter map, turns it into a request body, switches
 * threads and unwraps the API response, then reports to the view. The real-name query reports
 * through a CheckUserRealAuthenticationCallBack instead of the view. The member key, channel id
 * and mobile number are read from LocalUserInfoManager when each request is built.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity;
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

public class CashManagePresenter extends BasePager<CashManageActivity> {

    public void reqAcctBalance() {
        // Errors from the balance request show only a toast, and the data is passed to the view
        // unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", LocalUserInfoManager.getChannelId());
        params.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getSmallInComeDetail(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.SmallInComeDetailResult>(getV(), false) {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }

                    @Override
                    protected void on_Next(IResponse.SmallInComeDetailResult bean) {
                        getV().onShowAcctBalance(bean.getData());
                    }

                });
    }

    public void reqUserProfile() {
        Map<String, Object> params = new LinkedHashMap<>();
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV(), true) {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void on_Next(IResponse.MemberInfoResult bean) {
                        // The view is updated and the locally stored member is replaced only when
                        // the response holds a member; a null member leaves both as they were.
                        Member exist = bean.getData().getMember();
                        if (null != exist) {
                            getV().onShowUserInfo(exist);
                            LocalUserInfoManager.update(exist);
                        }
                    }


                });
    }

    /**
     * Binding counts as done only when the response carries data; otherwise the server's message
     * is shown.
     */
    public void sellerBindOpendId(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code); // 微信获取到的Code
        params.put("channel", "ANDROID");
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().userBindWx(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }

                    @Override
                    public void on_Next(IResponse.ObjectBean bean) {
                        if (bean.getData() != null) {
                            //绑定成功
                            getV().onBindSuccess();
                        } else {
                            getV().onShowMsg(bean.getMSG());
                        }
                    }

                });
    }

    public void sellerUnBindOpenId() {
        Map<String, Object> params = new LinkedHashMap<>();
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().unbindUserInfoWechat(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }

                    // Any response that arrives counts as a successful unbind; its content is not
                    // checked.
                    @Override
                    public void on_Next(IResponse.ObjectBean bean) {
                        //解绑成功
                        getV().onUnBindSuccess();
                    }

                });
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        Map<String, Object> params = new HashMap<>();
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        // Unlike the balance, profile and binding calls, this and the next two requests compose no
        // lifecycle binding.
        Api.getWantWantService().getVerificationCode(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }

                    @Override
                    public void on_Next(IResponse.ObjectBean bean) {
                        getV().getVerificationCodeResult(bean);
                    }

                });

    }

    /**
     * 校验验证码
     */
    public void verifyCode(String code) {
        Map<String, Object> params = new HashMap<>();
        // The code the user typed is sent as validationCode, and the raw response goes to the view
        // to judge.
        params.put("validationCode", code);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().verifyVerificationCode(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV()) {
                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }

                    @Override
                    public void on_Next(IResponse.ObjectBean bean) {
                        getV().verifyCodeResult(bean);
                    }

                });


    }

    public void withdraw() {
        Map<String, Object> params = new HashMap<>();
        // The transaction method is sent by enum name, so renaming the WEIXIN_MOBILE constant
        // changes what the server receives.
        params.put("method", TransactionMethod.WEIXIN_MOBILE.name());
        params.put("channel", "ANDROID");
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().sellerWiWithdraw(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(getV(), true) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onWithdrawFail(error);
                    }

                    @Override
                    protected void on_Next(IResponse.ObjectBean bean) {
                        getV().onWithdrawSuccess(bean);
                    }

                });
    }


    /**
     * 查询用户实名认证
     */
    public void checkUserRealAuthentication(CheckUserRealAuthenticationCallBack callBack) {

        Map<String, Object> params = new HashMap<>();
        params.put("memberKey", LocalUserInfoManager.getMemberKey());
        // The mobile number comes from the stored user info, so it must be loaded before this
        // call.
        params.put("mobile", LocalUserInfoManager.getUseInfo().getMobileNumber());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().verifyUserRealAuthentication(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.RealAuthenticationResponseBean>(getV(),true) {
                    @Override
                    protected void onFail(NetError error) {
                        callBack.checkLogic(null, error);
                    }

                    @Override
                    protected void on_Next(IResponse.RealAuthenticationResponseBean bean) {
                        callBack.checkLogic(bean, null);
                    }

                });
    }

    /**
     * Turns success and failure into one path: checkLogic runs for both, and subclasses get
     * onResult or onException.
     */
    public static abstract class CheckUserRealAuthenticationCallBack {

        void checkLogic(IResponse.RealAuthenticationResponseBean bean, NetError error) {
            // A missing response or missing data goes to onException with the network error, which
            // is null when a response arrived without data.
            RealAuthenticationBean data = bean == null ? null : bean.getData();
            if (data == null) {
                onException(error);
                return;
            }

            // The result is true for any code other than "01", a null code included; e.g. "02"
            // gives true, "01" gives false.
            onResult(!"01".equals(data.getCode()), data);
        }

        /**
         * 结果回调
         */
        public abstract void onResult(boolean resultValue, RealAuthenticationBean data);

        /**
         * 异常回调
         */
        public abstract void onException(Throwable e);

    }
}
