/*
 * Gives typed access to the views of the activity_new_visit_manager layout, plus static factories
 * that inflate it or attach to an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_visit_manager, and the
 * library returns the concrete subclass mapped to that id. The shorter overloads supply
 * DataBindingUtil's default component. The constructor stores the widgets and registers the
 * included white header as a child binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityNewVisitManagerBinding extends ViewDataBinding {
  /**
   * Holds the child binding of the included common_head_view_white layout, not a View; reach its
   * widgets through that binding's fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat llCustomer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The Impl passes 1 for _localFieldCount, the single observable slot used for
   * constraintTitleBar.
   */
  protected ActivityNewVisitManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayoutCompat llCustomer, TabLayout tabLayout, ShapeTextView tvSubmit,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the header binding's container, so the header's rebind requests go
    // through this binding.
    setContainedBinding(this.constraintTitleBar);
    this.llCustomer = llCustomer;
    this.tabLayout = tabLayout;
    this.tvSubmit = tvSubmit;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityNewVisitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVisitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ActivityNewVisitManagerBinding>inflateInternal(inflater, R.layout.activity_new_visit_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVisitManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVisitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ActivityNewVisitManagerBinding>inflateInternal(inflater, R.layout.activity_new_visit_manager, null, false, component);
  }

  public static ActivityNewVisitManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVisitManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_new_visit_manager layout; the result is
    // cast to this type.
    return (ActivityNewVisitManagerBinding)bind(component, view, R.layout.activity_new_visit_manager);
  }
}
