/*
 * Exposes the customer container screen's title bar binding and its ViewPager2 as typed fields.
 * Static factories inflate R.layout.activity_customer_container or bind an existing root. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(), and each path
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A subclass
 * fills the two fields through the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCustomerContainerBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header, so the header's views are reached through its
   * fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  /**
   * The ViewPager2 from the layout; nothing in this class sets its adapter, so the caller must set
   * one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Both references are final and set only here; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityCustomerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityCustomerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<ActivityCustomerContainerBinding>inflateInternal(inflater, R.layout.activity_customer_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ActivityCustomerContainerBinding>inflateInternal(inflater, R.layout.activity_customer_container, null, false, component);
  }

  public static ActivityCustomerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view comes from activity_customer_container.
    return (ActivityCustomerContainerBinding)bind(component, view, R.layout.activity_customer_container);
  }
}
