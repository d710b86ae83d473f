package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_invoice_history.
 */
public abstract class ActivitySmallInvoiceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView easyMarqueeView;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ImageView ivCloseNotice;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivitySmallInvoiceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView easyMarqueeView, ToolbarBinding include, ImageView ivCloseNotice, LinearLayout llNotice, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyMarqueeView = easyMarqueeView;
    this.include = include;
    this.ivCloseNotice = ivCloseNotice;
    this.llNotice = llNotice;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivitySmallInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallInvoiceHistoryBinding>inflateInternal(inflater, R.layout.activity_small_invoice_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallInvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallInvoiceHistoryBinding>inflateInternal(inflater, R.layout.activity_small_invoice_history, null, false, component);
  }

  public static ActivitySmallInvoiceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallInvoiceHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallInvoiceHistoryBinding)bind(component, view, R.layout.activity_small_invoice_history);
  }
}
