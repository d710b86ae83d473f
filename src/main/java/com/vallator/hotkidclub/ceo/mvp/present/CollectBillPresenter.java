/*
 * Loads the collect-bills page for the current member and hands the response data to the activity.
 * getPageData sends the stored channel id and member key and runs the call through the scheduler,
 * API and lifecycle transformers. It then either refreshes the view with the data or shows the
 * error text as a short toast.
 */
package com.vallator.hotkidclub.ceo.mvp.present;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.CollectBillActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public class CollectBillPresenter extends BasePager<CollectBillActivity> {

    public CollectBillPresenter(){

    }

    public void  getPageData(){
        // LinkedHashMap keeps channelId ahead of memberKey when the map is turned into the body.
        HashMap<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("channelId", LocalUserInfoManager.getChannelId());
        hashMap.put("memberKey",LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(hashMap);
        // getV() is read while the chain is built and again in the callbacks, so the presenter
        // must already be attached to its activity when this is called.
        Api.getWantWantService().collectBills(requestBody)
            .compose(XApi.<IResponse.CollectBillsResult>getScheduler())
            .compose(XApi.<IResponse.CollectBillsResult>getApiTransformer())
            .compose(getV().<IResponse.CollectBillsResult>bindToLifecycle())
            .safeSubscribe(new MyApiSubscriber<IResponse.CollectBillsResult>(getV(),true) {
            // Failures not taken by the common provider are shown to the user here.
            @Override
            protected void onFail(NetError error) {
                Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void on_Next(IResponse.CollectBillsResult collectBillsResult) {
                getV().refreshData(collectBillsResult.getData());
            }
        });
    }
}
