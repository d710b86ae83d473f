package com.vallator.hotkidclub.ceo.mvp.model.request;

import java.util.List;

/**
 * An after-sale application: the order, the products it is for, the reason and description the
 * buyer wrote, and the names of the uploaded pictures (comma separated).
 */
public class ServicedApplyParams {
    private String code;
    private List<String> productTemplateKeys;
    private String reason;
    private String description;
    private String imageNames;
    /**
     * 1 shop order
     */
    private int orderType;

    public void setCode(String code) {
        this.code = code;
    }

    public void setProductTemplateKeys(List<String> productTemplateKeys) {
        this.productTemplateKeys = productTemplateKeys;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageNames(String imageNames) {
        this.imageNames = imageNames;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
