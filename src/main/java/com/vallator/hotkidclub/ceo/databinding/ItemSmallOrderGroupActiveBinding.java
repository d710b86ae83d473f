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
 * Binding of item_small_order_group_active.
 */
public abstract class ItemSmallOrderGroupActiveBinding extends ViewDataBinding {
  protected ItemSmallOrderGroupActiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmallOrderGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderGroupActiveBinding>inflateInternal(inflater, R.layout.item_small_order_group_active, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderGroupActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderGroupActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderGroupActiveBinding>inflateInternal(inflater, R.layout.item_small_order_group_active, null, false, component);
  }

  public static ItemSmallOrderGroupActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderGroupActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallOrderGroupActiveBinding)bind(component, view, R.layout.item_small_order_group_active);
  }
}
