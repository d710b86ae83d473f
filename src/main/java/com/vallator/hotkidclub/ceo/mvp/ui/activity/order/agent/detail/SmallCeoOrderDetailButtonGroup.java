/*
 * Shows the action buttons at the bottom of an order detail screen, picking one button layout by
 * the order's status and wiring each button to an order action. setContent is the single entry
 * point: it stores the order, clears any old buttons and timer, points the helper's result
 * listeners at the view manager, inflates the layout for the status and then hides buttons that do
 * not apply. Every click handler reads mOrderInfo when it fires, so they always act on the latest
 * order passed in. For a submitted order, a one-second countdown timer keeps the pay button's
 * label current until the payment window closes; it is cancelled on each new setContent and when
 * the view leaves the window.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail;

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
import com.vallator.hotkidclub.ceo.utils.view.SmallSelfDialog;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.List;

public class SmallCeoOrderDetailButtonGroup extends FrameLayout implements CancelOrderPopWindow.Event {
    /**
     * Runs the order actions (pay, cancel, delete, receive, shop again, logistics, contact
     * service, share); its result callbacks go to mViewManager, set in setContent.
     */
    private OperateHelper mOperateHelper;
    /**
     * The order last passed to setContent; every click listener reads it at click time rather than
     * capturing a copy.
     */
    private OrderBean mOrderInfo;
    private AgentOrderDetailViewManager mViewManager;
    /**
     * Rebuilt on every setContent with this group as its listener, so a chosen cancel reason
     * reaches onSure.
     */
    private CancelOrderPopWindow mCancelOrderPopWindow;
    /**
     * Non-null only while a pay countdown runs; kept so clearTimerTask can stop it before the
     * buttons are replaced or the view is detached.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Recomputed on each setContent; in the delivering layout it decides whether the
     * confirm-received button or the shop-again button is shown.
     */
    private boolean showReceivedButton;

    public SmallCeoOrderDetailButtonGroup(Context context) {
        super(context);
        initView(context);
    }

    public SmallCeoOrderDetailButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmallCeoOrderDetailButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context is cast to Activity for the view manager, so this view must be created from an
     * Activity context; any other context fails the cast here.
     */
    private void initView(Context context) {
        mOperateHelper = new OperateHelperImpl(getContext(), true);
        mViewManager = new AgentOrderDetailViewManager((Activity) getContext());
    }

    public void setOrderCancelListener(OperateHelper.CancelListener listener) {
        mOperateHelper.setCancelListener(listener);
    }

    public void setShareListener(OperateHelper.OnShareClickListener listener) {
        mOperateHelper.setShareListener(listener);
    }

    public void setContent(final OrderBean orderInfo) {
        if (orderInfo == null) {
            return;
        }
        // The old timer is cancelled before the views are removed, so it cannot keep writing
        // countdown text to a button that is no longer shown.
        clearTimerTask();
        removeAllViews();
        // Set before loadButtons, which switches on this order's status.
        mOrderInfo = orderInfo;
        showReceivedButton = ifShowReceivedButton();
        mOperateHelper.setApplyAfterListener(mViewManager);
        mOperateHelper.setPaymentListener(mViewManager);
        mOperateHelper.setShopAgainListener(mViewManager);
        mOperateHelper.setDoReceivedListener(mViewManager);
        mOperateHelper.setViewLogisticsListener(mViewManager);
        mOperateHelper.setContactServiceListener(mViewManager);
        mOperateHelper.setDeleteListener(mViewManager);
        mCancelOrderPopWindow = new CancelOrderPopWindow()
                .setListener(this);
        // Buttons must be inflated before the hiding steps below can find them by id.
        loadButtons();
        List<ProductBean> items = orderInfo.getItems();
        // An order whose only item is a giveaway cannot be bought again or cancelled, so those
        // buttons are hidden. Null checks are needed because not every status layout has these
        // buttons.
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
        // Users for whom isCC is true never see shop-again, whatever the status.
        if (LocalUserInfoManager.isCC()) {
            View shopAgainButton = findViewById(R.id.btn_shop_again);
            if (shopAgainButton != null) {
                shopAgainButton.setVisibility(GONE);
            }
        }
    }

    /**
     * Inflates the status layout straight into this FrameLayout and binds its buttons. COMPLETE
     * and CLOSED share one layout; any other status inflates nothing, leaving the group empty.
     */
    private void loadButtons() {
        Context context = getContext();
        String statusString = mOrderInfo.getStatus();
        switch (statusString) {
            case "SUBMITTED":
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
            case "RECEIVED":
                inflate(context, R.layout.buttons_agent_order_detail_received, this);
                bindReceivedEvent();
                break;
            case "CANCEL":
                inflate(context, R.layout.buttons_agent_order_detail_cancel, this);
                bindCancelEvent();
                break;
            case "INVALID":
                inflate(context, R.layout.buttons_agent_order_detail_invalid, this);
                bindInvalidEvent();
                break;
            case "SERVICED":
                inflate(context, R.layout.buttons_agent_order_detail_serviced, this);
                bindServicedEvent();
                break;
            case "COMPLETE":
            case "CLOSED":
                inflate(context, R.layout.buttons_agent_order_detail_completed, this);
                bindCompeteEvent();
                break;
        }
    }

    /**
     * The contact-service button is hidden here but still gets a listener, so making it visible
     * later is enough to enable it.
     */
    private void bindServicedEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
    }

    private void bindCompeteEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });
    }

    /**
     * Hides confirm-received, shop-again, contact-service and after-sale in this layout; listeners
     * are still attached to the first three.
     */
    private void bindReceivedEvent() {
        View shopAgainButton = findViewById(R.id.btn_shop_again);
        findViewById(R.id.btn_received).setVisibility(GONE);
        shopAgainButton.setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });
        findViewById(R.id.btn_received).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sureReceived();
            }
        });
        findViewById(R.id.btn_apply_after_sale).setVisibility(GONE);
    }

    /**
     * Confirm-received and shop-again are shown one at a time depending on showReceivedButton.
     * Since ifShowReceivedButton returns true, confirm-received is visible and shop-again is
     * hidden.
     */
    private void bindDeliveringEvent() {
        View shopAgainButton = findViewById(R.id.btn_shop_again);
        View receivedButton = findViewById(R.id.btn_received);
        View contactServiceButton = findViewById(R.id.btn_contact_service);
        contactServiceButton.setVisibility(View.GONE);
        receivedButton.setVisibility(showReceivedButton ? VISIBLE : GONE);
        shopAgainButton.setVisibility(showReceivedButton ? GONE : VISIBLE);
        contactServiceButton.setOnClickListener(view -> mOperateHelper.contactService(mOrderInfo));
        shopAgainButton.setOnClickListener(view -> mOperateHelper.shopAgain(mOrderInfo));
        findViewById(R.id.btn_logistics).setOnClickListener(view -> mOperateHelper.viewLogistics(mOrderInfo));
        receivedButton.setOnClickListener(view -> sureReceived());
        findViewById(R.id.btn_apply_after_sale).setVisibility(GONE);
    }

    private void bindProcessingEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the pop window whose listener is this group, so a chosen reason comes
                // back through onSure.
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow);
            }
        });
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });
    }

    /**
     * Sets up the pay button with its countdown (see setPayButtonView), the cancel and share
     * buttons. setPayButtonView returns the same button, so the click listener is attached to it
     * directly.
     */
    private void bindSubmittedEvent() {
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(), mOrderInfo, mCancelOrderPopWindow);
            }
        });
        findViewById(R.id.btn_shape_order).setOnClickListener(v -> mOperateHelper.doShare());
        Button btnPayOrder = findViewById(R.id.btn_pay_order);
        setPayButtonView(btnPayOrder).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // PayPop is a shared instance, so the callback is replaced on every click to make
                // it act on this group's current order.
                PayPop.getInstance().setPayPopCallback(new PayPop.PayPopCallback() {
                    @Override
                    public void close() {

                    }

                    @Override
                    public void payWay(TransactionMethod transactionMethod) {
                        mOperateHelper.payForOrder(mOrderInfo.getCode(), transactionMethod);
                    }

                    @Override
                    public void payCancel() {
                        if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                            StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderInfo.getCode());
                        }
                    }
                });
                // The statistics event is sent only when the order has a non-empty code.
                if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                    StatisticsUtil.onEventOrder("Pay-quzhifu-b", mOrderInfo.getCode());
                }
                PayPop.getInstance().show(getContext(), view, DoubleMathUtils.formatDouble2(mOrderInfo.getGrandTotal()));
            }
        });

    }

    private void bindCancelEvent() {
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });
    }

    private void bindInvalidEvent() {
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderInfo);
            }
        });
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });
    }

    /**
     * Deletion needs confirmation: orderDelete runs only if the positive button is pressed.
     */
    private void deleteOrder() {
        SelfDialog build = new SelfDialog.Builder(getContext())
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
                .build();
        build.show();
    }

    /**
     * Asks the user to confirm that the goods have arrived, noting that the order's profit becomes
     * available afterwards; doReceived runs only on the positive button.
     */
    private void sureReceived() {
        SmallSelfDialog.Builder builder = new SmallSelfDialog.Builder(getContext());
        builder.setThemeResId(R.style.SelfDialog)
                .onYesOnClickListener(() -> mOperateHelper.doReceived(mOrderInfo))
                .setTitleText("提示")
                .setPositiveText("确认")
                .setNegativeText("取消")
                .setContentText1("您是否确认已经收到货？")
                .setContentText2("收到货之后，您可以获得此订单的利润")
                .build()
                .show();
    }

    /**
     * The payment window is 30 minutes from placedAt, capped at 30 minutes and floored at 0.
     * Example: placed at 10:00:00, now 10:12:30, giving 1,800,000 − 750,000 = 1,050,000 ms, so the
     * countdown starts. At 10:31 the value is negative, becomes 0, and the button shows the
     * timed-out state. The cap keeps the countdown at 30 minutes if placedAt is later than the
     * device clock.
     */
    private Button setPayButtonView(Button btnPayOrder) {
        long payCountDownTime = Math.min(30 * 60 * 1000, DateUtils.dateStringToLong(mOrderInfo.getPlacedAt()) + 30 * 60 * 1000 - System.currentTimeMillis());
        payCountDownTime = Math.max(0, payCountDownTime);
        // Remaining times of one second or less show timed-out at once instead of starting a timer
        // with less than one tick.
        if (payCountDownTime > 1000) {
            createAndStartButtonViewTimer(payCountDownTime, 1 * 1000, btnPayOrder);
        } else {
            setOverTimeButton(btnPayOrder);
        }
        return btnPayOrder;
    }

    /**
     * Safe to call repeatedly: the field is nulled, so a second call does nothing.
     */
    private void clearTimerTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Shared end state for a window that has already expired at bind time and for the timer's
     * onFinish: the button is disabled, grey, and labelled as payment timed out.
     */
    private void setOverTimeButton(Button btnPayOrder) {
        btnPayOrder.setEnabled(false);
        btnPayOrder.setTextColor(Color.WHITE);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_gray);
        btnPayOrder.setText("支付已超时");
    }

    /**
     * Enables the button and makes it red while time remains. The timer is stored in
     * mCountDownTimer so it can be cancelled.
     */
    private void createAndStartButtonViewTimer(long payCountDownTime, int countDownInterval, Button btnPayOrder) {
        btnPayOrder.setEnabled(true);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_red);
        btnPayOrder.setTextColor(Color.WHITE);
        mCountDownTimer = new CountDownTimer(payCountDownTime, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 1,050,000 ms gives 17 minutes, and 1,050,000 % 60,000 = 30,000 gives 30
                // seconds, so the label reads "支付 17:30". %2d pads a single-digit minute with a
                // space, as in " 5:07".
                long minutes = millisUntilFinished / (60 * 1000);
                int seconds = (int) (millisUntilFinished % (60 * 1000) / 1000);
                btnPayOrder.setText(String.format("支付 %2d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                setOverTimeButton(btnPayOrder);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so it no longer updates a button that has left the window.
        clearTimerTask();
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }

    @Override
    public void onSure(ReasonBean reason) {
        mOperateHelper.cancelOrder(mOrderInfo, String.valueOf(reason.getKey()));
    }

    /**
     * Always true at present, so the delivering layout always shows confirm-received rather than
     * shop-again.
     */
    private boolean ifShowReceivedButton() {
        return true;
    }
}
