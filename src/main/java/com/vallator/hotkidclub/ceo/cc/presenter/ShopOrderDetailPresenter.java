/*
 * Presenter for the shop order detail screen. It fetches an order's details and its delivery
 * traces. Both requests send OrderDetailParams with the order code and orderType 1, and both are
 * bound to the activity's lifecycle. getOrderTraceList passes the caller's deliveryList unchanged
 * to updateOrderLogisticsList together with the fetched logistics data.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.ShopOrderDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderDetailParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.List;

public class ShopOrderDetailPresenter extends BasePager<ShopOrderDetailActivity> {

    /**
     * 订单详情
     */
    public void getOrderDetails(String orderKey) {
        OrderDetailParams orderDetailParams = new OrderDetailParams();
        // The order key is sent as the code field; orderType is fixed at 1 here and in
        // getOrderTraceList.
        orderDetailParams.setCode(orderKey);
        orderDetailParams.setOrderType(1);
        Api.getWantWantService().getOrderDetail(OkhttpUtils.objToRequestBody(orderDetailParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderDetailResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.OrderDetailResult result) {
                        // Missing data shows a message that the backend order is empty, while a
                        // request failure shows a different, request-failed message. This lets the
                        // two cases be told apart on screen.
                        if (result.getData() != null) {
                            getV().onShowOrderDetails(result.getData());
                        } else {
                            getV().onShowMsg("后台订单为空");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowMsg("订单详情请求失败");
                    }
                });
    }

    /**
     * deliveryList is not sent in the request; it is only handed back to the activity along with
     * the response.
     */
    public void getOrderTraceList(String storeOrderCode, List<DeliveryBean> deliveryList) {
        OrderDetailParams orderDetailParams = new OrderDetailParams();
        orderDetailParams.setCode(storeOrderCode);
        orderDetailParams.setOrderType(1);
        Api.getWantWantService().getDeliveryByOrder(OkhttpUtils.objToRequestBody(orderDetailParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.DeliveryByOrderResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.DeliveryByOrderResult response) {
                        DeliveryData orderLogisticsDetail = response.getData();
                        // The logistics list is updated only when data is present; null data and
                        // request failures both leave the activity without a callback.
                        if (orderLogisticsDetail != null) {
                            getV().updateOrderLogisticsList(orderLogisticsDetail, deliveryList);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


}
