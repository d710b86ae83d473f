/*
 * Holds team totals: order and member counts as long, and order and commission amounts as double.
 * Nothing links one total to another.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class CeoTeamInfo implements Serializable {

    /**
     * Counts use long, so values past 2147483647 still fit; amounts are double and can show binary
     * rounding, as 1.1 * 3 gives 3.3000000000000003.
     */
    private long teamOrderCount;
    private double teamCommissionAmount;
    private long teamMemberCount;
    private double teamOrderAmount;

    public long getTeamOrderCount() {
        return teamOrderCount;
    }

    public void setTeamOrderCount(long teamOrderCount) {
        this.teamOrderCount = teamOrderCount;
    }

    public double getTeamCommissionAmount() {
        return teamCommissionAmount;
    }

    public void setTeamCommissionAmount(double teamCommissionAmount) {
        this.teamCommissionAmount = teamCommissionAmount;
    }

    public long getTeamMemberCount() {
        return teamMemberCount;
    }

    public void setTeamMemberCount(long teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }

    public double getTeamOrderAmount() {
        return teamOrderAmount;
    }

    public void setTeamOrderAmount(double teamOrderAmount) {
        this.teamOrderAmount = teamOrderAmount;
    }
}
