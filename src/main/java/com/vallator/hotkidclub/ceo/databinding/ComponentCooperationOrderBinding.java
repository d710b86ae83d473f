package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_cooperation_order.
 */
public abstract class ComponentCooperationOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.ArrangeCargoTakePhotoOrderComponent componentTake;

  @NonNull
  public final ShapeTextView tvInput;

  protected ComponentCooperationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.ArrangeCargoTakePhotoOrderComponent componentTake, ShapeTextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentTake = componentTake;
    this.tvInput = tvInput;
  }

  @NonNull
  public static ComponentCooperationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCooperationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCooperationOrderBinding>inflateInternal(inflater, R.layout.component_cooperation_order, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCooperationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentCooperationOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentCooperationOrderBinding>inflateInternal(inflater, R.layout.component_cooperation_order, null, false, component);
  }

  public static ComponentCooperationOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentCooperationOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentCooperationOrderBinding)bind(component, view, R.layout.component_cooperation_order);
  }
}
