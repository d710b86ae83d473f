/*
 * Carries one order row: three float money amounts, a float commission, a key string, a status
 * string and an integer reward value, each with a plain getter and setter.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class AgentGroupPersonalNextAllOrderListBean implements Serializable {


    /**
     * Amounts are float, which keeps about seven significant digits; 123456.78 is stored as
     * 123456.78125, so large values can show rounding when formatted.
     */
    private float parent1CommissionAmount;
    private float parent2CommissionAmount;
    private float grandTotal;

    public float getParent1CommissionAmount() {
        return parent1CommissionAmount;
    }

    public void setParent1CommissionAmount(float parent1CommissionAmount) {
        this.parent1CommissionAmount = parent1CommissionAmount;
    }

    public float getParent2CommissionAmount() {
        return parent2CommissionAmount;
    }

    public void setParent2CommissionAmount(float parent2CommissionAmount) {
        this.parent2CommissionAmount = parent2CommissionAmount;
    }

    public float getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(float grandTotal) {
        this.grandTotal = grandTotal;
    }


    private float commission;
    private String key;



    public float getCommission() {
        return commission;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    private String status;
    /**
     * Kept as int rather than boolean, so whatever number is set is returned unchanged and callers
     * decide how to read it.
     */
    private int isReward;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }
}
