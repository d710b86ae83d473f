package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_rebate_details.
 */
public abstract class ActivitySmallRebateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvCheckEndTime;

  @NonNull
  public final TextView tvCheckStartTime;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final ShapeTextView tvTaskTips;

  @NonNull
  public final TextView tvTitle;

  protected ActivitySmallRebateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recycleView, SmartRefreshLayout refresh, FrameLayout titleBar, TextView tvCheckEndTime, TextView tvCheckStartTime, TextView tvCheckType, ShapeTextView tvTaskTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvCheckEndTime = tvCheckEndTime;
    this.tvCheckStartTime = tvCheckStartTime;
    this.tvCheckType = tvCheckType;
    this.tvTaskTips = tvTaskTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySmallRebateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallRebateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallRebateDetailsBinding>inflateInternal(inflater, R.layout.activity_small_rebate_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallRebateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallRebateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallRebateDetailsBinding>inflateInternal(inflater, R.layout.activity_small_rebate_details, null, false, component);
  }

  public static ActivitySmallRebateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallRebateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallRebateDetailsBinding)bind(component, view, R.layout.activity_small_rebate_details);
  }
}
