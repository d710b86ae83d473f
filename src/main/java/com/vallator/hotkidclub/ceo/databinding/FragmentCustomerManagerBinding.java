/*
 * Declares the typed references for the customer-manager fragment layout: an included toolbar
 * binding, a linear container, a tab layout and a ViewPager2. The final fields are set once in the
 * protected constructor, which a concrete subclass calls with views it has already found. The
 * static inflate and bind methods reach the concrete class through ViewDataBinding, using
 * R.layout.fragment_customer_manager and the default component when the caller gives none.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentCustomerManagerBinding extends ViewDataBinding {
  /**
   * A binding for the included toolbar layout, not a view; the subclass observes it so changes to
   * it mark this binding dirty.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CommonTabLayout tlTab;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Fields are assigned in the order given; _localFieldCount is the observed-field count, 1 in the
   * subclass for includeBar.
   */
  protected FragmentCustomerManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, LinearLayout linear,
      CommonTabLayout tlTab, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.linear = linear;
    this.tlTab = tlTab;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static FragmentCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the hierarchy is created but not added to root; root is used only
    // for layout parameters.
    return ViewDataBinding.<FragmentCustomerManagerBinding>inflateInternal(inflater, R.layout.fragment_customer_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent is used to resolve the root's XML layout
    // parameters.
    return ViewDataBinding.<FragmentCustomerManagerBinding>inflateInternal(inflater, R.layout.fragment_customer_manager, null, false, component);
  }

  public static FragmentCustomerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the existing view; the cast
    // narrows the result.
    return (FragmentCustomerManagerBinding)bind(component, view, R.layout.fragment_customer_manager);
  }
}
