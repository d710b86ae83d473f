package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Deletes an order: its code and whether it is a shop (1) or agent (2) order.
 */
public class DeleteOrderParams {
    private String orderCode;
    /**
     * 1 shop order, 2 agent order
     */
    private int orderType;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
