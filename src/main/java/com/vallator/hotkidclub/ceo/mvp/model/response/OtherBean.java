package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * A small content record the server hands out in several places: a tip text (content), a
 * picture or comma-separated pictures (imageNames), and a title with its description (used to
 * share a store).
 */
public class OtherBean implements Serializable {
    private String content;
    private String imageNames;
    private String title;
    private String describe;

    public String getContent() {
        return content;
    }

    public String getImageNames() {
        return imageNames;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }
}
