/*
 * Sends two agency-side requests for the order list screen and hands the results to the
 * AgentOrderFragment view. Each call builds a params object and turns it into a request body with
 * OkhttpUtils. It then applies the XApi scheduler and API transformers, binds the stream to the
 * view's lifecycle and subscribes with MyApiSubscriber. Success and failure each go to their own
 * callback on the view.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.fragment.AgentOrderFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListTipParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import okhttp3.RequestBody;

public class AgentOrderPresenter extends BasePager<AgentOrderFragment> {

    /**
     * “订货单”列表
     * @param requestStatus 订单状态，为 null 时请求 "ALL"
     * @param page 页码
     */
    public void reqOrderList(final String requestStatus, final int page) {
        OrderListParams params = new OrderListParams();
        // A null status is sent as "ALL"; any other value, including an empty string, is sent
        // unchanged.
        params.setStatus(requestStatus == null ? "ALL" : requestStatus);
        // Order type and share flag are fixed at 2 and 0 for every call, so only status and page
        // change between requests.
        params.setOrderType(2);
        params.setPage(page);
        params.setShareFlag(0);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getOrderList(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderListResult>(getV().getActivity()) {
                    @Override
                    public void on_Next(IResponse.OrderListResult result) {
                        // The caller's own requestStatus is echoed back together with the page, so
                        // a null status is still null here even though "ALL" was sent.
                        getV().onShowOrderList(result.getData(), requestStatus, page);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onShowOrderListError(error);
                    }
                });
    }

    /**
     * 获取订单列表的顶部提示信息
     */
    public void getTopTip() {
        OrderListTipParams params = new OrderListTipParams();
        // Only isAgency is set, always to true; no other filter goes into the tip request.
        params.setIsAgency(true);
        RequestBody body = OkhttpUtils.objToRequestBody(params);
        Api.getWantWantService().getOrderListTopTip(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderListTip>(getV().getActivity()) {
                    @Override
                    public void on_Next(IResponse.OrderListTip result) {
                        // The payload reaches the view without a null check here, so onGetTopTip
                        // receives whatever getData returns.
                        OtherBean data = result.getData();
                        getV().onGetTopTip(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onGetTopTipError(error);
                    }
                });

    }

}
