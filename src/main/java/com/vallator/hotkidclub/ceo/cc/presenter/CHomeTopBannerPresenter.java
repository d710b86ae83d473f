/*
 * Requests the top banner for a numeric key and hands the resulting banner object to the attached
 * CHomeTopBannerActivity. The key goes into a BannerKeyParams object, which is serialized into the
 * request body and sent through the shared service. The activity's getBannerDataSuccess is called
 * only when a response arrives.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.CHomeTopBannerActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.BannerParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.BannerBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

public class CHomeTopBannerPresenter extends BasePager<CHomeTopBannerActivity> {

    /**
     * The key is passed into the request body unchanged, and no range check is made here.
     */
    public void getBannerData(long bannerKey){
        BannerParams.BannerKeyParams bannerKeyParams = new BannerParams.BannerKeyParams();
        bannerKeyParams.setBannerKey(bannerKey);
        // The library's scheduler and API transformers are applied before the lifecycle binding,
        // which ties the subscription to the activity's lifecycle.
        Api.getWantWantService().topBanner(OkhttpUtils.objToRequestBody(bannerKeyParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.TopBanner>(getV(),true) {
                    @Override
                    public void on_Next(IResponse.TopBanner topBanner) {
                        // The banner sits two levels down in the response, under its data and then
                        // its banner field, and only that inner object reaches the view.
                        BannerBean bannerBean = topBanner.getData().getBanner();
                        getV().getBannerDataSuccess(bannerBean);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
