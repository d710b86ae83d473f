/*
 * Carries a payment failure as a PaymentException, with a numeric status and message kept in
 * public fields.
 */
package com.vallator.hotkidclub.ceo.wxapi.wxpay;

import com.vallator.hotkidclub.ceo.payment.core.PaymentException;

/**
 * 微信支付异常类
 */
public class WXPayException extends PaymentException {
    public String message;
    public int status;

    /**
     * Leaves status at 0 and message null.
     */
    public WXPayException() {
        super();
    }

    public WXPayException(int status,String msg) {
        super(msg);
        this.status=status;
        this.message=msg;
    }
}
