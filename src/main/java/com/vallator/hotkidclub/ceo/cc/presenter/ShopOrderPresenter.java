/*
 * Fetches the shared-order list a page at a time and a floating tip text for ShopOrderFragment,
 * and reports each result or error back to that fragment. Every request posts a serialized
 * parameter object, switches threads, unwraps the response and stays bound to the fragment's
 * lifecycle before calling back. The list request sends fixed order type and share flag values
 * alongside the caller's status and page. It echoes that status and page back so the fragment can
 * tell which request a result answers.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.fragment.ShopOrderFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListParams;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListTipParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

public class ShopOrderPresenter extends BasePager<ShopOrderFragment> {

    /**
     * Only status and page vary per call; order type and share flag are always sent as 1.
     */
    public void reqOrderList(String status, int page) {

        OrderListParams params = new OrderListParams();


        params.setPage(page);
        params.setOrderType(1);
        params.setStatus(status);
        params.setShareFlag(1);

        Api.getWantWantService()
                .getShareOrderList(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.<IResponse.OrderListResult>getScheduler())
                .compose(XApi.<IResponse.OrderListResult>getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderListResult>(getV().getContext()) {
                    @Override
                    public void on_Next(IResponse.OrderListResult orderListResult) {
                        OrderListData data = orderListResult.getData();
                        // page and status are captured from the arguments, so each callback
                        // reports the values its own request used.
                        getV().onShowOrderList(data, page, status);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Errors go back to the fragment so it can handle the failed page itself.
                        getV().onShowOrderListError(error);
                    }
                });
    }


    public void reqOrderListTipContent() {
        OrderListTipParams params = new OrderListTipParams();
        // The tip is always requested with the agency flag off.
        params.setIsAgency(false);

        Api.getWantWantService()
                .getOrderListTopTip(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.<IResponse.OrderListTip>getScheduler())
                .compose(XApi.<IResponse.OrderListTip>getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderListTip>(getV().getActivity()) {
                    @Override
                    public void on_Next(IResponse.OrderListTip orderListTip) {
                        OtherBean data = orderListTip.getData();
                        // An empty response or one without content ends quietly, and no tip is
                        // shown.
                        if (data == null || data.getContent() == null) {
                            return;
                        }
                        getV().onFloatTipShow(data.getContent());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Unlike the empty case above, a failed request is reported to the
                        // fragment.
                        getV().onFloatTipShowError(error);
                    }
                });
    }
}
