package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of layout_vehicle_delivery_1.
 */
public abstract class LayoutVehicleDelivery1Binding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout conView;

  @NonNull
  public final TextView tvDairyInfo;

  @NonNull
  public final TextView tvDrinkInfo;

  @NonNull
  public final TextView tvTaskLabel;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNoPartInfo;

  @NonNull
  public final TextView tvTaskPartName;

  @NonNull
  public final TextView tvTaskTime;

  protected LayoutVehicleDelivery1Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapeConstraintLayout conView, TextView tvDairyInfo, TextView tvDrinkInfo, TextView tvTaskLabel, TextView tvTaskName, TextView tvTaskNoPartInfo, TextView tvTaskPartName, TextView tvTaskTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conView = conView;
    this.tvDairyInfo = tvDairyInfo;
    this.tvDrinkInfo = tvDrinkInfo;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTaskName = tvTaskName;
    this.tvTaskNoPartInfo = tvTaskNoPartInfo;
    this.tvTaskPartName = tvTaskPartName;
    this.tvTaskTime = tvTaskTime;
  }

  @NonNull
  public static LayoutVehicleDelivery1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDelivery1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleDelivery1Binding>inflateInternal(inflater, R.layout.layout_vehicle_delivery_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleDelivery1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDelivery1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleDelivery1Binding>inflateInternal(inflater, R.layout.layout_vehicle_delivery_1, null, false, component);
  }

  public static LayoutVehicleDelivery1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleDelivery1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVehicleDelivery1Binding)bind(component, view, R.layout.layout_vehicle_delivery_1);
  }
}
