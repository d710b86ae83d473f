/*
 * Runs one search with a body built by the caller. It returns the whole SearchBoxResult to
 * returnSearchResult, or the NetError to returnSearchResulError, without examining either.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchResultActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

import okhttp3.RequestBody;

/**
 * 搜索结果
 */
public class BoxSearchResultPresenter extends BasePager<BoxSearchResultActivity> {

    /**
     * The full response is forwarded, so the activity extracts the data and checks for nulls
     * itself. One of the two callbacks fires per completed request, unless the lifecycle binding
     * ends the stream first.
     */
    public void getSearchResult(RequestBody requestBody) {
        Api.getWantWantService()
                .getSearchList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.SearchBoxResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.SearchBoxResult searchBoxResult) {
                        getV().returnSearchResult(searchBoxResult);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().returnSearchResulError(error);
                    }
                });
    }
}
