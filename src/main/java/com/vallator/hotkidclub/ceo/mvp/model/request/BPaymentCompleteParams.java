package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Asks whether a payment went through: the payment's code and the member who paid.
 */
public class BPaymentCompleteParams {
    private String code;
    private String senderKey;

    public void setCode(String code) {
        this.code = code;
    }

    public void setSenderKey(String senderKey) {
        this.senderKey = senderKey;
    }
}
