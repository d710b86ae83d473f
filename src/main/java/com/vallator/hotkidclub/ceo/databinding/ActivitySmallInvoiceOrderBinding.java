package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_invoice_order.
 */
public abstract class ActivitySmallInvoiceOrderBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivitySmallInvoiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivitySmallInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallInvoiceOrderBinding>inflateInternal(inflater, R.layout.activity_small_invoice_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallInvoiceOrderBinding>inflateInternal(inflater, R.layout.activity_small_invoice_order, null, false, component);
  }

  public static ActivitySmallInvoiceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallInvoiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallInvoiceOrderBinding)bind(component, view, R.layout.activity_small_invoice_order);
  }
}
