/*
 * Plain stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn.api.msg.MsgAttachment): the
 * attachment of a chat message, which gives its own preview text.
 */
package com.qiyukf.unicorn.api.msg;

import android.content.Context;

public interface MsgAttachment {

    String getContent(Context context);
}
