package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_barcode_diff.
 */
public abstract class DialogBarcodeDiffBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final RecyclerView recycleView;

  protected DialogBarcodeDiffBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConfirm, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogBarcodeDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeDiffBinding>inflateInternal(inflater, R.layout.dialog_barcode_diff, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBarcodeDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBarcodeDiffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBarcodeDiffBinding>inflateInternal(inflater, R.layout.dialog_barcode_diff, null, false, component);
  }

  public static DialogBarcodeDiffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBarcodeDiffBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBarcodeDiffBinding)bind(component, view, R.layout.dialog_barcode_diff);
  }
}
