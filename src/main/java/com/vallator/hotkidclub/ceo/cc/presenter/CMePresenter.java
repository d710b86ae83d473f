/*
 * Loads data for CMeFragment: the current member profile and the order counts per status. Both
 * requests pass the fragment's context to the subscriber rather than the fragment itself, and both
 * bind to the fragment's lifecycle. The profile call reports both success and failure back to the
 * fragment. The order-count call only reports success and logs errors.
 */
package com.vallator.hotkidclub.ceo.cc.presenter;

import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.fragment.CMeFragment;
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

public class CMePresenter extends BasePager<CMeFragment> {

    public void getUserInfo() {
        // The empty map becomes a body with no fields, like the profile requests on the other
        // screens.
        RequestBody requestBody = OkhttpUtils.objToRequestBody(new LinkedHashMap<>());
        Api.getWantWantService().getUserInfo(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.MemberInfoResult>(getV().getContext(),false) {
                    @Override
                    public void on_Next(IResponse.MemberInfoResult entities) {
                        // The member object is passed as it is, so whatever getMember returns,
                        // null included, reaches getUserInfoSuccess.
                        getV().getUserInfoSuccess(entities.getData().getMember());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // The message is logged only when an error object exists, but
                        // getUserInfoFailed is called on every failure, including a null error.
                        if (error != null) {
                            LogHelper.e(error.getMessage());
                        }
                        getV().getUserInfoFailed();
                    }
                });
    }

    public void getOrderStatusQuantity(){
        Map<String,Object> map = new LinkedHashMap<>();
        // orderType 1 is the same value the order list and order detail requests send.
        map.put("orderType",1);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().orderStatusQuantity(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<OrderStatusQuantityBean>>(getV().getContext(),false) {
                    @Override
                    public void on_Next(BaseIModel<OrderStatusQuantityBean> beanBaseIModel) {
                        // Only the payload of the generic BaseIModel wrapper is handed to
                        // getOrderQuantity.
                        getV().getOrderQuantity(beanBaseIModel.getData());
                    }
                    @Override
                    protected void onFail(NetError error) {
                        if (error != null) {
                            // Count failures are only logged, and the fragment receives no failure
                            // callback for them.
                            LogHelper.e(error.getMessage());
                        }
                    }
                });
    }
}
