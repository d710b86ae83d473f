/*
 * Binds MessageDetailActivity's title, timestamp, content and image views from its layout. No
 * listeners are attached, so unbind only clears the activity's fields.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target needs no final modifier here because no anonymous listener captures it.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSendAt = Utils.findRequiredViewAsType(source, R.id.tv_sendAt, "field 'tvSendAt'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivMsgDetail = Utils.findRequiredViewAsType(source, R.id.iv_msg_detail, "field 'ivMsgDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A repeated unbind throws IllegalStateException because the reference is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.tvTitle = null;
    target.tvSendAt = null;
    target.tvContent = null;
    target.ivMsgDetail = null;
  }
}
