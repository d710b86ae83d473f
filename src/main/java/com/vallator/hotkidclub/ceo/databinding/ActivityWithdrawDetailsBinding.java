/*
 * Gives typed access to the activity_withdraw_details layout: an included white header binding and
 * a RecyclerView. The static inflate and bind overloads all resolve to the runtime's
 * inflateInternal or bind with this layout id, with the short forms filling in DataBindingUtil's
 * default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityWithdrawDetailsBinding extends ViewDataBinding {

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityWithdrawDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailsBinding>inflateInternal(inflater, R.layout.activity_withdraw_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the returned root.
    return ViewDataBinding.<ActivityWithdrawDetailsBinding>inflateInternal(inflater, R.layout.activity_withdraw_details, null, false, component);
  }

  public static ActivityWithdrawDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already built from activity_withdraw_details rather than inflating anew.
    return (ActivityWithdrawDetailsBinding)bind(component, view, R.layout.activity_withdraw_details);
  }
}
