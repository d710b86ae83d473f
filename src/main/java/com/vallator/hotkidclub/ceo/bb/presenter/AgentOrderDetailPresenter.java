/*
 * Sends the order detail screen's network requests and routes each reply back to the
 * AbstractOrderDetailActivity or to a caller's callback. Every request builds a map or params
 * object and turns it into a body with OkhttpUtils.objToRequestBody. It then calls a method on
 * Api.getWantWantService() and applies the XApi scheduler and API transformers before subscribing
 * with a MyApiSubscriber. The detail, logistics and gift requests are also bound to the view's
 * lifecycle. Each method is independent, so callers may invoke them in any order.
 */
package com.vallator.hotkidclub.ceo.bb.presenter;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.common.ui.activity.AbstractOrderDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.base.BasePager;
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderDetailParams;
import com.vallator.hotkidclub.ceo.mvp.model.response.ActivityGiftListBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData;
import com.vallator.hotkidclub.ceo.mvp.model.response.HomePageDialogBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentOrderDetailPresenter extends BasePager<AbstractOrderDetailActivity> {


    /**
     * 获取订单详情
     */
    public void getOrderDetails(String code) {
        OrderDetailParams params = new OrderDetailParams();
        params.setCode(code);
        // Order type 2 is sent with both the detail request and the logistics request.
        params.setOrderType(2);

        Api.getWantWantService()
                .getOrderDetail(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.<IResponse.OrderDetailResult>getScheduler())
                .compose(XApi.<IResponse.OrderDetailResult>getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderDetailResult>(getV()) {
                    @Override
                    public void on_Next(IResponse.OrderDetailResult orderDetailResult) {
                        // A reply with no result or no data is treated as a failure. It is
                        // reported through the same onHttpError callback used for network errors,
                        // but with a fixed message.
                        if (orderDetailResult != null && orderDetailResult.getData() != null) {
                            getV().onShowOrderDetails(orderDetailResult.getData());
                        } else {
                            getV().onHttpError("获取订单详情失败");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onHttpError(error.getMessage());
                    }
                });
    }

    /**
     * 获取订单物流列表
     *
     * @param code        订单编号
     */
    public void getOrderLogisticsList(String code, List<DeliveryBean> companyCode) {
        OrderDetailParams params = new OrderDetailParams();
        params.setCode(code);
        params.setOrderType(2);

        Api.getWantWantService()
                .getDeliveryByOrder(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.<IResponse.DeliveryByOrderResult>getScheduler())
                .compose(XApi.<IResponse.DeliveryByOrderResult>getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.DeliveryByOrderResult>(getV()) {

                    @Override
                    public void on_Next(IResponse.DeliveryByOrderResult response) {
                        final DeliveryData data = response.getData();
                        // Replies without data are dropped, and onFail is empty, so a failed
                        // request leaves the view unchanged and shows no message.
                        if (data != null) {
                            getV().updateOrderLogisticsList(data, companyCode);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    }
                });
    }


    /**
     * Fetches buy-and-send gift data for an activity and hands it to the caller's callback rather
     * than to the view. The request sends the activity id, type 2, and the user's channel id,
     * member key and area code, with the area code under the roleKey key.
     */
    public void getActivitiesInfo(String activityId, ActivitiesInfoInterface interface1) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("activityId", activityId);
        requestMap.put("type", 2);
        requestMap.put("channelId", LocalUserInfoManager.getChannelId());
        requestMap.put("memberKey", LocalUserInfoManager.getMemberKey());
        requestMap.put("roleKey", LocalUserInfoManager.getAreaCode());
        Api.getWantWantService().getBuyAndSendActivityGiftResult(OkhttpUtils.objToRequestBody(requestMap))
                .compose(XApi.<IResponse.BuyAndSendActivityGiftResult>getScheduler())
                .compose(XApi.<IResponse.BuyAndSendActivityGiftResult>getApiTransformer())
                .compose(getV().bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.BuyAndSendActivityGiftResult>() {
                    @Override
                    protected void onFail(NetError err) {
                        ToastUtil.showShort(err.getMessage());
                    }

                    @Override
                    protected void on_Next(IResponse.BuyAndSendActivityGiftResult activityGiftListResponse) {
                        // A null callback simply drops the result. Failures show the error message
                        // as a short toast instead of reaching the callback.
                        if (interface1 != null) {
                            interface1.onActivityGiftResult(activityGiftListResponse.getData());
                        }
                    }
                });
    }

    /**
     * Callback for getActivitiesInfo. It receives the data part of the reply and is only called on
     * success.
     */
    public interface ActivitiesInfoInterface {

        void onActivityGiftResult(ActivityGiftListBean data);
    }


    /**
     * Asks the home-page dialog service about an order, sending type 1 with the channel id, member
     * key and order code. Unlike the other requests here, it is not bound to the view's lifecycle.
     */
    public void getQADialog(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channelId", LocalUserInfoManager.getChannelId());
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        map.put("orderCode", orderId);
        map.put("type", 1);
        Api.getWantWantService().getHomePageDialog(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.<BaseIModel<HomePageDialogBean>>getScheduler())
                .compose(XApi.<BaseIModel<HomePageDialogBean>>getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<HomePageDialogBean>>(getV(), true) {

                    @Override
                    public void on_Next(BaseIModel<HomePageDialogBean> appVersionBeanBaseModel) {
                        if (appVersionBeanBaseModel.getData() != null) {
                            appVersionBeanBaseModel.getData().isShow();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        ToastUtil.showShort(error.getMessage());
                    }
                });
    }
}
