package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Asks for the track of a delivery: the order code, the courier company and the delivery code.
 */
public class TracesInfoParams {
    private String code;
    private String company;
    private String f2cDeliveryCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setF2cDeliveryCode(String f2cDeliveryCode) {
        this.f2cDeliveryCode = f2cDeliveryCode;
    }
}
