/*
 * Fetches shipment tracking details for an order and turns them into one flat list of typed rows
 * for the trace screen. reqTraceInfo packs the order number, shipper code and delivery code into a
 * request body. It sends the call through the scheduler, API and lifecycle transformers and gives
 * the resulting list to the view through onShowTracesDetails. On success the list starts with a
 * type 0 row holding the whole data, then one row per trace; an empty or missing trace list adds a
 * single type 3 row instead. On failure the view gets a type 1 row followed by a type 3 row.
 */
package com.vallator.hotkidclub.ceo.common.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.mvp.adapter.TracesListAdapter;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.TracesInfoParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesInfoData;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TracePresenter extends BasePager<TraceActivity> {

    public void reqTraceInfo(String orderNo, String shipperCode, String deliveryCode) {

        TracesInfoParams requestModel = new TracesInfoParams();
        requestModel.setCode(orderNo);
        requestModel.setCompany(shipperCode);
        requestModel.setF2cDeliveryCode(deliveryCode);

        Api.getWantWantService()
                .getTracesInfo(OkhttpUtils.objToRequestBody(requestModel))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.TracesInfoResult>(getV()) {


                    // The list lives in the subscriber, so each request builds its own list, and
                    // whichever callback runs fills it.
                    List<TracesListAdapter.DataWrapper> list = new ArrayList<>();

                    @Override
                    public void on_Next(IResponse.TracesInfoResult tracesInfoResult) {
                        TracesInfoData data = tracesInfoResult.getData();

                        // When the response carries no data, the view is not called at all, so the
                        // screen keeps whatever it showed before.
                        if (data != null) {
                            list.add(new TracesListAdapter.DataWrapper(0, data));

                            List<TracesBean> traces = data.traces;
                            if (traces != null && traces.size() > 0) {
                                // Reverses data.traces in place, so the response object itself
                                // ends up in reversed order.
                                Collections.reverse(traces);
                                for (int i = 0; i < traces.size(); i++) {
                                    // The first index is checked before the last one, so a single
                                    // trace gets only type 21. For three traces the types are 21,
                                    // 2 and 22.
                                    if (i == 0) {
                                        list.add(new TracesListAdapter.DataWrapper(21, traces.get(i)));
                                    } else if (i == (traces.size() - 1)) {
                                        list.add(new TracesListAdapter.DataWrapper(22, traces.get(i)));
                                    } else {
                                        list.add(new TracesListAdapter.DataWrapper(2, traces.get(i)));
                                    }
                                }
                            } else {
                                list.add(new TracesListAdapter.DataWrapper(3));
                            }
                            getV().onShowTracesDetails(list);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        list.add(new TracesListAdapter.DataWrapper(1));
                        list.add(new TracesListAdapter.DataWrapper(3));
                        getV().onShowTracesDetails(list);
                    }
                });
    }
}
