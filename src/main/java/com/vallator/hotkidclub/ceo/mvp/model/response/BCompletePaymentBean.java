package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The payment record the server opens for an order: its code, which the page sends back to ask
 * whether the payment went through.
 */
public class BCompletePaymentBean implements Serializable {
    private String paymentCode;

    public String getPaymentCode() {
        return paymentCode;
    }
}
