/*
 * Groups coupon lists for display. One set is split into valid, used and invalid, with a count
 * beside each; alongside it sit lists of general, monthly, received and unclaimed coupons, a
 * banner, and a user part and a campaign part. Each part is set and read on its own, and no method
 * derives one list from another.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCampaignBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCoupnLevelBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable requires every list element and both nested beans to be serializable at runtime as
 * well, or writing the object fails with NotSerializableException.
 */
public class CouponList implements Serializable {

    /**
     * The Stats counts are separate ints, so nothing here keeps invalidStats equal to
     * invalid.size(), and a null list can sit beside any count.
     */
    private List<CouponBean> invalid;
    private int invalidStats;
    private List<CouponBean> used;
    private int usedStats;
    private List<CouponBean> valid;
    private int validStats;

    private String banner;

    private List<CouponBean> coupons;

    /**
     * This list's accessors are named getCouponMonths and setCouponMonths, while field-based
     * serializers use the name monthCoupons, so changing only one of these names makes them drift
     * apart.
     */
    private List<CouponBean> monthCoupons;
    private List<CouponBean> receivedCoupon;
    private List<CouponBean> unclaimedCoupon;

    private CeoCoupnLevelBean user;
    private CeoCampaignBean campaign;

    public List<CouponBean> getUnclaimedCoupon() {
        return unclaimedCoupon;
    }

    public void setUnclaimedCoupon(List<CouponBean> unclaimedCoupon) {
        this.unclaimedCoupon = unclaimedCoupon;
    }

    public List<CouponBean> getReceivedCoupon() {
        return receivedCoupon;
    }

    public void setReceivedCoupon(List<CouponBean> receivedCoupon) {
        this.receivedCoupon = receivedCoupon;
    }

    /**
     * Returns the monthCoupons field, which is null until set.
     */
    public List<CouponBean> getCouponMonths() {
        return monthCoupons;
    }

    public void setCouponMonths(List<CouponBean> couponMonths) {
        this.monthCoupons = couponMonths;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }


    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<CouponBean> getValid() {
        return valid;
    }

    public void setValid(List<CouponBean> valid) {
        this.valid = valid;
    }

    public int getValidStats() {
        return validStats;
    }

    public void setValidStats(int validStats) {
        this.validStats = validStats;
    }

    public List<CouponBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<CouponBean> invalid) {
        this.invalid = invalid;
    }

    public List<CouponBean> getUsed() {
        return used;
    }

    public void setUsed(List<CouponBean> used) {
        this.used = used;
    }

    public int getInvalidStats() {
        return invalidStats;
    }

    public void setInvalidStats(int invalidStats) {
        this.invalidStats = invalidStats;
    }

    public int getUsedStats() {
        return usedStats;
    }

    public void setUsedStats(int usedStats) {
        this.usedStats = usedStats;
    }

    /**
     * Null until set; no default object is created.
     */
    public CeoCoupnLevelBean getUser() {
        return user;
    }

    public void setUser(CeoCoupnLevelBean user) {
        this.user = user;
    }

    public CeoCampaignBean getCampaign() {
        return campaign;
    }

    public void setCampaign(CeoCampaignBean campaign) {
        this.campaign = campaign;
    }
}
