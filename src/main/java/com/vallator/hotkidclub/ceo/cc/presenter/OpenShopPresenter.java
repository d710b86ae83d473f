/*
 * Creates a store under a given name, and separately fetches the user profile as an automatic
 * login. openShop reports either success or the NetError to OpenShopActivity. autoLogin hands the
 * member info to the activity and then posts a LoginStatusEvent on the RxBus for other
 * subscribers. Nothing here chains one call after the other.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.OpenShopActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class OpenShopPresenter extends BasePager<OpenShopActivity> {

    public void openShop(String text) {
        Map<String,Object> params = new LinkedHashMap<>();
        // The text is sent as storeName as it is, and null or empty input is not checked here.
        params.put("storeName",text);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().reqOpenShop(requestBody).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.UserInfoMemberResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.UserInfoMemberResult userInfoMemberResult) {
                        // Success is signalled only for a non-null result, and the returned member
                        // data itself is not passed on.
                        if(userInfoMemberResult != null){
                            getV().openShopSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The activity receives the full NetError to decide how to report the
                        // failure.
                        getV().openShopError(error);
                    }
                });
    }

    public void autoLogin() {
        RequestBody requestBody = OkhttpUtils.objToRequestBody(new LinkedHashMap<>());
        // Uses the same empty-body profile request as getUserInfo on the other screens.
        Api.getWantWantService().getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult memberInfo) {
                        // The activity callback runs before the event is posted, so the activity
                        // has handled the member info before the event goes out.
                        getV().autoLoginSuccess(memberInfo);
                        // The event is built with status 0 and is posted only after a successful
                        // profile fetch.
                        RxBusImpl.get().post(new LoginStatusEvent(0));
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }
}
