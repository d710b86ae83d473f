/*
 * Describes a single coupon: its validity window, spend threshold and discount, platform and
 * category limits, display images and the member's claim state. Most values arrive through the
 * setters or a deserializer and are only stored and returned. The selected flag is local state
 * that is kept out of serialization. Several yes-or-no values are ints or strings rather than
 * booleans, so callers compare them against the values their source sends.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * Every getter returns its field unchanged and every setter overwrites it, so nothing here checks
 * dates, amounts or claim counts against each other.
 */
public class CouponBean implements Serializable {

    public static final String MISS = "MISS";
    public static final String PURCHASE = "PURCHASE";
    public static final String RUSH = "RUSH";

    /**
     * An int key, so 0 is both the default and what an unset coupon reports.
     */
    private int couponKey;

    private String tagKey;
    /**
     * 上线阶段状态
     */
    private String homeStatus;

    /**
     * 中间活动图标
     */
    private String centreIcon;

    /**
     * 首页banner
     */
    private String homeBanner;

    /**
     * 生效日期
     */
    private String startAt;

    /**
     * 失效日期
     */
    private String endAt;

    /**
     * 优惠券code码（编号）：默认值：空
     */
    private String code;

    /**
     * 会员优惠券码
     */
    private String couponMemberCode;

    /**
     * 满减领取条件：默认值：0
     */
    private double over;

    /**
     * 领取后减免金额：默认值：0
     */
    private double discount;


    /**
     * 品类限定
     */
    private int categoryKey;

    /**
     * 优惠券所属平台
     */
    private String platform;

    /**
     * 平台码
     */
    private String platformCode;

    /**
     * 优惠券所属类别
     */
    private int couponType;

    /**
     * 优惠券所属标签
     */
    private int secondaryCategroy;
    /**
     * 优惠券名称：默认值：空
     */
    private String name;

    /**
     * 优惠券描述：默认值：空
     */
    private String description;

    /**
     * 关联项目名称:默认值：空
     */
    private String relevanceItemName;

    /**
     * 关联项目类型
     */
    private String relevanceItemType;

    /**
     * transient keeps this flag out of Java serialization, and Gson skips transient fields by
     * default, so a coupon that is serialized or parsed from a response always starts unselected.
     */
    private transient boolean selected;
    /**
     * Public and initialised to 0, so other code can read or write it directly as well as through
     * getIsCollected and setIsCollected; both routes touch the same field.
     */
    public int isCollected = 0;
    /**
     * Kept separately from claimCount; neither setter updates the other.
     */
    private int avaliableClaim;
    private int allProducts;
    private int isShare;
    private String status;
    private int toTime;
    private int claimCount;
    private int couponListKey;
    private String centreBarIamge;

    /**
     * Stored as free text next to startAt and endAt; this class never parses it or compares it
     * with them.
     */
    private String periodStart;

    private String periodEnd;

    /**
     * A string rather than a boolean, so its true and false forms are whatever text the source
     * sends, and a missing value is null.
     */
    private String isExpired;
    /**
     * Defaults to false until set and is independent of isCollected.
     */
    private boolean received;

    /**
     * Reflects only selection made locally through setSelected, because the field is never
     * restored from serialized data.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public int getCouponListKey() {
        return couponListKey;
    }

    public void setCouponListKey(int couponListKey) {
        this.couponListKey = couponListKey;
    }

    public int getAvaliableClaim() {
        return avaliableClaim;
    }

    public void setAvaliableClaim(int avaliableClaim) {
        this.avaliableClaim = avaliableClaim;
    }

    public int getClaimCount() {
        return claimCount;
    }

    public void setClaimCount(int claimCount) {
        this.claimCount = claimCount;
    }

    public int getCouponKey() {
        return couponKey;
    }

    public void setCouponKey(int couponKey) {
        this.couponKey = couponKey;
    }

    public String getTagKey() {
        return tagKey;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public String getHomeStatus() {
        return homeStatus;
    }

    public void setHomeStatus(String homeStatus) {
        this.homeStatus = homeStatus;
    }

    public String getCentreIcon() {
        return centreIcon;
    }

    public void setCentreIcon(String centreIcon) {
        this.centreIcon = centreIcon;
    }

    public String getHomeBanner() {
        return homeBanner;
    }

    public void setHomeBanner(String homeBanner) {
        this.homeBanner = homeBanner;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCouponMemberCode() {
        return couponMemberCode;
    }

    public void setCouponMemberCode(String couponMemberCode) {
        this.couponMemberCode = couponMemberCode;
    }

    /**
     * Returned exactly as stored; the documented default of 0 comes from the primitive default,
     * not from code here.
     */
    public double getOver() {
        return over;
    }

    public void setOver(double over) {
        this.over = over;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(int categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getRelevanceItemName() {
        return relevanceItemName;
    }

    public void setRelevanceItemName(String relevanceItemName) {
        this.relevanceItemName = relevanceItemName;
    }

    public String getRelevanceItemType() {
        return relevanceItemType;
    }

    public void setRelevanceItemType(String relevanceItemType) {
        this.relevanceItemType = relevanceItemType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The property name follows the field's spelling, so renaming the field or the method changes
     * the name that reflection-based mappers see.
     */
    public int getSecondaryCategroy() {
        return secondaryCategroy;
    }

    public void setSecondaryCategroy(int secondaryCategroy) {
        this.secondaryCategroy = secondaryCategroy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Callers must compare the text, for instance with equals, rather than test a flag, and they
     * need a null check before calling a method on the result.
     */
    public String getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(String isExpired) {
        this.isExpired = isExpired;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(String periodEnd) {
        this.periodEnd = periodEnd;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCentreBarIamge() {
        return centreBarIamge;
    }

    public void setCentreBarIamge(String centreBarIamge) {
        this.centreBarIamge = centreBarIamge;
    }

    public int getAllProducts() {
        return allProducts;
    }

    public void setAllProducts(int allProducts) {
        this.allProducts = allProducts;
    }

    public int getToTime() {
        return toTime;
    }

    public void setToTime(int toTime) {
        this.toTime = toTime;
    }

    /**
     * Reads the same public field that other code may change directly, so the value can differ
     * from the last one passed to setIsCollected.
     */
    public int getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(int isCollected) {
        this.isCollected = isCollected;
    }
}
