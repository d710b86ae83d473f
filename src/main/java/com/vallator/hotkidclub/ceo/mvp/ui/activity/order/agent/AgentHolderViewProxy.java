/*
 * Handles the outcomes of order operations run by OperateHelper by implementing its listener
 * interfaces in one object bound to a single Context. Delete, cancel and confirm-receipt successes
 * post the same RefreshEvent on the bus, and their failures show a toast. Other callbacks open
 * screens: the payment result or store opening, logistics trace or order detail, a re-purchase
 * checkout, the customer-service chat with an order card, and an after-sale application that a
 * server count check gates.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.msg.ProductReslectOnclickListener;
import com.vallator.hotkidclub.ceo.bb.ui.activity.AgentOrderDetailActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.OpenShopActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCEOOrderDetailActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallEatOrderDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.EnumOrderStatus;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog;
import com.vallator.hotkidclub.ceo.ui.qiyu.manager.UnicornManager;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class AgentHolderViewProxy implements OperateHelper.DeleteListener, OperateHelper.CancelListener, OperateHelper.PaymentListener<PayCompleteInfo>
        , OperateHelper.ShopAgainListener<OrderBean>, OperateHelper.ContactServiceListener<OrderBean>, OperateHelper.ViewLogisticsListener<OrderBean>,
        OperateHelper.DoReceivedListener, OperateHelper.ApplyAfterListener<OrderBean> {
    /**
     * Used for every toast, screen start and dialog here; it is finished only when it is a
     * BMyOrderActivity.
     */
    private Context mContext;

    public AgentHolderViewProxy(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onPaySuccess(PayCompleteInfo payFinishBean) {
        // Acts only on a non-null result whose status is exactly "SUCCESS". When store opening is
        // allowed, the store screen is shown instead of the payment result, and the early return
        // skips the statistics event.
        if (payFinishBean != null && TextUtils.equals("SUCCESS", payFinishBean.getStatus())) {
            if (payFinishBean.isAllowOpenStore()) {
                OpenShopActivity.start(mContext);
                if (mContext instanceof BMyOrderActivity) {
                    ((BMyOrderActivity) mContext).finish();
                }
                return;
            }
            //新版支付结果
            StatisticsUtil.onEventOrder("Pay-chenggong-b", payFinishBean.getWpOrder().getCode());
            // Points, experience, code and placement time all come from getWpOrder(), which must
            // be non-null on this path.
            PayResultActivity.BundleWrapper bundleWrapper = new PayResultActivity.BundleWrapper(true, true, payFinishBean.getAmount())
                    .attachIntegral(payFinishBean.getWpOrder().getCountPoint())
                    .attachExperience(payFinishBean.getWpOrder().getCountExperience())
                    .attachOrderCode(payFinishBean.getWpOrder().getCode())
                    .attachPlaceAt(payFinishBean.getWpOrder().getPlacedAt());
            PayResultActivity.start(mContext, bundleWrapper);
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Cancel and confirm-receipt successes post this same event code, so all three produce the
        // same refresh for its subscribers.
        BusProvider.getBus().post(new RefreshEvent(8388610));
    }

    @Override
    public void onDeleteFail(NetError error) {
        // The NetError message is shown as-is, so error must be non-null.
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the outcome of a cancel gives feedback; its start does nothing.
     */
    @Override
    public void onOrderCancelStart() {

    }

    @Override
    public void onOrderCancelSuccess() {
        Toast.makeText(mContext, "取消成功!", Toast.LENGTH_SHORT).show();
        BusProvider.getBus().post(new RefreshEvent(8388610));
    }

    @Override
    public void onOrderCancelFail(NetError error) {
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Interrupted payments and payment start need no handling in this class.
     */
    @Override
    public void onPayInterrupt(int wpPayType, Object payResult) {

    }

    @Override
    public void onPayForOrderStart(String payUrl) {

    }

    @Override
    public void onContactService(OrderBean orderBean) {
        inToUnicornByOrderInfo(orderBean);
    }

    @Override
    public void onViewLogistics(OrderBean orderBean) {
        // Two or more deliveries open the order detail, exactly one opens TraceActivity with its
        // company code and delivery code, and an empty list only shows a toast; getDeliverys()
        // must be non-null.
        if (orderBean.getDeliverys().size() > 1) {
            AgentOrderDetailActivity.start(mContext, orderBean.getCode());
        } else if (orderBean.getDeliverys().size() == 1) {
            DeliveryBean deliveryBean = orderBean.getDeliverys().get(0);
            TraceActivity.start(mContext, deliveryBean.getCompanyCode(), deliveryBean.getCode());
        } else {
            Toast.makeText(mContext, "暂无物流信息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShopAgain(OrderBean orderBean) {
        ArrayList<ItemsBean> goods = new ArrayList<>();
        // Rebuilds the purchase from the order, keeping only items whose isGiveaway is 0: two
        // products plus one gift yield a two-entry list. Each entry carries its template code,
        // quantity, activity id and flags.
        for (ProductBean productBean : orderBean.getItems()) {
            //外层是活动的商品，赠品，不添加
            if (productBean.getIsGiveaway() == 0) {
                goods.add(new ItemsBean(productBean.getProductTemplateCode(),
                        productBean.getQuantity(),
                        productBean.getActId(),
                        productBean.getIsGiveaway(),
                        productBean.getRepeatFlag(),
                        productBean.getIsOnlyNewMember()));
            }
        }
        PayAgentOrderActivity.start(mContext, goods);
    }

    @Override
    public void onShopAgainFail(NetError error) {
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void intentToOrderDetail(OrderBean orderBean) {
        // For small-B users, type 9 opens the SmallEat detail and any other type opens the
        // SmallCEO detail; all other users get the agent order detail.
        if (LocalUserInfoManager.isSmallB()) {
            if (orderBean.getType() == 9) {
                SmallEatOrderDetailActivity.start(mContext, orderBean.getCode());
            } else {
                SmallCEOOrderDetailActivity.start(mContext, orderBean.getCode());
            }
            return;
        }
        AgentOrderDetailActivity.start(mContext, orderBean.getCode());
    }

    private void inToUnicornByOrderInfo(final OrderBean orderInfo) {
        String imgUrl = "";
        // imgUrl starts empty, so the first iteration assigns it and breaks: only the first item's
        // image names are used, and an empty item list leaves it empty.
        for (ProductBean productBean : orderInfo.getItems()) {
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = productBean.getItemImageNames();
                break;
            }
        }
        // The note joins the grand total, formatted by formatDouble2, with the bracketed status
        // text from EnumOrderStatus.
        String pricePayable = String.format("合计:¥%s ", DoubleMathUtils.formatDouble2(orderInfo.getGrandTotal()));
        String state = String.format("【%s】", EnumOrderStatus.getStringStatues(orderInfo.getStatus()));
        ProductDetail productDetail = new ProductDetail.Builder()
                .setShow(1)
                .setAlwaysSend(true)
                .setTitle(orderInfo.getCode() + "")
                .setDesc("下单时间: " + orderInfo.getPlacedAt())
                .setPicture("")
                .setNote(pricePayable + state)
                .setReselectText("订单详情")
                .setIsOpenReselect(true)
                .setPicture(imgUrl)
                .setProductReslectOnclickListener(new ProductReslectOnclickListener() {
                    // Tapping the card's reselect action in the chat reopens this order's agent
                    // detail, using the Context the chat supplies.
                    @Override
                    public void onClick(Context context, String id) {
                        AgentOrderDetailActivity.start(context, orderInfo.getCode());
                    }
                })
                .build();

        // Opens the chat with the order card, passing the host's simple class name and a fixed
        // title.
        UnicornManager.getInstance().inToUnicornWithProductInfo
                (mContext, mContext.getClass().getSimpleName(), "箱购订单", null, productDetail);
    }

    @Override
    public void onReceivedStart() {

    }

    @Override
    public void onReceivedSuccess() {
        BusProvider.getBus().post(new RefreshEvent(8388610));
    }

    @Override
    public void onReceivedFail(String errorMsg) {
        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApplyAfter(OrderBean orderBean) {
        // The request body holds only orderCode, and the Integer the server returns decides the
        // next step.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("orderCode", orderBean.getCode());
        Api.getWantWantService().checkSaleAfterCount(OkhttpUtils.objToRequestBody(parames)).compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<Integer>>(mContext, true) {
                    @Override
                    public void on_Next(BaseIModel<Integer> response) {
                        if (response.getData() != null) {
                            // Null data does nothing, 0 opens the after-sale form for this order,
                            // and any other value builds a kind-3 TipsDialog whose contact action
                            // opens chat through ToContactService.
                            if (response.getData() == 0) {
                                ApplyAfterSaleActivity.start(AgentHolderViewProxy.this.mContext, orderBean);
                            } else {
                                new TipsDialog(AgentHolderViewProxy.this.mContext, 3)
                                        .setOnClickContactServiceListener(() -> ToContactService.inToUnicornByOrderInfo(orderBean));

                            }
                        }
                    }

                    // This override adds no handling of its own for failures.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
