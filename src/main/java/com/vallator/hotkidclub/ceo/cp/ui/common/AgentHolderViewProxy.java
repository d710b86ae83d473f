/*
 * Turns the results of order-list actions, which arrive through the OperateHelper listener
 * callbacks, into navigation, toasts and list refreshes. Every success that changes an order
 * (delete, cancel, receive) posts the same RefreshEvent on the shared bus, and failures show their
 * message as a short toast. Most flows branch on LocalUserInfoManager.isSmallB(): small-B users go
 * to the SmallB detail and after-sale screens, while other users go to agent screens, after a
 * server check in the after-sale case. Call the two setters before detail or after-sale
 * navigation, because the partner key and proxy flag are passed along unchanged; if unset they
 * stay null and false.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.AgentOrderDetailActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.OpenShopActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBSelectApplyAfterSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean;
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList;
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil;
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBLogisticsWebView;
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallBPayResultActivity;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance serves every listener interface, so a single object can be handed to OperateHelper
 * for all order buttons in a list.
 */
public class AgentHolderViewProxy implements OperateHelper.DeleteListener,
        OperateHelper.CancelListener, OperateHelper.PaymentListener<PayCompleteInfo>,
        OperateHelper.ShopAgainListener<OrderBean>,
        OperateHelper.ContactServiceListener<OrderBean>,
        OperateHelper.ViewLogisticsListener<OrderBean>,
        OperateHelper.DoReceivedListener,
        OperateHelper.ApplyAfterListener<OrderBean>,
        OperateHelper.OnLogisticsEvaluateClickListener<OrderBean> {

    /**
     * Used for every toast, dialog and activity start; it is finished only when it is a
     * BMyOrderActivity.
     */
    private Context mContext;
    /**
     * Forwarded as given to order detail and SmallB after-sale screens; null until
     * setPartnersMemberKey is called.
     */
    private String partnersMemberKey;
    /**
     * Defaults to false and is read only by intentToOrderDetail.
     */
    private boolean partnersProxy;

    public AgentHolderViewProxy(Context mContext) {
        this.mContext = mContext;
    }

    public void setPartnersMemberKey(String partnersMemberKey) {
        this.partnersMemberKey = partnersMemberKey;
    }

    public void setPartnersProxy(boolean partnersProxy) {
        this.partnersProxy = partnersProxy;
    }

    @Override
    public void onPaySuccess(PayCompleteInfo payCompleteInfo) {
        // Acts only when the status equals "SUCCESS" exactly; a null info or any other status does
        // nothing at all, not even a toast.
        if (payCompleteInfo != null && TextUtils.equals("SUCCESS", payCompleteInfo.getStatus())) {
            // An order that allows opening a store goes to OpenShopActivity instead of the result
            // page, and the order list is closed when it is the host.
            if (payCompleteInfo.isAllowOpenStore()) {
                OpenShopActivity.start(mContext);
                if (mContext instanceof BMyOrderActivity) {
                    ((BMyOrderActivity) mContext).finish();
                }
            } else {
                StatisticsUtil.onEventOrder("Pay-chenggong-b", payCompleteInfo.getWpOrder().getCode());
                Map<String, Object> statisticsMap = new HashMap<>();
                // Picks the statistics label from the order type: 3 and any unlisted type (for
                // example 5) share one label, while 9 and 999 each get their own.
                if (payCompleteInfo.getWpOrder().getType() == 3) {
                    statisticsMap.put("type", "常态订单");
                } else if (payCompleteInfo.getWpOrder().getType() == 9) {
                    statisticsMap.put("type", "试吃订单");
                } else if (payCompleteInfo.getWpOrder().getType() == 999) {
                    statisticsMap.put("type", "预订单");
                } else {
                    statisticsMap.put("type", "常态订单");
                }
                StatisticsUtil.onEventMap("Pay-quzhifu-success", statisticsMap);
                // The result page gets the paid amount plus the order's points, experience, code
                // and placed time, all read from getWpOrder().
                PayResultActivity.BundleWrapper bundleWrapper = new PayResultActivity.BundleWrapper(true, true, payCompleteInfo.getAmount())
                        .attachIntegral(payCompleteInfo.getWpOrder().getCountPoint())
                        .attachExperience(payCompleteInfo.getWpOrder().getCountExperience())
                        .attachOrderCode(payCompleteInfo.getWpOrder().getCode())
                        .attachPlaceAt(payCompleteInfo.getWpOrder().getPlacedAt());
                SmallBPayResultActivity.start(mContext, bundleWrapper);
            }
        }
    }

    @Override
    public void onDeleteSuccess() {
        // Same event code as after a cancel or receive, so the order lists reload after any of
        // these changes.
        BusProvider.getBus().post(new RefreshEvent(8388610));
    }

    @Override
    public void onDeleteFail(NetError error) {
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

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

    @Override
    public void onContactService(OrderBean orderBean) {
        inToUnicornByOrderInfo(orderBean);
    }

    @Override
    public void onViewLogistics(OrderBean orderBean) {
        // With several deliveries no single trace can be chosen, so the order detail opens
        // instead; exactly one opens its trace directly; none shows a toast.
        if (orderBean.getDeliverys().size() > 1) {
            intentToOrderDetail(orderBean);
        } else if (orderBean.getDeliverys().size() == 1) {
            DeliveryBean deliveryBean = orderBean.getDeliverys().get(0);
            TraceActivity.start(mContext, deliveryBean.getCompanyCode(), deliveryBean.getCode(), deliveryBean.getF2cDeliveryCode());

        } else {
            Toast.makeText(mContext, "暂无物流信息", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onPayForOrderStart(String payPrice) {

    }

    @Override
    public void onPayInterrupt(int payResult, Object obj) {

    }

    @Override
    public void onShopAgain(OrderBean orderBean) {
        ArrayList<ItemsBean> itemsBeans = new ArrayList<>();
        // Rebuilds the cart from the order, leaving out every item with a nonzero giveaway flag;
        // for example, items flagged 0, 1, 0 give two ItemsBeans.
        for (ProductBean productBean : orderBean.getItems()) {
            if (productBean.getIsGiveaway() == 0) {
                itemsBeans.add(new ItemsBean(productBean.getProductTemplateCode(), productBean.getQuantity(), productBean.getActId(), productBean.getIsGiveaway(), productBean.getRepeatFlag(), productBean.getIsOnlyNewMember()));
            }
        }
        // The list can be empty if every item was a giveaway.
        PayAgentOrderActivity.start(mContext, itemsBeans);
    }

    @Override
    public void onShopAgainFail(NetError error) {
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();

    }

    public void intentToOrderDetail(OrderBean orderBean) {
        // Small-B users open the detail with the partner key and proxy flag; other users open
        // AgentOrderDetailActivity with only the order code.
        if (LocalUserInfoManager.isSmallB()) {
            OpenOrderDetailActivityUtil.INSTANCE.start(mContext, orderBean.getCode(), false, partnersMemberKey, partnersProxy, null);
        } else {
            AgentOrderDetailActivity.start(mContext, orderBean.getCode());
        }
    }

    private void inToUnicornByOrderInfo(OrderBean orderBean) {
        // The order is not used; this always opens the feedback type screen.
        SmallBOpinionTypeActivity.start(mContext);
    }

    @Override
    public void onReceivedStart() {

    }

    @Override
    public void onReceivedSuccess(String obj) {
        // Same refresh as after a delete or cancel; the string result is not read.
        BusProvider.getBus().post(new RefreshEvent(8388610));
    }

    @Override
    public void onReceivedFail(String obj) {
        // On failure the string itself is the toast text.
        Toast.makeText(mContext, obj, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onApplyAfter(OrderBean orderBean) {
        // For small-B users, an order whose received-timeout flag is 1 stops here after the
        // timeout dialog is shown.
        if (LocalUserInfoManager.isSmallB()) {
            if (filterOrderTimeOut(orderBean)) return;
        }
        if (LocalUserInfoManager.isSmallB()) {
            // Pay method "1" shows the contact-service tip instead of opening the after-sale form.
            if ("1".equals(orderBean.getPayMethod())) {
                showTipsDialog();
            } else {
                // The after-sale bean carries code, status, channel id, gold coin remark, the
                // non-group and group item lists and the online pay flag; the partner key is
                // passed separately.
                SmallBSelectApplyAfterSaleActivity.start(mContext, new ApplyAfterSaleBean(false, "1", orderBean.getCode(), orderBean.getStatus(), LocalUserInfoManager.getChannelId(), orderBean.getGoldCoinRefundsRemark(), collectData(orderBean), collectGroupData(orderBean), orderBean.getOnlinePay()), partnersMemberKey);
            }
        } else {
            // Other users first ask the server how many after-sale records exist for this order
            // code.
            Map<String, String> queryResultMap = new HashMap<>();
            queryResultMap.put("orderCode", orderBean.getCode());
            Api.getWantWantService()
                    .checkSaleAfterCount(OkhttpUtils.objToRequestBody(queryResultMap))
                    .compose(XApi.getScheduler())
                    .compose(XApi.getApiTransformer())
                    .safeSubscribe(new MyApiSubscriber<BaseIModel<Integer>>(mContext, true) {
                        @Override
                        public void on_Next(BaseIModel<Integer> o) {
                            // Null data is ignored, a count of 0 opens the apply page, and any
                            // other count builds a type 3 TipsDialog whose contact action goes to
                            // ToContactService.
                            if (o.getData() != null) {
                                if (o.getData() == 0) {
                                    ApplyAfterSaleActivity.start(mContext, orderBean);
                                } else {
                                    new TipsDialog(mContext, 3)
                                            .setOnClickContactServiceListener(new TipsDialog.onClickContactServiceListener() {
                                                @Override
                                                public void contactService() {
                                                    ToContactService.inToUnicornByOrderInfo(orderBean);
                                                }
                                            });
                                }
                            }
                        }

                        // Failures are left empty here, so nothing is shown beyond what
                        // MyApiSubscriber does itself.
                        @Override
                        protected void onFail(NetError error) {

                        }
                    });
        }
    }

    @Override
    public void onLogisticsEvaluateClick(OrderBean orderBean) {
        // Opens the order's questionnaire URL in a web view.
        SmallBLogisticsWebView.start(mContext, orderBean.getQuestionnaireUrl());
    }

    private void showTipsDialog() {
        // The builder is kept in a local so the span's click handler can dismiss the same dialog.
        SmallCommonDialog.Builder builder = new SmallCommonDialog.Builder(mContext).setConformText("确定");
        String tips = "此订单由公对公转账付款，如有问题请联系客服申请售后";
        // the "联系客服" part of the tips is clickable
        final int clickIndexStart = tips.indexOf("联系客服");
        // The span ends four characters after the start, which is the length of the clickable
        // phrase.
        final int clickIndexEnd = clickIndexStart + 4;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
        ClickableSpan textClick = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default span drawing, then sets the link colour and turns the
                // underline off.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_4090FD));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                HollyIMActivity.open(mContext);
                // Dismisses the dialog after opening the chat so it does not stay open behind it.
                builder.dismiss();
            }
        };
        // Exclusive on both ends, so text inserted at either edge would not join the clickable
        // range.
        spannableStringBuilder.setSpan(textClick, clickIndexStart, clickIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The tips text needs a movement method for the ClickableSpan to receive taps.
        builder.setTips(spannableStringBuilder, true).setTipsMovementMethod().show();
    }

    /**
     * Returns true when the after-sale flow must stop; the dialog's action goes through
     * onContactService, which opens the feedback screen.
     */
    private boolean filterOrderTimeOut(OrderBean orderBean) {
        if (orderBean.getReceivedTimeOut() == 1) {
            new AfterSaleDialog.Builder<>(mContext, AfterSaleType.TIMEOUT, null, view -> {
                onContactService(orderBean);
                // The callback has to return a value, and null is returned since nothing uses it.
                return null;
            }).show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps items with giveaway flag 0 or 4 and group flag 0; collectGroupData uses the same flag
     * test with group flag 1, so items with any other group flag are in neither list.
     */
    private ArrayList<OrderItemList> collectData(OrderBean orderBean) {
        ArrayList<OrderItemList> returnList = new ArrayList<>();
        for (ProductBean productBean : orderBean.getItems()) {
            if ((productBean.getIsGiveaway() == 0 || productBean.getIsGiveaway() == 4) && productBean.getGroupFlag() == 0) {
                // The third argument is always 1, and the order type is passed as a string, for
                // example "9".
                returnList.add(new OrderItemList(productBean.getKey(), productBean.getProductTemplateCode(), 1, productBean.getItemDeliveryFlag(), productBean.getSaleApplyCount(), productBean.getName(), productBean.getItemImageNames(), productBean.getIsGiveaway(), getPayPrice(productBean, orderBean.getType()), productBean.getCommodityBatchList(), "" + orderBean.getType(), productBean.getItemSaleAfterStatus(), false));
            }
        }
        return returnList;
    }

    private ArrayList<OrderItemList> collectGroupData(OrderBean orderBean) {
        ArrayList<OrderItemList> returnList = new ArrayList<>();
        for (ProductBean productBean : orderBean.getItems()) {
            if ((productBean.getIsGiveaway() == 0 || productBean.getIsGiveaway() == 4) && 1 == productBean.getGroupFlag()) {
                returnList.add(new OrderItemList(productBean.getKey(), productBean.getProductTemplateCode(), 1, productBean.getItemDeliveryFlag(), productBean.getSaleApplyCount(), productBean.getName(), productBean.getItemImageNames(), productBean.getIsGiveaway(), getPayPrice(productBean, orderBean.getType()), productBean.getCommodityBatchList(), "" + orderBean.getType(), productBean.getItemSaleAfterStatus(), false));
            }
        }
        return returnList;
    }

    /**
     * Trial-type orders (9) and items with giveaway flag 4 use the supply price; for example, a
     * type 3 order item with flag 0 uses the retail pay price, while the same item with flag 4
     * uses the supply price.
     */
    private double getPayPrice(ProductBean productBean, int type) {
        if (9 == type || 4 == productBean.getIsGiveaway()) {
            return productBean.getSupplyPrice();
        } else {
            return productBean.getSpecRetailPayPrice();
        }
    }
}
