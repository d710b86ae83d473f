package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The order of a completed payment: its code, when it was placed, its type, and the points and
 * experience it earned.
 */
public class WpOrder implements Serializable {
    private String code;
    private String placedAt;
    private int type;
    private int countPoint;
    private int countExperience;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlacedAt() {
        return placedAt;
    }

    public void setPlacedAt(String placedAt) {
        this.placedAt = placedAt;
    }

    public int getType() {
        return type;
    }

    public int getCountPoint() {
        return countPoint;
    }

    public void setCountPoint(int countPoint) {
        this.countPoint = countPoint;
    }

    public int getCountExperience() {
        return countExperience;
    }

    public void setCountExperience(int countExperience) {
        this.countExperience = countExperience;
    }
}
