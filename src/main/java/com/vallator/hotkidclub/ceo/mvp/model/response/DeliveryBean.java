package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * One delivery of an order: its tracking number (code), the courier company's code, and the
 * tracking code of the company's own delivery (f2c), and how it is delivered (deliveryMethod).
 */
public class DeliveryBean implements Serializable {
    private String code;
    private String companyCode;
    private String f2cDeliveryCode;
    private String deliveryMethod;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getF2cDeliveryCode() {
        return f2cDeliveryCode;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }
}
