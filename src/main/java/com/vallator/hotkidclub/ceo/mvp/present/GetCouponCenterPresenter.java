/*
 * Drives the coupon center screen with two independent requests: one loads the coupon list and
 * banner, the other claims a single coupon by code. Both build a parameter map from the stored
 * channel id and member key plus fixed platform values. They send it through the same scheduler,
 * API and lifecycle chain and report back to the activity. List failures go to a dedicated view
 * error callback, while claim failures are shown as a message.
 */
package com.vallator.hotkidclub.ceo.mvp.present;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.CGetCouponCenterActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class GetCouponCenterPresenter extends BasePager<CGetCouponCenterActivity> {
    public GetCouponCenterPresenter(){ }

    public void getCouponData(){
        // Every list request sends the fixed filters showPlatform MP_STORE and orderType 1
        // alongside the member's channel and key.
        HashMap<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("showPlatform","MP_STORE");
        hashMap.put("orderType",1);
        hashMap.put("channelId", LocalUserInfoManager.getChannelId());
        hashMap.put("memberKey",LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(hashMap);
        Api.getWantWantService().getCouponsAndBanner(requestBody)
            .compose(XApi.<IResponse.CouponListResult>getScheduler())
            .compose(XApi.<IResponse.CouponListResult>getApiTransformer())
            .compose(getV().<IResponse.CouponListResult>bindToLifecycle())
            .safeSubscribe(new MyApiSubscriber<IResponse.CouponListResult>(getV(),true) {

                @Override
                public void on_Next(IResponse.CouponListResult couponListResult) {
                    getV().getCouponDataSuccess(couponListResult);
                }

                @Override
                protected void onFail(NetError error) {
                    // The whole NetError is passed on rather than just its text, so the view
                    // decides how a failed list load is presented.
                    getV().getCouponDataError(error);
                }
            });
    }

    public void getOneCoupon(String couponCode){
        HashMap<String, Object> hashMap = new LinkedHashMap<>();
        // The member key goes out here under the name accountId, and channel is the fixed STORE
        // while the channel id travels separately as channelId.
        hashMap.put("accountId",LocalUserInfoManager.getMemberKey());
        hashMap.put("channel","STORE");
        hashMap.put("code",couponCode);
        hashMap.put("showPlatform","MP_STORE");
        hashMap.put("channelId",LocalUserInfoManager.getChannelId());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(hashMap);

        Api.getWantWantService().getOneCoupon(requestBody)
                .compose(XApi.<IResponse.GetCouponDataResult>getScheduler())
                .compose(XApi.<IResponse.GetCouponDataResult>getApiTransformer())
                .compose(getV().<IResponse.GetCouponDataResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.GetCouponDataResult>(getV()) {

                    @Override
                    public void on_Next(IResponse.GetCouponDataResult getCouponDataResult) {
                        getV().getOneCouponSuccess(getCouponDataResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
