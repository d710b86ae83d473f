/*
 * Binds message-center rows: an image chosen by the message's note type, the title, the content
 * and the send time shown as a date. The layout is picked once in the constructor from isNotify.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.msg.MessageTypeItem;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageTypeItem, MyBaseViewHolder> {

    public MessageCenterAdapter() {
        this(false);
    }

    public MessageCenterAdapter(boolean isNotify) {
        super(isNotify ? R.layout.activity_message_center_list_notify_vh : R.layout.activity_msg_adapter_item);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, final MessageTypeItem item) {

        // Only the note type "PROMOTION" uses the promotion image; every other type, including
        // null, uses the system image.
        String url = "PROMOTION".equals(item.noteType)? item.getProImage():item.getSystemImage();

        String time = "";
        // sendAt is parsed as milliseconds since the epoch and shown as year-month-day in the
        // device's default time zone.
        if (!TextUtils.isEmpty(item.sendAt + "")) {
            time = item.sendAt + "";
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            long temp = Long.parseLong(time);
            String d = sdf1.format(new Date(temp));
            time = d;
        }

        helper.setNetImageView(R.id.msg_item_img, url)
                .setText(R.id.msg_item_title, item.title)
                .setText(R.id.tvContents, item.content)
                .setText(R.id.tvTime, time);
    }
}
