/*
 * Serves the main home activity by extending HomePresenter, overriding its profile and home-dialog
 * requests and adding a coupon-list request. The coupon and dialog bodies read channelId and
 * memberKey from LocalUserInfoManager at call time. That is the same store that getUserInfo hands
 * the fetched member to through login. Results go different ways: coupons and the dialog go to the
 * activity, while the profile only updates the local store. Errors are handled differently too:
 * coupon and profile errors are only logged, and dialog errors are shown as a toast.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.presenter.HomePresenter;
import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity;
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

public class BMainPresenter extends HomePresenter {

    public void getMyCoupons() {
        // A HashMap leaves the field order in the body unfixed, unlike the LinkedHashMap used by
        // the other requests here.
        Map<String, Object> itemsMap = new HashMap<>();

        // showPlatform MP_STORE and saleMode 3 are fixed for every call; only the channel and
        // member change with the cached user.
        itemsMap.put("showPlatform", "MP_STORE");
        itemsMap.put("saleMode", 3);
        itemsMap.put("channelId", LocalUserInfoManager.getChannelId());
        itemsMap.put("memberKey", LocalUserInfoManager.getMemberKey());

        RequestBody requestBody = OkhttpUtils.objToRequestBody(itemsMap);
        Api.getWantWantService()
                .MyCouponsList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CouponListResult>(getV(), false) {

                    @Override
                    public void on_Next(IResponse.CouponListResult birthPartyDataResult) {
                        // The whole response object is passed to the activity, not just its data
                        // payload.
                        getV().getMyCouponsSuccess(birthPartyDataResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A null error is ignored; otherwise its message is only logged and the
                        // activity is not told about the failure.
                        if (null == error) {
                            return;
                        }

                        LogHelper.e(error.getMessage());
                    }
                });


    }


    /**
     * Replaces the parent's profile request; the result never reaches the view and only calls
     * LocalUserInfoManager.login when the member is non-null.
     */
    @Override
    public void getUserInfo() {
        RequestBody requestBody = OkhttpUtils.objToRequestBody(new LinkedHashMap<>());

        Api.getWantWantService()
                .getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV(), false) {

                    @Override
                    public void on_Next(IResponse.MemberInfoResult userInfosBase) {
                        if (userInfosBase.getData().getMember() != null) {
                            LocalUserInfoManager.login(userInfosBase.getData().getMember());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (null != error) {
                            LogHelper.e(error.getMessage());
                        }
                    }
                });
    }


    /**
     * 首页弹窗
     */
    @Override
    public void getHomePageDialog() {
        // The LinkedHashMap keeps channelId ahead of memberKey in the serialised body.
        Map<String, Object> itemsMap = new LinkedHashMap<>();
        itemsMap.put("channelId", LocalUserInfoManager.getChannelId());
        itemsMap.put("memberKey", LocalUserInfoManager.getMemberKey());

        RequestBody requestBody = OkhttpUtils.objToRequestBody(itemsMap);


        Api.getWantWantService()
                .getHomePageDialog(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.HomePageDialogResult>(getV(), false) {

                    @Override
                    protected void on_Next(IResponse.HomePageDialogResult result) {
                        getV().onHomePageSuccess(result);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (null != error) {
                            // Unlike the other failures in this class, home-dialog errors are
                            // shown to the user as a short toast; a null error shows nothing.
                            ToastUtil.showShort(error.getMessage());
                        }
                    }
                });
    }

}
