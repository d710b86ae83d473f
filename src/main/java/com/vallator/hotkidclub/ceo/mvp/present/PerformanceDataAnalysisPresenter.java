/*
 * Posts a request body built by the caller to the analytics list endpoint and reports the list, or
 * a message, to the attached PerformanceDataAnalysisActivity.
 */
package com.vallator.hotkidclub.ceo.mvp.present;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyticData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PerformanceDataAnalysisActivity;

import java.util.List;

import okhttp3.RequestBody;

public class PerformanceDataAnalysisPresenter extends BasePager<PerformanceDataAnalysisActivity> {


    /**
     * The caller owns the body's contents. This method only sends it through the usual scheduler,
     * API transformer and lifecycle chain, then routes the reply.
     */
    public void reqAnalytic(RequestBody requestBody) {
        Api.getWantWantService()
                .analyticList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AnalyticDataListResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.AnalyticDataListResult response) {
                        List<AnalyticData> result = response.getData();
                        // A non-null list is passed on even if empty. A null list with an empty
                        // MSG produces no view callback at all.
                        if (result != null) {
                            getV().getAnalyticSuccessful(result);
                        }else if (!TextUtils.isEmpty(response.getMSG())){
                            getV().onShowMsg(response.getMSG());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {

                        // Errors of type 0 show the fixed no-data text instead of the error's own
                        // message. Any other type shows error.getMessage().
                        if (error.getType()==0){
                            getV().onShowMsg("未查询到数据！");
                        }else {
                            getV().onShowMsg(error.getMessage());
                        }
                    }
                });

    }
}
