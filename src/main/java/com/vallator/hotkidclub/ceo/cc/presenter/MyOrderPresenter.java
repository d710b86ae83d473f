/*
 * Requests one page of the member's orders, filtered by status, and passes the orders and
 * per-status statistics back to MyOrderActivity along with the requested status and page. It
 * extends XPresent directly, unlike the other presenters here.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderActivity;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

public class MyOrderPresenter extends XPresent<MyOrderActivity> {


    public void reqOrderList(String status, int page) {
        OrderListParams orderListParams = new OrderListParams();
        // A null status is sent as "ALL", but the null value that was passed in is what
        // onShowOrderList receives back.
        orderListParams.setStatus(status == null ? "ALL" : status);
        orderListParams.setOrderType(1);
        // The page number is passed through as given, so paging arithmetic is left to the caller.
        orderListParams.setPage(page);
        // The share flag is fixed at 0 and the order type at 1 for every page request.
        orderListParams.setShareFlag(0);
        Api.getWantWantService().getOrderList(OkhttpUtils.objToRequestBody(orderListParams))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderListResult>(getV()) {

                    @Override
                    public void on_Next(IResponse.OrderListResult orderListResult) {
                        OrderListData orderListData = orderListResult.getData();
                        // Status and page are echoed from the captured arguments rather than from
                        // the response, which lets the activity match each page to the request
                        // that produced it.
                        getV().onShowOrderList(orderListData.getOrderList(), status, orderListData.getListStats(), page);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The whole NetError is handed to onShowOrderListError.
                        getV().onShowOrderListError(error);
                    }
                });
    }

}
