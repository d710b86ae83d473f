/*
 * Renders the action buttons at the bottom of an order detail screen, inflating one layout per
 * order status and wiring each button to the order operations it triggers. setContent is the entry
 * point: it cancels any running countdown, clears the old buttons, stores the order, registers the
 * shared AgentOrderDetailViewManager as the listener for OperateHelper, and then lets loadButtons
 * pick a layout and binder by status. Pay and share clicks pass through clickType, an optional
 * gold-coin tip dialog and a server place check before openPay or doShare runs. Unpaid orders get
 * a CountDownTimer that rewrites the pay or share button label every second until the payment
 * deadline. The proxy flag and listeners must be set before setContent, because the binders read
 * them only while binding.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.hjq.shape.view.ShapeButton;
import com.hjq.toast.Toaster;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.cp.bean.ButtonCallback;
import com.vallator.hotkidclub.ceo.cp.bean.GroupActiveBean;
import com.vallator.hotkidclub.ceo.cp.bean.GroupBatchBean;
import com.vallator.hotkidclub.ceo.cp.bean.OrderPlaceCheckInfo;
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.OrderCheckPlaceInfo;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CoinPayInfoTipDialog;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail.AgentOrderDetailViewManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow;
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;
import com.vallator.hotkidclub.ceo.utils.view.SmallSelfDialog;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

/**
 * Also acts as the CancelOrderPopWindow.Event listener, so the reason chosen in the cancel pop
 * window comes back through onSure.
 */
public class SmallBOrderDetailButtonGroup extends FrameLayout implements CancelOrderPopWindow.Event {

    /**
     * The order most recently passed to setContent; every click handler reads it at click time,
     * not at bind time.
     */
    private OrderBean mOrderInfo;
    /**
     * At most one countdown is kept here; clearTimerTask cancels and forgets it before new buttons
     * are built and on detach.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set once per setContent call and read by the DELIVERING and RECEIVED binders to show or hide
     * the received button.
     */
    private boolean showReceivedButton;
    private OperateHelper mOperateHelper;
    private AgentOrderDetailViewManager mViewManager;
    private ButtonCallback mCallback;
    /**
     * Read by every binder to hide the whole root or the customer-facing buttons, so it must be
     * set before setContent to take effect.
     */
    protected boolean mPartnersProxy;

    /**
     * Recreated on every setContent and handed to CancelOrderDialog, so a cancel confirmation
     * always reports back to this instance.
     */
    private CancelOrderPopWindow mCancelOrderPopWindow;

    public SmallBOrderDetailButtonGroup(Context context) {
        super(context);
        initView(context);
    }

