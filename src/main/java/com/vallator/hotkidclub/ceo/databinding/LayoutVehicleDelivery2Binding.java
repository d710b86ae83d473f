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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of layout_vehicle_delivery_2.
 */
public abstract class LayoutVehicleDelivery2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout conView;

  @NonNull
  public final RecyclerView recycle1;

  @NonNull
  public final TextView tvTaskRebate;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  protected LayoutVehicleDelivery2Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapeConstraintLayout conView, RecyclerView recycle1, TextView tvTaskRebate, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conView = conView;
    this.recycle1 = recycle1;
    this.tvTaskRebate = tvTaskRebate;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static LayoutVehicleDelivery2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDelivery2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleDelivery2Binding>inflateInternal(inflater, R.layout.layout_vehicle_delivery_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleDelivery2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDelivery2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleDelivery2Binding>inflateInternal(inflater, R.layout.layout_vehicle_delivery_2, null, false, component);
  }

  public static LayoutVehicleDelivery2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleDelivery2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVehicleDelivery2Binding)bind(component, view, R.layout.layout_vehicle_delivery_2);
  }
}
