/*
 * Request for the detail of a served order, identified by a code and an order type that are set
 * through setters only.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * 已服务 详情请求参数
 */
public class ServicedDetailParams {


    /**
     * code : string
     * orderType : 0
     */
    private String code;
    /**
     * Left at 0 when setOrderType is never called.
     */
    private int orderType;

    public void setCode(String code) {
        this.code = code;
    }


    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

}
