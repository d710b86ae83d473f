/*
 * Sends one agency flag, which the only setter stores as 1 for true and 0 for false.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Desc: OrderListTipParams
 */
public class OrderListTipParams {

    /**
     * 1 - 是， 0 - 否
     */
    private int isAgency;

    public void setIsAgency(boolean isAgency) {
        this.isAgency = isAgency ? 1 : 0;
    }
}
