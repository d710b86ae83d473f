/*
 * Gathers the values an order placement request carries: channel and branch, substitute-customer
 * data, gold coin and point options, payment and delivery choices, coupon, invoice and address
 * codes, and the list of ItemsBean lines. It is filled through setters one field at a time. Many
 * fields, such as items, couponCode, addressCode and roleKey, have a setter but no getter here.
 * Two fields start from something other than a Java default: placeType is PLACE_TYPE_OTHER. The
 * other, version, is taken from DefineShopCarKt.getOrderVersion() once, when the instance is
 * constructed, so later changes to that value do not reach an existing object.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.DefineShopCarKt;

import java.io.Serializable;
import java.util.List;

public class OrderPlaceParams implements Serializable  {
    private String channelId;
    /**
     * PLACE_TYPE_CAR (1) and PLACE_TYPE_OTHER (2) are the values meant for placeType; an object
     * stays at PLACE_TYPE_OTHER unless setPlaceType is called.
     */
    public static final int PLACE_TYPE_CAR = 1;
    public static final int PLACE_TYPE_OTHER = 2;
    private String branch;
    private int substituteType;//代客分类
    private String substituteMemberKey;//代客用户id

    /**
     * 订单类型
     */
    private int orderType;
    private int discountGoldCoinStatus;//充值金币是否折现
    private double goldCoinDisCountProduct;//充值金币折现货品售价
    private int goldCoinDeductConfirmMethod;//金币扣除确定方式
    /**
     * Set only through setIsPoint; it is kept apart from pointAmount, so the caller must set each
     * one itself.
     */
    private int isPoint;
    private String goldCoinDeductVoucherImage;
    private int payMethod;
    private int contentType;

    /**
     * Held as a plain string with no format check or parsing here; expectDeliveryTimeFlag is a
     * separate value set on its own.
     */
    private String expectDeliveryTime;
    private String shareMode;
    private String customerNo;
    private String customerName;

    private String expectDeliveryTimeFlag;
    private String platform;
    /**
     * Explicitly 0, the same as the int default, until setPointAmount is called.
     */
    private int pointAmount = 0;
    /**
     * Separate from channelId; the two fields are set by different setters and neither fills in
     * the other.
     */
    private String channel;
    private String applicationSource;

    /**
     * Starts at 0.0 and is only changed by setFreeTotalAmount.
     */
    private double freeTotalAmount = 0d;
    private String couponCode;
    /**
     * 订单版本号
     */
    private int version = DefineShopCarKt.getOrderVersion();
    //用户备注
    private String noteMember;
    /**
     * setItems stores the caller's list itself, so later additions or removals on that list are
     * seen by this object; a null list stays null.
     */
    private List<ItemsBean> items;
    private String roleKey;
    private String invoiceCode;
    //收货地址ID
    private String addressCode;
    //客户类型
    private String type;
    private String adid;
    private String needInvoice;
    private int placeType = PLACE_TYPE_OTHER;

    public double getGoldCoinDisCountProduct() {
        return goldCoinDisCountProduct;
    }

    public void setGoldCoinDisCountProduct(double goldCoinDisCountProduct) {
        this.goldCoinDisCountProduct = goldCoinDisCountProduct;
    }

    /**
     * discountGoldCoinStatus and goldCoinDisCountProduct are independent: setting the status does
     * not change the product price value, and both stay 0 until set.
     */
    public int getDiscountGoldCoinStatus() {
        return discountGoldCoinStatus;
    }

    public void setDiscountGoldCoinStatus(int discountGoldCoinStatus) {
        this.discountGoldCoinStatus = discountGoldCoinStatus;
    }



    public String getSubstituteMemberKey() {
        return substituteMemberKey;
    }

    public void setSubstituteMemberKey(String substituteMemberKey) {
        this.substituteMemberKey = substituteMemberKey;
    }

    public int getSubstituteType() {
        return substituteType;
    }

    public void setSubstituteType(int substituteType) {
        this.substituteType = substituteType;
    }

    public String getExpectDeliveryTimeFlag() {
        return expectDeliveryTimeFlag;
    }

    public void setExpectDeliveryTimeFlag(String expectDeliveryTimeFlag) {
        this.expectDeliveryTimeFlag = expectDeliveryTimeFlag;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setRoleKey(String roleKey) {
        this.roleKey = roleKey;
    }

    public int getPlaceType() {
        return placeType;
    }

    public void setPlaceType(int placeType) {
        this.placeType = placeType;
    }

    /**
     * needInvoice is a String, not a boolean, and is null until setNeedInvoice is called.
     */
    public String getNeedInvoice() {
        return needInvoice;
    }

    public void setNeedInvoice(String needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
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

    public void setApplicationSource(String applicationSource) {
        this.applicationSource = applicationSource;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setShareMode(String shareMode) {
        this.shareMode = shareMode;
    }

    public void setNoteMember(String noteMember) {
        this.noteMember = noteMember;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setIsPoint(int isPoint) {
        this.isPoint = isPoint;
    }

    public void setPointAmount(int pointAmount) {
        this.pointAmount = pointAmount;
    }
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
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

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public double getFreeTotalAmount() {
        return freeTotalAmount;
    }

    public void setFreeTotalAmount(double freeTotalAmount) {
        this.freeTotalAmount = freeTotalAmount;
    }
    public String getExpectDeliveryTime() {
        return expectDeliveryTime;
    }

    public void setExpectDeliveryTime(String expectDeliveryTime) {
        this.expectDeliveryTime = expectDeliveryTime;
    }

    public String getGoldCoinDeductVoucherImage() {
        return goldCoinDeductVoucherImage;
    }

    /**
     * Stores the string as given; goldCoinDeductConfirmMethod is a separate int set through its
     * own setter, and nothing here ties the two together.
     */
    public void setGoldCoinDeductVoucherImage(String goldCoinDeductVoucherImage) {
        this.goldCoinDeductVoucherImage = goldCoinDeductVoucherImage;
    }

    public int getGoldCoinDeductConfirmMethod() {
        return goldCoinDeductConfirmMethod;
    }

    public void setGoldCoinDeductConfirmMethod(int goldCoinDeductConfirmMethod) {
        this.goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod;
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

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public int getIsPoint() {
        return isPoint;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getNoteMember() {
        return noteMember;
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
