/*
 * Plain stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the share targets, each with the
 * package of its client app.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA("com.sina.weibo");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public String getClientPackage() {
        return clientPackage;
    }
}
