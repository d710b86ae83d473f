/*
 * Backs the coupon center activity with two requests, both built from bodies the caller supplies:
 * listing the member's coupons and claiming a coupon reward. Each passes the data payload to its
 * own success callback and shows failures through onShowMsg. Both pass getV().isFrontActivity() to
 * the subscriber, and that value is read once when the request is made.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

import okhttp3.RequestBody;

public class CeoExclusiveVouchersPresenter extends BasePager<BGetCouponCenterActivity> {


    public void getMemberCouponList(RequestBody requestBody) {
        Api.getWantWantService()
                .getMemberCouponList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCouponListResult>(getV(), getV().isFrontActivity()) {

                    @Override
                    public void on_Next(IResponse.MemberCouponListResult memberCouponListResult) {
                        // Only the data payload is forwarded, unchecked for null.
                        getV().getMemberCouponListSuccessful(memberCouponListResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

    /**
     * The reward result goes to getCouponRewardSuccessful; this method does not re-request the
     * coupon list afterwards, so any refresh is up to the activity.
     */
    public void getCouponReward(RequestBody requestBody) {
        Api.getWantWantService()
                .couponReward(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCouponRewardResult>(getV(), getV().isFrontActivity()) {

                    @Override
                    public void on_Next(IResponse.MemberCouponRewardResult memberCouponListResult) {
                        getV().getCouponRewardSuccessful(memberCouponListResult.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
