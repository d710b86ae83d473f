/*
 * Issues three independent backend calls for the main screen: the member's coupon list, the
 * current user profile and a home-page popup notice. The coupon and popup requests read the
 * channel id and member key from LocalUserInfoManager when they are called, so they use whatever
 * user is stored at that moment. The profile call writes a returned member back into that same
 * store. Coupon and popup results go to CMainActivity callbacks, while the profile result only
 * updates local storage. Nothing here chains one call after another.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CMainPresenter extends BasePager<CMainActivity> {

    /**
     *   获取我的优惠券列表
     */
    public void getMyCoupons() {
        // A LinkedHashMap keeps its keys in insertion order when iterated, so the fields are
        // handed to the serializer in the order they are put.
        Map<String, Object> map = new LinkedHashMap<>();
        // Platform and sale mode are fixed constants. Only the channel and member values come from
        // the stored user.
        map.put("showPlatform", "MP_STORE");
        map.put("saleMode", 2);
        map.put("channelId", LocalUserInfoManager.getChannelId());
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().MyCouponsList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.CouponListResult>(getV(), false) {
                    @Override
                    public void on_Next(IResponse.CouponListResult couponListResult) {
                        // The whole result wrapper is passed on, not just its data, so the
                        // activity does the unwrapping.
                        getV().getMyCouponsSuccess(couponListResult);
                    }
                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }


    public void getUserInfo() {
        // An empty map is still serialized, so the call carries a body that has no fields.
        RequestBody requestBody = OkhttpUtils.objToRequestBody(new LinkedHashMap<>());
        Api.getWantWantService().getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV(),false) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult entities) {
                        // Only a non-null member overwrites the stored user, so a response without
                        // one leaves the previous local info in place.
                        if (entities.getData().getMember() != null) {
                            LocalUserInfoManager.update(entities.getData().getMember());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures are only logged when an error object exists, and the activity
                        // gets no callback for this request.
                        if (error != null) {
                            LogHelper.e(error.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取首页弹窗通知
     */
    public void getHomePageDialog() {
        // Sends the same identity fields as the coupon request, without its platform and sale-mode
        // constants.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("channelId", LocalUserInfoManager.getChannelId());
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().getHomePageDialog(requestBody).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.HomePageDialogResult>(getV(), false) {
                    @Override
                    protected void on_Next(IResponse.HomePageDialogResult baseIModel) {
                        // The full result wrapper reaches onHomePageSuccess, and the activity
                        // decides what to show.
                        getV().onHomePageSuccess(baseIModel);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the other two calls, a failure here is shown to the user as a
                        // short toast of the error message.
                        if (error != null){
                            ToastUtil.showShort(error.getMessage());
                        }
                    }
                });
    }
}
