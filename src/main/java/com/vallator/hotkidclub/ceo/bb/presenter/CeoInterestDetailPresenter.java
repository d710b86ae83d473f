/*
 * Loads every member-center right with an empty body and passes the rights list to the interest
 * detail activity; failures show the error message.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoInterestDetailActivity;
import com.vallator.hotkidclub.ceo.extension.Extension_AnyKt;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

import okhttp3.RequestBody;

public class CeoInterestDetailPresenter extends BasePager<CeoInterestDetailActivity> {

    public void getAllRights() {
        // The rights query carries no fields, so it uses the shared empty body.
        RequestBody requestBody = Extension_AnyKt.getEmptyBody();

        Api.getWantWantService()
                .getAllRights(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberCenterAllRightsResult>(getV(), true) {

                    @Override
                    public void on_Next(IResponse.MemberCenterAllRightsResult memberCenterAllRightsResult) {
                        // getData() is dereferenced before getRights(), and the rights list is
                        // forwarded without a null check.
                        getV().getAllRightsSuccessful(memberCenterAllRightsResult.getData().getRights());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
