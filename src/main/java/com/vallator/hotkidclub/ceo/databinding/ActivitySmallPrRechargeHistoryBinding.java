/*
 * Gives typed access to the views of the activity_small_pr_recharge_history layout: a nested
 * toolbar binding, a ShapeRecyclerView and a SmartRefreshLayout. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id. Because this class is abstract, the object returned is always a concrete subclass that
 * located the views; this type only holds the references.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPrRechargeHistoryBinding extends ViewDataBinding {
  /**
   * The toolbar include is held as its own binding rather than as a view, so its views are reached
   * through includeBar's fields.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected ActivitySmallPrRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, ShapeRecyclerView recycleView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // setContainedBinding must come after the assignment: it registers the real nested binding, so
    // the parent then drives its rebinds and lifecycle.
    setContainedBinding(this.includeBar);
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivitySmallPrRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallPrRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_small_pr_recharge_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPrRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree unattached, and it gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySmallPrRechargeHistoryBinding>inflateInternal(inflater, R.layout.activity_small_pr_recharge_history, null, false, component);
  }

  public static ActivitySmallPrRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPrRechargeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it to this one.
    return (ActivitySmallPrRechargeHistoryBinding)bind(component, view, R.layout.activity_small_pr_recharge_history);
  }
}
