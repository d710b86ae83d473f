/*
 * Holds one image entry: a top_images string, a display name, an int tag key and three int flags
 * named isRight, isLeft and isTop. Each field has a plain getter and setter with no checks. It
 * implements Serializable, so an instance can pass whole through Java serialization. The int
 * fields read 0 and the Strings read null until they are set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class HomeThreeImageBean implements Serializable {

    private int  isRight;
    private String top_images;
    private int   isLeft;
    private String displayName;
    private int  isTop;
    private int tagKey;


    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public String getTop_images() {
        return top_images;
    }

    public void setTop_images(String top_images) {
        this.top_images = top_images;
    }

    public int getIsLeft() {
        return isLeft;
    }

    public void setIsLeft(int isLeft) {
        this.isLeft = isLeft;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getTagKey() {
        return tagKey;
    }

    public void setTagKey(int tagKey) {
        this.tagKey = tagKey;
    }
}
