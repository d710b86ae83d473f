package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_business_manager.
 */
public abstract class FragmentBusinessManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final CommonTabLayout tlTab;

  protected FragmentBusinessManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout, RelativeLayout rlAdd, RecyclerView rvBusiness, CommonTabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rlAdd = rlAdd;
    this.rvBusiness = rvBusiness;
    this.tlTab = tlTab;
  }

  @NonNull
  public static FragmentBusinessManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessManagerBinding>inflateInternal(inflater, R.layout.fragment_business_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessManagerBinding>inflateInternal(inflater, R.layout.fragment_business_manager, null, false, component);
  }

  public static FragmentBusinessManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusinessManagerBinding)bind(component, view, R.layout.fragment_business_manager);
  }
}
