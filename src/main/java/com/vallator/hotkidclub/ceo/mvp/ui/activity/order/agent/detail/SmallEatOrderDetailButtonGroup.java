/*
 * Builds the row of action buttons for an order detail screen from the order's status string, and
 * wires each button to an OperateHelper call or a confirmation dialog. setContent is the entry
 * point: it stops any running pay timer, drops the old buttons, stores the order, makes
 * AgentOrderDetailViewManager the helper's listener for each operation, and then inflates the
 * layout for the status. For a submitted order, the pay button counts down to 30 minutes after the
 * order was placed, using mCountDownTimer. That timer is cancelled when the group is bound again
 * or detached. A cancel reason chosen in CancelOrderPopWindow comes back through onSure.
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
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog;
import com.vallator.hotkidclub.ceo.utils.view.SmallSelfDialog;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.List;

public class SmallEatOrderDetailButtonGroup extends FrameLayout implements CancelOrderPopWindow.Event {
    /**
     * Set by setContent. Click handlers read it when clicked, so they always act on the order
     * bound most recently.
     */
    private OrderBean mOrderInfo;
    private OperateHelper mOperateHelper;
    private AgentOrderDetailViewManager mViewManager;
    private CancelOrderPopWindow mCancelOrderPopWindow;
    /**
     * Non-null only while a pay countdown exists; clearTimerTask cancels it and resets it to null.
     */
    private CountDownTimer mCountDownTimer;

    public SmallEatOrderDetailButtonGroup(Context context) {
        super(context);
        initView(context);
    }

    private boolean showReceivedButton;

    public SmallEatOrderDetailButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmallEatOrderDetailButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context parameter is not used; getContext() is. The cast means this view must be created
     * with an Activity context, or construction throws ClassCastException.
     */
    private void initView(Context context) {
        mOperateHelper = new OperateHelperImpl(getContext(), true);
        mViewManager = new AgentOrderDetailViewManager((Activity) getContext());
    }

    /**
     * The helper already exists after construction, so this works before or after setContent.
     */
    public void setOrderCancelListener(OperateHelper.CancelListener listener) {
        mOperateHelper.setCancelListener(listener);
    }

    /**
     * A null order is ignored and the current buttons stay as they are.
     */
    public void setContent(OrderBean data) {
        if (data == null) {
            return;
        }
        // The old timer must be stopped before its button is removed, or it would keep writing
        // text into a view that is no longer shown.
        clearTimerTask();
        removeAllViews();
        this.mOrderInfo = data;
        showReceivedButton = ifShowReceivedButton();

        mOperateHelper.setApplyAfterListener(mViewManager);
        mOperateHelper.setPaymentListener(mViewManager);
        mOperateHelper.setShopAgainListener(mViewManager);
        mOperateHelper.setDoReceivedListener(mViewManager);
        mOperateHelper.setViewLogisticsListener(mViewManager);
        mOperateHelper.setContactServiceListener(mViewManager);
        mOperateHelper.setDeleteListener(mViewManager);

        // A new pop window is made on each bind, with this group as listener, so a chosen reason
        // reaches onSure with the current order.
        mCancelOrderPopWindow = new CancelOrderPopWindow()
                .setListener(this);

        // Must run before the giveaway check, because findViewById only finds the children this
        // call inflates.
        loadButtons();

        // 如果是一件赠品所在订单，隐藏再来一单/取消支付按钮
        List<ProductBean> items = data.getItems();
        // Example: one item with isGiveaway 1 hides both buttons. Two items, even if one is a
        // giveaway, leave them alone. The null checks are there because not every status layout
        // holds these ids.
        if (items != null && items.size() == 1
                && items.get(0).getIsGiveaway() == 1) {
            View btnShopAgain = findViewById(R.id.btn_shop_again);
            View btnCancelPayment = findViewById(R.id.btn_cancel_payment);
            if (btnShopAgain != null) {
                btnShopAgain.setVisibility(GONE);
            }
            if (btnCancelPayment != null) {
                btnCancelPayment.setVisibility(GONE);
            }
        }
    }

    private void loadButtons() {
        String status = mOrderInfo.getStatus();
        Context context = getContext();
        // A null status throws NullPointerException in a String switch. SERVICED and any unlisted
        // status inflate nothing, so the group stays empty.
        switch (status) {
            case "CANCEL":
                inflate(context, R.layout.buttons_agent_order_detail_cancel, this);
                bindCancelEvent();
                break;
            case "COMPLETE":
            case "CLOSED":
                inflate(context, R.layout.buttons_agent_order_detail_completed, this);
                bindCompeteEvent();
                break;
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

            case "SERVICED":
                break;

            case "INVALID":
                inflate(context, R.layout.buttons_agent_order_detail_invalid, this);
                bindInvalidEvent();
                break;
        }
    }

    /**
     * Hides the contact button but still gives it a click handler, so it works if shown later.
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

    /**
     * Used for both COMPLETE and CLOSED. The contact button is hidden but keeps its handler.
     * Delete goes through a confirmation dialog first.
     */
    private void bindCompeteEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
            }
        });
        findViewById(R.id.btn_shop_again).setVisibility(GONE);
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });
    }

    /**
     * Hides the received, shop-again, contact and after-sale buttons. Each findViewById result is
     * used without a null check, so the received layout must contain every id.
     */
    private void bindReceivedEvent() {
        View btnShopAgain = findViewById(R.id.btn_shop_again);
        findViewById(R.id.btn_received).setVisibility(GONE);
        btnShopAgain.setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderInfo);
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
     * Only logistics and received stay usable here. Received is forced visible whatever the layout
     * sets.
     */
    private void bindDeliveringEvent() {
        View btnShopAgain = findViewById(R.id.btn_shop_again);
        View btnReceived = findViewById(R.id.btn_received);

        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        btnShopAgain.setVisibility(GONE);
        btnReceived.setVisibility(View.VISIBLE);

        findViewById(R.id.btn_logistics).setOnClickListener((v) -> mOperateHelper.viewLogistics(mOrderInfo));

        btnReceived.setOnClickListener((v) -> sureReceived());

        findViewById(R.id.btn_apply_after_sale).setVisibility(GONE);
    }

    /**
     * Cancel opens CancelOrderDialog with the pop window; the chosen reason returns through
     * onSure.
     */
    private void bindProcessingEvent() {
        findViewById(R.id.btn_contact_service).setVisibility(GONE);
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(),mOrderInfo,mCancelOrderPopWindow);
            }
        });
        findViewById(R.id.btn_shop_again).setVisibility(GONE);
    }

    private void bindSubmittedEvent() {
        // Cancel works the same way as in the processing state.
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelOrderDialog.INSTANCE.cancelOrder(getContext(),mOrderInfo,mCancelOrderPopWindow);
            }
        });

        View btnShapOrder = findViewById(R.id.btn_shape_order);
        btnShapOrder.setVisibility(GONE);

        // The countdown or the timed-out look is applied before the click handler is attached.
        Button btnPayOrder = (Button) findViewById(R.id.btn_pay_order);
        setPayButtonView(btnPayOrder);
        btnPayOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // PayPop is a shared instance from getInstance, so the callback is set again on
                // each click to point back at this group's order.
                PayPop.getInstance().setPayPopCallback(new PayPop.PayPopCallback() {
                    @Override
                    public void payCancel() {
                        if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                            StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderInfo.getCode());
                        }
                    }

                    @Override
                    public void payWay(TransactionMethod type) {
                        // The chosen payment method and the order code go to the helper; the view
                        // manager was registered as its payment listener in setContent.
                        mOperateHelper.payForOrder(mOrderInfo.getCode(), type);
                    }

                    @Override
                    public void close() {
                    }
                });
                // Records the go-to-pay event only when the order has a non-empty code.
                if (mOrderInfo != null && !TextUtils.isEmpty(mOrderInfo.getCode())) {
                    StatisticsUtil.onEventOrder("Pay-quzhifu-b", mOrderInfo.getCode());
                }

                // Shows the grand total formatted by formatDouble2, anchored to the clicked
                // button.
                PayPop.getInstance().show(getContext(), v, DoubleMathUtils.formatDouble2(mOrderInfo.getGrandTotal()));
            }
        });
    }

    /**
     * Cancelled orders can only be deleted; contact is hidden but keeps its handler.
     */
    private void bindCancelEvent() {
        findViewById(R.id.btn_shop_again).setVisibility(GONE);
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

    /**
     * Invalid orders offer only delete.
     */
    private void bindInvalidEvent() {
        findViewById(R.id.btn_shop_again).setVisibility(GONE);
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });
    }

    /**
     * Only the positive button calls orderDelete; dismissing the dialog does nothing.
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
     * The helper's doReceived runs only after the user confirms in the dialog.
     */
    private void sureReceived() {
        new SmallSelfDialog.Builder(getContext())
                .setThemeResId(R.style.SelfDialog)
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
     * Called by CancelOrderPopWindow; the reason's key is passed to cancelOrder as a string.
     */
    @Override
    public void onSure(ReasonBean bean) {
        mOperateHelper.cancelOrder(mOrderInfo, String.valueOf(bean.getKey()));
    }

    private boolean ifShowReceivedButton() {
        return true;
    }


    /**
     * The remaining time is clamped to 0 to 1800000 ms. Example: placed 10 minutes ago gives
     * 1800000 - 600000 = 1200000 ms, so the countdown starts at 20:00. Placed 40 minutes ago gives
     * a negative value, clamped to 0, so the button shows as timed out. A time in the future is
     * capped at 30 minutes.
     */
    private Button setPayButtonView(Button btnPayOrder) {
        // orders may be paid within 30 minutes after being placed
        long countDown =
                Math.max(0, Math.min(1800000L,
                        DateUtils.dateStringToLong(mOrderInfo.getPlacedAt()) + 1800000L - System.currentTimeMillis()));

        // One second or less left is treated as expired, so no timer is started just to finish at
        // once.
        if (countDown > 1000) {
            createAndStartButtonViewTimer(countDown, 1000, btnPayOrder);
        } else {
            setOverTimeButton(btnPayOrder);
        }

        return btnPayOrder;
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    private void clearTimerTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * The disabled grey look is used both when the time has already run out and when the timer
     * finishes.
     */
    private void setOverTimeButton(Button button) {
        button.setEnabled(false);
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(R.drawable.shape_corner16_solid_gray);
        button.setText("支付已超时");
    }

    /**
     * Enabled and red are set explicitly, so the button does not keep the look set by an earlier
     * bind.
     */
    private void createAndStartButtonViewTimer(long countDown, int countDownInterval, Button button) {
        button.setEnabled(true);
        button.setBackgroundResource(R.drawable.shape_corner16_solid_red);
        button.setTextColor(Color.WHITE);

        mCountDownTimer = new CountDownTimer(countDown, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 1234567 ms gives minute 20 (1234567 / 60000) and second 34 (34567 /
                // 1000), so the text reads "支付 20:34". %2d pads a one-digit minute with a space.
                long minute;
                int second;
                minute = millisUntilFinished / 60000;
                second = (int) (millisUntilFinished % 60000 / 1000);
                button.setText(String.format("支付 %2d:%02d", minute, second));
            }

            @Override
            public void onFinish() {
                setOverTimeButton(button);
            }
        };

        mCountDownTimer.start();
    }


    /**
     * Stops the countdown so it does not keep ticking after the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimerTask();
    }

    /**
     * Shortcut used by the delete dialog to read string resources.
     */
    private String getString(int resID) {
        return getContext().getString(resID);
    }
}
