/*
 * Binds the open-shop activity's title text, shop-name input and open button to its fields, with
 * no click wiring, and clears them again in unbind.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class OpenShopActivity_ViewBinding implements Unbinder {
  private OpenShopActivity target;

  public OpenShopActivity_ViewBinding(OpenShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or holds a different view type, so the
   * layout must contain all three.
   */
  public OpenShopActivity_ViewBinding(OpenShopActivity target, View source) {
    this.target = target;

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mEdtShopName = Utils.findRequiredViewAsType(source, R.id.edt_shop_name, "field 'mEdtShopName'", EditText.class);
    target.mBtnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'mBtnOpen'", Button.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    OpenShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mEdtShopName = null;
    target.mBtnOpen = null;
  }
}
