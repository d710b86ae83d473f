package com.vallator.hotkidclub.ceo.payment.core;

/**
 * A payment channel (WeChat, ...): pays with the given params and reports to the listener.
 */
public interface Payable {
    void pay(PaymentParams params, OnPaymentListener listener);
}
