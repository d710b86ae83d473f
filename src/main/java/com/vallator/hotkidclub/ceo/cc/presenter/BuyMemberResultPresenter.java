/*
 * Fetches the current user's member information and passes the whole result to the purchase-result
 * activity. goUser turns an empty parameter map into a request body, so the call carries no
 * fields. The user-info request then runs through the shared scheduler, API transformer and
 * lifecycle binding before it is subscribed.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.BuyMemberResultActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BuyMemberResultPresenter extends BasePager<BuyMemberResultActivity> {
    public void goUser() {
        Map<String, Object> params = new LinkedHashMap<>();
        // The map stays empty, but a body is still built from it because getUserInfo takes a
        // RequestBody.
        RequestBody body = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService().getUserInfo(body)
                .compose(XApi.<IResponse.MemberInfoResult>getScheduler())
                .compose(XApi.<IResponse.MemberInfoResult>  getApiTransformer())
                .compose(getV().<IResponse.MemberInfoResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult data) {
                        getV().goUserSuccess(data);
                    }

                    // An error reaches no view method, so goUserSuccess runs only when a result
                    // arrives.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
