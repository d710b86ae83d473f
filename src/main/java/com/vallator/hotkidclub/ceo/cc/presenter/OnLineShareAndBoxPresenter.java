/*
 * Sends an analytics request body built by the caller to the home analytics endpoint and passes
 * the returned AnalyTics payload to OnLineShareAndBoxActivity.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.OnLineShareAndBoxActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

import okhttp3.RequestBody;

public class OnLineShareAndBoxPresenter extends BasePager<OnLineShareAndBoxActivity> {

    /**
     * The body is not built here: its contents are the caller's responsibility and must suit the
     * homeAnalytic endpoint.
     */
    public void reqAnaly(RequestBody body){
        Api.getWantWantService().homeAnalytic(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AnalyTicsResult>(getV()){
                    @Override
                    public void on_Next(IResponse.AnalyTicsResult analyTicsResult) {
                        // Only the data payload is taken from the result wrapper before it reaches
                        // getAnalyTicsSuccessful.
                        AnalyTics analyTics = analyTicsResult.getData();
                        getV().getAnalyTicsSuccessful(analyTics);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
