/*
 * Handles what happens after an order action is triggered from an order list row: paying,
 * deleting, cancelling, confirming receipt, buying again, requesting after-sale service,
 * contacting service and viewing logistics. OperateHelper calls these callbacks. Successes that
 * change an order post the same RefreshEvent on the shared bus so subscribed lists reload.
 * Failures show the error text as a toast. Navigation actions start the matching activity with the
 * weakly held Context.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder;

import android.content.Context;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayRetailOrderActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：ViewHolder 监听实现类
 */
public class HolderListener implements OperateHelper.DeleteListener,
        OperateHelper.CancelListener,
        OperateHelper.PaymentListener<PayCompleteInfo>,
        OperateHelper.ShopAgainListener<OrderBean>,
        OperateHelper.ApplyAfterListener<OrderBean>,
        OperateHelper.ContactServiceListener<OrderBean>,
        OperateHelper.ViewLogisticsListener<OrderBean>,
        OperateHelper.DoReceivedListener {
    /**
     * Held weakly so that a listener kept by list rows does not keep the Context alive; every
     * callback re-reads it with get() at the moment it runs.
     */
    private WeakReference<Context> mRefContext;

    public HolderListener(Context context) {
        this.mRefContext = new WeakReference<>(context);
    }

    @Override
    public void onPaySuccess(PayCompleteInfo t) {
        // A null result skips the statistics event and the result screen but still reaches the
        // refresh post below, so the list reloads either way.
        if (t != null) {
            t.getAmount();
            StatisticsUtil.onEventOrder("Pay-chenggong-b", t.getWpOrder().getCode());
            // The result screen gets the amount plus the code and placement time of the wrapped
            // order, so getWpOrder() must be non-null here.
            PayResultActivity.start(mRefContext.get(), new PayResultActivity.BundleWrapper(true, false, t.getAmount())
                    .attachOrderCode(t.getWpOrder().getCode())
                    .attachPlaceAt(t.getWpOrder().getPlacedAt())
            );
        }
        // Every success callback in this class posts this same event value, so a single subscriber
        // handles all of the reloads.
        BusProvider.getBus().post(new RefreshEvent(8388609));
    }

    @Override
    public void onDeleteSuccess() {
        BusProvider.getBus().post(new RefreshEvent(8388609));
    }

    @Override
    public void onDeleteFail(NetError error) {
        Toast.makeText(mRefContext.get(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is shown when a cancel starts; only the success and failure callbacks give feedback.
     */
    @Override
    public void onOrderCancelStart() {

    }

    @Override
    public void onOrderCancelSuccess() {
        Toast.makeText(mRefContext.get(), "取消成功!", Toast.LENGTH_SHORT).show();
        BusProvider.getBus().post(new RefreshEvent(8388609));
    }

    @Override
    public void onOrderCancelFail(NetError error) {
        Toast.makeText(mRefContext.get(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceivedStart() {
    }

    /**
     * The code argument is ignored, and the whole list is refreshed rather than only that order.
     */
    @Override
    public void onReceivedSuccess(String code) {
        BusProvider.getBus().post(new RefreshEvent(8388609));
    }

    @Override
    public void onReceivedFail(String msg) {
        Toast.makeText(mRefContext.get(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayForOrderStart(String orderCode) {

    }

    @Override
    public void onPayInterrupt(int channelCode, Object customTag) {

    }

    /**
     * Rebuilds a purchase list from the order, keeping only items whose isGiveaway is 0, so gifts
     * are not added again. Example: an order with two paid items and one gift passes two ItemsBean
     * entries to PayRetailOrderActivity. getItems() must be non-null, because the for-each would
     * throw on null.
     */
    @Override
    public void onShopAgain(OrderBean orderInfo) {
        List<ItemsBean> productList = new ArrayList<>();
        for (ProductBean product : orderInfo.getItems()) {
            if (product.getIsGiveaway() == 0) {
                productList.add(
                        new ItemsBean(product.getProductTemplateCode(),
                                product.getQuantity(),
                                product.getActId(),
                                product.getIsGiveaway(),
                                product.getRepeatFlag(),
                                product.getIsOnlyNewMember()
                        )
                );
            }
        }
        PayRetailOrderActivity.start(mRefContext.get(), productList);
    }

    @Override
    public void onShopAgainFail(NetError error) {
        Toast.makeText(mRefContext.get(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApplyAfter(OrderBean orderInfo) {
        //校验是否能售后
        HashMap<String, Object> params = new HashMap<>();
        // The server is asked first whether after-sale service is allowed for this order code. A
        // reply of 0 opens the application screen, any other value builds a contact-service
        // dialog, and a null data field does nothing.
        params.put("orderCode", orderInfo.getCode());
        Api.getWantWantService()
                .checkSaleAfterCount(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<Integer>>(mRefContext.get(), true) {
                    @Override
                    public void on_Next(BaseIModel<Integer> integerBaseIModel) {
                        if (integerBaseIModel.getData() != null) {
                            if (integerBaseIModel.getData() == 0) {
                                ApplyAfterSaleActivity.start(mRefContext.get(), orderInfo);
                            } else {
                                //联系客服
                                TipsDialog tipsDialog = new TipsDialog(mRefContext.get(), 3);
                                tipsDialog.setOnClickContactServiceListener(new TipsDialog.onClickContactServiceListener() {
                                    @Override
                                    public void contactService() {
                                        // This calls the static helper on ToContactService, not
                                        // the private inToUnicornByOrderInfo below, which opens
                                        // the feedback-type screen instead.
                                        ToContactService.inToUnicornByOrderInfo(orderInfo);
                                    }
                                });
                            }
                        }


                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A network or server failure shows its message through ToastUtil rather
                        // than through Toast with the weak Context.
                        ToastUtil.showShort(error.getMessage());
                    }
                });

    }

    @Override
    public void onContactService(OrderBean orderInfo) {
        inToUnicornByOrderInfo(orderInfo);
    }

    /**
     * Although it shares a name with ToContactService's helper, this only opens
     * SmallBOpinionTypeActivity, and the order argument is not used.
     */
    private void inToUnicornByOrderInfo(OrderBean orderInfo) {
        SmallBOpinionTypeActivity.start(mRefContext.get());

    }

    @Override
    public void onViewLogistics(OrderBean orderInfo) {
        // The path depends on the delivery count. Several deliveries open the order detail screen,
        // exactly one goes straight to tracking with its company code and delivery code, and none
        // shows a toast. getDeliverys() must be non-null.
        if (orderInfo.getDeliverys().size() > 1) {
            MyOrderDetailActivity.startWithSingleTopMode(mRefContext.get(), orderInfo.getCode());
        } else if (orderInfo.getDeliverys().size() == 1) {
            DeliveryBean singleDeliverBean = orderInfo.getDeliverys().get(0);
            TraceActivity.start(mRefContext.get(), singleDeliverBean.getCompanyCode(), singleDeliverBean.getCode());
        } else {
            Toast.makeText(mRefContext.get(), "暂无物流信息", Toast.LENGTH_SHORT).show();
        }
    }
}
