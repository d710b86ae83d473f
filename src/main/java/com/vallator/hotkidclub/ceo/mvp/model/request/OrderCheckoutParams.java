/*
 * Collects the fields sent when submitting an order: identifiers, coupon, address, channel and
 * platform, point and gold-coin discount settings, fields for ordering on behalf of a customer,
 * and the items list. The version initializer reads DefineShopCarKt.getOrderVersion() each time an
 * object is created; every other field starts at its Java default until a setter runs. Two setters
 * do more than assign: setCouponCode turns null into an empty string, and useDefaultCoupon turns a
 * boolean into 1 or 0. key and usedCouponStatus can be written but not read back here, and version
 * has neither a setter nor a getter.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.DefineShopCarKt;

import java.io.Serializable;
import java.util.List;

/**
 * 订单提交参数
 */
public class OrderCheckoutParams implements Serializable {

    /**
     * channel : s002
     * couponCode : 23423dsf
     * key : 192342342
     * addressCode : 12312dfdf
     * type : ""
     * customerNo : 23324552
     * items : [{"quantity":1,"productTemplateCode":"34234"}]
     */

    private String key;
    private String customerNo;
    private String channel;
    private String couponCode;
    private String type;
    private String addressCode;
    private String roleKey;
    private String substituteMemberKey;
    private String expectDeliveryTimeFlag;
    private int orderType;
    private int contentType;
    private String adid;
    private String platform;
    /**
     * Reads getOrderVersion, not the getVersion used by the cart requests; with no setter, the
     * value fixed at construction is the one the object carries.
     */
    private int version = DefineShopCarKt.getOrderVersion();
    private String channelId;
    /**
     * isPoint and pointAmount are separate ints with no check linking them, so a nonzero
     * pointAmount is kept even when isPoint is 0.
     */
    private int isPoint;
    private int pointAmount;
    private String applicationSource;
    private List<ItemsBean> items;
    /**
     * 是否使用优惠券
     * 1 使用优惠券，否则为 0
     */
    private int usedCouponStatus;
    /**
     * 金币折扣值
     */
    private Double goldCoinDisCountProduct;
    /**
     * 	是否金币折扣 1=否，2=是
     */
    private int discountGoldCoinStatus;

    /**
     * Returns null when never set, because the field is a boxed Double; unboxing that null into a
     * double throws NullPointerException.
     */
    public Double getGoldCoinDisCountProduct() {
        return goldCoinDisCountProduct;
    }

    public void setGoldCoinDisCountProduct(Double goldCoinDisCountProduct) {
        this.goldCoinDisCountProduct = goldCoinDisCountProduct;
    }

    /**
     * Reads 0 until setDiscountGoldCoinStatus is called; the setter stores any int, not only the 1
     * or 2 described above.
     */
    public int getDiscountGoldCoinStatus() {
        return discountGoldCoinStatus;
    }

    public void setDiscountGoldCoinStatus(int discountGoldCoinStatus) {
        this.discountGoldCoinStatus = discountGoldCoinStatus;
    }

    public String getExpectDeliveryTimeFlag() {
        return expectDeliveryTimeFlag;
    }

    public void setExpectDeliveryTimeFlag(String expectDeliveryTimeFlag) {
        this.expectDeliveryTimeFlag = expectDeliveryTimeFlag;
    }

    public String getSubstituteMemberKey() {
        return substituteMemberKey;
    }

    public void setSubstituteMemberKey(String substituteMemberKey) {
        this.substituteMemberKey = substituteMemberKey;
    }

    /**
     * Declared among the methods but act like the fields above: shareMode and branch start null
     * and substituteType starts at 0.
     */
    private String shareMode;
    private String branch;
    private int substituteType;

    public int getSubstituteType() {
        return substituteType;
    }

    public void setSubstituteType(int substituteType) {
        this.substituteType = substituteType;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }


    public void setKey(String key) {
        this.key = key;
    }

    public void setRoleKey(String roleKey) {
        this.roleKey = roleKey;
    }

    /**
     * Stores an empty string for null, so getCouponCode returns null only if this setter was never
     * called.
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode == null ? "" : couponCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Only way to set usedCouponStatus: true stores 1 and false stores 0, matching the field
     * comment.
     */
    public void useDefaultCoupon(boolean usedCouponStatus) {
        this.usedCouponStatus = usedCouponStatus ? 1 : 0;
    }

    public void setApplicationSource(String applicationSource) {
        this.applicationSource = applicationSource;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShareMode(String shareMode) {
        this.shareMode = shareMode;
    }

    public void setIsPoint(int isPoint) {
        this.isPoint = isPoint;
    }

    public void setPointAmount(int pointAmount) {
        this.pointAmount = pointAmount;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * 以下是代客下单需要的新参数
     */
    private String customerName;


    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getAdid() {
        return adid;
    }

    public String getApplicationSource() {
        return applicationSource;
    }

    public String getChannel() {
        return channel;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getIsPoint() {
        return isPoint;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPlatform() {
        return platform;
    }

    public int getPointAmount() {
        return pointAmount;
    }

    public String getRoleKey() {
        return roleKey;
    }

    public String getShareMode() {
        return shareMode;
    }

    public String getType() {
        return type;
    }
}
