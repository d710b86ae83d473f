/*
 * Describes one product line sent when asking which coupons can be applied: a template code, a
 * quantity, three prices held as doubles, a gift flag and an activity id. CouponAvailableParams
 * carries a list of these in its items field. Every field is read and written only through plain
 * getters and setters, with no checks.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * 可用优惠券-商品信息
 */
public class AvailableProductBean {
    private int isGive;
    /**
     * Starts as an empty string rather than null, so it has a value even when setActId is never
     * called.
     */
    private String actId="";
    private double retailPrice;
    private double origPrice;
    private double supplyPrice;
    private int quantity;
    private String productTemplateCode;

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(double origPrice) {
        this.origPrice = origPrice;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }
}
