/*
 * Serves the receive-awards activity with four requests: weekly sign-in info, the daily check-in,
 * the full level list and gift-pack claims. Each method makes one service call, applies XApi's
 * scheduler and response transformer, and binds the call to the activity's lifecycle. Each then
 * subscribes with a MyApiSubscriber built from the activity itself, since an Activity is a
 * Context. Payloads reach the activity's matching Successful callbacks, and every failure is shown
 * through onShowMsg. The methods share no state, so the activity may call them in any order.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoReceiveAwardsActivity;
import com.vallator.hotkidclub.ceo.extension.Extension_AnyKt;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CeoReceiveAwardsPresenter extends BasePager<CeoReceiveAwardsActivity> {

    /**
     * Loads the week's sign-in info with the shared empty body. This is the only call in this
     * presenter whose subscriber is built with false as its second argument.
     */
    public void getMemberSigninWeekInfo() {
        Api.getWantWantService().getMemberSigninWeek(Extension_AnyKt.getEmptyBody())
                .compose(XApi.<IResponse.MemberSigninWeekResult>getScheduler())
                .compose(XApi.<IResponse.MemberSigninWeekResult>getApiTransformer())
                .compose(getV().<IResponse.MemberSigninWeekResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberSigninWeekResult>(getV(), false) {
                    @Override
                    public void on_Next(IResponse.MemberSigninWeekResult result) {
                        getV().getMemberSigninWeekSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * Calls getMemberDailyCheckin with no parameters and hands the result data to
     * getMemberDailyCheckinSuccessful. CeoSigninDialogPresenter makes the same request for the
     * dialog fragment.
     */
    public void getMemberDailyCheckinInfo() {
        Api.getWantWantService().getMemberDailyCheckin(Extension_AnyKt.getEmptyBody())
                .compose(XApi.<IResponse.MemberDailyCheckinResult>getScheduler())
                .compose(XApi.<IResponse.MemberDailyCheckinResult>getApiTransformer())
                .compose(getV().<IResponse.MemberDailyCheckinResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberDailyCheckinResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.MemberDailyCheckinResult result) {
                        getV().getMemberDailyCheckinSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
    /**
     * Sends the same single-key mobileNumber body as the level-center and interest presenters.
     * Here getV() itself serves as the subscriber's context instead of a fragment's context.
     */
    public void getCeoAllLevel(){
        Map<String, Object> map = new HashMap<>();
        map.put("mobileNumber", LocalUserInfoManager.getUseInfo().getMobileNumber());
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().getAllLevel(body)
                .compose(XApi.<IResponse.MemberCenterAllLevelResult>getScheduler())
                .compose(XApi.<IResponse.MemberCenterAllLevelResult>getApiTransformer())
                .compose(getV().<IResponse.MemberCenterAllLevelResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCenterAllLevelResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.MemberCenterAllLevelResult result) {
                        getV().getCeoAllLevelSuccessful(result.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * The request body comes entirely from the caller, and on success the activity receives the
     * response's getMSG() text.
     */
    public void giftPackReceive(RequestBody requestBody) {
        Api.getWantWantService().getGiftPackReceiveResult(requestBody)
                .compose(XApi.<IResponse.MemberGiftPackReceiveResult>getScheduler())
                .compose(XApi.<IResponse.MemberGiftPackReceiveResult>getApiTransformer())
                .compose(getV().<IResponse.MemberGiftPackReceiveResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberGiftPackReceiveResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.MemberGiftPackReceiveResult result) {
                        getV().giftPackReceiveSuccessful(result.getMSG());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
