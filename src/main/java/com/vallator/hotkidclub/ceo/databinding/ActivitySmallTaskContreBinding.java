package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_task_contre.
 */
public abstract class ActivitySmallTaskContreBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnHistoryTask;

  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView toolbarSmallTitle;

  @NonNull
  public final TextView tvTaskAcquiredCoin;

  @NonNull
  public final TextView tvTaskAcquiredRmb;

  @NonNull
  public final TextView tvTaskMaxCoin;

  @NonNull
  public final TextView tvTaskMaxRmb;

  @NonNull
  public final TextView tvTaskTotal;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivitySmallTaskContreBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnHistoryTask, LinearLayout dataView, TextView emptyView, ImageView ivBack, TabLayout tabLayout, FrameLayout titleBar, TextView toolbarSmallTitle, TextView tvTaskAcquiredCoin, TextView tvTaskAcquiredRmb, TextView tvTaskMaxCoin, TextView tvTaskMaxRmb, TextView tvTaskTotal, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryTask = btnHistoryTask;
    this.dataView = dataView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tvTaskAcquiredCoin = tvTaskAcquiredCoin;
    this.tvTaskAcquiredRmb = tvTaskAcquiredRmb;
    this.tvTaskMaxCoin = tvTaskMaxCoin;
    this.tvTaskMaxRmb = tvTaskMaxRmb;
    this.tvTaskTotal = tvTaskTotal;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallTaskContreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskContreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskContreBinding>inflateInternal(inflater, R.layout.activity_small_task_contre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallTaskContreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskContreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskContreBinding>inflateInternal(inflater, R.layout.activity_small_task_contre, null, false, component);
  }

  public static ActivitySmallTaskContreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskContreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallTaskContreBinding)bind(component, view, R.layout.activity_small_task_contre);
  }
}
