package com.vallator.hotkidclub.ceo.mvp.model.response;

/**
 * How many of a product the local cart holds, kept in the local database (table SHOP_CAR_BEAN):
 * the product key, the cart it is in (ptKeyType, e.g. 1 tasting, 2 the other cart) and the count.
 */
public class ShopCarBean {
    private Long id;
    private String ptKey;
    private int ptKeyType;
    private int count;

    public ShopCarBean(Long id, String ptKey, int ptKeyType, int count) {
        this.id = id;
        this.ptKey = ptKey;
        this.ptKeyType = ptKeyType;
        this.count = count;
    }

    public ShopCarBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPtKey() {
        return ptKey;
    }

    public void setPtKey(String ptKey) {
        this.ptKey = ptKey;
    }

    public int getPtKeyType() {
        return ptKeyType;
    }

    public void setPtKeyType(int ptKeyType) {
        this.ptKeyType = ptKeyType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
