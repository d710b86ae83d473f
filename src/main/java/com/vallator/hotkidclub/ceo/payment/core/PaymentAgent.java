package com.vallator.hotkidclub.ceo.payment.core;

/**
 * Runs one payment: the page sets the channel, its params and the listener, then calls pay().
 * Without a channel or params the listener hears an error at once.
 */
public class PaymentAgent {

    private Payable payable;
    private PaymentParams params;
    private OnPaymentListener listener;

    private PaymentAgent() {
    }

    public static PaymentAgent newInstance() {
        return new PaymentAgent();
    }

    public void setPayable(Payable payable) {
        this.payable = payable;
    }

    public void setParams(PaymentParams params) {
        this.params = params;
    }

    public void setPaymentListener(OnPaymentListener listener) {
        this.listener = listener;
    }

    public void pay() {
        if (payable == null || params == null) {
            if (listener != null) {
                listener.onPayError(new PaymentException("支付参数错误"), "支付参数错误");
            }
            return;
        }
        payable.pay(params, listener);
    }
}
