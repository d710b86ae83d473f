/*
 * Loads an order's details and its delivery tracking for MyOrderDetailActivity. Both requests
 * build OrderDetailParams with the order code and order type 1 and differ only in the service
 * method they call. The detail call reports failures through onHttpError. The tracking call
 * forwards data only when it is present, together with a delivery-company list from the caller
 * that passes through unchanged.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderDetailParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.List;

public class MyOrderDetailPresenter extends BasePager<MyOrderDetailActivity> {

    public void getOrderDetails(String orderCode) {
        OrderDetailParams orderDetailParams = new OrderDetailParams();
        // The order code is sent as given, with no check for null or empty.
        orderDetailParams.setCode(orderCode);
        // Order type 1 matches what the order list and order-count requests send.
        orderDetailParams.setOrderType(1);
        Api.getWantWantService().getOrderDetail(OkhttpUtils.objToRequestBody(orderDetailParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderDetailResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.OrderDetailResult result) {
                        // Only the data payload of the result is handed to onShowOrderDetails.
                        getV().onShowOrderDetails(result.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The activity receives only the error's message text, not the NetError
                        // object.
                        getV().onHttpError(error.getMessage());
                    }

                });
    }

    /***
     * 获取物流
     * @param orderSn 订单号
     * @param companyCodeList 物流快递公司list
     */
    public void getOrderLogisticsList(String orderSn, List<DeliveryBean> companyCodeList) {
        OrderDetailParams orderDetailParams = new OrderDetailParams();
        orderDetailParams.setCode(orderSn);
        orderDetailParams.setOrderType(1);
        Api.getWantWantService().getDeliveryByOrder(OkhttpUtils.objToRequestBody(orderDetailParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.DeliveryByOrderResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.DeliveryByOrderResult result) {
                        DeliveryData footprintData = result.getData();
                        // A response with null data produces no update call.
                        if (footprintData != null) {
                            //刷新物流信息
                            getV().updateOrderLogisticsList(footprintData, companyCodeList);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }

}
