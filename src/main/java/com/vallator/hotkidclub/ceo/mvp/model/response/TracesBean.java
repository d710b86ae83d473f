package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * One step of a delivery's track: when and where it was taken (acceptTime "yyyy-MM-dd HH:mm:ss",
 * location, acceptStation text), its action code, and the delivery it belongs to.
 */
public class TracesBean implements Serializable {
    public String acceptStation;
    public String acceptTime;
    public String action;
    public String location;
    public String deliveryCode;
    public String companyCode;
    public String f2cDeliveryCode;
    public String deliveryMethod;

    public String getAcceptStation() {
        return acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAction() {
        return action;
    }

    public String getLocation() {
        return location;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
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
