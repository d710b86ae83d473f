/*
 * Backs the search activity with three requests: hot keywords, a word query and keyword matching,
 * each taking a body built by the caller. The hot-keyword request's success handler does nothing.
 * Hot terms therefore reach the activity only through searchWordQuery, whose results use the
 * getHotSearchSuccessful and getHotSearchError callbacks. The two hot-search requests share
 * getHotSearchError. Keyword matching has its own success and error pair, and it treats a null
 * payload as an error.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity;
import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.response.SearchKeywordMatchBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;

import java.util.List;

import okhttp3.RequestBody;

public class BoxSearchPresenter extends BasePager<BoxSearchActivity> {

    /**
     * Because on_Next is empty, a successful reply produces no callback and only a failure reaches
     * the view, through getHotSearchError.
     */
    public void getUserHotSearch(RequestBody requestBody) {
        Api.getWantWantService()
                .searchHotKeyWords(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.SearchHotResult>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.SearchHotResult searchHotResul) {

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getHotSearchError(error);
                    }
                });
    }

    /**
     * Despite its name, this request feeds the hot-search callbacks: its list goes to
     * getHotSearchSuccessful.
     */
    public void searchWordQuery(RequestBody requestBody) {
        Api.getWantWantService()
                .searchWordQuery(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<List<SearchWordQueryBean>>>(getV(), true) {
                    @Override
                    public void on_Next(BaseIModel<List<SearchWordQueryBean>> stringArrayListBaseIModel) {
                        getV().getHotSearchSuccessful(stringArrayListBaseIModel.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getHotSearchError(error);
                    }
                });
    }

    public void getSearchKeywordList(RequestBody requestBody) {
        Api.getWantWantService()
                .searchKeyWordsMatch(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<SearchKeywordMatchBean>>(getV(), false) {
                    @Override
                    protected void on_Next(BaseIModel<SearchKeywordMatchBean> result) {
                        SearchKeywordMatchBean searchKeywordMatchBean = result.getData();
                        // A null payload goes to the error callback, so each completed response
                        // produces exactly one of getSearchKeywordMatchSuccessful or
                        // getSearchKeywordMatchError.
                        if (null != searchKeywordMatchBean) {
                            getV().getSearchKeywordMatchSuccessful(searchKeywordMatchBean);
                        } else {
                            getV().getSearchKeywordMatchError();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getSearchKeywordMatchError();
                    }
                });
    }
}
