/*
 * Fetches a friend-page URL object for RecommendActivity and reports back to it either the
 * FriendPageUrl payload or the error message. The request goes through the shared scheduler,
 * transformer and lifecycle chain.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.FriendPageUrl;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.RecommendActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

public class RecommendPresenter extends BasePager<RecommendActivity> {

    public void reqCurrentSeller(){
        // The body is built from an empty string, not from a map or params object as the other
        // requests are.
        Api.getWantWantService().pullFriendUrl(OkhttpUtils.objToRequestBody(""))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.PullFriendURL>(getV()) {
                    @Override
                    public void on_Next(IResponse.PullFriendURL sellInHome) {
                        // Only the data payload is taken from the response wrapper.
                        FriendPageUrl friendPageUrl = sellInHome.getData();
                        // The payload goes to reqCurrentSellerSuccessful as it is, and the
                        // activity decides how to use the URL object.
                        getV().reqCurrentSellerSuccessful(friendPageUrl);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures reach the activity as message text through onShowMsg.
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
