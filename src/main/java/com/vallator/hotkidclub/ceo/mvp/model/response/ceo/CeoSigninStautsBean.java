/*
 * Carries the sign-in state of one day: its timestamp, a yes/no flag and the earned experience as
 * text, and the current system time.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

public class CeoSigninStautsBean implements Serializable {
    //日期(时间戳1522764000000)
    private long date;
    //是否签到。yes-是 no-否
    private String isSignin;
    //签到获得经验值
    private String signinExperience;
    //当前系统时间
    private long currentSystemTime;

    /**
     * This is the only constructor, so every instance is created with all four values given up
     * front; setters can still change them later.
     */
    public CeoSigninStautsBean(long date, String isSignin, String signinExperience, long currentSystemTime) {
        this.date = date;
        this.isSignin = isSignin;
        this.signinExperience = signinExperience;
        this.currentSystemTime = currentSystemTime;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getIsSignin() {
        return isSignin;
    }

    public void setIsSignin(String isSignin) {
        this.isSignin = isSignin;
    }

    /**
     * Returns text, not a number; a caller that needs arithmetic must parse it and deal with null
     * or non-numeric values.
     */
    public String getSigninExperience() {
        return signinExperience;
    }

    public void setSigninExperience(String signinExperience) {
        this.signinExperience = signinExperience;
    }

    public long getCurrentSystemTime() {
        return currentSystemTime;
    }

    public void setCurrentSystemTime(long currentSystemTime) {
        this.currentSystemTime = currentSystemTime;
    }
}
