package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_barcode_progressive_sku.
 */
public abstract class DialogBarcodeProgressiveSkuBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TextView inputSku;

  @NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner spinnerView;

  protected DialogBarcodeProgressiveSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConfirm, TextView inputSku, com.jaredrummler.materialspinner.MaterialSpinner spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputSku = inputSku;
    this.spinnerView = spinnerView;
  }

  @NonNull
  public static DialogBarcodeProgressiveSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeProgressiveSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeProgressiveSkuBinding>inflateInternal(inflater, R.layout.dialog_barcode_progressive_sku, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBarcodeProgressiveSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeProgressiveSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeProgressiveSkuBinding>inflateInternal(inflater, R.layout.dialog_barcode_progressive_sku, null, false, component);
  }

  public static DialogBarcodeProgressiveSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarcodeProgressiveSkuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBarcodeProgressiveSkuBinding)bind(component, view, R.layout.dialog_barcode_progressive_sku);
  }
}
