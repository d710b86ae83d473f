/*
 * Plain stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn.api.msg.UnicornMessage): a message
 * of the service chat, its text and its attachment. No chat runs here, so none is ever received.
 */
package com.qiyukf.unicorn.api.msg;

public interface UnicornMessage {

    MsgAttachment getAttachment();

    String getContent();
}
