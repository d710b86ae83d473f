package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The page that invites a friend to the seller: its title, description, link and picture name.
 */
public class FriendPageUrl implements Serializable {
    private String title;
    private String discribe;
    private String url;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public String getDiscribe() {
        return discribe;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
