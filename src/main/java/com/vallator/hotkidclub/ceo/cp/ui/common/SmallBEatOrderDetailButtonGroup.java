/*
 * Builds the row of action buttons for a retail order's detail screen: it picks a button layout
 * from the order's status string and wires each button to an OperateHelper action, a confirmation
 * dialog or the external ButtonCallback. setContent is the entry point: it stops any running pay
 * countdown, clears the old views, registers the AgentOrderDetailViewManager as the helper's
 * listener for each action, and builds the cancel-reason popup with this view as its Event. It
 * then inflates and binds the buttons. Each per-status bind method hides the buttons that don't
 * apply, and when the partners-proxy flag is set most of them hide the whole ll_root row. The only
 * timed state is a CountDownTimer on the pay button, cancelled on every setContent and on detach.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.cp.bean.ButtonCallback;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail.AgentOrderDetailViewManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;
import com.vallator.hotkidclub.ceo.utils.view.SmallSelfDialog;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.List;

/**
 * 零售小b 订单按钮
 */
public class SmallBEatOrderDetailButtonGroup extends FrameLayout implements CancelOrderPopWindow.Event {

    /**
     * The order last passed to setContent; click handlers read this field when clicked, not when
     * bound.
     */
    private OrderBean mOrderInfo;
    /**
     * May be null; every use checks it first, so the shipping-URL and payment-password actions do
     * nothing until a callback is set.
     */
    private ButtonCallback mCallback;

    /**
     * Created once in initView and kept across detach and reattach; action results reach
     * mViewManager through the listeners set in setContent.
     */
    private OperateHelper mOperateHelper;
    /**
     * Built from getContext() cast to Activity, so this view must be created with an Activity
     * context or construction throws ClassCastException.
     */
    private AgentOrderDetailViewManager mViewManager;
    /**
     * Recreated on every setContent; its chosen reason comes back through onSure.
     */
    private CancelOrderPopWindow mCancelOrderPopWindow;
    /**
     * Non-null only while a submitted order's pay countdown runs, so clearTimerTask can cancel it
     * before views are replaced.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Recomputed on each setContent from ifShowReceivedButton.
     */
    private boolean showReceivedButton;
    /**
     * Read only while buttons are being bound, so setPartnersProxy must come before setContent; a
     * later change takes effect only at the next setContent.
     */
    protected boolean mPartnersProxy;

    /**
     * All three constructors end in initView, so the helper and view manager exist before any
     * setter can run.
     */
    public SmallBEatOrderDetailButtonGroup(Context context) {
        super(context);
        initView(context);
    }

    public SmallBEatOrderDetailButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmallBEatOrderDetailButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnCallBack(ButtonCallback callBack) {
        this.mCallback = callBack;
    }

    /**
     * Forwarded only; this class keeps no copy of the key.
     */
    public void setPartnersMemberKey(String memberKey) {
        mViewManager.setPartnersMemberKey(memberKey);
    }

    /**
     * Kept locally for the bind methods' hiding rules and also forwarded to the view manager.
     */
    public void setPartnersProxy(boolean partnersProxy) {
        this.mPartnersProxy = partnersProxy;
        mViewManager.setPartnersProxy(partnersProxy);
    }

    /**
     * Ignores its parameter and uses getContext(), which is the same context the constructors
     * received.
     */
    private void initView(Context context) {
        mOperateHelper = new OperateHelperImpl(getContext(), true);
        mViewManager = new AgentOrderDetailViewManager((Activity) getContext());
    }

    public void setOrderCancelListener(OperateHelper.CancelListener listener) {
        mOperateHelper.setCancelListener(listener);
    }

    /**
     * A null order is ignored, so the buttons of the previous order stay on screen.
     */
    public void setContent(OrderBean orderInfo) {
        if (orderInfo != null) {
            // The timer is cancelled before removeAllViews so an old countdown cannot keep writing
            // text into a pay button that has been removed.
            clearTimerTask();
            removeAllViews();
            this.mOrderInfo = orderInfo;
            showReceivedButton = ifShowReceivedButton();

            // The view manager is registered for every action each time, so results of clicks in
            // any status go to the same handler.
            mOperateHelper.setApplyAfterListener(mViewManager);
            mOperateHelper.setPaymentListener(mViewManager);
            mOperateHelper.setShopAgainListener(mViewManager);
            mOperateHelper.setDoReceivedListener(mViewManager);
            mOperateHelper.setViewLogisticsListener(mViewManager);
            mOperateHelper.setContactServiceListener(mViewManager);
            mOperateHelper.setDeleteListener(mViewManager);

            //创建弹窗
            mCancelOrderPopWindow = new CancelOrderPopWindow()
                    .setListener(this);

            // Buttons must be inflated before the giveaway check below, because that check finds
            // them by id.
            loadButtons();

            // 仅含一件赠品时隐藏再次购买和取消按钮
            List<ProductBean> items = orderInfo.getItems();
            // For example, a SUBMITTED order whose only item has isGiveaway 1 loses its cancel
            // button; findViewById returns null when the inflated layout lacks an id, hence the
            // null checks.
            if(items != null && items.size() == 1) {
                ProductBean productBean = items.get(0);
                if(productBean.getIsGiveaway() == 1) {
                    View shopAgain = findViewById(R.id.btn_shop_again);
                    View cancelPaymentView = findViewById(R.id.btn_cancel_payment);
                    if(shopAgain != null) {
                        shopAgain.setVisibility(GONE);
                    }
                    if(cancelPaymentView != null) {
                        cancelPaymentView.setVisibility(GONE);
                    }
                }
            }
        }
    }

