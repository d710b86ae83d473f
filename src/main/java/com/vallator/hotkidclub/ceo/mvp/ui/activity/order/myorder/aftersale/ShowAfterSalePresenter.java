/*
 * Fetches after-sale data for a fragment view: the list of service reasons, and the detail of one
 * order's after-sale request, whose image names become picture URLs. Both requests pass through
 * the same chain of scheduler, API transformer and binding to the view's lifecycle. Both report a
 * failure to the view's onHttpError, with the error type turned into a string. getDetail calls
 * onDetailGot before onGotPicSources, so the view gets the detail before its pictures.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.fragment.ShowAfterSaleFragment;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.ServicedDetailParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServiceReasonResult;
import com.vallator.hotkidclub.ceo.mvp.model.response.ShowAfterSaleBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShowAfterSalePresenter extends BasePager<ShowAfterSaleFragment> {

    public void getReasons() {
        Api.getWantWantService().getServicedReason()
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ServicedReasonResult>(getV().getContext()) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onHttpError(String.valueOf(error.getType()), error.getMessage());
                    }

                    @Override
                    public void on_Next(IResponse.ServicedReasonResult f) {
                        ServiceReasonResult result = f.getData();
                        // Reasons reach the view only when the list is non-empty; a null or empty
                        // result triggers no callback at all, not even an error.
                        if (result != null && result.getServiceReasons() != null && result.getServiceReasons().size() > 0) {
                            getV().onReasonGot(result.getServiceReasons());
                        }
                    }
                });
    }

    public void getDetail(final String orderCode) {
        ServicedDetailParams params = new ServicedDetailParams();
        params.setCode(orderCode);
        // The order type is always sent as 1, and only the code varies between calls.
        params.setOrderType(1);
        Api.getWantWantService().getSaleAfterDetail(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.SaleAfterResult>(getV().getContext()) {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onHttpError(String.valueOf(error.getType()), error.getMessage());
                    }

                    @Override
                    public void on_Next(IResponse.SaleAfterResult f) {
                        ShowAfterSaleBean data = f.getData();
                        // The detail is passed on even when it is null, so onDetailGot must accept
                        // null.
                        getV().onDetailGot(data);
                        // No picture callback happens when imageNames is null. An empty string
                        // gives an empty list, because splitting it would give one empty name. For
                        // example, "a.jpg,b.jpg" splits into two names and yields two URLs.
                        if (data != null && data.serviceOrder != null && data.serviceOrder.imageNames != null) {
                            getV().onGotPicSources(transformImageNamesToUrl(orderCode, data.serviceOrder.imageNames.isEmpty()
                                    ? new ArrayList<String>() : Arrays.asList(data.serviceOrder.imageNames.split(","))));
                        }
                    }
                });
    }

    /**
     * Maps each name to a service image URL for the given order, keeping the input order; null
     * names give an empty list, never null.
     */
    public static final List<String> transformImageNamesToUrl(String orderCode, List<String> names) {
        List<String> list = new ArrayList<>();
        if (names != null) {
            for (String name : names) {
                list.add(ImageURL.getOrderServiceURL(orderCode, name));
            }
        }
        return list;
    }
}
