/*
 * Carries a trade code, an order type and a terminal device string; it has only setters, so
 * nothing here reads the values back.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import java.io.Serializable;

public class PaymentCompleteParams implements Serializable {

    /*
    交易号
     */
    private String code;
    /**
     * Stays 0 unless setOrderType is called.
     */
    private int orderType;
    private String terminalDevice;

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTerminalDevice(String terminalDevice) {
        this.terminalDevice = terminalDevice;
    }
}
