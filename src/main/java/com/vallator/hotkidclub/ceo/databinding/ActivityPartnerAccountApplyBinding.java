/*
 * Abstract binding for the partner account apply layout, whose only exposed member is the binding
 * of its included title bar. The static inflate and bind overloads pass
 * R.layout.activity_partner_account_apply to ViewDataBinding, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerAccountApplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * The subclass passes 1 as _localFieldCount, one slot for the title bar include.
   */
  protected ActivityPartnerAccountApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
  }

  public static ActivityPartnerAccountApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPartnerAccountApplyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerAccountApplyBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null root and false attachToRoot leave the inflated view detached from any parent.
    return ViewDataBinding.<ActivityPartnerAccountApplyBinding>inflateInternal(inflater, R.layout.activity_partner_account_apply, null, false, component);
  }

  @Deprecated
  public static ActivityPartnerAccountApplyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPartnerAccountApplyBinding>inflateInternal(inflater, R.layout.activity_partner_account_apply, root, attachToRoot, component);
  }

  public static ActivityPartnerAccountApplyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerAccountApplyBinding bind(View view, Object component) {
    // The view must be the root of this layout, because the lookup is keyed by its resource id.
    return (ActivityPartnerAccountApplyBinding)bind(component, view, R.layout.activity_partner_account_apply);
  }
}
