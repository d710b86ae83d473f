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
 * Binding of widget_fixed_time_without_bg.
 */
public abstract class WidgetFixedTimeWithoutBgBinding extends ViewDataBinding {
  protected WidgetFixedTimeWithoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetFixedTimeWithoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFixedTimeWithoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetFixedTimeWithoutBgBinding>inflateInternal(inflater, R.layout.widget_fixed_time_without_bg, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFixedTimeWithoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFixedTimeWithoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetFixedTimeWithoutBgBinding>inflateInternal(inflater, R.layout.widget_fixed_time_without_bg, null, false, component);
  }

  public static WidgetFixedTimeWithoutBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetFixedTimeWithoutBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetFixedTimeWithoutBgBinding)bind(component, view, R.layout.widget_fixed_time_without_bg);
  }
}
