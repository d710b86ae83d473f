/*
 * Shows the action buttons for one order on the order-detail screen and wires each button to an
 * OperateHelper operation. setContent is the entry point: it stops any running payment countdown,
 * stores the order, registers a MyOrderDetailListener as the helper's result listener, and calls
 * loadView, which inflates the button layout for the order status and binds its clicks. For unpaid
 * orders the pay button counts down the time left in a 30-minute window from placement, then
 * switches to a disabled, timed-out style. The cancel flow comes back through onSure, which this
 * view receives as the CancelOrderPopWindow event.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail;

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
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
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
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

import java.util.List;

public class MyOrderDetailButtonGroup extends FrameLayout implements CancelOrderPopWindow.Event {

    /**
     * Created once per view in initView, so listeners set by setCancelListener and
     * setPaymentListener stay registered across later setContent calls.
     */
    private OperateHelper mOperateHelper;
    /**
     * The order that every button click acts on; it stays null until the first non-null
     * setContent.
     */
    private OrderBean mOrderBean;
    private MyOrderDetailListener mViewManager;
    private CancelOrderPopWindow mCancelOrderPopWindow;
    /**
     * The only live payment countdown; clearTimerTask cancels and nulls it before a new one starts
     * or the view detaches.
     */
    private CountDownTimer mCountDownTimer;

    public MyOrderDetailButtonGroup(Context context) {
        super(context);
        initView(context);
    }

    public MyOrderDetailButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyOrderDetailButtonGroup(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mOperateHelper = new OperateHelperImpl(context, false);
        // getContext() is cast to Activity, so this view must be inflated with an Activity context
        // or construction throws ClassCastException.
        mViewManager = new MyOrderDetailListener((Activity) getContext());
    }

    public void setCancelListener(OperateHelper.CancelListener l) {
        mOperateHelper.setCancelListener(l);
    }

    public void setPaymentListener(OperateHelper.PaymentListener<PayCompleteInfo> l) {
        mOperateHelper.setPaymentListener(l);
    }

    public void setContent(OrderBean orderBean) {
        if (orderBean == null) {
            return;
        }
        // Stops the previous countdown first so it cannot keep writing to pay and cancel buttons
        // that removeAllViews is about to discard.
        clearTimerTask();
        removeAllViews();
        mOrderBean = orderBean;
        // The same MyOrderDetailListener receives the result of every order operation except
        // cancel and payment, which go to the listeners set from outside.
        mOperateHelper.setApplyAfterListener(mViewManager);
        mOperateHelper.setDeleteListener(mViewManager);
        mOperateHelper.setShopAgainListener(mViewManager);
        mOperateHelper.setViewLogisticsListener(mViewManager);
        mOperateHelper.setContactServiceListener(mViewManager);
        // A new pop window is created on each call, and this view is its listener, so a chosen
        // reason comes back to onSure.
        mCancelOrderPopWindow = new CancelOrderPopWindow().setListener(this);
        // An unrecognised status matches no case, so nothing is inflated and the group stays
        // empty.
        loadView(orderBean.getStatus());
        List<ProductBean> bean = orderBean.getItems();
        // An order whose only item is a giveaway hides shop-again, cancel and after-sale; each
        // lookup is null-checked because the current status layout may not contain that button.
        if (null != bean && bean.size() == 1 && bean.get(0).getIsGiveaway() == 1) {
            View toOrder = findViewById(R.id.btn_shop_again);
            View toPayMent = findViewById(R.id.btn_cancel_payment);
            View toApply = findViewById(R.id.btn_apply_after_sale);
            if (toOrder != null) {
                toOrder.setVisibility(GONE);
            }
            if (toPayMent != null) {
                toPayMent.setVisibility(GONE);
            }
            if (toApply != null) {
                toApply.setVisibility(GONE);
            }
        }
    }

    /**
     * Each bind method calls findViewById for its buttons without null checks, so every layout it
     * inflates must contain all the IDs its bind method uses.
     */
    private void loadView(String status) {
        Context context = getContext();
        removeAllViews();
        switch (status) {
            case "DELIVERING":
                inflate(context, R.layout.buttons_my_order_delivering, this);
                bindUnReceivedEvent();
                break;

            case "SUBMITTED":
                inflate(context, R.layout.buttons_my_order_submitted, this);
                bindSubmittedEvent();
                break;

            case "PROCESSING":
                inflate(context, R.layout.buttons_my_order_processing, this);
                bindProcessingEvent();
                break;

            case "SERVICED":
                inflate(context, R.layout.buttons_my_order_serviced, this);
                bindServicedEvent();
                break;

            case "RECEIVED":
                inflate(context, R.layout.buttons_my_order_received, this);
                bindReceivedEvent();
                break;

            case "COMPLETE":
                inflate(context, R.layout.buttons_my_order_completed, this);
                bindCompletedEvent();
                break;

            case "CANCEL":
                inflate(context, R.layout.buttons_my_order_canceled, this);
                bindCancelEvent();
                break;

            // INVALID and CLOSED share one layout and the same bindings.
            case "INVALID":
            case "CLOSED":
                inflate(context, R.layout.buttons_my_order_invalid, this);
                bindInvalidEvent();
                break;

        }
    }

    private void bindCompletedEvent() {
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderBean);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderBean);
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
     * Bound for the DELIVERING status: shop again, contact service, view logistics and apply for
     * after-sale.
     */
    private void bindUnReceivedEvent() {
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderBean);
            }
        });
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderBean);
            }
        });
        findViewById(R.id.btn_logistics).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.viewLogistics(mOrderBean);
            }
        });
        findViewById(R.id.btn_apply_after_sale).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.applyAfterSale(mOrderBean);
            }
        });
    }

    /**
     * Bound for SUBMITTED (unpaid) orders: cancel, plus a pay button that setPayButtonView starts
     * as a countdown.
     */
    private void bindSubmittedEvent() {//待支付
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {// 取消订单
                // Cancel opens the reason dialog with this view's pop window, so the actual cancel
                // request is sent from onSure.
                CancelOrderDialog.INSTANCE
                        .cancelOrder(getContext(), mOrderBean, mCancelOrderPopWindow);
            }
        });
        Button btnPayOrder = setPayButtonView();
        btnPayOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {//支付
                // PayPop is a shared instance, so the callback is set again on every click; the
                // one registered last receives payWay and payCancel.
                PayPop.getInstance().setPayPopCallback(new PayPop.PayPopCallback() {
                    @Override
                    public void payCancel() {
                        // A cancelled payment is recorded for statistics only when the order has a
                        // non-empty code.
                        if (mOrderBean != null &&
                                !TextUtils.isEmpty(mOrderBean.getCode())) {
                            StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderBean.getCode());
                        }
                    }

                    @Override
                    public void payWay(TransactionMethod method) {
                        // The chosen transaction method and the order code go to the helper, which
                        // reports back through the payment listener set by setPaymentListener.
                        mOperateHelper
                                .payForOrder(mOrderBean.getCode(), method);
                    }

                    @Override
                    public void close() {

                    }
                });
                //*** 打点 ***
                if (mOrderBean != null) {
                    StatisticsUtil.onEventOrderType(mOrderBean.getType());
                }
                // The amount shown is the order's grand total formatted by
                // DoubleMathUtils.formatDouble2.
                PayPop.getInstance().show(getContext(), v,
                        DoubleMathUtils.formatDouble2(mOrderBean.getGrandTotal()));
            }
        });
    }

    /**
     * 创建并开启 button 的定时任务（Timer）。
     *
     * @param millisInFuture    要倒数的时间总数
     * @param countDownInterval 每次倒计时的差值
     * @param btnPayOrder       付款Button
     * @param btnCancel         取消按钮
     */
    private void createAndStartButtonViewTimer(long millisInFuture, int countDownInterval,
                                               final Button btnPayOrder,
                                               final Button btnCancel) {

        // 没到下单30分钟，订单不超时把样式设置为未超时
        btnPayOrder.setEnabled(true);
        // Puts the button back into its active style first, because an earlier timeout may have
        // left this button disabled and grey.
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_416ffc);
        btnPayOrder.setTextColor(Color.WHITE);
        mCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into minutes and seconds; for example, 125400
                // ms gives 2 minutes and 5 seconds, shown as "支付  2:05" because %2d pads the
                // minutes to two characters.
                long minutes = millisUntilFinished / (60 * 1000);
                int seconds = (int) ((millisUntilFinished % (60 * 1000)) / (1000));
                String fStr = "支付 %2d:%02d";
                btnPayOrder.setText(String.format(fStr, minutes, seconds));
            }

            @Override
            public void onFinish() {
                // When the countdown finishes, both buttons are disabled, so the order can no
                // longer be paid or cancelled from this view.
                setOverTimeButton(btnPayOrder, btnCancel);
            }
        }.start();
    }

    /**
     * Bound for SERVICED orders, which offer only contact service.
     */
    private void bindServicedEvent() {//已完成  售后已成功时
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderBean);
            }
        });
    }

    /**
     * Bound for RECEIVED orders: after-sale and shop again.
     */
    private void bindReceivedEvent() {//已签收
        findViewById(R.id.btn_apply_after_sale).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.applyAfterSale(mOrderBean);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderBean);
            }
        });
    }

    /**
     * Bound for PROCESSING orders: cancel, contact service and shop again.
     */
    private void bindProcessingEvent() {//已提交
        findViewById(R.id.btn_cancel_payment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消订单
                CancelOrderDialog.INSTANCE
                        .cancelOrder(getContext(), mOrderBean, mCancelOrderPopWindow);
            }
        });
        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderBean);
            }
        });
        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderBean);
            }
        });
    }

    private void bindInvalidEvent() {//订单已关闭
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });

        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderBean);
            }
        });
    }

    private void bindCancelEvent() {//订单已取消
        findViewById(R.id.btn_delete_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOrder();
            }
        });

        findViewById(R.id.btn_contact_service).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.contactService(mOrderBean);
            }
        });

        findViewById(R.id.btn_shop_again).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOperateHelper.shopAgain(mOrderBean);
            }
        });
    }

    /**
     * Asks for confirmation first; only the positive button sends the delete request, and its
     * outcome reaches MyOrderDetailListener.onDeleteSuccess or onDeleteFail.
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
                        mOperateHelper.orderDelete(mOrderBean);
                    }
                })
                .build().show();
    }

    private String getString(int res) {
        return getContext().getString(res);
    }

    /**
     * Cancels the countdown when the view leaves the window, so the timer stops updating buttons
     * that are no longer on screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearTimerTask();
    }

    /**
     * Sets up the pay button and returns it so bindSubmittedEvent can attach its click handler.
     */
    private Button setPayButtonView() {
        Button btnPayOrder = (Button) findViewById(R.id.btn_pay_order);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel_payment);
        // The next step computes the time left as placement time plus 1800000 ms, minus now,
        // clamped to 0 through 1800000. For example, an order placed 10 minutes ago gets 1200000
        // ms, a 20-minute countdown; a placement time later than now is capped at the full 30
        // minutes.
        clearTimerTask();
        // 下单后30分钟内可支付，计算剩余支付时间
        long diff = Math.max(0, Math.min(1800000L,
                (DateUtils.dateStringToLong(mOrderBean.getPlacedAt()) + 1800000L) - System
                        .currentTimeMillis()));

        // One second or less left goes straight to the timed-out style, so a countdown never
        // starts with nothing to show.
        if (diff > 1000) {
            createAndStartButtonViewTimer(diff, 1000, btnPayOrder, btnCancel);
        } else {
            // 剩余支付时间不足1秒，设置下单时间超时样式
            setOverTimeButton(btnPayOrder, btnCancel);
        }
        return btnPayOrder;
    }

    /**
     * 清除开启的定时任务。
     */
    private void clearTimerTask() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }


    /**
     * 设置已过期样式的支付按钮（支付+取消支付）
     *
     * @param btnPayOrder 支付按钮
     * @param btnCancel   取消按钮
     */
    private void setOverTimeButton(Button btnPayOrder, Button btnCancel) {
        // 设置按钮不可点击
        btnPayOrder.setEnabled(false);
        // The cancel button is disabled together with pay, so an order whose payment has timed out
        // can't be cancelled from here.
        btnCancel.setEnabled(false);
        btnPayOrder.setTextColor(Color.WHITE);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_gray);
        btnPayOrder.setText("支付已超时");
    }

    @Override
    public void onSure(ReasonBean item) {
        // The selected reason's key is sent to the helper as a string along with the current
        // order.
        mOperateHelper.cancelOrder(mOrderBean, String.valueOf(item.getKey()));
    }
}
