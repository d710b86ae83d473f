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
 * Binding of dialog_shipping_inventory.
 */
public abstract class DialogShippingInventoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWx;

  protected DialogShippingInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgDel, TextView tvFileSize, TextView tvLocal, TextView tvTitle, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDel = imgDel;
    this.tvFileSize = tvFileSize;
    this.tvLocal = tvLocal;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @NonNull
  public static DialogShippingInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShippingInventoryBinding>inflateInternal(inflater, R.layout.dialog_shipping_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShippingInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShippingInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShippingInventoryBinding>inflateInternal(inflater, R.layout.dialog_shipping_inventory, null, false, component);
  }

  public static DialogShippingInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShippingInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShippingInventoryBinding)bind(component, view, R.layout.dialog_shipping_inventory);
  }
}
