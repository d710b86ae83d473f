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
 * Binding of dialog_tryemp_order_tip.
 */
public abstract class DialogTryempOrderTipBinding extends ViewDataBinding {
  protected DialogTryempOrderTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTryempOrderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTryempOrderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTryempOrderTipBinding>inflateInternal(inflater, R.layout.dialog_tryemp_order_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTryempOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTryempOrderTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTryempOrderTipBinding>inflateInternal(inflater, R.layout.dialog_tryemp_order_tip, null, false, component);
  }

  public static DialogTryempOrderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTryempOrderTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTryempOrderTipBinding)bind(component, view, R.layout.dialog_tryemp_order_tip);
  }
}
