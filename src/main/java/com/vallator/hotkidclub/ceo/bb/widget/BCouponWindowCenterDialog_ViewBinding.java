/*
 * Finds a BCouponWindowCenterDialog's coupon list, exit icon, more-want text and list background
 * image in the dialog's view tree and assigns them to its fields, clearing them on unbind. A
 * missing id or wrong view type throws IllegalStateException naming the field; no click listeners
 * are set here.
 */
package com.vallator.hotkidclub.ceo.bb.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class BCouponWindowCenterDialog_ViewBinding implements Unbinder {
  private BCouponWindowCenterDialog target;

  public BCouponWindowCenterDialog_ViewBinding(BCouponWindowCenterDialog target, View source) {
    this.target = target;

    target.mLvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'mLvCoupon'", ListView.class);
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvMoreWant = Utils.findRequiredViewAsType(source, R.id.tv_more_want, "field 'mTvMoreWant'", TextView.class);
    target.mListBg = Utils.findRequiredViewAsType(source, R.id.listBg, "field 'mListBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    BCouponWindowCenterDialog target = this.target;
    // target is nulled first so a repeated unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCoupon = null;
    target.mIvExit = null;
    target.mTvMoreWant = null;
    target.mListBg = null;
  }
}
