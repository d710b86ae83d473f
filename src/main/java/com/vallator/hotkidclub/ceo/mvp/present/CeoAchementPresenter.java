/*
 * Fetches analytics for the achievement screen and publishes each result into one of two LiveData
 * holders, chosen by the flag the caller passes. reqAnaly puts that flag into a one-field request
 * body and runs the call through the scheduler, API and lifecycle transformers. On success it
 * posts to the whole or agent holder, and a failure goes to the view as a message. The view can
 * observe the two holders separately, so each keeps its own latest result.
 */
package com.vallator.hotkidclub.ceo.mvp.present;

import androidx.lifecycle.MutableLiveData;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoAchevementActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class CeoAchementPresenter extends BasePager<CeoAchevementActivity> {

    /**
     * reqAnaly posts here only when called with true, and to agentMutableLiveData only when called
     * with false.
     */
    public MutableLiveData<AnalyTics> wholeMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AnalyTics> agentMutableLiveData = new MutableLiveData<>();

    public void reqAnaly(final boolean isWhole){
        HashMap<String, Object> hashMaptm = new LinkedHashMap<>();
        // True maps to 1 and false to 0, e.g. reqAnaly(true) sends isAgency=1.
        hashMaptm.put("isAgency",isWhole?1:0);

        RequestBody requestBody = OkhttpUtils.objToRequestBody(hashMaptm);

        Api.getWantWantService()
                .homeAnalytic(requestBody)
                .compose(XApi.<IResponse.AnalyTicsResult>getScheduler())
                .compose(XApi.<IResponse.AnalyTicsResult>getApiTransformer())
                .compose(getV().<IResponse.AnalyTicsResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.AnalyTicsResult>(getV(),true) {

                    @Override
                    public void on_Next(IResponse.AnalyTicsResult analyTicsResult) {
                        AnalyTics analyTics = analyTicsResult.getData();
                        if (isWhole){
                            // postValue hands the value to the main thread, so this works
                            // whichever thread the callback runs on.
                            wholeMutableLiveData.postValue(analyTics);
                        }else{
                            agentMutableLiveData.postValue(analyTics);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }
}
