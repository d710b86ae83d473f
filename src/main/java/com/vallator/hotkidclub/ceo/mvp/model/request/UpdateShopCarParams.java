/*
 * Serializable request that updates the shopping cart: the wholesale flag, role key, channel id,
 * cart version and price-version flag, plus a list of item entries. Each entry carries a product
 * template key, a selection flag, a quantity, its own wholesale flag, an activity id and a
 * new-member flag. The version is filled in when the object is built.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.DefineShopCarKt;

import java.io.Serializable;
import java.util.List;

public class UpdateShopCarParams implements Serializable {

    //是否是批发 0批发 1零售
    private int isWholeSale;
    private String roleKey;
    /**
     * Holds the list reference passed to setCartItems, with no copy; it stays null until that
     * setter runs.
     */
    private List<CartItemsBean> cartItems;
    private String channelId;
    /**
     * Runs once for each new object, so every instance takes the version DefineShopCarKt reports
     * at that moment; setVersion can replace it afterwards.
     */
    private int version = DefineShopCarKt.getVersion();
    /**
     * Int default 0 applies when it is never set.
     */
    private int priceVersionFlag;


    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getIsWholeSale() {
        return isWholeSale;
    }

    public void setIsWholeSale(int isWholeSale) {
        this.isWholeSale = isWholeSale;
    }

    public String getRoleKey() {
        return roleKey;
    }

    public void setRoleKey(String roleKey) {
        this.roleKey = roleKey;
    }

    public List<CartItemsBean> getCartItems() {
        return cartItems;
    }

    /**
     * Later changes to the caller's list show up in this request as well, since only the reference
     * is kept.
     */
    public void setCartItems(List<CartItemsBean> cartItems) {
        this.cartItems = cartItems;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    public int getPriceVersionFlag() {
        return priceVersionFlag;
    }

    public void setPriceVersionFlag(int priceVersionFlag) {
        this.priceVersionFlag = priceVersionFlag;
    }

    /**
     * Also implements Serializable, because Java serialization of the outer object writes each
     * element of cartItems, and a non-serializable element would make that fail.
     */
    public static class CartItemsBean implements Serializable {
        /**
         * 不必传该字段 0 1内购选中
         */
        private String activityId;
        /**
         * productTemplateKey : 字符
         * isSelect : Y or N
         * quantity : 1
         * isWholeSale: 1
         */
        private String productTemplateKey;
        private String isSelect;
        private int quantity;
        /**
         * Per-item flag, set apart from the outer isWholeSale; nothing here keeps the two equal.
         */
        private int isWholeSale;
        /**
         * Defaults to 0 when it is never set.
         */
        private int isOnlyNewMember;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getProductTemplateKey() {
            return productTemplateKey;
        }

        public void setProductTemplateKey(String productTemplateKey) {
            this.productTemplateKey = productTemplateKey;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getIsWholeSale() {
            return isWholeSale;
        }

        public void setIsWholeSale(int isWholeSale) {
            this.isWholeSale = isWholeSale;
        }

        public int getIsOnlyNewMember() {
            return isOnlyNewMember;
        }

        public void setIsOnlyNewMember(int isOnlyNewMember) {
            this.isOnlyNewMember = isOnlyNewMember;
        }
    }


}
