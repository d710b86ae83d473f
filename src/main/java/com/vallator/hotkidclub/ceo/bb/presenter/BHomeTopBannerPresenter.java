/*
 * Loads a single top banner by key for the banner activity and hands it to getBannerDataSuccess.
 * Failures are swallowed, so on error the activity gets no callback at all.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.BHomeTopBannerActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.BannerParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.BannerBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

public class BHomeTopBannerPresenter extends BasePager<BHomeTopBannerActivity> {

    public void getBannerData(long bannerKey) {
        BannerParams.BannerKeyParams params = new BannerParams.BannerKeyParams();
        // The caller's key is wrapped in BannerKeyParams, which OkhttpUtils serialises into the
        // request body.
        params.setBannerKey(bannerKey);
        Api.getWantWantService().topBanner(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.TopBanner>(getV(), true) {
                    @Override
                    public void on_Next(IResponse.TopBanner response) {
                        // getData() is dereferenced directly, while the banner inside it is
                        // forwarded as-is even when null.
                        BannerBean bannerBean = response.getData().getBanner();
                        getV().getBannerDataSuccess(bannerBean);
                    }

                    // The view hears nothing on failure and stays in the state it had before the
                    // request.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
