package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_batch_select_new.
 */
public abstract class DialogBatchSelectNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final CheckBox tv1;

  protected DialogBatchSelectNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform, RecyclerView rvBatch, CheckBox tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.rvBatch = rvBatch;
    this.tv1 = tv1;
  }

  @NonNull
  public static DialogBatchSelectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSelectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchSelectNewBinding>inflateInternal(inflater, R.layout.dialog_batch_select_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSelectNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchSelectNewBinding>inflateInternal(inflater, R.layout.dialog_batch_select_new, null, false, component);
  }

  public static DialogBatchSelectNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchSelectNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBatchSelectNewBinding)bind(component, view, R.layout.dialog_batch_select_new);
  }
}
