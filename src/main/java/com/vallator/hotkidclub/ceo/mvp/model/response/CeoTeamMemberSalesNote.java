/*
 * Holds one team member's sales and commission figures as a plain Serializable value object.
 * Callers fill it through the setters, usually from a parsed response, and read the same values
 * back through the matching getters with no computation in between. Every field is private and has
 * its own getter and setter, so nothing ties the order count, the sales amount and the commission
 * totals to each other.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field by name, so renaming or retyping a field
 * changes the serialized form that stored or passed instances rely on. Numeric fields that are
 * never set stay 0, and the two string fields stay null.
 */
public class CeoTeamMemberSalesNote implements Serializable {

    /**
     * 团队订单数量
     */
    private int teamOrderCount;
    /**
     * 成员标识
     */
    private long memberKey;
    /**
     * 注册时间
     */
    private long registeredAt;
    /**
     * 店名
     */
    private String storeName;
    /**
     * 推荐人
     */
    private String recommend;
    /**
     * 总销售额
     */
    private double teamOrderAmount;
    /**
     *累计产品佣金
     */
    private double accumulatedproductcommissionamount;
    /**
     *累计CEO直推分享佣金
     */
    private double accumulatedparent1ceoordercommissionamount;
    /**
     *累计CEO间推销售提成佣金
     */
    private double accumulatedparent2ceoordercommissionamount;
    /**
     *累计Agency直推销售提成佣金
     */
    private double accumulatedparent1agencyordercommissionamount;
    /**
     *累计Agency间推销售提成佣金
     */
    private double accumulatedparent2agencyordercommissionamount;
    /**
     * 等级
     */
    private int level;

    /**
     * Returned as stored, with no check against the team amount, so a count of 0 can sit next to a
     * non-zero amount.
     */
    public int getTeamOrderCount() {
        return teamOrderCount;
    }

    public void setTeamOrderCount(int teamOrderCount) {
        this.teamOrderCount = teamOrderCount;
    }

    public long getMemberKey() {
        return memberKey;
    }

    /**
     * Kept as a long, so identifiers wider than the int range are stored without truncation.
     */
    public void setMemberKey(long memberKey) {
        this.memberKey = memberKey;
    }

    public long getRegisteredAt() {
        return registeredAt;
    }

    /**
     * Stored as a raw long with no conversion here, so its unit and epoch are whatever the caller
     * supplied.
     */
    public void setRegisteredAt(long registeredAt) {
        this.registeredAt = registeredAt;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public double getTeamOrderAmount() {
        return teamOrderAmount;
    }

    /**
     * Amounts are doubles, so sums such as 0.1 + 0.2 come back as 0.30000000000000004; round them
     * when displaying or adding them up.
     */
    public void setTeamOrderAmount(double teamOrderAmount) {
        this.teamOrderAmount = teamOrderAmount;
    }

    /**
     * The commission accessors keep the all-lowercase spelling of their fields, so bean
     * introspection sees the property as accumulatedproductcommissionamount, and renaming the
     * field or the method alone breaks that match.
     */
    public double getAccumulatedproductcommissionamount() {
        return accumulatedproductcommissionamount;
    }

    public void setAccumulatedproductcommissionamount(double accumulatedproductcommissionamount) {
        this.accumulatedproductcommissionamount = accumulatedproductcommissionamount;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
