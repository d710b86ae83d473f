/*
 * Declares the typed view fields for the vehicle-delivery screen: a history-task button, a shape
 * frame used as a container, a back image, a title bar frame and two text views. It also provides
 * inflate and bind entry points for activity_small_vehicle_delivery. Unlike the screens with
 * includes, it holds no child binding, so the constructor only stores views. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallVehicleDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnHistoryTask;

  @NonNull
  public final ShapeFrameLayout fragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView toolbarSmallTitle;

  @NonNull
  public final TextView tvTaskTotal;

  /**
   * The view parameters follow the field declaration order, which a subclass must match. The two
   * TextView parameters are adjacent, so a swap would still compile.
   */
  protected ActivitySmallVehicleDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnHistoryTask, ShapeFrameLayout fragment, ImageView ivBack,
      FrameLayout titleBar, TextView toolbarSmallTitle, TextView tvTaskTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryTask = btnHistoryTask;
    this.fragment = fragment;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tvTaskTotal = tvTaskTotal;
  }

  @NonNull
  public static ActivitySmallVehicleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallVehicleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivitySmallVehicleDeliveryBinding>inflateInternal(inflater, R.layout.activity_small_vehicle_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallVehicleDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallVehicleDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached to any parent.
    return ViewDataBinding.<ActivitySmallVehicleDeliveryBinding>inflateInternal(inflater, R.layout.activity_small_vehicle_delivery, null, false, component);
  }

  public static ActivitySmallVehicleDeliveryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallVehicleDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_small_vehicle_delivery.
    return (ActivitySmallVehicleDeliveryBinding)bind(component, view, R.layout.activity_small_vehicle_delivery);
  }
}
