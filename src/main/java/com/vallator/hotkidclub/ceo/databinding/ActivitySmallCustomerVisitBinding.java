/*
 * Declares the typed view fields for the small-customer visit layout, namely an included toolbar,
 * a ShapeRecyclerView and a SmartRefreshLayout, with factories that build or attach its binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the visit layout id. Both
 * bind overloads cast the result of the base bind, and the shorter forms supply DataBindingUtil's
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallCustomerVisitBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final ShapeRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A subclass passes the three views in this parameter order after the local field count. super
   * must run before the final fields are assigned.
   */
  protected ActivitySmallCustomerVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, ShapeRecyclerView recycleView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivitySmallCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallCustomerVisitBinding>inflateInternal(inflater, R.layout.activity_small_customer_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivitySmallCustomerVisitBinding>inflateInternal(inflater, R.layout.activity_small_customer_visit, null, false, component);
  }

  @NonNull
  public static ActivitySmallCustomerVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallCustomerVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivitySmallCustomerVisitBinding)bind(component, view, R.layout.activity_small_customer_visit);
  }
}
