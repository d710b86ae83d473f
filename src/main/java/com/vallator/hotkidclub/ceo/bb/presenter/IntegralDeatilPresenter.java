/*
 * Loads the score chart for the integral detail activity with one request that carries no body at
 * all. The call runs through XApi's scheduler and transformer and is bound to the activity's
 * lifecycle. The response data goes to getScoreChartSuccessful, and errors are shown through
 * onShowMsg.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.IntegralDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

public class IntegralDeatilPresenter extends BasePager<IntegralDetailActivity> {


    /**
     * getScoreChart() takes no argument, unlike the other presenters' calls, which send an empty
     * or caller-built body. The activity itself is the subscriber's context.
     */
    public void getScoreChart() {
        Api.getWantWantService().getScoreChart()
                .compose(XApi.<IResponse.ScoreChartResult>getScheduler())
                .compose(XApi.<IResponse.ScoreChartResult>getApiTransformer())
                .compose(getV().<IResponse.ScoreChartResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ScoreChartResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.ScoreChartResult result) {
                        getV().getScoreChartSuccessful(result.getData());
                    }

                    @Override

                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
