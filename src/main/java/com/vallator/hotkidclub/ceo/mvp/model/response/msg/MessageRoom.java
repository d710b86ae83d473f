/*
 * Holds a chat room summary with separate customer and dealer unread counts and the latest
 * message.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.msg;

import java.io.Serializable;

public class MessageRoom implements Serializable {
    public String display;
    public int customerUnreadCount;
    public int dealerUnreadCount;
    public String latestMsg;
    public long updatedAt;
    public String code;
}
