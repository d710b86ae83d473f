/*
 * Feeds the "me" fragment with the member profile and with order counts per status, through two
 * independent requests that use the same request pipeline. Profile results are passed on
 * unchecked. Profile failures are logged and also reported through getUserInfoFailed, while
 * order-count failures are only logged.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.fragment.BMeFragment;
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BMePresenter extends BasePager<BMeFragment> {

    public void getUserInfo() {
        // Empty-map body: the profile endpoint takes no fields from this call.
        RequestBody requestBody = OkhttpUtils.objToRequestBody(new LinkedHashMap<>());
        Api.getWantWantService()
                .getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV().getContext(), false) {

                    @Override
                    public void on_Next(IResponse.MemberInfoResult memberInfoResult) {
                        // getData() is dereferenced directly and the member is forwarded without a
                        // null check.
                        getV().getUserInfoSuccess(memberInfoResult.getData().getMember());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A null error skips logging, but getUserInfoFailed is still called
                        // afterwards, so the fragment learns of every failure.
                        if (null != error) {
                            LogHelper.e(error.getMessage());
                        }
                        getV().getUserInfoFailed();
                    }
                });
    }

    public void getOrderStatusQuantity() {
        Map<String, Object> params = new LinkedHashMap<>();
        // orderType is fixed at 2, so the counts always cover that single order type.
        params.put("orderType", 2);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(params);

        Api.getWantWantService()
                .orderStatusQuantity(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<OrderStatusQuantityBean>>(getV().getContext(), false) {

                    @Override
                    public void on_Next(BaseIModel<OrderStatusQuantityBean> baseIModel) {
                        // The counts bean is forwarded unchecked and may be null.
                        getV().getOrderQuantity(baseIModel.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (null != error) {
                            LogHelper.e(error.getMessage());
                        }
                    }
                });
    }
}
