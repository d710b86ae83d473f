/*
 * Runs the pay and cancel buttons for a submitted, unpaid order, including a 30-minute payment
 * countdown. The holder registers itself as mHelper's payment and cancel listener, both in the
 * constructor and in initEvent. Each event it receives adjusts the lock and is then forwarded to
 * mViewProxy. The lock field gates clicks: 0 blocks them and 1 allows them. A bind or a failure
 * unlocks; the start of a cancel or payment locks. setDiffViewInfo rebuilds the countdown as a
 * PayCountDownTimer, passing this holder as its IPaymentControl for the button text and timeout
 * styling.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.viewholder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.droidlover.xdroidmvp.net.NetError;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo;
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.PayCountDownTimer;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.widgets.CancelOrderPopWindow;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil;
import com.vallator.hotkidclub.ceo.widget.CancelOrderDialog;

/**
 * 客户端订单：已提交ViewHolder
 */

public class AgentSubmittedViewHolder extends AgentOrderViewHolder implements OperateHelper.PaymentListener<PayCompleteInfo>,
    OperateHelper.CancelListener, PayCountDownTimer.IPaymentControl {
    private Button btnCancelPayment;//取消支付
    private Button btnPayOrder;//去支付
    private CountDownTimer mCountDownTimer;
    /**
     * Built once per holder. onSure reads mOrderInfo when the user confirms and asks the helper to
     * cancel with the chosen reason key.
     */
    private CancelOrderPopWindow mCancelOrderPopWindow = new CancelOrderPopWindow().setListener(new CancelOrderPopWindow.Event() {
        @Override public void onSure(ReasonBean bean) {
            mHelper.cancelOrder(mOrderInfo, String.valueOf(bean.getKey()));
        }
    });
    /**
     * Starts at 0 (locked), so pay and cancel clicks are ignored until setOrderInfo releases it.
     */
    private volatile int lock = 0;

    public AgentSubmittedViewHolder(View view, int flag) {
        super(view, flag);
        mHelper.setPaymentListener(this);
        mHelper.setCancelListener(this);
        // The countdown stops while the row is off the window and starts again when it returns.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                if (mCountDownTimer == null && mOrderInfo != null) {
                    setTimerView();
                }
            }

            @Override public void onViewDetachedFromWindow(View v) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
        });
    }

    @Override protected void initDiffView() {
        btnCancelPayment = (Button) findViewById(R.id.btn_cancel_payment);
        btnPayOrder = (Button) findViewById(R.id.btn_pay_order);
    }


    /**
     * Binding a new order unlocks the buttons, even if a payment or cancel on a previously bound
     * order had locked them.
     */
    @Override public void setOrderInfo(OrderBean orderInfo) {
        super.setOrderInfo(orderInfo);

        //数据绑定后，需要切换锁，让按钮可点击
        release();
    }

    @Override protected void initEvent() {
        super.initEvent();
        btnCancelPayment.setOnClickListener(this);
        btnPayOrder.setOnClickListener(this);
        mHelper.setPaymentListener(this);
        mHelper.setCancelListener(this);
    }

    @Override protected void setDiffViewInfo() {
        setTimerView();
    }

    @Override protected void onOperate(View v) {
        int id = v.getId();
        if (R.id.btn_cancel_payment == id) {
            cancelOrder(v);
        } else if (R.id.btn_pay_order == id) {
            payForOrder(v);
        }
    }

    //取消订单
    private void cancelOrder(View v) {
        // A locked holder ignores the click, so a second cancel cannot start while one is in
        // progress.
        if (mHelper == null || isLock()) {
            return;
        }
        CancelOrderDialog.INSTANCE.cancelOrder(v.getContext(), mOrderInfo, mCancelOrderPopWindow);

    }

    //支付订单
    private void payForOrder(View v) {
        if (mHelper == null || isLock()) {
            return;
        }
        // PayPop is shared through getInstance, so its callback is replaced on every click to
        // point at this holder's current order. Only payWay acts: it pays the order code with the
        // chosen method. payCancel only records a statistics event when the code is non-empty, and
        // close does nothing.
        PayPop.getInstance().setPayPopCallback(new PayPop.PayPopCallback() {
            @Override public void payCancel() {

                if (mOrderInfo != null&&!TextUtils.isEmpty(mOrderInfo.getCode())) {
                    StatisticsUtil.onEventOrder("Pay-quxiao-b",mOrderInfo.getCode());
                }


            }

            @Override public void close() {

            }

            @Override public void payWay(TransactionMethod transactionMethod) {
                mHelper.payForOrder(mOrderInfo.getCode(), transactionMethod);
            }
        });
        if (mOrderInfo!=null){
            StatisticsUtil.onEventOrderType(mOrderInfo.getType());
        }
        // The popup shows the grand total formatted by formatDouble2, anchored to the clicked
        // button.
        PayPop.getInstance().show(v.getContext(), v, DoubleMathUtils.formatDouble2(mOrderInfo.getGrandTotal()));
    }

    //设置定时
    private void setTimerView() {
        // Any timer from a previous bind is cancelled first, so it cannot keep writing another
        // order's countdown into this button.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        long startTimeMillis = System.currentTimeMillis();
        long mOrderTime = DateUtils.dateStringToLong(mOrderInfo.getPlacedAt());
        // 下单后30分钟内可支付
        long endTimeMillis = mOrderTime + 1800000L;
        // Worked example: an order placed at 10:00 and viewed at 10:20 has 600000 ms left. Viewed
        // at 10:40, the difference is negative and clamps to 0. If placedAt lies in the future,
        // the remaining time is capped at the full 1800000 ms.
        long millisUntilFinished = Math.max(0, Math.min(1800000L,
            endTimeMillis - startTimeMillis));
        // One second or less left counts as expired. The button is greyed out and both buttons are
        // disabled instead of starting a timer.
        if (millisUntilFinished > 1000) {
            createAndStartButtonViewTimer(millisUntilFinished, 1000);
        } else {
            //按钮设置灰色
            setOverTimeButton();
            //设置按钮为不可点击
            setButtonsEnable(false);
        }
    }

    //设置按钮是否能点击
    private void setButtonsEnable(boolean isClick) {
        btnCancelPayment.setEnabled(isClick);
        btnPayOrder.setEnabled(isClick);
    }

    //定时结束设置按钮为 支付超时
    @Override public void setOverTimeButton() {
        btnPayOrder.setTextColor(Color.WHITE);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_gray);
        btnPayOrder.setText("支付超时");
    }

    //CountDownTimer定时器每隔一秒被调用，设置剩余时间可使用此方法
    @Override public void setPaymentText(long millisUntilFinished, long minute, long second) {
        // Example: minute 5 and second 7 render as two-digit fields, 05:07.
        btnPayOrder.setText(String.format("支付 %02d:%02d", minute, second));
    }

    //倒计时(按钮)
    private void createAndStartButtonViewTimer(long totalTimeInMillis, int step) {
        // Enabling and recoloring here undo the grey, disabled state that a recycled holder may
        // carry from an expired order.
        setButtonsEnable(true);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_416ffc);
        btnPayOrder.setTextColor(Color.WHITE);
        mCountDownTimer = new PayCountDownTimer(this, totalTimeInMillis, step);
        mCountDownTimer.start();
    }

    /**
     * Locks before forwarding, so further clicks are ignored while the cancel request runs. A
     * successful cancel does not release the lock; only a new bind does.
     */
    @Override public void onOrderCancelStart() {
        lock();
        mViewProxy.onOrderCancelStart();
    }

    @Override public void onOrderCancelSuccess() {
        mViewProxy.onOrderCancelSuccess();
    }

    /**
     * A failed cancel unlocks so the user can retry.
     */
    @Override public void onOrderCancelFail(NetError error) {
        release();
        mViewProxy.onOrderCancelFail(error);
    }

    /**
     * Locks while a payment is in progress. Success leaves the lock in place until the next
     * setOrderInfo.
     */
    @Override public void onPayForOrderStart(String orderCode) {
        lock();
        mViewProxy.onPayForOrderStart(orderCode);
    }

    /**
     * An interrupted payment unlocks the buttons so the user can pay again.
     */
    @Override public void onPayInterrupt(int code, Object extra) {
        release();
        mViewProxy.onPayInterrupt(code, extra);
    }

    @Override public void onPaySuccess(PayCompleteInfo orderCode) {
        mViewProxy.onPaySuccess(orderCode);
    }

    /**
     * 上锁
     */
    private void lock() {
        lock = 0;
    }

    /**
     * 释放
     */
    private void release() {
        lock = 1;
    }

    /**
     * Any value other than 0 counts as unlocked, but the code only ever writes 0 or 1.
     */
    private boolean isLock() {
        return lock == 0;
    }
}
