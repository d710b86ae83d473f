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
import com.hjq.shape.view.ShapeEditText;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_small_offline_act_cancel.
 */
public abstract class DialogSmallOfflineActCancelBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final ShapeEditText edReason;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvReasonCount;

  protected DialogSmallOfflineActCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform, ShapeEditText edReason, TextView tvCancelReason, TextView tvReasonCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.edReason = edReason;
    this.tvCancelReason = tvCancelReason;
    this.tvReasonCount = tvReasonCount;
  }

  @NonNull
  public static DialogSmallOfflineActCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallOfflineActCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallOfflineActCancelBinding>inflateInternal(inflater, R.layout.dialog_small_offline_act_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallOfflineActCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallOfflineActCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallOfflineActCancelBinding>inflateInternal(inflater, R.layout.dialog_small_offline_act_cancel, null, false, component);
  }

  public static DialogSmallOfflineActCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallOfflineActCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmallOfflineActCancelBinding)bind(component, view, R.layout.dialog_small_offline_act_cancel);
  }
}