    private void loadButtons() {

        Context context = getContext();

        // A status that matches no case, for example "UNKNOWN", inflates nothing and leaves the
        // group empty; the switch is case-sensitive.
        String status = mOrderInfo.getStatus();
        switch (status) {
            case "PROCESSING":
                inflate(context, R.layout.buttons_agent_order_detail_processing, this);
                bindProcessingEvent();
                break;
            case "DELIVERING":
                inflate(context, R.layout.buttons_agent_order_detail_delivering, this);
                bindDeliveringEvent();
                break;
            case "RECEIVED":
                inflate(context, R.layout.buttons_agent_order_detail_received, this);
                bindReceivedEvent();
                break;
            case "CANCEL":
                inflate(context, R.layout.buttons_agent_order_detail_cancel, this);
                bindCancelEvent();
                break;
            case "COMPLETE":
                inflate(context, R.layout.buttons_agent_order_detail_completed, this);
                bindCompeteEvent();
                break;
            case "SUBMITTED":
                inflate(context, R.layout.buttons_agent_order_detail_submitted, this);
                bindSubmittedEvent();
                break;
            case "INVALID":
                inflate(context, R.layout.buttons_agent_order_detail_invalid, this);
                bindInvalidEvent();
                break;
            // CLOSED reuses the completed layout but binds differently: shop-again stays visible
            // and reorders through the helper.
            case "CLOSED":
                inflate(context, R.layout.buttons_agent_order_detail_completed, this);
                bindCloseEvent();
                break;
        }
    }

