package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Cancels an order: its code and status, the reason the buyer chose, and whether it is a shop (1)
 * or agent (2) order.
 */
public class CancelOrderParams {
    private String code;
    private String status;
    private String cancelReason;
    /**
     * 1 shop order, 2 agent order
     */
    private int orderType;

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
