package com.vallator.hotkidclub.ceo.payment.core;

/**
 * What a payment channel needs to pay: the channel's request (e.g. the signed WeChat pay request)
 * and the code of the order or payment it pays for.
 */
public class PaymentParams {
    private final Object params;
    private final String orderCode;

    public PaymentParams(Object params, String orderCode) {
        this.params = params;
        this.orderCode = orderCode;
    }

    public Object getParams() {
        return params;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
