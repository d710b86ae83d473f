/*
 * Request for the exclusive-discount product list, carrying area code, channel id and the
 * wholesale flag through plain getters and setters without checks.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * 专享折扣类商品列表
 */
public class WholeSaleParams {

    /**
     * areaCode : string
     * channelId : string
     * isWholeSale : 0
     */

    private String areaCode;
    /**
     * Stays null until setChannelId is called.
     */
    private String channelId;
    // 是否是批发 0 批发 1 零售
    private int isWholeSale;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * When setIsWholeSale is never called the value stays 0, which the comment on the field marks
     * as wholesale.
     */
    public int getIsWholeSale() {
        return isWholeSale;
    }

    public void setIsWholeSale(int isWholeSale) {
        this.isWholeSale = isWholeSale;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
