package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_active_fee_view.
 */
public abstract class ComponentActiveFeeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotalFee;

  protected ComponentActiveFeeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, TextView tvTotalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.tvTotalFee = tvTotalFee;
  }

  @NonNull
  public static ComponentActiveFeeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveFeeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveFeeViewBinding>inflateInternal(inflater, R.layout.component_active_fee_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActiveFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActiveFeeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentActiveFeeViewBinding>inflateInternal(inflater, R.layout.component_active_fee_view, null, false, component);
  }

  public static ComponentActiveFeeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActiveFeeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentActiveFeeViewBinding)bind(component, view, R.layout.component_active_fee_view);
  }
}
