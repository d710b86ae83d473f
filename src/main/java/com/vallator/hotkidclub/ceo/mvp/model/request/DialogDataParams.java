/*
 * Request for the buy-now dialog data of one content template. Field initializers read memberKey
 * and priceVersionFlag from LocalUserInfoManager before any constructor body runs, so all three
 * constructors get them. The boolean constructors store the wholesale flag as 1 or 0. areaCode and
 * channelId are filled only through setters.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

/**
 * 立即购买请求参数
 */
public class DialogDataParams {

    /**内容模板key*/

    private String ptKey;
    /**互动配置id*/
    private String configId;
    /**频道id*/
    private String channelId;
    /** 0零售 1批发*/

    private int isWholeSale;
    /**
     * No constructor sets this; it stays null until setAreaCode is called.
     */
    private String areaCode;
    /**
     * Captured once per object, so an existing instance keeps the member key that was current when
     * it was built.
     */
    private String memberKey = LocalUserInfoManager.getMemberKey();
    /***售价或售罄价标识 1为售罄价 2为售价 只可是1或2*/
    private int priceVersionFlag =LocalUserInfoManager.getUserType();

    public DialogDataParams() {
    }

    /**
     * configId is set only here; the two-argument form leaves it null.
     */
    public DialogDataParams(String ptKey, String configId, boolean isWholeSale) {
        this.configId = configId;
        this.ptKey = ptKey;
        this.isWholeSale = isWholeSale ? 1 : 0;
    }

    public DialogDataParams(String ptKey, boolean isWholeSale){
        this.ptKey = ptKey;
        this.isWholeSale = isWholeSale ? 1 : 0;
    }

    public String getMemberKey() {
        return memberKey;
    }

    public void setMemberKey(String memberKey) {
        this.memberKey = memberKey;
    }

    public String getPtKey() {
        return this.ptKey;
    }

    public void setPtKey(String ptKey) {
        this.ptKey = ptKey;
    }

    public int getIsWholeSale() {
        return isWholeSale;
    }

    public void setIsWholeSale(int isWholeSale) {
        this.isWholeSale = isWholeSale;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getPriceVersionFlag() {
        return priceVersionFlag;
    }

    public void setPriceVersionFlag(int priceVersionFlag) {
        this.priceVersionFlag = priceVersionFlag;
    }
}
