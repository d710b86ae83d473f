/*
 * Fetches an image record selected by an agency flag for LoadImageActivity and passes the whole
 * response to getImageSuccess. The request goes through the same service, transformer and
 * lifecycle chain as the other presenters.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.BannerParams;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.LoadImageActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

public class LoadImagePresenter extends BasePager<LoadImageActivity> {

    /**
     * The caller chooses the flag value, and this method passes it on without checking it.
     */
    public void getImage(int isAgency){
        BannerParams.AgencyImageParams params=new BannerParams.AgencyImageParams();
        // The int is turned into text by string concatenation, so 1 is sent as "1" and 0 as "0".
        params.setIsAgency(isAgency+"");
        Api.getWantWantService().msgImage(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MsgImage>(getV(),true) {
                    @Override
                    public void on_Next(IResponse.MsgImage entities) {
                        // The complete MsgImage response goes to the activity, which reads what it
                        // needs from it.
                        getV().getImageSuccess(entities);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


}
