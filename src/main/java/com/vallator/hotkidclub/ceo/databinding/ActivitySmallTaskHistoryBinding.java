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
import com.angcyo.tablayout.DslTabLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.widget.TimePickerWidget;

/**
 * Binding of activity_small_task_history.
 */
public abstract class ActivitySmallTaskHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TimePickerWidget timeView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvJobChange;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivitySmallTaskHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, ImageView ivBack, LinearLayout llData, DslTabLayout tabLayout, TimePickerWidget timeView, FrameLayout titleBar, TextView tvJobChange, TextView tvTips, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.llData = llData;
    this.tabLayout = tabLayout;
    this.timeView = timeView;
    this.titleBar = titleBar;
    this.tvJobChange = tvJobChange;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySmallTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskHistoryBinding>inflateInternal(inflater, R.layout.activity_small_task_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallTaskHistoryBinding>inflateInternal(inflater, R.layout.activity_small_task_history, null, false, component);
  }

  public static ActivitySmallTaskHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallTaskHistoryBinding)bind(component, view, R.layout.activity_small_task_history);
  }
}
