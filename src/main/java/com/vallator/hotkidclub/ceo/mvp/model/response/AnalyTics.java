/*
 * Groups one set of statistics: money amounts, counts, a level name and an update value. They are
 * read and written only through plain getters and setters, and no value is derived from another.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class AnalyTics implements Serializable {


    private double agencyOrderAmount;
    private double amount;
    /**
     * beforeAmount is float while beforeMonthAmount and the other amounts are double, so they keep
     * different precision; 1234567.89 as a float becomes 1234567.875.
     */
    private float beforeAmount;
    private double beforeMonthAmount;
    private double commission;

    /**
     * These accessors come before the field they use; Java allows a method to refer to a field
     * declared later in the class.
     */
    public double getItemsSupplyTotal() {
        return itemsSupplyTotal;
    }

    public void setItemsSupplyTotal(double itemsSupplyTotal) {
        this.itemsSupplyTotal = itemsSupplyTotal;
    }

    private double itemsSupplyTotal;

    /**
     * levelName is the only text field and is null until set.
     */
    private String levelName;
    private int memberCount;
    private double monthAmount;
    /**
     * monthPoint, order, pointAmount, productcount and visit are int, so fractional values cannot
     * be stored and values above 2147483647 cannot be represented.
     */
    private int monthPoint;
    private int order;
    private int pointAmount;
    private int productcount;
    private double sales;
    /**
     * Held as long and stored exactly as given; this class applies no conversion to it.
     */
    private long updatedAt;
    private int visit;

    public int getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(int pointAmount) {
        this.pointAmount = pointAmount;
    }

    public int getMonthPoint() {
        return monthPoint;
    }

    public void setMonthPoint(int monthPoint) {
        this.monthPoint = monthPoint;
    }

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public double getSales() {
        return sales;
    }

    public void setSales(double sales) {
        this.sales = sales;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public double getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(double monthAmount) {
        this.monthAmount = monthAmount;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public double getBeforeMonthAmount() {
        return beforeMonthAmount;
    }

    public void setBeforeMonthAmount(double beforeMonthAmount) {
        this.beforeMonthAmount = beforeMonthAmount;
    }

    public float getBeforeAmount() {
        return beforeAmount;
    }

    public void setBeforeAmount(float beforeAmount) {
        this.beforeAmount = beforeAmount;
    }

    public int getProductcount() {
        return productcount;
    }

    public void setProductcount(int productcount) {
        this.productcount = productcount;
    }

    /**
     * getAmount and getSales return separate fields; neither is computed from the other or from
     * monthAmount.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAgencyOrderAmount() {
        return agencyOrderAmount;
    }

    public void setAgencyOrderAmount(double agencyOrderAmount) {
        this.agencyOrderAmount = agencyOrderAmount;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }
}
