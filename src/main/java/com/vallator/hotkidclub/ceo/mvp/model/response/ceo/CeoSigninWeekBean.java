/*
 * Carries one week of sign-in data: a timestamp, a yes/no sign-in flag and an experience string
 * for each of the seven days, plus week-level values such as the current-week marker, totals,
 * today's sign-in and mall-visit flags and the running sign-in count. Every field has its own
 * getter and setter with no checks or derived values, so any per-day loop must call the seven day
 * getters in order.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * Numbers come in three forms: day dates and system time as long timestamps, experience and point
 * figures as Strings, and counters and flags as ints.
 */
public class CeoSigninWeekBean implements Serializable {
    //header的标识
    private int headerKey;
    //是否为当前周 -1 0 1
    private int isCurrentWeek;
    //周一日期时间戳（1522764000000）
    private long monday;
    //周二
    private long tuesday;
    //周三
    private long wednesday;
    //周四
    private long thursday;
    //周五
    private long friday;
    //周六
    private long saturday;
    //周日
    private long sunday;
    //周一当天是否签到（yes-是 no-否）
    private String isSigninMonday;
    //周二是否签到
    private String isSigninTuesday;
    //周三是否签到
    private String isSigninWednesday;
    //周四是否签到
    private String isSigninThursday;
    //周五是否签到
    private String isSigninFriday;
    //周六是否签到
    private String isSigninSaturday;
    //周日是否签到
    private String isSigninSunday;
    //周一获得经验值
    private String mondayExperience;
    //周二
    private String tuesdayExperience;
    //周三
    private String wednesdayExperience;
    //周四
    private String thursdayExperience;
    //周五
    private String fridayExperience;
    //周六
    private String saturdayExperience;
    //周日
    private String sundayExperience;
    //当前系统时间
    private long currentSystemTime;
    //经验值总数
    private String experienceAmount;
    //积分总数
    private String pointAmount;
    //是否签到 0-未签到 1-已签到
    private int isSigninToday;
    //是否访问过商城：0-未访问，1-已经访问
    private int isVisitMall;
    //累计签到次数
    private int accumulatedSigninDays;
    //当前经验值
    private String currentExperience;

    /**
     * The accessor pair is named CurExperience while the field is currentExperience, so
     * JavaBeans-style tools see a property called curExperience, whereas anything reading fields
     * directly sees currentExperience.
     */
    public String getCurExperience() {
        return currentExperience;
    }

    public void setCurExperience(String currentExperience) {
        this.currentExperience = currentExperience;
    }

    public int getHeaderKey() {
        return headerKey;
    }

    public void setHeaderKey(int headerKey) {
        this.headerKey = headerKey;
    }

    /**
     * Returns the stored marker unchanged; the class defines no constants for its -1, 0 and 1
     * values and never checks that it stays within them.
     */
    public int getIsCurrentWeek() {
        return isCurrentWeek;
    }

    public void setIsCurrentWeek(int isCurrentWeek) {
        this.isCurrentWeek = isCurrentWeek;
    }

    /**
     * Returns the Monday timestamp as stored; it stays 0 until set, and no check ties it to the
     * other six day fields.
     */
    public long getMonday() {
        return monday;
    }

    public void setMonday(long monday) {
        this.monday = monday;
    }

    public long getTuesday() {
        return tuesday;
    }

    public void setTuesday(long tuesday) {
        this.tuesday = tuesday;
    }

    public long getWednesday() {
        return wednesday;
    }

    public void setWednesday(long wednesday) {
        this.wednesday = wednesday;
    }

    public long getThursday() {
        return thursday;
    }

    public void setThursday(long thursday) {
        this.thursday = thursday;
    }

    public long getFriday() {
        return friday;
    }

    public void setFriday(long friday) {
        this.friday = friday;
    }

    public long getSaturday() {
        return saturday;
    }

    public void setSaturday(long saturday) {
        this.saturday = saturday;
    }

    public long getSunday() {
        return sunday;
    }

    public void setSunday(long sunday) {
        this.sunday = sunday;
    }

    /**
     * Returns the raw flag text; being a String, it should be compared by value with equals, and
     * it may be null when not filled.
     */
    public String getIsSigninMonday() {
        return isSigninMonday;
    }

