package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_sales_estimate_root.
 */
public abstract class FragmentSalesEstimateRootBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContainer;

  protected FragmentSalesEstimateRootBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, com.flyco.tablayout.SlidingTabLayout slidingTabLayout, TextView tvAdd, TextView tvFirst, androidx.viewpager.widget.ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAdd = tvAdd;
    this.tvFirst = tvFirst;
    this.vpContainer = vpContainer;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static FragmentSalesEstimateRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesEstimateRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesEstimateRootBinding>inflateInternal(inflater, R.layout.fragment_sales_estimate_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesEstimateRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesEstimateRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesEstimateRootBinding>inflateInternal(inflater, R.layout.fragment_sales_estimate_root, null, false, component);
  }

  public static FragmentSalesEstimateRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesEstimateRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSalesEstimateRootBinding)bind(component, view, R.layout.fragment_sales_estimate_root);
  }
}
