package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of layout_vehicle_delivery_3.
 */
public abstract class LayoutVehicleDelivery3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnGotoAll;

  @NonNull
  public final Button btnGotoRule;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final RecyclerView recycleReach;

  @NonNull
  public final TextView tvTaskLabel;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTitle;

  protected LayoutVehicleDelivery3Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGotoAll, Button btnGotoRule, ConstraintLayout conTitle, RecyclerView recycle2, RecyclerView recycleReach, TextView tvTaskLabel, TextView tvTaskName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoAll = btnGotoAll;
    this.btnGotoRule = btnGotoRule;
    this.conTitle = conTitle;
    this.recycle2 = recycle2;
    this.recycleReach = recycleReach;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTaskName = tvTaskName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutVehicleDelivery3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDelivery3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleDelivery3Binding>inflateInternal(inflater, R.layout.layout_vehicle_delivery_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVehicleDelivery3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVehicleDelivery3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVehicleDelivery3Binding>inflateInternal(inflater, R.layout.layout_vehicle_delivery_3, null, false, component);
  }

  public static LayoutVehicleDelivery3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVehicleDelivery3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVehicleDelivery3Binding)bind(component, view, R.layout.layout_vehicle_delivery_3);
  }
}
