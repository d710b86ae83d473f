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
 * Binding of dialog_small_offline_act_stop.
 */
public abstract class DialogSmallOfflineActStopBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvStopTime;

  protected DialogSmallOfflineActStopBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform, ShapeEditText edReason, TextView tvCancelReason, TextView tvReasonCount, TextView tvStopTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.edReason = edReason;
    this.tvCancelReason = tvCancelReason;
    this.tvReasonCount = tvReasonCount;
    this.tvStopTime = tvStopTime;
  }

  @NonNull
  public static DialogSmallOfflineActStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallOfflineActStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallOfflineActStopBinding>inflateInternal(inflater, R.layout.dialog_small_offline_act_stop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallOfflineActStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallOfflineActStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallOfflineActStopBinding>inflateInternal(inflater, R.layout.dialog_small_offline_act_stop, null, false, component);
  }

  public static DialogSmallOfflineActStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallOfflineActStopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmallOfflineActStopBinding)bind(component, view, R.layout.dialog_small_offline_act_stop);
  }
}
