/*
 * Finds the activity's title, toolbar and unread-message icon by id and assigns them to its
 * fields; unbind nulls the three again and refuses a second call.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;

public class SellerOrderActivity_ViewBinding implements Unbinder {
  private SellerOrderActivity target;

  public SellerOrderActivity_ViewBinding(SellerOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerOrderActivity_ViewBinding(SellerOrderActivity target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name ivUnread differs from the id, and the quoted field name is what appears in
    // the error if the id is absent. The type check requires the custom unread image view class or
    // a subclass.
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.toolbar_msg_unread_imageView, "field 'ivUnread'", UnReadImageView.class);
  }

  @Override
  public void unbind() {
    SellerOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.toolbar = null;
    target.ivUnread = null;
  }
}
