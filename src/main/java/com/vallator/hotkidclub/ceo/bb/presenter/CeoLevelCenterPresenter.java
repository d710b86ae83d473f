/*
 * Drives the CEO level center fragment with four requests: level info, the member coupon list, all
 * levels and coupon rewards. Each is a one-shot call to Api.getWantWantService() run through
 * XApi's scheduler and API transformers. Each call is also tied to the fragment's lifecycle
 * through bindToLifecycle, so its subscription ends with that lifecycle. A success hands the
 * response data to a matching fragment callback, and any failure goes to onShowMsg with the
 * NetError message. No state is kept between calls; the fragment is fetched through getV() each
 * time.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.fragment.CeoLevelCenterFragment;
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

public class CeoLevelCenterPresenter extends BasePager<CeoLevelCenterFragment> {

    /**
     * Fetches CEO level info with the shared empty body and passes the response's data to
     * getCeoLevelInfoSuccessful.
     */
    public void getCeoLevelInfo() {
        Api.getWantWantService().getCeoInfo(Extension_AnyKt.getEmptyBody())
                .compose(XApi.<IResponse.CeoLevelInoResult>getScheduler())
                .compose(XApi.<IResponse.CeoLevelInoResult>getApiTransformer())
                .compose(getV().<IResponse.CeoLevelInoResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CeoLevelInoResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.CeoLevelInoResult result) {
                        getV().getCeoLevelInfoSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }


    /**
     * The coupon-list query is defined entirely by the caller's requestBody; the presenter adds no
     * fields to it.
     */
    public void getMemberCouponList(RequestBody requestBody) {
        Api.getWantWantService().getMemberCouponList(requestBody)
                .compose(XApi.<IResponse.MemberCouponListResult>getScheduler())
                .compose(XApi.<IResponse.MemberCouponListResult>getApiTransformer())
                .compose(getV().<IResponse.MemberCouponListResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCouponListResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.MemberCouponListResult result) {
                        getV().getMemberCouponListSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }


    /**
     * Mirrors getCeoAllLevel in CeoInterestPresenter, except that the context comes from
     * getContext() rather than requireContext().
     */
    public void getCeoAllLevel(){
        Map<String, Object> map = new HashMap<>();
        // The mobile number is read when the body is built, not when the presenter was created.
        map.put("mobileNumber", LocalUserInfoManager.getUseInfo().getMobileNumber());
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().getAllLevel(body)
                .compose(XApi.<IResponse.MemberCenterAllLevelResult>getScheduler())
                .compose(XApi.<IResponse.MemberCenterAllLevelResult>getApiTransformer())
                .compose(getV().<IResponse.MemberCenterAllLevelResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCenterAllLevelResult>(getV().getContext(), true) {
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
     * Coupon rewards use a body supplied by the caller. The result is read through getData() and
     * sent to getCouponRewardSuccessful, whereas gift-pack claims elsewhere read getMSG().
     */
    public void getCouponReward(RequestBody requestBody) {
        Api.getWantWantService().couponReward(requestBody)
                .compose(XApi.<IResponse.MemberCouponRewardResult>getScheduler())
                .compose(XApi.<IResponse.MemberCouponRewardResult>getApiTransformer())
                .compose(getV().<IResponse.MemberCouponRewardResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCouponRewardResult>(getV().getContext(), true) {
                    @Override
                    public void on_Next(IResponse.MemberCouponRewardResult result) {
                        getV().getCouponRewardSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
