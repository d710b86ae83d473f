/*
 * Describes one member right: a name, a number and four image URLs, held in private fields and
 * exposed through plain getters and setters that store and return values unchanged.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

public class CeoCenterRightBean implements Serializable {
    private String rightName;
    /**
     * Plain int, so a right whose number was never set reads 0.
     */
    private int rightNum;
    /**
     * Three URL variants of the right's icon are kept side by side; this class only stores them,
     * so choosing which one to draw is up to the caller.
     */
    private String lightRightImageUrl;
    private String normalRightImageUrl;
    private String darkRightImageUrl;
    private String detailImageUrl;

    public String getRightName() {
        return rightName;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public String getLightRightImageUrl() {
        return lightRightImageUrl;
    }

    public void setLightRightImageUrl(String lightRightImageUrl) {
        this.lightRightImageUrl = lightRightImageUrl;
    }

    public String getNormalRightImageUrl() {
        return normalRightImageUrl;
    }

    public void setNormalRightImageUrl(String normalRightImageUrl) {
        this.normalRightImageUrl = normalRightImageUrl;
    }

    public String getDarkRightImageUrl() {
        return darkRightImageUrl;
    }

    public void setDarkRightImageUrl(String darkRightImageUrl) {
        this.darkRightImageUrl = darkRightImageUrl;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }
}
