package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_day_performance_metrics.
 */
public abstract class ItemDayPerformanceMetricsBinding extends ViewDataBinding {
  protected ItemDayPerformanceMetricsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDayPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayPerformanceMetricsBinding>inflateInternal(inflater, R.layout.item_day_performance_metrics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDayPerformanceMetricsBinding>inflateInternal(inflater, R.layout.item_day_performance_metrics, null, false, component);
  }

  public static ItemDayPerformanceMetricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayPerformanceMetricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDayPerformanceMetricsBinding)bind(component, view, R.layout.item_day_performance_metrics);
  }
}