    public SmallBOrderDetailButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmallBOrderDetailButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The helper and view manager are created once here and reused across setContent calls;
        // only the listeners are re-registered there.
        mOperateHelper = new OperateHelperImpl(getContext(), true);
        // The cast means the view can only be inflated with an Activity context; any other Context
        // fails here with a ClassCastException.
        mViewManager = new AgentOrderDetailViewManager((Activity) getContext());
    }

    /**
     * Forwards to the helper, which is kept for the view's lifetime.
     */
    public void setOrderCancelListener(OperateHelper.CancelListener listener) {
        mOperateHelper.setCancelListener(listener);
    }

    public void setShareListener(OperateHelper.OnShareClickListener listener) {
        mOperateHelper.setShareListener(listener);
    }

    public void setOnCallBack(ButtonCallback callBack) {
        mCallback = callBack;
    }

    /**
     * Forwarded straight to the view manager; nothing is stored on this view.
     */
    public void setPartnersMemberKey(String value) {
        mViewManager.setPartnersMemberKey(value);
    }

    public void setPartnersProxy(boolean value) {
        // Stored locally as well as forwarded, because the binders check mPartnersProxy when they
        // hide buttons.
        mPartnersProxy = value;
        mViewManager.setPartnersProxy(value);
    }

    public void setContent(OrderBean info) {
        // A null order leaves the current buttons and any running countdown untouched.
        if (info == null) {
            return;
        }

        // Cancelled before removeAllViews because the old timer holds a reference to the old pay
        // button and would keep rewriting it, or mark it timed out, after it is gone.
        clearTimerTask();
        this.removeAllViews();

        this.mOrderInfo = info;
        this.showReceivedButton = ifShowReceivedButton();

        // All operation callbacks go to the same view manager; they are set on every call, so
        // replacing the manager would need no other change here.
        mOperateHelper.setApplyAfterListener(mViewManager);
        mOperateHelper.setPaymentListener(mViewManager);
        mOperateHelper.setShopAgainListener(mViewManager);
        mOperateHelper.setDoReceivedListener(mViewManager);
        mOperateHelper.setViewLogisticsListener(mViewManager);
        mOperateHelper.setContactServiceListener(mViewManager);
        mOperateHelper.setDeleteListener(mViewManager);
        mOperateHelper.setOnCompanyPayClickListener(mViewManager);

        mCancelOrderPopWindow = new CancelOrderPopWindow().setListener(this);
        loadButtons();

        // 如果是赠品订单, 则不显示再次购买和取消订单
        List<ProductBean> itemList = info.getItems();
        if (itemList != null && itemList.size() == 1 && itemList.get(0).getIsGiveaway() == 1) {
            // findViewById can return null because not every status layout contains these buttons,
            // hence the null checks.
            View btnAgain = findViewById(R.id.btn_shop_again);
            View btnCancel = findViewById(R.id.btn_cancel_payment);
            if (btnAgain != null)
                btnAgain.setVisibility(View.GONE);
            if (btnCancel != null)
                btnCancel.setVisibility(View.GONE);
        }
        // Runs after the giveaway rule and can only hide further; a button hidden above is never
        // shown again here.
        if (LocalUserInfoManager.isCC() || mOrderInfo.getType() == 9 || mOrderInfo.getType() == 999) {
            View btnAgain = findViewById(R.id.btn_shop_again);
            if (btnAgain != null)
                btnAgain.setVisibility(View.GONE);
        }

    }

    private void loadButtons() {
        Context context = getContext();
        // Each status has its own layout except CLOSED and COMPLETE, which share the completed
        // layout but bind differently; COMPLETE also wires the tracking button. An unknown status
        // inflates nothing, leaving the group empty since setContent already removed the old
        // views.
        switch (mOrderInfo.getStatus()) {
            case "SUBMITTED":
                // Passing this as the root attaches the inflated buttons directly to the group, so
                // the later findViewById calls search only this status layout.
                inflate(context, R.layout.buttons_agent_order_detail_submitted, this);
                bindSubmittedEvent();
                break;
            case "PROCESSING":
                inflate(context, R.layout.buttons_agent_order_detail_processing, this);
                bindProcessingEvent();
                break;
            case "DELIVERING":
                inflate(context, R.layout.buttons_agent_order_detail_delivering, this);
                bindDeliveringEvent();
                break;
            case "CLOSED":
                inflate(context, R.layout.buttons_agent_order_detail_completed, this);
                bindCloseEvent();
                break;
            case "SERVICED":
                inflate(context, R.layout.buttons_agent_order_detail_serviced, this);
                bindServicedEvent();
                break;
            case "CANCEL":
                inflate(context, R.layout.buttons_agent_order_detail_cancel, this);
                bindCancelEvent();
                break;
            case "RECEIVED":
                inflate(context, R.layout.buttons_agent_order_detail_received, this);
                bindReceivedEvent();
                break;
            case "COMPLETE":
                inflate(context, R.layout.buttons_agent_order_detail_completed, this);
                bindCompeteEvent();
                break;
            case "INVALID":
                inflate(context, R.layout.buttons_agent_order_detail_invalid, this);
                bindInvalidEvent();
                break;
        }
    }

    /**
     * Gate for shop-again clicks: when the local user is in dead status it shows a toast and
     * returns false, so the repurchase is skipped.
     */
    private boolean departureState() {
        if (LocalUserInfoManager.isDeadStatus()){
            ToastUtil.showShort("离职合伙人不允许下单！");
            return false;
        }else {
            return true;
        }
    }

    private void bindServicedEvent() {
        // The contact-service button is hidden but still gets its listener, so showing it later
        // needs no extra wiring.
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        // In proxy mode the whole button row is hidden for this status.
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    private void bindCompeteEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (departureState()) {
                    mOperateHelper.shopAgain(mOrderInfo);
                }
            }
        });
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                deleteOrder();
            }
        });
        View btnTrail = findViewById(R.id.btn_shipping_url);
        // A delivery mode flag of 1 hides the shipping row; any other value shows it.
        findViewById(R.id.lin_shipping).setVisibility(1 == mOrderInfo.getDeliveryModeFlag() ? GONE : VISIBLE);
        // The tracking URL click is delegated to the external callback; with no callback set the
        // click does nothing.
        btnTrail.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callbackUrl();
            }
        });
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    private void bindCloseEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (departureState()) {
                    mOperateHelper.shopAgain(mOrderInfo);
                }
            }
        });
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                deleteOrder();
            }
        });
        // Same shipping rule as COMPLETE, but this layout binds no tracking button, so only the
        // row visibility changes.
        findViewById(R.id.lin_shipping).setVisibility(1 == mOrderInfo.getDeliveryModeFlag() ? GONE : VISIBLE);
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    private void bindReceivedEvent() {
        View btnShopAgain = findViewById(R.id.btn_shop_again);
        View btnApply = findViewById(R.id.btn_received);
        // Despite its name this variable holds the apply-after-sale button, which is always made
        // visible for received orders.
        View btnDelete = findViewById(R.id.btn_apply_after_sale);
        btnApply.setVisibility(GONE);
        btnShopAgain.setVisibility(GONE);

        // The final received-button visibility comes from showReceivedButton, replacing the GONE
        // set just above.
        btnApply.setVisibility(showReceivedButton ? VISIBLE : GONE);
        View btnTrail = findViewById(R.id.btn_shipping_url);
        findViewById(R.id.lin_shipping).setVisibility(1 == mOrderInfo.getDeliveryModeFlag() ? GONE : VISIBLE);
        btnTrail.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callbackUrl();
            }
        });
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });
        findViewById(R.id.btn_received).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                sureReceived();
            }
        });
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.applyAfterSale(mOrderInfo);
            }
        });
        // Proxy mode hides only the customer actions and the shipping row, leaving
        // apply-after-sale visible, unlike the states that hide the whole root.
        if (mPartnersProxy) {
            btnShopAgain.setVisibility(GONE);
            btnApply.setVisibility(GONE);
            findViewById(R.id.btn_contact_service).setVisibility(GONE);
            findViewById(R.id.lin_shipping).setVisibility(GONE);
        }
    }

    private void bindDeliveringEvent() {
        View btnShopAgain = findViewById(R.id.btn_shop_again);
        View btnApply = findViewById(R.id.btn_received);
        View btnContactService = findViewById(R.id.btn_contact_service);
        btnContactService.setVisibility(View.GONE);
        // The received and shop-again buttons are complementary: when one is visible the other is
        // hidden.
        btnApply.setVisibility(showReceivedButton ? VISIBLE : GONE);
        btnShopAgain.setVisibility(showReceivedButton ? GONE : VISIBLE);
        View btnTrail = findViewById(R.id.btn_shipping_url);
        findViewById(R.id.lin_shipping).setVisibility(1 == mOrderInfo.getDeliveryModeFlag() ? GONE : VISIBLE);
        btnTrail.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callbackUrl();
            }
        });
        btnContactService.setOnClickListener(v -> mOperateHelper.contactService(mOrderInfo));
        btnShopAgain.setOnClickListener(v -> {
            if (departureState()) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });
        // Logistics viewing is bound only in the delivering state and stays visible even in proxy
        // mode.
        findViewById(R.id.btn_logistics).setOnClickListener(v -> mOperateHelper.viewLogistics(mOrderInfo));
        btnApply.setOnClickListener(v -> sureReceived());

        View btnDelete = findViewById(R.id.btn_apply_after_sale);
        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.applyAfterSale(mOrderInfo);
            }
        });
        // Like RECEIVED, proxy mode keeps apply-after-sale and logistics but hides the rest.
        if (mPartnersProxy) {
            btnShopAgain.setVisibility(GONE);
            btnApply.setVisibility(GONE);
            btnContactService.setVisibility(GONE);
            findViewById(R.id.lin_shipping).setVisibility(GONE);
        }
    }

    private void bindProcessingEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(View.GONE);
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Cancelling opens a reason dialog with this view's pop window; the chosen reason
                // comes back through onSure.
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow);
            }
        });
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (departureState()) {
                    mOperateHelper.shopAgain(mOrderInfo);
                }
            }
        });
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    private void bindSubmittedEvent() {
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow);
            }
        });
        // Share and pay share one pipeline: clickType(0) shares, clickType(1) pays.
        ShapeButton btnShare = findViewById(R.id.btn_shape_order);
        ShapeButton btnPayment = findViewById(R.id.btn_pay_order);
        btnShare.setOnClickListener(view -> clickType(0));
        // With pay method "1", payment status "2" or "3" starts the deadline countdown and routes
        // taps to company pay, while "0" shows the review label; any other status leaves the pay
        // button as inflated, with no listener.
        if ("1".equals(mOrderInfo.getPayMethod())) {
            btnShare.setText("分享客户");
            if ("3".equals(mOrderInfo.getPaymentStatusFlag()) || "2".equals(mOrderInfo.getPaymentStatusFlag())) {
                setCompanyPayButtonView(btnPayment);
                btnPayment.setOnClickListener(view -> setCompanyPayButtonViewClick(view));
            }
            if ("0".equals(mOrderInfo.getPaymentStatusFlag())) {
                createReviewedStateView(btnPayment);
            }
        } else {
            // Must be set before setPayButtonView, because the countdown it starts reads
            // isOnlinePayment to pick the label and the enabled state.
            this.isOnlinePayment = true;
            btnShare.setText("分享给客户付款");
            setPayButtonView(btnPayment, btnShare);
            // Bound after setPayButtonView, so it targets the pay button even when that method has
            // hidden it.
            btnPayment.setOnClickListener(view -> clickType(1));
        }
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * Decides whether a pay or share tap needs the server place check first. A partner on a
     * shareMode 0 order, or any shareMode 1 order with substituteType 1, goes through
     * checkPlaceInfo; every other case goes straight to handelClick.
     */
    private void clickType(int type) {
        if (mOrderInfo != null) {
            if ((LocalUserInfoManager.isPartnerJob() && mOrderInfo.getShareMode() == 0) || (mOrderInfo.getSubstituteType() == 1 && mOrderInfo.getShareMode() == 1)) {
                Set<Integer> setType = Set.of(3, 999);
                // Only a partner paying a type 3 or 999 order with substituteType 1 can see the
                // gold-coin tip. For example, a product discount of 0 with a delivery discount of
                // 5.0 still shows it, because either value above zero is enough.
                if (type == 1 && setType.contains(mOrderInfo.getType()) && LocalUserInfoManager.isPartnerJob() && mOrderInfo.getSubstituteType() == 1) {
                    OrderGoldDisCountBean bean = mOrderInfo.getOrderGoldDisCountVo();
                    Double product = null;
                    Double delivery = null;
                    if (bean != null) {
                        product = bean.getGoldCoinDisCountProduct();
                        delivery = bean.getGoldCoinDiscountDeliveryFee();
                    }
                    if ((product != null && product > 0) || (delivery != null && delivery > 0)) {
                        // The place check runs only from the dialog's confirm callback; the return
                        // below keeps it from also running right away.
                        new CoinPayInfoTipDialog.Builder(getContext()).setShowPrice(product, delivery).setOnclickListener(() -> {
                            checkPlaceInfo(type);
                        }).show();
                        return;
                    }
                }
                checkPlaceInfo(type);
            } else {
                handelClick(type);
            }
        }
    }

    private void checkPlaceInfo(int type) {
        // Result is asynchronous: a failure shows the error message and stops, so neither pay nor
        // share runs.
        Api.getWantWantService().oldCheckPlaceInfo(getRequestBody())
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<OrderPlaceCheckInfo>>(getContext()) {
                    @Override
                    protected void onFail(NetError error) {
                        Toaster.show(error.getMessage());
                    }

                    @Override
                    protected void on_Next(BaseIModel<OrderPlaceCheckInfo> info) {
                        // A null fourthOrder counts as 0, which lets the click go on to pay or
                        // share.
                        int fourthOrder = info.getData().getFourthOrder() != null ? info.getData().getFourthOrder() : 0;
                        if (fourthOrder == 1) {
                            // From is 3 for a substitute shared order and 1 otherwise; the event
                            // is posted on the bus instead of going on, so the receiver decides
                            // what happens next.
                            int from = mOrderInfo.getSubstituteType() == 1 && mOrderInfo.getShareMode() == 1 ? 3 : 1;
                            BusProvider.getBus().post(new OrderCheckPlaceInfo(2, from, 2, info.getData(), mOrderInfo));
                        } else {
                            handelClick(type);
                        }
                    }
                });
    }

    /**
     * Any type other than 1 is treated as share.
     */
    private void handelClick(int type) {
        if (type == 1) {
            openPay();
        } else {
            mOperateHelper.doShare();
        }
    }

    /**
     * Builds the place-check body from the product template codes of every non-giveaway product,
     * in direct items and nested group batches alike, keeping duplicates. For example, items A
     * (not giveaway) and B (giveaway) plus a group batch holding C give ptList [A, C]; null or
     * empty lists are skipped.
     */
    private RequestBody getRequestBody() {
        List<String> ptList = new ArrayList<>();
        if (mOrderInfo.getItems() != null && !mOrderInfo.getItems().isEmpty()) {
            for (ProductBean bean : mOrderInfo.getItems()) {
                if (bean.getIsGiveaway() != 1) {
                    ptList.add(bean.getProductTemplateCode());
                }
            }
        }
        if (mOrderInfo.getGroupItems() != null && !mOrderInfo.getGroupItems().isEmpty()) {
            for (GroupActiveBean active : mOrderInfo.getGroupItems()) {
                if (active.getCartIdList() != null && !active.getCartIdList().isEmpty()) {
                    for (GroupBatchBean batch : active.getCartIdList()) {
                        if (batch.getGroupPtList() != null && !batch.getGroupPtList().isEmpty()) {
                            for (ProductBean product : batch.getGroupPtList()) {
                                if (product.getIsGiveaway() != 1) {
                                    ptList.add(product.getProductTemplateCode());
                                }
                            }
                        }
                    }
                }
            }
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("checkType", 0);
        maps.put("memberKey", mOrderInfo.getMemberKey());
        maps.put("ptList", ptList);
        return OkhttpUtils.objToRequestBody(maps);
    }

    private void openPay() {
        // From is 3 when shareMode is 1 and substituteType is 1, 2 when shareMode is 1 otherwise,
        // and 1 for any other shareMode. For example, shareMode 0 with substituteType 1 still
        // gives 1.
        int from = mOrderInfo.getShareMode() == 1 ? mOrderInfo.getSubstituteType() == 1 ? 3 : 2 : 1;
        StatisticsUtil.onEventOrderType(mOrderInfo.getType());
        new SmallPayDialog.Builder(getContext())
                .setOrderGroupFlag(mOrderInfo.getOrderGroupFlag())
                .setOrderType(mOrderInfo.getType())
                .setPayOrderType(from)
                .setPayPopListener(new SmallPayDialog.Builder.PayPopCallback() {
                    @Override
                    public void payCancel() {
                        if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                            StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderInfo.getCode());
                        }
                    }

                    @Override
                    public void close() {

                    }

                    @Override
                    public void payWay(TransactionMethod option) {
                        // A chosen method pays at once, while face-detect and password methods go
                        // to the external callback.
                        mOperateHelper.payForOrder(mOrderInfo.getCode(), option);
                    }

                    @Override
                    public void payFaceWay(TransactionMethod option) {
                        if (mCallback != null)
                            mCallback.handelFaceDetect(option);
                    }

                    @Override
                    public void paymentPassword() {
                        if (mCallback != null)
                            mCallback.callPaymentPassword();
                    }
                })
                .setOrderCode(mOrderInfo.getCode())
                .setData(mOrderInfo.getGrandTotal())
                .show();
    }

    /**
     * Public entry for the host to finish a face-detect payment with the same payForOrder call as
     * payWay; it needs setContent to have stored an order.
     */
    public void handelFaceDetect(TransactionMethod option) {
        mOperateHelper.payForOrder(mOrderInfo.getCode(), option);
    }

    /**
     * The view argument is ignored; the current order is passed to the company-pay handler.
     */
    private void setCompanyPayButtonViewClick(View v) {
        mOperateHelper.doCompanyPayClick(mOrderInfo);
    }


    private void bindCancelEvent() {
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (departureState()) {
                    mOperateHelper.shopAgain(mOrderInfo);
                }
            }
        });
        findViewById(R.id.btn_contact_service).setVisibility(View.GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                deleteOrder();
            }
        });
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    private void bindInvalidEvent() {
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (departureState()) {
                    mOperateHelper.shopAgain(mOrderInfo);
                }
            }
        });
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                deleteOrder();
            }
        });
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * Deletion happens only through the dialog's confirm button; dismissing it does nothing.
     */
    private void deleteOrder() {
        new SelfDialog.Builder(getContext())
                .setThemeResId(R.style.SelfDialog)
                .setPositiveText(getString(R.string.sure))
                .setNegativeText(getString(R.string.cancel))
                .setContentText(getString(R.string.if_decide_to_delete_order))
                .onYesOnClickListener(new SelfDialog.OnYesOnClickListener() {
                                          @Override
                                          public void onYesClick() {
                                              mOperateHelper.orderDelete(mOrderInfo);
                                          }
                                      }
                )
                .build()
                .show();
    }

    /**
     * 确认收货
     */
    private void sureReceived() {
        String locationText;
        // A flag of 1 swaps in the message that asks for the receipt seal upload; any other value
        // uses the rebate message. Either way confirm calls doReceived.
        if (mOrderInfo.getMandatoryUploadReceiptSeal() == 1) {
            locationText = "发现您的收货章信息未上传，为了不影响此订单的返利，请点击【确认】进行上传，然后确认收货";
        } else {
            locationText = "收到货之后，您可以获得此订单的返利";
        }

        new SmallSelfDialog.Builder(getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(() -> mOperateHelper.doReceived(mOrderInfo))
                .setTitleText("提示")
                .setPositiveText("确认")
                .setNegativeText("取消")
                .setContentText1("您是否确认已经收到货？")
                .setContentText2(locationText)
                .build()
                .show();
    }

    /**
     * Chooses which button carries the countdown. Because && binds tighter than ||, the share
     * branch needs type 3 or 999 and then either someone else's order with substituteType 1, or a
     * group flag of 1, 4, 5 or 10. The share branch hides pay and puts the timer on the share
     * button; otherwise the pay button gets it, and share is hidden only for the user's own order
     * with partnerSmallProgramPayFlag 0.
     */
    private void setPayButtonView(ShapeButton btnPayment, ShapeButton btnShare) {
        Set<Integer> setType = Set.of(3, 999);
        Set<Integer> setGroupFlag = Set.of(1, 4, 5, 10);
        if (setType.contains(mOrderInfo.getType()) && (!LocalUserInfoManager.getMemberKey().equals(mOrderInfo.getMemberKey()) && mOrderInfo.getSubstituteType() == 1 || setGroupFlag.contains(mOrderInfo.getOrderGroupFlag()))) {
            // Set before setCompanyPayButtonView so the timer it starts sees both the online and
            // share flags.
            this.isSharePayment = true;
            btnPayment.setVisibility(GONE);
            this.buttonTip = "分享给客户付款";
            setCompanyPayButtonView(btnShare);
        } else {
            if (mOrderInfo.getPartnerSmallProgramPayFlag() == 0 && LocalUserInfoManager.getMemberKey().equals(mOrderInfo.getMemberKey())) {
                btnShare.setVisibility(GONE);
            } else {
                btnShare.setVisibility(VISIBLE);
            }
            btnPayment.setVisibility(VISIBLE);
            this.isSharePayment = false;
            this.buttonTip = "支付";
            setCompanyPayButtonView(btnPayment);
        }
    }

    //设置支付按钮
    private Button setCompanyPayButtonView(ShapeButton btnPayment) {
        // Time left is the deadline minus now, clamped at 0. For example, a deadline 90,000 ms
        // from now gives 90,000, while a past deadline or an invalidTime of 0 gives 0.
        long invalidTime = mOrderInfo.getInvalidTime();
        long currentTime = System.currentTimeMillis();
        long millisInFuture = Math.max(0, Math.min(invalidTime, invalidTime - currentTime));
        // 1000 ms or less goes straight to the timed-out state, so the first one-second tick
        // always has time left.
        if (millisInFuture > 1000) {
            createAndStartButtonViewTimer(millisInFuture, 1000, btnPayment);
        } else {
            setOverTimeButton(btnPayment);
        }
        return btnPayment;
    }

    private void clearTimerTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * buttonTip and the two payment flags are written by bindSubmittedEvent and setPayButtonView
     * and read by the countdown, so they carry the submitted-state choice into onTick.
     */
    private String buttonTip = "";
    private boolean isOnlinePayment = false, isSharePayment = false;

    private void setOverTimeButton(ShapeButton btnPayment) {
        // Disabling blocks any listener still attached, so a timed-out button cannot start a
        // payment.
        btnPayment.setEnabled(false);
        btnPayment.setText("支付已超时");
    }

    private void createAndStartButtonViewTimer(long millisInFuture, int countDownInterval, ShapeButton btnPayment) {
        // On a shared online payment the label depends on partnerSmallProgramPayFlag. A non-zero
        // flag enables the button with the share label. Zero clears the clickType(0) listener
        // bound earlier in bindSubmittedEvent, which works only because this runs after that
        // binding, and shows the partner-wait label.
        if (isOnlinePayment && isSharePayment) {
            boolean isExist = mOrderInfo.getPartnerSmallProgramPayFlag() != 0;
            this.buttonTip = isExist ? "分享给客户付款" : "待合伙人支付";
            if (isExist) {
                btnPayment.setEnabled(true);
            } else {
                btnPayment.setOnClickListener(null);
            }
        } else {
            btnPayment.setEnabled(true);
        }

        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override public void onTick(long millisUntilFinished) {
                // Splits the remaining time into units. For example, 3,725,000 ms gives day 0,
                // hour 1, minute 2, second 5, so pay method "1" shows (01:02:05). Other methods
                // print only minutes and seconds with a space-padded minute: 125,000 ms shows
                // buttonTip followed by " 2:05".
                long day = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
                if ("1".equals(mOrderInfo.getPayMethod())) {
                    btnPayment.setText(String.format("上传支付凭证(%02d:%02d:%02d)", day * 24 + hour, minute, second));
                } else {
                    StringBuilder sb = new StringBuilder(buttonTip).append(" ").append(String.format("%2d:%02d", minute, second));
                    btnPayment.setText(sb);
                }
            }

            @Override public void onFinish() {
                // When the countdown reaches zero it leaves the same disabled timed-out button as
                // an already-expired order.
                setOverTimeButton(btnPayment);
            }
        }.start();
    }

    private void createReviewedStateView(ShapeButton btnPayment) {
        // Stays enabled but has no click listener bound in the status "0" path, so it only shows
        // the review label.
        btnPayment.setEnabled(true);
        btnPayment.setText("转账确认中");
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the timer from touching the detached button; the helper and manager
        // are kept, so a view attached again works with its next setContent.
        clearTimerTask();
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }

    @Override
    public void onSure(ReasonBean bean) {
        // Cancels with the reason key as a string; a missing helper, order or key shows a reload
        // prompt instead.
        if (mOperateHelper != null && mOrderInfo != null && bean.getKey() != null) {
            mOperateHelper.cancelOrder(mOrderInfo, String.valueOf(bean.getKey()));
        } else {
            Toast.makeText(getContext(), "请退出重新加载界面", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean ifShowReceivedButton() {
        return true;
    }

}
