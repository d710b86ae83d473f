/*
 * Places an order to become a CEO and shows the outcome on the not-yet-CEO fragment. buyCeo puts
 * the stored CEO key into a single order entry with no goods. It adds the channel and order type,
 * turns the whole object into a request body and posts it. A successful response with data opens
 * the shop display, and a failure shows the error message.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.fragment.CCEONotFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.BOrderPlaceParams;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Description: 成为CEO
 */
public class CEONotPresenter extends BasePager<CCEONotFragment> {

    /**
     * 成为CEO
     */
    public void buyCeo(String pos, String type) {
        // The request is built from the inside out: the ceo bean goes into one item bean, and that
        // item bean is the only element of the list set on the order.
        BOrderPlaceParams orderPlaceParams = new BOrderPlaceParams();
        BOrderPlaceParams.CeoOrderItemsBean itemBean = new BOrderPlaceParams.CeoOrderItemsBean();

        BOrderPlaceParams.CeoOrderItemsBean.CeoBean ceo = new BOrderPlaceParams.CeoOrderItemsBean.CeoBean();

        // The ceo code comes from local storage, not from the caller, who supplies only the
        // channel and order type.
        ceo.setCode(LocalUserInfoManager.getCeoKey());

        itemBean.setCeo(ceo);
        //商品列表传空列表
        itemBean.setItems(new ArrayList<>(0));

        List<BOrderPlaceParams.CeoOrderItemsBean> valueModule = new ArrayList<>();
        valueModule.add(itemBean);

        orderPlaceParams.setCeoOrderItems(valueModule);
        orderPlaceParams.setChannel(pos);
        orderPlaceParams.setOrderType(type);

        // Every nested part must be set before this call, because the body is made from the object
        // as it stands at this point.
        RequestBody body = OkhttpUtils.objToRequestBody(orderPlaceParams);

        Api.getWantWantService().placeForCeo(body)
                .compose(XApi.<IResponse.BPlaceCeoResult>getScheduler())
                .compose(XApi.<IResponse.BPlaceCeoResult>  getApiTransformer())
                .compose(getV().<IResponse.BPlaceCeoResult>bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.BPlaceCeoResult>(getV().getContext(), false) {
                    @Override
                    public void on_Next(IResponse.BPlaceCeoResult data) {
                        // A successful response with null data is ignored, so the fragment shows
                        // nothing in that case.
                        if (data.getData() != null) {
                            getV().showShopCeo(data.getData());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure is passed to the fragment's message display as the error's
                        // message text.
                        getV().onShowMsg(error.getMessage());
                    }
                });
    }

}