    public void setIsSigninMonday(String isSigninMonday) {
        this.isSigninMonday = isSigninMonday;
    }

    public String getIsSigninTuesday() {
        return isSigninTuesday;
    }

    public void setIsSigninTuesday(String isSigninTuesday) {
        this.isSigninTuesday = isSigninTuesday;
    }

    public String getIsSigninWednesday() {
        return isSigninWednesday;
    }

    public void setIsSigninWednesday(String isSigninWednesday) {
        this.isSigninWednesday = isSigninWednesday;
    }

    public String getIsSigninThursday() {
        return isSigninThursday;
    }

    public void setIsSigninThursday(String isSigninThursday) {
        this.isSigninThursday = isSigninThursday;
    }

    public String getIsSigninFriday() {
        return isSigninFriday;
    }

    public void setIsSigninFriday(String isSigninFriday) {
        this.isSigninFriday = isSigninFriday;
    }

    public String getIsSigninSaturday() {
        return isSigninSaturday;
    }

    public void setIsSigninSaturday(String isSigninSaturday) {
        this.isSigninSaturday = isSigninSaturday;
    }

    public String getIsSigninSunday() {
        return isSigninSunday;
    }

    public void setIsSigninSunday(String isSigninSunday) {
        this.isSigninSunday = isSigninSunday;
    }

    /**
     * Experience is held as text, so summing the week means parsing each of the seven day strings
     * and handling null or non-numeric ones.
     */
    public String getMondayExperience() {
        return mondayExperience;
    }

    public void setMondayExperience(String mondayExperience) {
        this.mondayExperience = mondayExperience;
    }

    public String getTuesdayExperience() {
        return tuesdayExperience;
    }

    public void setTuesdayExperience(String tuesdayExperience) {
        this.tuesdayExperience = tuesdayExperience;
    }

    public String getWednesdayExperience() {
        return wednesdayExperience;
    }

    public void setWednesdayExperience(String wednesdayExperience) {
        this.wednesdayExperience = wednesdayExperience;
    }

    public String getThursdayExperience() {
        return thursdayExperience;
    }

    public void setThursdayExperience(String thursdayExperience) {
        this.thursdayExperience = thursdayExperience;
    }

    public String getFridayExperience() {
        return fridayExperience;
    }

    public void setFridayExperience(String fridayExperience) {
        this.fridayExperience = fridayExperience;
    }

    public String getSaturdayExperience() {
        return saturdayExperience;
    }

    public void setSaturdayExperience(String saturdayExperience) {
        this.saturdayExperience = saturdayExperience;
    }

    public String getSundayExperience() {
        return sundayExperience;
    }

    public void setSundayExperience(String sundayExperience) {
        this.sundayExperience = sundayExperience;
    }

    /**
     * Holds the time as delivered; nothing here compares it with the day timestamps, so deciding
     * which day is today is left to the caller.
     */
    public long getCurrentSystemTime() {
        return currentSystemTime;
    }

    public void setCurrentSystemTime(long currentSystemTime) {
        this.currentSystemTime = currentSystemTime;
    }

    /**
     * pointAmount and experienceAmount are Strings set independently of the per-day experience
     * fields, so nothing keeps the totals equal to the sum of the days.
     */
    public String getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }

    public String getExperienceAmount() {
        return experienceAmount;
    }

    public void setExperienceAmount(String experienceAmount) {
        this.experienceAmount = experienceAmount;
    }

    /**
     * Flags use two styles: the per-day fields hold the strings yes or no, while isSigninToday and
     * isVisitMall hold the ints 0 or 1, so each must be tested in its own way.
     */
    public int getIsSigninToday() {
        return isSigninToday;
    }

    public void setIsSigninToday(int isSigninToday) {
        this.isSigninToday = isSigninToday;
    }

    public int getIsVisitMall() {
        return isVisitMall;
    }

    public void setIsVisitMall(int isVisitMall) {
        this.isVisitMall = isVisitMall;
    }

    /**
     * Plain int with no upper bound or sign check; it reads 0 until set.
     */
    public int getAccumulatedSigninDays() {
        return accumulatedSigninDays;
    }

    public void setAccumulatedSigninDays(int accumulatedSigninDays) {
        this.accumulatedSigninDays = accumulatedSigninDays;
    }
}
