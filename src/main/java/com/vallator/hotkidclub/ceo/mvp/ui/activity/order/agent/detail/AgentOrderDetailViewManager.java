/*
 * Handles the outcomes of order actions (pay, delete, confirm receipt, buy again, after-sale,
 * logistics, customer service, company transfer) for an agent order detail screen, turning each
 * callback into a new screen, a dialog, a toast or a bus refresh. The host activity passed to the
 * constructor is the shared state: every branch starts screens from it and several finish it. The
 * two partner fields must be set through their setters before the after-sale or order-detail paths
 * run, or those paths pass null and false onward. After-sale data is built by filtering order
 * items and group items by giveaway flag and pricing each one with getPayPrice.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail;

import android.app.Activity;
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
import com.vallator.hotkidclub.ceo.cc.ui.activity.OpenShopActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBSelectApplyAfterSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean;
import com.vallator.hotkidclub.ceo.cp.bean.GroupActiveBean;
import com.vallator.hotkidclub.ceo.cp.bean.GroupBatchBean;
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList;
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil;
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallTransferConfirmedActivity;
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
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgentOrderDetailViewManager implements OperateHelper.DeleteListener,
        OperateHelper.PaymentListener<PayCompleteInfo>, OperateHelper.ShopAgainListener<OrderBean>,
        OperateHelper.ApplyAfterListener<OrderBean>, OperateHelper.ContactServiceListener<OrderBean>,
        OperateHelper.ViewLogisticsListener<OrderBean>, OperateHelper.DoReceivedListener, OperateHelper.OnCompanyPayClickListener<OrderBean> {

    /**
     * Host activity used as the context for every navigation, toast and dialog, and finished after
     * successful payment or deletion.
     */
    private Activity mContext;

    /**
     * Payment start needs no handling here, so this callback does nothing.
     */
    @Override
    public void onPayForOrderStart(String able) {
    }

    /**
     * Interrupted payments are ignored; no message or navigation follows.
     */
    @Override
    public void onPayInterrupt(int type, Object data) {
    }

    @Override
    public void onPaySuccess(PayCompleteInfo params) {
        // Only a non-null result whose status is exactly "SUCCESS" continues; anything else leaves
        // the screen unchanged.
        if (params == null) {
            return;
        }
        if (!TextUtils.equals("SUCCESS", params.getStatus())) {
            return;
        }
        // When opening a store is allowed, the store screen replaces this one and the payment
        // statistics and result screen below are skipped.
        if (params.isAllowOpenStore()) {
            OpenShopActivity.start(mContext);
            mContext.finish();
            return;
        }
        StatisticsUtil.onEventOrder("Pay-chenggong-b", params.getWpOrder().getCode());
        Map<String, Object> eventAttributes = new HashMap<String, Object>();
        // Types 9 and 999 get their own labels; type 3 and every other type fall into the same
        // default label.
        if (params.getWpOrder().getType() == 3) {
            eventAttributes.put("type", "常态订单");
        } else if (params.getWpOrder().getType() == 9) {
            eventAttributes.put("type", "试吃订单");
        } else if (params.getWpOrder().getType() == 999) {
            eventAttributes.put("type", "预订单");
        } else {
            eventAttributes.put("type", "常态订单");
        }
        StatisticsUtil.onEventMap("Pay-quzhifu-success", eventAttributes);
        // The result screen gets the paid amount plus the order's points, experience, code and
        // placement time, and this screen is then finished so back navigation does not return to
        // it.
        SmallBPayResultActivity.start(mContext, new PayResultActivity.BundleWrapper(true, true, params.getAmount())
                .attachIntegral(params.getWpOrder().getCountPoint())
                .attachExperience(params.getWpOrder().getCountExperience())
                .attachOrderCode(params.getWpOrder().getCode())
                .attachPlaceAt(params.getWpOrder().getPlacedAt()));
        mContext.finish();
    }

    @Override
    public void onDeleteSuccess() {
        // The same two refresh codes are posted after receipt confirmation; here the screen is
        // also closed because the order no longer exists.
        BusProvider.getBus().post(new RefreshEvent(8388610));
        BusProvider.getBus().post(new RefreshEvent(8388612));
        mContext.finish();
    }

    @Override
    public void onDeleteFail(NetError error) {
        Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceivedStart() {
    }

    /**
     * Unlike deletion, confirming receipt keeps this screen open and only asks listeners to
     * refresh.
     */
    @Override
    public void onReceivedSuccess(String result) {
        BusProvider.getBus().post(new RefreshEvent(8388610));
        BusProvider.getBus().post(new RefreshEvent(8388612));
    }

    @Override
    public void onReceivedFail(String result) {
        Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
    }

    public AgentOrderDetailViewManager(Activity context) {
        this.mContext = context;
    }

    @Override
    public void onShopAgain(OrderBean orderInfo) {
        List<ItemsBean> items = new ArrayList<>();
        // Only items with isGiveaway 0 are reordered, so gifts, including those flagged 4, are
        // dropped from the new cart.
        for (ProductBean productBean : orderInfo.getItems()) {
            if (productBean.getIsGiveaway() == 0) {
                items.add(new ItemsBean(productBean.getProductTemplateCode(), productBean.getQuantity(), productBean
                        .getActId()
                        , productBean.getIsGiveaway(), productBean.getRepeatFlag(), productBean.getIsOnlyNewMember()));
            }
        }
        PayAgentOrderActivity.start(mContext, items);
    }

    @Override
    public void onShopAgainFail(NetError error) {
        ToastUtil.showShort(error.getMessage());
    }

    @Override
    public void onApplyAfter(OrderBean orderInfo) {
        // Small-B users whose order has timed out for receipt get the timeout dialog instead, and
        // the request stops here.
        if (LocalUserInfoManager.isSmallB() && filterOrderTimeOut(orderInfo)) {
            return;
        }
        if (LocalUserInfoManager.isSmallB()) {
            // A pay method of "1" shows the company-transfer tips dialog rather than the
            // after-sale screen; all other methods open the small-B selection screen with both
            // regular and group item lists.
            if ("1".equals(orderInfo.getPayMethod())) {
                showTipsDialog();
            } else {
                SmallBSelectApplyAfterSaleActivity.start(mContext, new ApplyAfterSaleBean(false,
                        "1", orderInfo.getCode(), orderInfo.getStatus(), LocalUserInfoManager.getChannelId(),
                        orderInfo.getGoldCoinRefundsRemark(), collectData(orderInfo), collectGroupData(orderInfo),
                        orderInfo.getOnlinePay()), partnersMemberKey);
            }
        } else {
            // Other users first ask the server how many after-sale requests the order already has.
            HashMap<String, Object> body = new HashMap<>();
            body.put("orderCode", orderInfo.getCode());
            Api.getWantWantService()
                    .checkSaleAfterCount(OkhttpUtils.objToRequestBody(body))
                    .compose(XApi.<BaseIModel<Integer>>getScheduler())
                    .compose(XApi.<BaseIModel<Integer>>getApiTransformer()).safeSubscribe(new MyApiSubscriber<BaseIModel<Integer>>(mContext, true) {

                @Override
                public void on_Next(BaseIModel<Integer> baseIModel) {
                    // A null count does nothing; a count of 0 opens the after-sale form, and any
                    // other count builds a tips dialog whose contact button goes to customer
                    // service with this order.
                    if (baseIModel.getData() != null) {
                        if (baseIModel.getData() == 0) {
                            ApplyAfterSaleActivity.start(mContext, orderInfo);
                        } else {
                            new TipsDialog(mContext, 3).setOnClickContactServiceListener(new TipsDialog.onClickContactServiceListener() {
                                @Override
                                public void contactService() {
                                    ToContactService.inToUnicornByOrderInfo(orderInfo);
                                }
                            });
                        }
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    ToastUtil.showShort(error.getMessage());
                }
            });
        }
    }

    private void showTipsDialog() {
        SmallCommonDialog.Builder builder = new SmallCommonDialog.Builder(mContext).setConformText("确定");
        String tips = "此订单由公对公转账付款，如有问题请联系客服申请售后";
        // The clickable range spans the four characters of the matched phrase, from start to start
        // + 4; it depends on that phrase staying in the tip text.
        int start = tips.indexOf("联系客服");
        int end = start + 4;
        SpannableStringBuilder ssb = new SpannableStringBuilder(tips);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link keeps the span's default drawing but uses the app's blue and drops the
                // underline.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_4090FD));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                HollyIMActivity.open(mContext);
                // The builder is captured so tapping the link both opens the chat screen and
                // closes the dialog.
                builder.dismiss();
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The movement method call is what lets the ClickableSpan receive taps inside the tip
        // text.
        builder.setTips(ssb, true)
                .setTipsMovementMethod()
                .show();
    }

    private boolean filterOrderTimeOut(OrderBean orderInfo) {

        // Only a receivedTimeOut of exactly 1 blocks after-sale; the dialog's callback routes to
        // onContactService and returns null because nothing reads the result.
        if (orderInfo.getReceivedTimeOut() == 1) {
            new AfterSaleDialog.Builder<>(mContext, AfterSaleType.TIMEOUT, null, ignored -> {
                onContactService(orderInfo);
                return null;
            }).show();
            return true;
        }
        return false;
    }

    /**
     * Builds the after-sale item list from the order's top-level items.
     */
    private ArrayList<OrderItemList> collectData(OrderBean item) {
        ArrayList<OrderItemList> mFilterData = new ArrayList<>();
        for (ProductBean product : item.getItems()) {
            int isGift = product.getIsGiveaway();
            // Items with isGiveaway 0 or 4 are kept, and each entry is given a quantity of 1 and a
            // false last flag; an order with only other giveaway values yields an empty list.
            if (isGift == 0 || isGift == 4) {
                mFilterData.add(new OrderItemList(
                        product.getKey(),
                        product.getProductTemplateCode(),
                        1,
                        product.getItemDeliveryFlag(),
                        product.getSaleApplyCount(),
                        product.getName(),
                        product.getItemImageNames(),
                        isGift,
                        getPayPrice(product, item.getType()),
                        product.getCommodityBatchList(),
                        item.getType() + "",
                        product.getItemSaleAfterStatus(),
                        false));
            }
        }
        return mFilterData;
    }

    /**
     * Same filtering as collectData, applied to items nested under group, batch and product lists;
     * a null group list gives an empty result.
     */
    private ArrayList<OrderItemList> collectGroupData(OrderBean item) {
        ArrayList<OrderItemList> mFilterData = new ArrayList<>();
        if (item.getGroupItems() != null) {
            for (GroupActiveBean group : item.getGroupItems()) {
                for (GroupBatchBean batch : group.getCartIdList()) {
                    for (ProductBean product : batch.getGroupPtList()) {
                        int isGift = product.getIsGiveaway();
                        if (isGift == 0 || isGift == 4) {
                            mFilterData.add(new OrderItemList(
                                    product.getKey(),
                                    product.getProductTemplateCode(),
                                    1,
                                    product.getItemDeliveryFlag(),
                                    product.getSaleApplyCount(),
                                    product.getName(),
                                    product.getItemImageNames(),
                                    isGift,
                                    getPayPrice(product, item.getType()),
                                    product.getCommodityBatchList(),
                                    item.getType() + "",
                                    product.getItemSaleAfterStatus(),
                                    false));
                        }
                    }
                }
            }
        }
        return mFilterData;
    }

    /**
     * 售后申请的支付价格：
     * 试吃订单（type 9）或 isGiveaway 为 4 的商品取供货价，其余取现单价
     */
    private double getPayPrice(ProductBean productItem, int type) {
        if (9 == type || 4 == productItem.getIsGiveaway()) {
            //试吃订单或 isGiveaway 为 4 的商品
            return productItem.getSupplyPrice();
        }
        // Example: an item in a type 3 order with isGiveaway 0 falls through to its spec retail
        // pay price.
        return productItem.getSpecRetailPayPrice();
    }

    @Override
    public void onContactService(OrderBean orderInfo) {
        // Contact requests open the feedback type screen through the private helper below rather
        // than a chat session.
        inToUnicornByOrderInfo(orderInfo);
    }

    @Override
    public void onViewLogistics(OrderBean orderInfo) {
        // More than one delivery opens the full order detail, exactly one opens tracking for that
        // delivery's company and codes, and an empty list shows a toast.
        if (orderInfo.getDeliverys().size() > 1) {
            intentToOrderDetail(orderInfo);
        } else if (orderInfo.getDeliverys().size() == 1) {
            DeliveryBean deliveryBean = orderInfo.getDeliverys().get(0);
            TraceActivity.start(mContext, deliveryBean.getCompanyCode(), deliveryBean.getCode(), deliveryBean.getF2cDeliveryCode
                    ());
        } else {
            Toast.makeText(mContext, "暂无物流信息", Toast.LENGTH_SHORT).show();
        }
    }

    public void intentToOrderDetail(OrderBean orderInfo) {
        // Small-B users get the shared detail opener with the partner key and proxy flag held by
        // this manager; others open the agent detail activity by code.
        if (LocalUserInfoManager.isSmallB()) {
            OpenOrderDetailActivityUtil.INSTANCE.start(mContext, orderInfo.getCode(), false, partnersMemberKey, partnersProxy, null);
        } else {
            AgentOrderDetailActivity.start(mContext, orderInfo.getCode());
        }
    }

    /**
     * The order argument is not used; every call opens the same feedback type screen.
     */
    private void inToUnicornByOrderInfo(OrderBean orderInfo) {
        SmallBOpinionTypeActivity.start(mContext);
    }

    /**
     * Partner member key forwarded to the small-B after-sale and order-detail screens; it stays
     * null until the setter is called.
     */
    private String partnersMemberKey;

    public void setPartnersMemberKey(String partnersMemberKey) {
        this.partnersMemberKey = partnersMemberKey;
    }

    /**
     * Partner proxy flag forwarded to the small-B order-detail opener; defaults to false.
     */
    private boolean partnersProxy;

    public void setPartnersProxy(boolean partnersProxy) {
        this.partnersProxy = partnersProxy;
    }

    @Override
    public void onCompanyPayClick(OrderBean orderBean) {
        // Opens the transfer confirmation screen with mode 2 and the order's total, code, receiver
        // and bank details.
        SmallTransferConfirmedActivity.start(mContext, 2, orderBean.getGrandTotal(), orderBean.getCode(), orderBean.getReceiver(), orderBean.getBank(), orderBean.getBankAccount());
    }
}
