package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The result of a completed payment: its status ("SUCCESS" when paid), the amount actually paid,
 * the order it paid for, and whether the buyer may now open a CEO store.
 */
public class PayCompleteInfo implements Serializable {
    private String status;
    private double amount;
    private WpOrder wpOrder;
    private boolean allowOpenStore;
    /**
     * The payment's own code, which completePayment sends back for confirmation.
     */
    private String code;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public WpOrder getWpOrder() {
        return wpOrder;
    }

    public void setWpOrder(WpOrder wpOrder) {
        this.wpOrder = wpOrder;
    }

    public boolean isAllowOpenStore() {
        return allowOpenStore;
    }

    public String getCode() {
        return code;
    }
}
