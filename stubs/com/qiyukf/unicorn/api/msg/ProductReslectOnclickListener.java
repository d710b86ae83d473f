/*
 * Plain stand-in for NetEase Qiyu customer service (com.qiyukf.unicorn.api.msg.ProductReslectOnclickListener):
 * a tap on the "reselect" link of a product card in the chat.
 */
package com.qiyukf.unicorn.api.msg;

import android.content.Context;

public interface ProductReslectOnclickListener {

    void onClick(Context context, String id);
}
