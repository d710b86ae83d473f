/*
 * Shows a submitted, still-unpaid order with a 30-minute pay countdown and handles its cancel and
 * pay buttons. Each time the order is bound, setOrderInfo clears the busy flag, and
 * setDiffViewInfo rebuilds the countdown from the order's placed-at time. Button taps go through
 * onOperateClick. A cancel opens a reason dialog, and a pay opens the shared PayPop; both then
 * call OperateHelperImpl. The helper reports progress back through the listener callbacks, which
 * set or clear the busy flag and forward the event to mViewProxy.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.graphics.Color;
import android.os.CountDownTimer;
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

public class SubmittedOrderViewHolder extends OrderViewHolder implements OperateHelper.PaymentListener<PayCompleteInfo>, OperateHelper.CancelListener, PayCountDownTimer.IPaymentControl {
    
    private Button btnCancelPayment;
    private Button btnPayOrder;
    /**
     * Created once per holder. Confirming a reason cancels the current mOrderInfo through mHelper,
     * passing the reason key as a string.
     */
    private CancelOrderPopWindow mCancelOrderPopWindow = new CancelOrderPopWindow()
            .setListener(new CancelOrderPopWindow.Event() {
                @Override
                public void onSure(ReasonBean reasonBean) {
                    mHelper.cancelOrder(mOrderInfo, String.valueOf(reasonBean.getKey()));
                }
            });
    /**
     * Busy flag read by isLock: 0 means a request is in flight, 1 means idle. It starts at 0, so
     * taps are ignored until setOrderInfo calls release.
     */
    private volatile int lock = 0;
    /**
     * Only one timer runs per holder; setTimerView cancels the previous one before a recycled
     * holder starts a new one.
     */
    private CountDownTimer mCountDownTimer;
    
    
    public SubmittedOrderViewHolder(View itemView, int type) {
        super(itemView, type);
    }
    
    @Override
    protected void initView() {
        super.initView();
        btnCancelPayment = itemView.findViewById(R.id.btn_cancel_payment);
        btnPayOrder = itemView.findViewById(R.id.btn_pay_order);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mCountDownTimer == null && mOrderInfo != null) {
                    setTimerView();
                }
            }
            
            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
        });
    }
    
    @Override
    protected void initData() {
        super.initData();
        btnCancelPayment.setOnClickListener(this);
        btnPayOrder.setOnClickListener(this);
    }
    
    @Override
    protected void initEvent() {
        // Registers this holder as the helper's cancel and payment listener, so the on...
        // callbacks below receive the results of requests this holder starts.
        super.initEvent();
        mHelper.setCancelListener(this);
        mHelper.setPaymentListener(this);
    }
    
    @Override
    protected void setDiffViewInfo() {
        setTimerView();
    }
    
    private void setTimerView() {
        // Without this cancel, a recycled holder would keep ticking the old order's timer onto the
        // same button.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        
        long payTimeLimit = 30 * 60 * 1000;
        long creatTime = DateUtils.dateStringToLong(mOrderInfo.getPlacedAt());
        long validTime = creatTime + payTimeLimit;
        long countDownTime = validTime - System.currentTimeMillis();
        // For example, an order placed 10 minutes ago leaves 1,200,000 ms, which is kept. A
        // placed-at time in the future would exceed the limit and is capped at 1,800,000. An
        // expired order goes negative and is raised to 0.
        countDownTime = Math.min(payTimeLimit, countDownTime);
        countDownTime = Math.max(0, countDownTime);
        
        // With one second or less left, no timer is started and the button shows the timeout state
        // immediately.
        if (countDownTime > 1000) {
            createAndStartButtonViewTimer(countDownTime, 1000);
        } else {
            setOverTimeButton();
        }
    }
    
    @Override
    public void setPaymentText(long countDownTime, long minute, long second) {
        btnPayOrder.setText(String.format("支付 %02d:%02d", minute, second));
    }
    
    @Override
    public void setOverTimeButton() {
        // Disables paying once the window is over; createAndStartButtonViewTimer restores the
        // enabled blue style if this holder is rebound to a payable order.
        btnPayOrder.setEnabled(false);
        btnPayOrder.setTextColor(Color.WHITE);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_gray);
        btnPayOrder.setText("支付超时");
    }
    
    private void createAndStartButtonViewTimer(long restTime, int interval) {
        
        // Re-enables the button and resets its colours, because a recycled holder may still show
        // the grey timeout style.
        btnPayOrder.setEnabled(true);
        btnPayOrder.setBackgroundResource(R.drawable.shape_corner16_solid_416ffc);
        btnPayOrder.setTextColor(Color.WHITE);
        
        //创建定时器
        mCountDownTimer = new PayCountDownTimer(this, restTime, interval);
        //开始定时
        mCountDownTimer.start();
    }
    
    @Override
    public void onOperateClick(View view) {
        int id = view.getId();
        if (R.id.btn_cancel_payment == id) {
            cancelOrder(view);
        } else if (R.id.btn_pay_order == id) {
            payForOrder(view);
        }
    }
    
    @Override
    public void setOrderInfo(OrderBean orderInfo) {
        super.setOrderInfo(orderInfo);
        // Binding a new order clears any busy flag left from the previous order, including after a
        // success, which never releases it.
        release();
    }
    
    private void cancelOrder(View view) {
        // Drops the tap while an earlier cancel or pay request is still pending.
        if (mHelper == null || isLock()) {
            return;
        }
        
        CancelOrderDialog.INSTANCE.cancelOrder(view.getContext(), mOrderInfo, mCancelOrderPopWindow);
    }
    
    private void payForOrder(View view) {
        if (mHelper == null || isLock()) {
            return;
        }
        
        // PayPop is a shared instance, so the callback is replaced on every tap. The chosen
        // payment method then applies to this holder's current order code.
        PayPop.getInstance().setPayPopCallback(new PayPop.PayPopCallback() {
            @Override
            public void payCancel() {
                if (mOrderInfo.getCode() != null) {
                    StatisticsUtil.onEventOrder("Pay-quxiao-b", mOrderInfo.getCode());
                }
            }
            
            @Override
            public void payWay(TransactionMethod method) {
                mHelper.payForOrder(mOrderInfo.getCode(), method);
            }
            
            @Override
            public void close() {
            
            }
        });
        if (mOrderInfo != null) {
            StatisticsUtil.onEventOrderType(mOrderInfo.getType());
        }
        // Shows the pay popup anchored to the tapped button, with the grand total formatted by
        // formatDouble2.
        PayPop.getInstance().show(view.getContext(), view, DoubleMathUtils.formatDouble2(mOrderInfo.getGrandTotal()));
    }
    
    
    /** the following method are invoke by {@link OperateHelper}*/
    
    /* cancel order */
    @Override
    public void onOrderCancelStart() {
        // Marks the holder busy before the view proxy reacts, so repeated taps are blocked until a
        // fail or interrupt callback arrives.
        lock();
        mViewProxy.onOrderCancelStart();
    }
    
    @Override
    public void onOrderCancelSuccess() {
        // Leaves the flag busy; the list rebinds this holder through setOrderInfo, which releases
        // it.
        mViewProxy.onOrderCancelSuccess();
    }
    
    @Override
    public void onOrderCancelFail(NetError error) {
        // A failed cancel frees the buttons so the user can retry.
        release();
        mViewProxy.onOrderCancelFail(error);
    }
    
    /* payment for order */
    @Override
    public void onPayForOrderStart(String orderCode) {
        lock();
        mViewProxy.onPayForOrderStart(orderCode);
    }
    
    @Override
    public void onPayInterrupt(int channelCode, Object response) {
        // An interrupted payment frees the buttons so the user can pay again.
        release();
        mViewProxy.onPayInterrupt(channelCode, response);
    }
    
    @Override
    public void onPaySuccess(PayCompleteInfo wxPayResult) {
        mViewProxy.onPaySuccess(wxPayResult);
    }
    
    /**
     * to prevent user repeat click button to execute a same data request,
     * so set this lock to limit request
     */
    private void lock() {
        lock = 0;
    }
    
    private void release() {
        lock = 1;
    }
    
    private boolean isLock() {
        // True while lock() has been called or no order has been bound yet.
        return lock == 0;
    }
}
