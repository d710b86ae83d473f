/*
 * Fetches an analytic list for the box item activity using a body built by the caller. A non-null
 * list goes to getAnalyticSuccessful; otherwise any server message is shown, and request failures
 * show the error message.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxItemActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyticData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

import java.util.List;

import okhttp3.RequestBody;

public class BoxItemPresenter extends BasePager<BoxItemActivity> {

    /**
     * The caller owns the body's contents; this method only sends it and routes the reply.
     */
    public void reqAnalytic(RequestBody requestBody) {
        Api.getWantWantService()
                .analyticList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AnalyticDataListResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.AnalyticDataListResult response) {

                        List<AnalyticData> data = response.getData();
                        // There are three outcomes: any non-null list is delivered, even an empty
                        // one; a null list with a non-empty MSG shows that message; a null list
                        // without a message triggers no callback.
                        if (null != data) {
                            getV().getAnalyticSuccessful(data);
                        } else if (!TextUtils.isEmpty(response.getMSG())) {
                            getV().onShowMsg(response.getMSG());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
