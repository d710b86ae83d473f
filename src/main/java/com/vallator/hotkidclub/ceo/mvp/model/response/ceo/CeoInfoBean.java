package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * The signed-in CEO's level card: name and head picture, level number and name, until when the
 * level holds, points, and the colours and picture of the card.
 */
public class CeoInfoBean implements Serializable {
    private String nickName;
    private String headImage;
    private int levelNum;
    private String levelName;
    private String validDate;
    private int pointAmount;
    private String signImageUrl;
    private String signBackgroundColor;
    private String integralBackgroundColor;
    private String backgroundColor1;
    private String backgroundColor2;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getValidDate() {
        return validDate;
    }

    public int getPointAmount() {
        return pointAmount;
    }

    public String getSignImageUrl() {
        return signImageUrl;
    }

    public String getSignBackgroundColor() {
        return signBackgroundColor;
    }

    public String getIntegralBackgroundColor() {
        return integralBackgroundColor;
    }

    public String getBackgroundColor1() {
        return backgroundColor1;
    }

    public String getBackgroundColor2() {
        return backgroundColor2;
    }
}
