/*
 * Gives typed access to the views of the fragment_visit_customer layout through four public final
 * fields: a linear layout, a tab layout, a shape text view and a ViewPager2, each set once by the
 * constructor. Static inflate and bind methods build an instance through ViewDataBinding and pass
 * it this layout's resource id. The plain overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which take the component explicitly.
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

public abstract class FragmentVisitCustomerBinding extends ViewDataBinding {
  public final LinearLayoutCompat llList;

  public final TabLayout tabLayout;

  public final ShapeTextView tvSubmit;

  public final ViewPager2 viewPager2;

  /**
   * The subclass finds each view in the inflated hierarchy before passing it in here, and the
   * local field count goes straight to ViewDataBinding.
   */
  protected FragmentVisitCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llList, TabLayout tabLayout, ShapeTextView tvSubmit,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llList = llList;
    this.tabLayout = tabLayout;
    this.tvSubmit = tvSubmit;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentVisitCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerBinding>inflateInternal(inflater, R.layout.fragment_visit_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<FragmentVisitCustomerBinding>inflateInternal(inflater, R.layout.fragment_visit_customer, null, false, component);
  }

  public static FragmentVisitCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from fragment_visit_customer.
    return (FragmentVisitCustomerBinding)bind(component, view, R.layout.fragment_visit_customer);
  }
}
