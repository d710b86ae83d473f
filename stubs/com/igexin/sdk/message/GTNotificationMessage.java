/*
 * Plain stand-in for the GeTui push SDK (com.igexin.sdk.message.GTNotificationMessage): a notification
 * that arrived or was tapped.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
