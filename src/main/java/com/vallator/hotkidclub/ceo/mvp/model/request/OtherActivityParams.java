/*
 * Holds a tag key and a page value, both kept as strings, filled either through the two-argument
 * constructor or through the no-argument constructor plus setters.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

public class OtherActivityParams {

    private String tagKey;
    private String page;

    public OtherActivityParams() {
    }

    /**
     * Stores both values as given; neither is checked, so null or non-numeric page text passes
     * through unchanged.
     */
    public OtherActivityParams(String tagKey, String page) {
        this.tagKey = tagKey;
        this.page = page;
    }

    public String getTagKey() {
        return tagKey;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
