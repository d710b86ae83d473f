/*
 * Holds accumulated totals for one account together with its level, registration value and store
 * name. The totals cover order amounts, order counts, bonus totals and commission totals split by
 * tier and by order source. Each field has a plain getter and setter, and no field is computed
 * from another.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class AgentGroupPersonalNextAllOrderListCeoBean implements Serializable {

    /**
     *
     * accumulatedceoorderamount;//: "当前CEO累计会员订单总金额"
     * accumulatedceoordercount;//"当前CEO累计会员订单总数量",
     * accumulatedorderbonusamount;//: "当前CEO累计订单赠送金总额",
     * accumulatedagencyorderamount;//"下一级经销商累计订单金额",
     * accumulatedagencyordercount;//: "下一级经销商累计订单数量",
     * accumulatedagencybonusamount;//: "下一级经销商累计订单赠送金总额",
     * accumulatedparent1ceoordercommissionamount//"当前CEO累计1级会员提成（商品差价）",
     * accumulatedparent2ceoordercommissionamount//"当前CEO累计2级会员提成（商品差价）",
     * accumulatedparent1agencyordercommissionamount//”当前CEO累计1级经销商下单提成“,
     * accumulatedparent2agencyordercommissionamount//”当前CEO累计2级经销商下单提成“
     * accumulatedproductcommissionamount//当前CEO累计额外商品提成"
     */
    private double accumulatedceoorderamount;
    /**
     * Counts are int while amounts are double; an int holds at most 2147483647, so a larger count
     * cannot be represented here.
     */
    private int accumulatedceoordercount;
    /**
     * Amounts use double, which cannot hold most decimal fractions exactly; 0.1 + 0.2 gives
     * 0.30000000000000004, so displayed values depend on how they are rounded.
     */
    private double accumulatedorderbonusamount;
    /**
     * These three agency fields follow the same amount, count and bonus pattern as the first three
     * fields, so the two groups of three are read side by side.
     */
    private double accumulatedagencyorderamount;
    private int accumulatedagencyordercount;
    private double accumulatedagencybonusamount;
    /**
     * The four commission totals form a two-by-two grid: tier 1 or tier 2, crossed with member
     * orders or agency orders; the product commission field below is not part of this grid.
     */
    private double accumulatedparent1ceoordercommissionamount;
    private double accumulatedparent2ceoordercommissionamount;
    private double accumulatedparent1agencyordercommissionamount;
    private double accumulatedparent2agencyordercommissionamount;
    private double accumulatedproductcommissionamount;

    /**
     * Every accessor here copies the value in or out with no checks, so negative or zero amounts
     * pass through unchanged.
     */
    public double getAccumulatedceoorderamount() {
        return accumulatedceoorderamount;
    }

    public void setAccumulatedceoorderamount(double accumulatedceoorderamount) {
        this.accumulatedceoorderamount = accumulatedceoorderamount;
    }

    public int getAccumulatedceoordercount() {
        return accumulatedceoordercount;
    }

    public void setAccumulatedceoordercount(int accumulatedceoordercount) {
        this.accumulatedceoordercount = accumulatedceoordercount;
    }

    public double getAccumulatedorderbonusamount() {
        return accumulatedorderbonusamount;
    }

    public void setAccumulatedorderbonusamount(double accumulatedorderbonusamount) {
        this.accumulatedorderbonusamount = accumulatedorderbonusamount;
    }

    public double getAccumulatedagencyorderamount() {
        return accumulatedagencyorderamount;
    }

    public void setAccumulatedagencyorderamount(double accumulatedagencyorderamount) {
        this.accumulatedagencyorderamount = accumulatedagencyorderamount;
    }

    public int getAccumulatedagencyordercount() {
        return accumulatedagencyordercount;
    }

    public void setAccumulatedagencyordercount(int accumulatedagencyordercount) {
        this.accumulatedagencyordercount = accumulatedagencyordercount;
    }

    public double getAccumulatedagencybonusamount() {
        return accumulatedagencybonusamount;
    }

    public void setAccumulatedagencybonusamount(double accumulatedagencybonusamount) {
        this.accumulatedagencybonusamount = accumulatedagencybonusamount;
    }

    public double getAccumulatedparent1ceoordercommissionamount() {
        return accumulatedparent1ceoordercommissionamount;
    }

    public void setAccumulatedparent1ceoordercommissionamount(double accumulatedparent1ceoordercommissionamount) {
        this.accumulatedparent1ceoordercommissionamount = accumulatedparent1ceoordercommissionamount;
    }

    public double getAccumulatedparent2ceoordercommissionamount() {
        return accumulatedparent2ceoordercommissionamount;
    }

    public void setAccumulatedparent2ceoordercommissionamount(double accumulatedparent2ceoordercommissionamount) {
        this.accumulatedparent2ceoordercommissionamount = accumulatedparent2ceoordercommissionamount;
    }

    public double getAccumulatedparent1agencyordercommissionamount() {
        return accumulatedparent1agencyordercommissionamount;
    }

    public void setAccumulatedparent1agencyordercommissionamount(double accumulatedparent1agencyordercommissionamount) {
        this.accumulatedparent1agencyordercommissionamount = accumulatedparent1agencyordercommissionamount;
    }

    public double getAccumulatedparent2agencyordercommissionamount() {
        return accumulatedparent2agencyordercommissionamount;
    }

    public void setAccumulatedparent2agencyordercommissionamount(double accumulatedparent2agencyordercommissionamount) {
        this.accumulatedparent2agencyordercommissionamount = accumulatedparent2agencyordercommissionamount;
    }

    public double getAccumulatedproductcommissionamount() {
        return accumulatedproductcommissionamount;
    }

    public void setAccumulatedproductcommissionamount(double accumulatedproductcommissionamount) {
        this.accumulatedproductcommissionamount = accumulatedproductcommissionamount;
    }

    /**
     * A field that is never set keeps the Java default: 0 for level and registeredAt, and null for
     * storeName.
     */
    private int level;
    /**
     * Held as long, so values beyond the int range fit; no conversion or formatting happens in
     * this class.
     */
    private long registeredAt;
    private String storeName;
    public void setLevel(int level) {
        this.level = level;
    }
    public void setRegisteredAt(long registeredAt) {
        this.registeredAt = registeredAt;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * The getters for these three fields come after their setters; the order has no effect on
     * behaviour.
     */
    public int getLevel() {
        return level;
    }

    public long getRegisteredAt() {
        return registeredAt;
    }

    public String getStoreName() {
        return storeName;
    }


}
