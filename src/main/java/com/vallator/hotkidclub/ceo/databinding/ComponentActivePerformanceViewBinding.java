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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_active_performance_view.
 */
public abstract class ComponentActivePerformanceViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewActive;

  @NonNull
  public final TextView tvEmpty;

  protected ComponentActivePerformanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleViewActive, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewActive = recycleViewActive;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ComponentActivePerformanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivePerformanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivePerformanceViewBinding>inflateInternal(inflater, R.layout.component_active_performance_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivePerformanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivePerformanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivePerformanceViewBinding>inflateInternal(inflater, R.layout.component_active_performance_view, null, false, component);
  }

  public static ComponentActivePerformanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActivePerformanceViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentActivePerformanceViewBinding)bind(component, view, R.layout.component_active_performance_view);
  }
}
