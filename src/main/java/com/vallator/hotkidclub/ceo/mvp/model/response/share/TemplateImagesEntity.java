/*
 * Holds share template image names and display settings, and turns each stored name into a full
 * image address when it is read. Every image getter sends its raw field through getTemplateImage,
 * which hands it to ImageURL.getShareGoodsPic. The public fields keep the raw names, and the
 * getters return addresses.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.share;

import com.google.gson.annotations.SerializedName;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;

import java.io.Serializable;

/**
 * 模版实体
 */
public class TemplateImagesEntity implements Serializable {

    public String postIcon;
    public String longIcon;
    public String postImageNames;
    public String longMidImageNames;
    public String longTopImageNames;
    public String longBotImageNames;
    public String name;
    /**
     * Gson fills this from the JSON key colour.
     */
    @SerializedName("colour")
    public String color;

    /**
     * Starts as an empty string instead of null.
     */
    public String ptkey = "";

    public String getLongIcon() {
        return getTemplateImage(longIcon);
    }

    public String getLongMidImageNames() {
        return getTemplateImage(longMidImageNames);
    }

    public String getLongTopImageNames() {
        return getTemplateImage(longTopImageNames);
    }

    public String getLongBotImageNames() {
        return getTemplateImage(longBotImageNames);
    }

    public String getPostIcon() {
        return getTemplateImage(postIcon);
    }

    public String getPostImageNames() {
        return getTemplateImage(postImageNames);
    }

    public String getTemplateImage(String image) {
        return ImageURL.getShareGoodsPic(image);
    }
}
