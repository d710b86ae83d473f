/*
 * Describes one line of an order request: a product code and a quantity, plus optional activity,
 * gift, new-member, repeat, price and cart-type values chosen through overloaded constructors or
 * setters. Each constructor sets only the fields it takes, and the rest keep their initial values.
 * For example, a two-argument instance has actId "", isGive 0, smallOrderItemPrice 0.0, and null
 * insertionId and actCombinationDetailId. The four constructors that take an activity id and
 * setActId all apply the same normalization, so the stored id is never null. Being Serializable
 * lets lists of these sit inside OrderPlaceParams, which is itself Serializable.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import android.text.TextUtils;

import java.io.Serializable;

public class ItemsBean implements Serializable {
    //货品id
    private String productTemplateCode;
    //数量
    private int quantity;
    //活动id，空或"0"时存为空串
    private String actId = "";
    //赠品标识
    private int isGive;
    //是否为新老户专享
    private int isOnlyNewMember;
    private String actCombinationDetailId;
    private String insertionId;
    private double smallOrderItemPrice;
    private int cartType;
    /**
     * Starts at 0, which is also the int default; only the six-, seven- and eight-argument
     * constructors and setRepeatFlag change it.
     */
    private int repeatFlag =0;

    public ItemsBean() {
    }

    public ItemsBean(String productKey, int quantity) {
        this.productTemplateCode = productKey;
        this.quantity = quantity;
    }

    public ItemsBean(String productKey, int quantity, double smallOrderItemPrice) {
        this.productTemplateCode = productKey;
        this.quantity = quantity;
        this.smallOrderItemPrice = smallOrderItemPrice;
    }

    /**
     * TextUtils.isEmpty is true for null as well as for a zero-length string, so the equals check
     * only runs on a non-empty id; for example "0" becomes "" while "1025" is kept as given.
     */
    public ItemsBean(String productKey, int quantity, String actId, int isGive) {
        this.productTemplateCode = productKey;
        this.quantity = quantity;
        if (TextUtils.isEmpty(actId)||actId.equals("0")) {
            this.actId="";
        }else {
            this.actId = actId;
        }
        this.isGive = isGive;
    }

    public ItemsBean(String productKey, int quantity, String actId, int isGive, int repeatFlag, int isOnlyNewMember) {
        this.productTemplateCode = productKey;
        this.quantity = quantity;
        if (TextUtils.isEmpty(actId)||actId.equals("0")) {
            this.actId="";
        }else {
            this.actId = actId;
        }
        this.isGive = isGive;
        this.repeatFlag = repeatFlag;
        this.isOnlyNewMember = isOnlyNewMember;
    }

    /**
     * The only constructor that sets both smallOrderItemPrice and cartType; the seven-argument
     * form below is the same without the price, which then stays 0.0.
     */
    public ItemsBean(String productKey, int quantity, String actId, int isGive, int repeatFlag, int isOnlyNewMember, double smallOrderItemPrice, int cartType) {
        this.productTemplateCode = productKey;
        this.quantity = quantity;
        if (TextUtils.isEmpty(actId) || actId.equals("0")) {
            this.actId = "";
        } else {
            this.actId = actId;
        }
        this.isGive = isGive;
        this.repeatFlag = repeatFlag;
        this.isOnlyNewMember = isOnlyNewMember;
        this.smallOrderItemPrice = smallOrderItemPrice;
        this.cartType = cartType;
    }

    public ItemsBean(String productKey, int quantity, String actId, int isGive, int repeatFlag, int isOnlyNewMember, int cartType) {
        this.productTemplateCode = productKey;
        this.quantity = quantity;
        if (TextUtils.isEmpty(actId) || actId.equals("0")) {
            this.actId = "";
        } else {
            this.actId = actId;
        }
        this.isGive = isGive;
        this.repeatFlag = repeatFlag;
        this.isOnlyNewMember = isOnlyNewMember;
        this.cartType = cartType;
    }

    public int getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(int repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    /**
     * Writes the same field as setProductTemplateCode, so either setter name changes the value
     * read by getProductTemplateCode.
     */
    public void setProductTemplateKey(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Stored as given; nothing here rejects zero or negative quantities.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getActId() {
        return actId;
    }

    /**
     * Applies the constructors' rule after construction, so calling it with null or "0" clears an
     * id stored earlier rather than keeping it.
     */
    public void setActId(String actId) {
        if (TextUtils.isEmpty(actId)||actId.equals("0")) {
            this.actId="";
        }else {
            this.actId = actId;
        }
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public int getIsOnlyNewMember() {
        return isOnlyNewMember;
    }

    public void setIsOnlyNewMember(int isOnlyNewMember) {
        this.isOnlyNewMember = isOnlyNewMember;
    }

    public double getSmallOrderItemPrice() {
        return smallOrderItemPrice;
    }

    public void setSmallOrderItemPrice(double smallOrderItemPrice) {
        this.smallOrderItemPrice = smallOrderItemPrice;
    }

    public int getCartType() {
        return cartType;
    }

    public void setCartType(int cartType) {
        this.cartType = cartType;
    }

    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    public String getInsertionId() {
        return insertionId;
    }

    public void setInsertionId(String insertionId) {
        this.insertionId = insertionId;
    }

    public String getActCombinationDetailId() {
        return actCombinationDetailId;
    }

    public void setActCombinationDetailId(String actCombinationDetailId) {
        this.actCombinationDetailId = actCombinationDetailId;
    }
}