    /**
     * Hides the contact-service button while still attaching the helper's contactService action to
     * it.
     */
    private void bindServicedEvent() {

        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });

    }

    /**
     * Completed orders keep only delete and the shipping link; contact and shop-again are hidden
     * even though contact still gets a listener.
     */
    private void bindCompeteEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });

        findViewById(R.id.btn_shop_again).setVisibility(GONE);

        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrder();
            }
        });

        final View shippingViewBtn = findViewById(R.id.btn_shipping_url);
        int deliveryModeFlag = mOrderInfo.getDeliveryModeFlag();
        // A deliveryModeFlag of 1 hides the shipping row; any other value, such as 0 or 2, shows
        // it.
        findViewById(R.id.lin_shipping).setVisibility(1 == deliveryModeFlag ? GONE : VISIBLE);
        // Opening the shipping URL is left to the host through the callback.
        shippingViewBtn.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callbackUrl();
            }
        });

        // Proxy mode hides the whole row and overrides every visibility set above.
        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * Closed orders offer delete, reorder and, unless deliveryModeFlag is 1, the shipping row.
     */
    private void bindCloseEvent() {

        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });

        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });

        int deliveryModeFlag = mOrderInfo.getDeliveryModeFlag();
        findViewById(R.id.lin_shipping).setVisibility(1 == deliveryModeFlag ? GONE : VISIBLE);
        findViewById(R.id.btn_shipping_url).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callbackUrl();
            }
        });

        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrder();
            }
        });

        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * Received orders hide receive and shop-again and force after-sale visible; the receive
     * listener is still attached although the button is gone.
     */
    private void bindReceivedEvent() {
        final View shopAgainBtn = findViewById(R.id.btn_shop_again);
        final View receivedOrderBtn = findViewById(R.id.btn_received);
        receivedOrderBtn.setVisibility(GONE);
        shopAgainBtn.setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setVisibility(GONE);

        final View shippingViewBtn = findViewById(R.id.btn_shipping_url);
        int deliveryModeFlag = mOrderInfo.getDeliveryModeFlag();
        findViewById(R.id.lin_shipping).setVisibility(1 == deliveryModeFlag ? GONE : VISIBLE);

        shippingViewBtn.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callbackUrl();
            }
        });

        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });

        findViewById(R.id.btn_received).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sureReceived();
            }
        });


        findViewById(R.id.btn_apply_after_sale).setVisibility(VISIBLE);
        findViewById(R.id.btn_apply_after_sale).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.applyAfterSale(mOrderInfo);
            }
        });

        // Proxy mode hides single buttons here rather than ll_root, so after-sale stays usable.
        if (mPartnersProxy) {
            shopAgainBtn.setVisibility(GONE);
            receivedOrderBtn.setVisibility(GONE);
            findViewById(R.id.btn_contact_service).setVisibility(GONE);
            findViewById(R.id.lin_shipping).setVisibility(GONE);
        }
    }

    /**
     * Delivering orders show the receive button, logistics and after-sale; contact and shop-again
     * are hidden.
     */
    private void bindDeliveringEvent() {
        final View shopAgainBtn = findViewById(R.id.btn_shop_again);
        final View receivedOrderBtn = findViewById(R.id.btn_received);
        final View contact = findViewById(R.id.btn_contact_service);
        contact.setVisibility(GONE);
        shopAgainBtn.setVisibility(GONE);
        receivedOrderBtn.setVisibility(VISIBLE);

        final View shippingViewBtn = findViewById(R.id.btn_shipping_url);
        int deliveryModeFlag = mOrderInfo.getDeliveryModeFlag();
        findViewById(R.id.lin_shipping).setVisibility(1 == deliveryModeFlag ? GONE : VISIBLE);
        shippingViewBtn.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.callbackUrl();
            }
        });

        // Logistics results go to the view manager registered in setContent.
        findViewById(R.id.btn_logistics).setOnClickListener((view) -> {
            mOperateHelper.viewLogistics(mOrderInfo);
        });

        receivedOrderBtn.setOnClickListener(view -> {
            sureReceived();
        });

        findViewById(R.id.btn_apply_after_sale).setVisibility(VISIBLE);
        findViewById(R.id.btn_apply_after_sale).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.applyAfterSale(mOrderInfo);
            }
        });

        if (mPartnersProxy) {
            shopAgainBtn.setVisibility(GONE);
            receivedOrderBtn.setVisibility(GONE);
            contact.setVisibility(GONE);
            findViewById(R.id.lin_shipping).setVisibility(GONE);
        }
    }

    /**
     * Processing orders keep the cancel button; cancelling goes through CancelOrderDialog with the
     * popup, and the chosen reason returns through onSure.
     */
    private void bindProcessingEvent() {

        findViewById(R.id.btn_contact_service).setVisibility(GONE);

        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow);
            }
        });

        findViewById(R.id.btn_shop_again).setVisibility(GONE);

        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * Submitted orders can be cancelled or paid; the pay button shows a countdown until the
     * order's invalid time.
     */
    private void bindSubmittedEvent() {

        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow);
            }
        });


        findViewById(R.id.btn_shape_order).setVisibility(GONE);

        Button payOrder = findViewById(R.id.btn_pay_order);
        setPayButtonView(payOrder);
        // setPayButtonView runs first so the button's enabled state and text are set before any
        // click.
        payOrder.setOnClickListener(this::setPayButtonViewClick);

        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * 点击去支付
     * @param v
     */
    private void setPayButtonViewClick(View v) {
        if (mOrderInfo != null) {
            StatisticsUtil.onEventOrderType(mOrderInfo.getType());
        }
        // Pay type is 1 unless shareMode is 1; then substituteType 1 gives 3 and any other value
        // gives 2. For example, shareMode 1 with substituteType 0 gives 2.
        int payOrderType = 1;
        if (mOrderInfo.getShareMode() == 1) {
            if (mOrderInfo.getSubstituteType() == 1) {
                payOrderType = 3;
            } else {
                payOrderType = 2;
            }
        }
        // Order group flag, type, code and grand total are passed to the dialog; the chosen
        // payment method comes back through payWay.
        new SmallPayDialog.Builder(getContext())
                .setOrderGroupFlag(mOrderInfo.getOrderGroupFlag())
                .setOrderType(mOrderInfo.getType()) //订单类型
                .setPayOrderType(payOrderType)
                .setPayPopListener(new SmallPayDialog.Builder.PayPopCallback() {
                    @Override
                    public void payCancel() {
                        // The cancel event is recorded only when the order has a non-empty code.
                        if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                            StatisticsUtil.onEventOrder("Pay-quxiao-b",mOrderInfo.getCode());
                        }
                    }

                    @Override
                    public void payWay(TransactionMethod type) {
                        //得到选择的支付方式 去支付
                        mOperateHelper.payForOrder(mOrderInfo.getCode(), type);
                    }

                    // Entering the payment password is delegated to the host through the callback
                    // and does nothing without one.
                    @Override
                    public void paymentPassword() {
                        if (mCallback != null) {
                            mCallback.callPaymentPassword();
                        }
                    }

                    @Override
                    public void payFaceWay(TransactionMethod type) {

                    }

                    @Override
                    public void close() {

                    }
                }) // 支付弹窗回调
                .setOrderCode(mOrderInfo.getCode()) // 订单code
                .setData(mOrderInfo.getGrandTotal()) // 支付金额
                .show();
    }

    /**
     * Cancelled orders keep only delete; contact is hidden although its listener is attached.
     */
    private void bindCancelEvent() {
        findViewById(R.id.btn_shop_again).setVisibility(GONE);

        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });

        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrder();
            }
        });

        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * Invalid orders offer only delete.
     */
    private void bindInvalidEvent() {
        findViewById(R.id.btn_shop_again).setVisibility(GONE);

        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrder();
            }
        });

        if (mPartnersProxy) {
            findViewById(R.id.ll_root).setVisibility(GONE);
        }
    }

    /**
     * The helper deletes the order only after the user confirms; dismissing the dialog does
     * nothing.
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
                }).build().show();
    }

    /**
     * When mandatoryUploadReceiptSeal is 1 the second line asks for the receipt seal upload; any
     * other value shows the default rebate message. Only confirming calls doReceived.
     */
    private void sureReceived() {
        String promptMessage = mOrderInfo.getMandatoryUploadReceiptSeal() == 1 ? "发现您的收货章信息未上传，为了不影响此订单的返利，请点击【确认】进行上传，然后确认收货" : "收到货之后，您可以获得此订单的返利";
        new SmallSelfDialog.Builder(getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(() -> mOperateHelper.doReceived(mOrderInfo))
                .setTitleText("提示")
                .setPositiveText("确认")
                .setNegativeText("取消")
                .setContentText1("您是否确认已经收到货？")
                .setContentText2(promptMessage)
                .build().show();
    }

    /**
     * 设置去支付按钮，有支付倒计时则显示剩余时间，否则显示支付已超时
     *
     * @param payOrder 去支付按钮
     */
    private Button setPayButtonView(Button payOrder) {
        // getInvalidTime is treated as an absolute epoch-millisecond deadline. The remaining time
        // is floored at 0 and capped at endTime itself. For example, a deadline 90,000 ms ahead
        // starts a timer; one 800 ms ahead or already past marks the button timed out at once.
        long endTime = mOrderInfo.getInvalidTime();
        long countDownMillis = Math.max(0, Math.min(endTime, endTime - System.currentTimeMillis()));
        // One second or less left means no full tick could run, so the button goes straight to the
        // timed-out state.
        if (countDownMillis > 1000) {
            createAndStartButtonViewTimer(countDownMillis, 1000, payOrder);
        } else {
            setOverTimeButton(payOrder);
        }
        return payOrder;
    }

    /**
     * Safe to call repeatedly; nulling the field makes a second call a no-op.
     */
    private void clearTimerTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 支付超时
     */
    private void setOverTimeButton(Button payOrder) {
        // Disabling the button stops further payment attempts once the deadline has passed.
        payOrder.setEnabled(false);
        payOrder.setTextColor(Color.WHITE);
        payOrder.setBackgroundResource(R.drawable.shape_corner16_solid_gray);
        payOrder.setText("支付已超时");
    }

    /**
     * Re-enables and restyles the button because the same id may earlier have been shown in the
     * timed-out state.
     */
    private void createAndStartButtonViewTimer(long millisInFuture, int countDownInterval, Button payOrder) {
        payOrder.setEnabled(true);
        payOrder.setBackgroundResource(R.drawable.shape_corner16_solid_416ffc);
        payOrder.setTextColor(Color.WHITE);
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 125,000 ms left gives minutes 2 and seconds 5, shown as " 2:05"; minutes use a
                // width of 2 without zero padding, and seconds are zero-padded.
                long minutes = millisUntilFinished / (60 * 1000);
                int seconds = (int) ((millisUntilFinished % (60 * 1000)) / 1000);
                payOrder.setText(String.format("支付 %2d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button switches to the same timed-out state used
                // for expired orders.
                setOverTimeButton(payOrder);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * The timer is cancelled so it stops updating the button after detach. The helper and view
     * manager are kept, with the listeners and partner settings given to them, so a view attached
     * again works with its next setContent.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimerTask();
    }

    private String getString(int res) {
        return getContext().getString(res);
    }

    /**
     * The reason's key is passed to the helper as a string along with the current order.
     */
    @Override
    public void onSure(ReasonBean mItem) {
        mOperateHelper.cancelOrder(mOrderInfo, String.valueOf(mItem.getKey()));
    }

    /**
     * Returns true in every case, so showReceivedButton is always true.
     */
    private boolean ifShowReceivedButton() {
        return true;
    }
}
