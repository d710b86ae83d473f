/*
 * Paging request for the home page's guess-you-like list, holding a page number, area, channel,
 * wholesale flag and price-version flag. Only the three-argument constructor fills
 * priceVersionFlag, from LocalUserInfoManager.getUserType(); the other constructors leave it at 0,
 * and no setter exists to change it. toString lists page, areaCode, channelId and isWholeSale but
 * not priceVersionFlag.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

import java.io.Serializable;

/**
 * 首页猜你喜欢接口请求参数
 */
public class GuessYouLikeParams implements Serializable {

    /**
     * 页数
     */
    public int page;

    /**
     * 地区
     */
    private String areaCode;
    /**
     * 频道id
     */
    private String channelId;
    /**
     * 是否批发   0零售 1批发
     */
    private int isWholeSale;
    /***售价或售罄价标识 1为售罄价 2为售价 只可是1或2*/
    private int priceVersionFlag;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    public GuessYouLikeParams() {
    }

    /**
     * Leaves channelId null and priceVersionFlag at 0.
     */
    public GuessYouLikeParams(int page, int isWholeSale) {
        this.page = page;
        this.isWholeSale = isWholeSale;
    }

    public GuessYouLikeParams(int page, int isWholeSale, String channelId) {
        this.page = page;
        this.isWholeSale = isWholeSale;
        this.channelId = channelId;
        this.priceVersionFlag = LocalUserInfoManager.getUserType();
    }

    public int getPage() {
        return page;
    }

    /**
     * page is also a public field, so it can be changed directly without this setter.
     */
    public void setPage(int page) {
        this.page = page;
    }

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


    @Override
    public String toString() {
        return "GuessYouLikeParams{" +
                "page=" + page +
                ", areaCode='" + areaCode + '\'' +
                ", channelId='" + channelId + '\'' +
                ", isWholeSale=" + isWholeSale +
                '}';
    }
}
