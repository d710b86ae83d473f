/*
 * Carries out the results of the order-detail button actions for the Activity that hosts them: it
 * opens the follow-up screens, shows error toasts, and posts refresh events on the event bus.
 * MyOrderDetailButtonGroup registers one instance with its OperateHelper for delete, received,
 * shop-again, after-sale, contact-service and logistics callbacks. Shop again, after-sale, contact
 * service and logistics also record an entry through GreenDaoUtils.insertDataStart.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.bb.ui.activity.AgentOrderDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayRetailOrderActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderDetailListener
        implements OperateHelper.DeleteListener, OperateHelper.ShopAgainListener<OrderBean>,
        OperateHelper.ApplyAfterListener<OrderBean>, OperateHelper.ContactServiceListener<OrderBean>,
        OperateHelper.ViewLogisticsListener<OrderBean>, OperateHelper.DoReceivedListener {

    /**
     * All screens are started from this Activity, and a successful delete finishes it.
     */
    private Activity mContext;
    /**
     * Passed to every GreenDaoUtils record; the shown code never reassigns it.
     */
    private String beginTime = "";

    public MyOrderDetailListener(Activity context) {
        mContext = context;
    }

    /**
     * Closes the detail screen, then posts two RefreshEvents with fixed codes, likely so list
     * screens reload without the deleted order.
     */
    @Override
    public void onDeleteSuccess() {
        mContext.finish();
        BusProvider.getBus().post(new RefreshEvent(8388609));
        BusProvider.getBus().post(new RefreshEvent(8388611));
    }

    @Override
    public void onDeleteFail(NetError error) {
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts the same two refresh events as a delete but keeps the detail screen open.
     */
    @Override
    public void onReceivedSuccess(String code) {
        BusProvider.getBus().post(new RefreshEvent(8388609));
        BusProvider.getBus().post(new RefreshEvent(8388611));
    }

    @Override
    public void onReceivedFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceivedStart() {

    }

    /**
     * Only items with isGiveaway 0 are carried into the new purchase, each with its template code,
     * quantity, activity id and flags. If every item is a giveaway, the purchase screen is started
     * with an empty list.
     */
    @Override
    public void onShopAgain(OrderBean orderBean) {
        List<ItemsBean> items = new ArrayList<>();
        List<ProductBean> productBeans = orderBean.getItems();
        for (ProductBean mProductBean : productBeans) {
            if (mProductBean.getIsGiveaway() == 0) {
                items.add(new ItemsBean(mProductBean.getProductTemplateCode(),
                        mProductBean.getQuantity(), mProductBean.getActId(),
                        mProductBean.getIsGiveaway(), mProductBean.getRepeatFlag(),
                        mProductBean.getIsOnlyNewMember()));
            }
        }
        PayRetailOrderActivity.start(mContext, items);
        GreenDaoUtils.insertDataStart("101", "订单详情页-再次购买-" + orderBean.getCode(), 3,
                beginTime, 0, 0, "");
    }

    @Override
    public void onShopAgainFail(NetError error) {
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApplyAfter(OrderBean orderInfo) {
        int size = orderInfo.getItems().size();
        ArrayList<String> arrayList = new ArrayList<>(size);
        String imgUrl = "";
        for (ProductBean productBean : orderInfo.getItems()) {
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = productBean.getItemImageNames();
            }
            if (!arrayList.contains(productBean.getProductTemplateCode())) {
                arrayList.add(productBean.getProductTemplateCode());
            }
        }
        GreenDaoUtils.insertDataStart("101", "订单详情页-申请售后-" + orderInfo.getCode(), 3,
                beginTime, 0, 0, "");

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderCode", orderInfo.getCode());
        // Asks the server for the after-sale count of this order; the subscriber's second argument
        // is true.
        Api.getWantWantService().checkSaleAfterCount(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<Integer>>(mContext, true) {
                    @Override
                    public void on_Next(BaseIModel<Integer> integerBaseIModel) {
                        // A null count does nothing. A count of 0 opens the after-sale form, and
                        // any other count builds a TipsDialog whose contact-service action opens
                        // customer service for this order.
                        if (integerBaseIModel.getData() != null) {
                            if (integerBaseIModel.getData() == 0) {
                                ApplyAfterSaleActivity.start(mContext, orderInfo);
                            } else {
                                new TipsDialog(mContext, 3)
                                        .setOnClickContactServiceListener(
                                                new TipsDialog.onClickContactServiceListener() {
                                                    @Override
                                                    public void contactService() {
                                                        ToContactService
                                                                .inToUnicornByOrderInfo(orderInfo);
                                                    }
                                                });
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Network or API failures show the error message as a short toast.
                        ToastUtil.showShort(error.getMessage());
                    }
                });
    }

    @Override
    public void onContactService(OrderBean orderInfo) {
        // Routes through the private method below, which opens the feedback type screen and does
        // not use the order.
        inToUnicornByOrderInfo(orderInfo);
        GreenDaoUtils.insertDataStart("101", "订单详情页-旺旺客服消息-", 3, beginTime, 0,
                0, "");
    }

    private void inToUnicornByOrderInfo(OrderBean orderInfo) {
        SmallBOpinionTypeActivity.start(mContext);
    }

    @Override
    public void onViewLogistics(OrderBean orderBean) {
        // Two or more deliveries open the order detail screen by order code. Exactly one delivery
        // opens its trace using the courier company code and delivery code. No deliveries shows a
        // toast that there is no logistics information yet.
        if (orderBean.getDeliverys().size() > 1) {
            AgentOrderDetailActivity.start(mContext, orderBean.getCode());
        } else if (orderBean.getDeliverys().size() == 1) {
            DeliveryBean deliverys = orderBean.getDeliverys().get(0);
            TraceActivity.start(mContext, deliverys.getCompanyCode(), deliverys.getCode());
        } else {
            Toast.makeText(mContext, "暂无物流信息", Toast.LENGTH_SHORT).show();
        }
        // The logistics record is written in every branch, including when there are no deliveries.
        GreenDaoUtils.insertDataStart("101", "订单详情页-查看物流-" + orderBean.getCode(), 3,
                beginTime, 0, 0, "");
    }

}
