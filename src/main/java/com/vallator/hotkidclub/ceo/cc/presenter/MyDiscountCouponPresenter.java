/*
 * Presenter for the coupon screen. It loads the member's coupon list and redeems a coupon code,
 * serializing a HashMap of parameters with OkhttpUtils and reporting results to
 * MyDiscountCouponActivity. Both requests are bound to the activity's lifecycle.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.MyDiscountCouponActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MyDiscountCouponPresenter extends BasePager<MyDiscountCouponActivity> {

    /**
     * 获取优惠券数据
     */
    public void getCouponData() {
        HashMap params = new HashMap();
        params.put("showPlatform", "MP_STORE");
        // saleMode is 2 when LocalUserInfoManager.isCC() is true and 3 otherwise, even though the
        // variable is called isAvailable.
        int isAvailable = LocalUserInfoManager.isCC() ? 2 : 3;
        params.put("saleMode", isAvailable);
        // channelId and memberKey are read from local user info at call time, so they reflect
        // whoever is logged in when the list is requested.
        params.put("channelId", LocalUserInfoManager.getChannelId());
        params.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().MyCouponsList(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CouponListResult>(getV(), true) {

                    @Override
                    public void on_Next(IResponse.CouponListResult mBeanBaseIModel) {
                        getV().getConponDataSuccess(mBeanBaseIModel);
                    }

                    // A failed list request produces no activity callback.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * 兑换优惠券
     *
     * @param memberKey
     * @param couponCode
     */
    public void exchangeCouponCode(String memberKey, String couponCode) {
        HashMap params = new HashMap();
        params.put("memberKey", memberKey);
        params.put("redemptionCode", couponCode);
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().exchangeCouponCode(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<Object>>(getV(), true) {

                    @Override
                    protected void onFail(NetError error) {
                        // A failure is forwarded only when it carries a message; an error with a
                        // null message reaches the activity as nothing.
                        if (error != null && error.getMessage() != null) {
                            getV().exchangeCouponCodeError(error.getMessage());
                        }
                    }

                    @Override
                    protected void on_Next(BaseIModel<Object> iModel) {
                        // Only code 0 counts as success. Any other code, for example 1, goes to
                        // exchangeCouponCodeError, and in both cases the server's MSG is what the
                        // activity shows.
                        if (iModel.getCode() == 0)
                            getV().exchangeCouponCodeSuccess(iModel.getMSG());
                        else
                            getV().exchangeCouponCodeError(iModel.getMSG());
                    }
                });
    }
}
