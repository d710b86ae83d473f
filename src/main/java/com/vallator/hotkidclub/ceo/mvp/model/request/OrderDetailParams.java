/*
 * Request that names one order by its code together with an order type; both are set through
 * setters and never read back here.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * 订单详情
 */
public class OrderDetailParams {
    private String code;//	String	订单号编码
    private int orderType;

    public void setCode(String code) {
        this.code = code;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
