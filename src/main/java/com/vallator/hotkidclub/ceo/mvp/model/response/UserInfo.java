/*
 * Holds what a successful login returns: the member record, the session token, weiXinAppAuthToken,
 * the login type, shop business-line settings, device-change and liveness flags, and the business
 * person's info. Every member is a plain getter or setter. Nothing here is validated, derived or
 * cleared, so values stay as set until they are replaced.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so every nested type it holds, such as Member and BusinessPeopleInfo, must also be
 * Serializable for the whole object to serialize.
 */
public class UserInfo implements Serializable {

    private Member member;
    private String token;
    /**
     * Initialized to 0, so an instance whose loginType is never set reads as 0.
     */
    private int loginType = 0;//后台直接接口返回0位正式，1为试用商户
    /**
     * The setter drops the "is" prefix (setShowBusinessLine), but the field name is
     * isShowBusinessLine, and that name is what field-based mapping sees.
     */
    private boolean isShowBusinessLine;//是否显示专供，true显示，false不显示
    /**
     * The getter returns the stored ArrayList itself, or null when it was never set; callers who
     * edit it change this object.
     */
    private ArrayList<Integer> businessLine;//店铺专供的类型。1：餐饮，2：水果
    private boolean isChangeDevice = false;//用于在手机验证码登录时，是否更换设备的标记
    private int businessInfoStatus;
    /**
     * An Integer, unlike the int flags around it, so null can mean the value was never supplied;
     * unboxing it while it is null throws NullPointerException.
     */
    private Integer isLivenessFlag;
    private int memberFlag;
    private int loginValidDays;
    private String weiXinAppAuthToken;
    private BusinessPeopleInfo businessPeopleInfo; //登录返回成功之后的业务人员信息

    public BusinessPeopleInfo getBusinessPeopleInfo() {
        return businessPeopleInfo;
    }

    public void setBusinessPeopleInfo(BusinessPeopleInfo businessPeopleInfo) {
        this.businessPeopleInfo = businessPeopleInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return this.loginType;
    }

    public boolean isShowBusinessLine() {
        return isShowBusinessLine;
    }

    public void setShowBusinessLine(boolean showBusinessLine) {
        isShowBusinessLine = showBusinessLine;
    }

    public ArrayList<Integer> getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(ArrayList<Integer> businessLine) {
        this.businessLine = businessLine;
    }

    public boolean isChangeDevice() {
        return isChangeDevice;
    }

    public void setChangeDevice(boolean changeDevice) {
        isChangeDevice = changeDevice;
    }

    public int getBusinessInfoStatus() {
        return businessInfoStatus;
    }

    public void setBusinessInfoStatus(int businessInfoStatus) {
        this.businessInfoStatus = businessInfoStatus;
    }

    public Integer getIsLivenessFlag() {
        return isLivenessFlag;
    }

    public void setIsLivenessFlag(Integer isLivenessFlag) {
        this.isLivenessFlag = isLivenessFlag;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public void setMemberFlag(int memberFlag) {
        this.memberFlag = memberFlag;
    }

    public int getLoginValidDays() {
        return loginValidDays;
    }

    public void setLoginValidDays(int loginValidDays) {
        this.loginValidDays = loginValidDays;
    }

    public String getWeiXinAppAuthToken() {
        return weiXinAppAuthToken;
    }

    public void setWeiXinAppAuthToken(String weiXinAppAuthToken) {
        this.weiXinAppAuthToken = weiXinAppAuthToken;
    }
}
