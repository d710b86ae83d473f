package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_reconciler_manager.
 */
public abstract class ActivityReconcilerManagerBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCheckEndTime;

  @NonNull
  public final TextView tvCheckStartTime;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvTips;

  protected ActivityReconcilerManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvCheckEndTime, TextView tvCheckStartTime, TextView tvCheckType, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvCheckEndTime = tvCheckEndTime;
    this.tvCheckStartTime = tvCheckStartTime;
    this.tvCheckType = tvCheckType;
    this.tvTips = tvTips;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivityReconcilerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReconcilerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReconcilerManagerBinding>inflateInternal(inflater, R.layout.activity_reconciler_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReconcilerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReconcilerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReconcilerManagerBinding>inflateInternal(inflater, R.layout.activity_reconciler_manager, null, false, component);
  }

  public static ActivityReconcilerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReconcilerManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReconcilerManagerBinding)bind(component, view, R.layout.activity_reconciler_manager);
  }
}
