/*
 * Shows the action buttons at the bottom of an agent order's detail screen, picking a button
 * layout by order status and wiring each button to a shared OperateHelper. setContent is the entry
 * point: it drops the previous buttons and any running countdown, points the helper's result
 * listeners at the AgentOrderDetailViewManager, inflates the layout for the status, then hides
 * buttons that do not apply to giveaway-only orders or CC users. Delete, confirm-receipt and
 * cancel go through a confirmation dialog or the cancel-reason popup before reaching the helper,
 * and the popup calls back into onSure. For submitted orders a one-second timer counts down the
 * 30-minute payment window on the pay button.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.List;

public class AgentOrderDetailButtonGroup extends FrameLayout implements CancelOrderPopWindow.Event {

    /**
     * Non-null only while a submitted order's pay countdown runs; cleared on every setContent and
     * on detach so an old timer never keeps writing to a removed button.
     */
    private CountDownTimer mCountDownTimer;
    private OrderBean mOrderInfo;
    private OperateHelper mOperateHelper;
    private CancelOrderPopWindow mCancelOrderPopWindow;
    private AgentOrderDetailViewManager mViewManager;

    /**
     * Recomputed on each setContent; in the delivering and received layouts it makes the received
     * button and the shop-again button mutually exclusive.
     */
    private boolean showReceivedButton;

    public AgentOrderDetailButtonGroup(Context context) {
        super(context);
        initView(context);
    }

    public AgentOrderDetailButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AgentOrderDetailButtonGroup(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The cast requires the view to be inflated with an Activity context; any other Context throws
     * ClassCastException here.
     */
    private void initView(Context context) {
        mOperateHelper = new OperateHelperImpl(getContext(), true);
        mViewManager = new AgentOrderDetailViewManager((Activity) getContext());
    }

    public void setOrderCancelListener(OperateHelper.CancelListener cancelListener) {
        mOperateHelper.setCancelListener(cancelListener);
    }

    /**
     * A null order is ignored and leaves the current buttons as they are. Otherwise the old
     * buttons and timer are removed first, so repeated calls replace the layout rather than
     * stacking another one under the previous.
     */
    public void setContent(OrderBean orderInfo) {
        if (orderInfo == null) {
            return;
        }
        clearTimerTask();
        removeAllViews();
        mOrderInfo = orderInfo;

        // Must be computed before loadButtons, because the delivering and received binders read it
        // while choosing which button to show.
        showReceivedButton = ifShowReceivedButton();

        mOperateHelper.setApplyAfterListener(mViewManager);
        mOperateHelper.setPaymentListener(mViewManager);
        mOperateHelper.setShopAgainListener(mViewManager);
        mOperateHelper.setDoReceivedListener(mViewManager);
        mOperateHelper.setViewLogisticsListener(mViewManager);
        mOperateHelper.setContactServiceListener(mViewManager);
        mOperateHelper.setDeleteListener(mViewManager);
        // A fresh popup is made per order, with this view as its listener, so a chosen reason
        // arrives in onSure for the current mOrderInfo.
        mCancelOrderPopWindow = new CancelOrderPopWindow().setListener(this);

        loadButtons();

        // Runs after loadButtons because the buttons only exist once the layout is inflated;
        // findViewById can return null since not every status layout has these buttons. For
        // example, a processing order whose single item has isGiveaway 1 loses both shop-again and
        // cancel.
        List<ProductBean> items = orderInfo.getItems();
        if (items != null && items.size() == 1 && items.get(0).getIsGiveaway() == 1) {
            View shopAgainButton = findViewById(R.id.btn_shop_again);
            View cancelPaymentButton = findViewById(R.id.btn_cancel_payment);
            if (shopAgainButton != null) {
                shopAgainButton.setVisibility(GONE);
            }
            if (cancelPaymentButton != null) {
                cancelPaymentButton.setVisibility(GONE);
            }
        }

        // Applied last, so it overrides the visibility that bindReceivedEvent or
        // bindDeliveringEvent gave the shop-again button.
        if (LocalUserInfoManager.isCC()) {
            View shopAgainButton = findViewById(R.id.btn_shop_again);
            if (shopAgainButton != null) {
                shopAgainButton.setVisibility(GONE);
            }
        }
    }

    /**
     * Each status inflates its own layout into this view and then binds that layout's buttons.
     * CLOSED and COMPLETE share one layout, and an unrecognised status adds no buttons at all.
     */
    private void loadButtons() {
        Context context = getContext();
        String orderStatus = mOrderInfo.getStatus();

        switch (orderStatus) {
            case "INVALID": {
                inflate(context, R.layout.buttons_agent_order_detail_invalid, this);
                bindInvalidEvent();
                break;
            }
            case "CANCEL": {
                inflate(context, R.layout.buttons_agent_order_detail_cancel, this);
                bindCancelEvent();
                break;
            }
            case "CLOSED":
            case "COMPLETE": {
                inflate(context, R.layout.buttons_agent_order_detail_completed, this);
                bindCompeteEvent();
                break;
            }
            case "SUBMITTED": {
                inflate(context, R.layout.buttons_agent_order_detail_submitted, this);
                bindSubmittedEvent();
                break;
            }
            case "SERVICED": {
                inflate(context, R.layout.buttons_agent_order_detail_serviced, this);
                bindServicedEvent();
                break;
            }
            case "PROCESSING": {
                inflate(context, R.layout.buttons_agent_order_detail_processing, this);
                bindProcessingEvent();
                break;
            }
            case "DELIVERING": {
                inflate(context, R.layout.buttons_agent_order_detail_delivering, this);
                bindDeliveringEvent();
                break;
            }
            case "RECEIVED": {
                inflate(context, R.layout.buttons_agent_order_detail_received, this);
                bindReceivedEvent();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Binders assume their layout contains every button they look up; a layout missing one makes
     * findViewById return null and the call throws.
     */
    private void bindServicedEvent() {
        findViewById(R.id.btn_contact_service)
                .setOnClickListener(view -> mOperateHelper.contactService(mOrderInfo));
    }

    private void bindCompeteEvent() {
        findViewById(R.id.btn_contact_service)
                .setOnClickListener(view -> mOperateHelper.contactService(mOrderInfo));
        findViewById(R.id.btn_shop_again)
                .setOnClickListener(view -> mOperateHelper.shopAgain(mOrderInfo));
        findViewById(R.id.btn_delete_order)
                .setOnClickListener(view -> deleteOrder());
    }

    /**
     * Only a campus or terminal user with a not-manually-received order sees the received button;
     * everyone else sees shop-again in its place.
     */
    private void bindReceivedEvent() {
        View shopAgainView = findViewById(R.id.btn_shop_again);
        View receivedView = findViewById(R.id.btn_received);

        receivedView.setVisibility(showReceivedButton ? VISIBLE : GONE);
        shopAgainView.setVisibility(showReceivedButton ? GONE : VISIBLE);

        findViewById(R.id.btn_contact_service)
                .setOnClickListener(view -> mOperateHelper.contactService(mOrderInfo));
        findViewById(R.id.btn_shop_again)
                .setOnClickListener(view -> mOperateHelper.shopAgain(mOrderInfo));
        findViewById(R.id.btn_received)
                .setOnClickListener(view -> sureReceived());
        findViewById(R.id.btn_apply_after_sale)
                .setOnClickListener(view -> mOperateHelper.applyAfterSale(mOrderInfo));
    }

    /**
     * Same visibility rule as the received state, plus a logistics button for tracking the
     * shipment.
     */
    private void bindDeliveringEvent() {
        View shopAgainView = findViewById(R.id.btn_shop_again);
        View receivedView = findViewById(R.id.btn_received);

        receivedView.setVisibility(showReceivedButton ? VISIBLE : GONE);
        shopAgainView.setVisibility(showReceivedButton ? GONE : VISIBLE);

        shopAgainView.setOnClickListener(view -> mOperateHelper.shopAgain(mOrderInfo));

        findViewById(R.id.btn_contact_service)
                .setOnClickListener(view -> mOperateHelper.contactService(mOrderInfo));
        findViewById(R.id.btn_logistics)
                .setOnClickListener(view -> mOperateHelper.viewLogistics(mOrderInfo));
        receivedView.setOnClickListener(view -> sureReceived());
        findViewById(R.id.btn_apply_after_sale)
                .setOnClickListener(view -> mOperateHelper.applyAfterSale(mOrderInfo));
    }

    /**
     * Cancelling goes through CancelOrderDialog with the shared popup; the actual cancel happens
     * later in onSure once a reason is picked.
     */
    private void bindProcessingEvent() {
        findViewById(R.id.btn_cancel_payment)
                .setOnClickListener(view -> CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow));

        findViewById(R.id.btn_contact_service)
                .setOnClickListener(view -> mOperateHelper.contactService(mOrderInfo));
        findViewById(R.id.btn_shop_again)
                .setOnClickListener(view -> mOperateHelper.shopAgain(mOrderInfo));
    }

    /**
     * The pay button's label and enabled state come from setPayButtonView, which may start the
     * countdown timer.
     */
    private void bindSubmittedEvent() {
        findViewById(R.id.btn_shape_order).setVisibility(GONE);
        findViewById(R.id.btn_cancel_payment)
                .setOnClickListener(view -> CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow));

        Button button = findViewById(R.id.btn_pay_order);
        setPayButtonView(button);
        button.setOnClickListener(view -> {
            // The callback is set on the shared PayPop instance at click time, so it always refers
            // to this view's current order.
            PayPop.getInstance().setPayPopCallback(new PayPop.PayPopCallback() {
                @Override
                public void payCancel() {
                    if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode()))
                        StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderInfo.getCode());
                }

                @Override
                public void payWay(TransactionMethod transactionMethod) {
                    // A chosen payment method is handed straight to the helper together with the
                    // order code; the payment listener on the view manager receives the outcome.
                    mOperateHelper.payForOrder(mOrderInfo.getCode(), transactionMethod);
                }

                @Override
                public void close() {
                }
            });
            if (mOrderInfo!=null){
                StatisticsUtil.onEventOrderType(mOrderInfo.getType());
            }
            // The grand total is formatted by DoubleMathUtils.formatDouble2 before being shown in
            // the popup.
            PayPop.getInstance().show(getContext(), view,
                    DoubleMathUtils.formatDouble2(mOrderInfo.getGrandTotal()));

        });
    }

    private void bindCancelEvent() {
        findViewById(R.id.btn_shop_again)
                .setOnClickListener(view -> mOperateHelper.shopAgain(mOrderInfo));
        findViewById(R.id.btn_contact_service)
                .setOnClickListener(view -> mOperateHelper.contactService(mOrderInfo));
        findViewById(R.id.btn_delete_order)
                .setOnClickListener(view -> deleteOrder());
    }

    private void bindInvalidEvent() {
        findViewById(R.id.btn_shop_again)
                .setOnClickListener(view -> mOperateHelper.shopAgain(mOrderInfo));
        findViewById(R.id.btn_delete_order)
                .setOnClickListener(view -> deleteOrder());
    }

    /**
     * Deletion only reaches the helper after the user confirms in the dialog; its delete listener
     * was set to the view manager in setContent.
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
                })
                .build()
                .show();
    }

    /**
     * Confirming receipt also needs a confirmation, after which the helper's received listener,
     * the view manager, is notified.
     */
    private void sureReceived() {
        new SelfDialog.Builder(getContext())
                .setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(new SelfDialog.OnYesOnClickListener() {
                    @Override
                    public void onYesClick() {
                        mOperateHelper.doReceived(mOrderInfo);
                    }
                }).setPositiveText("确定收货")
                .setNegativeText("取消")
                .setContentText("确认收货后不可退换哦～")
                .build().show();
    }

    /**
     * Remaining time is the window end minus now, clamped to between 0 and 30 minutes. Placed 10
     * minutes ago: 1,800,000 − 600,000 = 1,200,000 ms, so the countdown starts. Placed 40 minutes
     * ago: the result is negative, clamps to 0, and the button shows as timed out. A placement
     * time in the future is capped at the full 30 minutes.
     */
    private Button setPayButtonView(Button btnPayOrder) {
        // An order can be paid within 30 minutes after it was placed
        long totalTime = 30 * 60 * 1000;
        long placeOrderTime = DateUtils.dateStringToLong(mOrderInfo.getPlacedAt());
        long currentTime = System.currentTimeMillis();
        long needPayTime = Math.max(0,
                Math.min(totalTime, (placeOrderTime + totalTime - currentTime)));
        // Anything at or below one second goes straight to the timed-out state instead of starting
        // a timer that would finish at once.
        if (needPayTime > 1000) {
            createAndStartButtonViewTimer(needPayTime, 1000, btnPayOrder);
        } else {
            setOverTimeButton(btnPayOrder);
        }
        return btnPayOrder;
    }

    private void clearTimerTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Disables the button and switches it to the gray background, so a timed-out order cannot be
     * paid from here.
     */
    private void setOverTimeButton(Button button) {
        button.setEnabled(false);
        button.setTextColor(0xffffffff);
        button.setBackgroundResource(R.drawable.shape_corner16_solid_gray);
        button.setText("支付已超时");
    }

    /**
     * Resets the button to enabled with the blue background before starting, in case it was
     * previously shown as timed out.
     */
    private void createAndStartButtonViewTimer(long millisInFuture,
                                               int countDownInterval,
                                               Button btnPayOrder) {
        btnPayOrder.setEnabled(true);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_416ffc);
        btnPayOrder.setTextColor(0xffffffff);
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long l) {
                long minute = l / (1000 * 60);
                int second = (int) ((l % (1000 * 60)) / 1000);
                String text = String.format("支付 %2d:%02d", minute, second);
                btnPayOrder.setText(text);
            }

            @Override
            public void onFinish() {
                setOverTimeButton(btnPayOrder);
            }
        }.start();
    }

    /**
     * True only for campus or terminal users, when the order's isManualReceived is 0 and the
     * status is DELIVERING or RECEIVED; for every other status the flag is false.
     */
    private boolean ifShowReceivedButton() {
        return LocalUserInfoManager.isCampusOrTerminal()
                && mOrderInfo.getIsManualReceived() == 0
                && ("DELIVERING".equals(mOrderInfo.getStatus())
                || "RECEIVED".equals(mOrderInfo.getStatus()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimerTask();
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }

    @Override
    public void onSure(ReasonBean reason) {
        mOperateHelper.cancelOrder(mOrderInfo, String.valueOf(reason.getKey()));
    }
}
