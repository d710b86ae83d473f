/*
 * Looks up ten views in PayResultActivity's window and stores each in the activity's matching
 * field; unbind clears them again. No view gets a listener here, so the binder keeps only the
 * target and unbind has no per-view cleanup.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing or the view is not of the given class; binding stops at the first failure, leaving
    // later fields unset.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mBtvOrder = Utils.findRequiredViewAsType(source, R.id.btv_order, "field 'mBtvOrder'", TextView.class);
    target.mBtvContinue = Utils.findRequiredViewAsType(source, R.id.btv_continue, "field 'mBtvContinue'", TextView.class);
    target.mTvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'mTvRisk'", TextView.class);
    // Looked up as a ViewStub, so this must run while the stub is still in the hierarchy, before
    // anything inflates it.
    target.vsIntegral = Utils.findRequiredViewAsType(source, R.id.vs_integral, "field 'vsIntegral'", ViewStub.class);
    target.imgPaySuccessLink = Utils.findRequiredViewAsType(source, R.id.img_pay_success_link, "field 'imgPaySuccessLink'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterTitle = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvMoney = null;
    target.mTvDescribe = null;
    target.mBtvOrder = null;
    target.mBtvContinue = null;
    target.mTvRisk = null;
    target.vsIntegral = null;
    target.imgPaySuccessLink = null;
  }
}
