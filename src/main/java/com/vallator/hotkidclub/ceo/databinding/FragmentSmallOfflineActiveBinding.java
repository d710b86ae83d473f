package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_small_offline_active.
 */
public abstract class FragmentSmallOfflineActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvSelectTime;

  protected FragmentSmallOfflineActiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearch, RecyclerView recycleView, SmartRefreshLayout smartRefresh, DslTabLayout tabLayout, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static FragmentSmallOfflineActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallOfflineActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallOfflineActiveBinding>inflateInternal(inflater, R.layout.fragment_small_offline_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallOfflineActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallOfflineActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallOfflineActiveBinding>inflateInternal(inflater, R.layout.fragment_small_offline_active, null, false, component);
  }

  public static FragmentSmallOfflineActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallOfflineActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallOfflineActiveBinding)bind(component, view, R.layout.fragment_small_offline_active);
  }
}
