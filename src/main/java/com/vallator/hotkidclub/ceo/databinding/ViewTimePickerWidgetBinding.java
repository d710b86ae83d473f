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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of view_time_picker_widget.
 */
public abstract class ViewTimePickerWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCheckEndTime;

  @NonNull
  public final TextView tvCheckStartTime;

  protected ViewTimePickerWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTime, TextView tvCheckEndTime, TextView tvCheckStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.tvCheckEndTime = tvCheckEndTime;
    this.tvCheckStartTime = tvCheckStartTime;
  }

  @NonNull
  public static ViewTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTimePickerWidgetBinding>inflateInternal(inflater, R.layout.view_time_picker_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimePickerWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTimePickerWidgetBinding>inflateInternal(inflater, R.layout.view_time_picker_widget, null, false, component);
  }

  public static ViewTimePickerWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimePickerWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTimePickerWidgetBinding)bind(component, view, R.layout.view_time_picker_widget);
  }
}
