package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_batch_select.
 */
public abstract class DialogBatchSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final TextView tv3;

  protected DialogBatchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform, RecyclerView rvBatch, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.rvBatch = rvBatch;
    this.tv3 = tv3;
  }

  @NonNull
  public static DialogBatchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchSelectBinding>inflateInternal(inflater, R.layout.dialog_batch_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchSelectBinding>inflateInternal(inflater, R.layout.dialog_batch_select, null, false, component);
  }

  public static DialogBatchSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBatchSelectBinding)bind(component, view, R.layout.dialog_batch_select);
  }
}
