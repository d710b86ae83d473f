package com.vallator.hotkidclub.ceo.mvp.model.request;

import java.util.List;

/**
 * Asks for the stock of products: their keys, the customer channel and member, and whether the
 * wholesale (1) or retail (0) stock is meant.
 */
public class InventoryParams {
    private List<String> items;
    private String channelId;
    private String memberKey;
    /**
     * 1 wholesale, 0 retail
     */
    private int isWholeSale;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    public int getIsWholeSale() {
        return isWholeSale;
    }

    public void setIsWholeSale(int isWholeSale) {
        this.isWholeSale = isWholeSale;
    }
}
