/*
 * Describes one member level: its name, number, badge images and colour, the experience figures,
 * two gift-claim flags with the gift items and point bonus, and the rights tied to the level.
 * Every field has a plain getter/setter pair with no checks, so int fields read 0 and list or
 * String fields read null until filled.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;
import java.util.List;

public class CeoCenterLevelBean implements Serializable {
    private String key;
    private String levelName;
    private int levelNum;
    private String signImageUrl;
    private String signBackgroundColor;
    /**
     * Holds bare Integer values, while rightList below holds full right objects; nothing here ties
     * the two together, so keep them consistent wherever the bean is filled.
     */
    private List<Integer> hasRights;
    //自己的升级经验值
    private int experience;
    //下一个等级的经验值
    private int relegateExperience;
    //图标
    private String levelImageUrl;
    //是否有领取第几份会员等级的礼包。1-是 0-否
    private int hasLevelGift1;
    /**
     * Second gift flag; it has no comment of its own and, like every int field here, reads 0 until
     * a setter fills it.
     */
    private int hasLevelGift2;
    //礼包详情
    private List<CeoGiftPackBean> itemList;
    //等级对应的权益
    private List<CeoCenterRightBean> rightList;
    //是否到达该等级，到达为1，未到达为0.
    private int giftStauts;
    //礼包赠送的积分
    private int giftPoint;

    public List<CeoCenterRightBean> getRightList() {
        return rightList;
    }

    public void setRightList(List<CeoCenterRightBean> rightList) {
        this.rightList = rightList;
    }

    public int getGiftStauts() {
        return giftStauts;
    }

    public void setGiftStauts(int giftStauts) {
        this.giftStauts = giftStauts;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public String getSignImageUrl() {
        return signImageUrl;
    }

    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
    }

    public String getSignBackgroundColor() {
        return signBackgroundColor;
    }

    public void setSignBackgroundColor(String signBackgroundColor) {
        this.signBackgroundColor = signBackgroundColor;
    }

    public List<Integer> getHasRights() {
        return hasRights;
    }

    public void setHasRights(List<Integer> hasRights) {
        this.hasRights = hasRights;
    }

    /**
     * Returns the stored value as is; relegateExperience is also an unchecked int, so any gap or
     * progress between the two must be worked out by the caller.
     */
    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getRelegateExperience() {
        return relegateExperience;
    }

    public void setRelegateExperience(int relegateExperience) {
        this.relegateExperience = relegateExperience;
    }

    public String getLevelImageUrl() {
        return levelImageUrl;
    }

    public void setLevelImageUrl(String levelImageUrl) {
        this.levelImageUrl = levelImageUrl;
    }

    public int getHasLevelGift1() {
        return hasLevelGift1;
    }

    public void setHasLevelGift1(int hasLevelGift1) {
        this.hasLevelGift1 = hasLevelGift1;
    }

    /**
     * giftPoint is an int with no range or sign check, and it reads 0 until set.
     */
    public int getGiftPoint() {
        return giftPoint;
    }

    public void setGiftPoint(int giftPoint) {
        this.giftPoint = giftPoint;
    }

    public int getHasLevelGift2() {
        return hasLevelGift2;
    }

    public void setHasLevelGift2(int hasLevelGift2) {
        this.hasLevelGift2 = hasLevelGift2;
    }

    public List<CeoGiftPackBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list change what
     * getItemList returns.
     */
    public void setItemList(List<CeoGiftPackBean> itemList) {
        this.itemList = itemList;
    }
}
