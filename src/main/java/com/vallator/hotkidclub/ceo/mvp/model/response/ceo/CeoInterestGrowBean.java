package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * One way to grow the CEO level: its code and name, the experience it gives, whether it is done
 * (isReward 1) or signed in today ("1"), the orders and sales amount it counts, and the detail
 * and action texts the list builds for it.
 */
public class CeoInterestGrowBean implements Serializable {
    private int code;
    private String name;
    private double experience;
    private int isReward;
    private String isSignintoDay;
    private int orders;
    private String salesAmount;
    private String growActionDetail;
    private String growActionGo;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public double getExperience() {
        return experience;
    }

    public int getIsReward() {
        return isReward;
    }

    public String getIsSignintoDay() {
        return isSignintoDay;
    }

    public int getOrders() {
        return orders;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public String getGrowActionDetail() {
        return growActionDetail;
    }

    public void setGrowActionDetail(String growActionDetail) {
        this.growActionDetail = growActionDetail;
    }

    public String getGrowActionGo() {
        return growActionGo;
    }

    public void setGrowActionGo(String growActionGo) {
        this.growActionGo = growActionGo;
    }
}
