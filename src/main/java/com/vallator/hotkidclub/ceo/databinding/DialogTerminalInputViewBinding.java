package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_terminal_input_view.
 */
public abstract class DialogTerminalInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TextView edAmount;

  @NonNull
  public final com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edBoxNum;

  @NonNull
  public final com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edUnitNum;

  @NonNull
  public final LinearLayout llRefundAmount;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvFlag1;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvFlag3;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundCount;

  @NonNull
  public final TextView tvSkuSupplier;

  @NonNull
  public final com.jaredrummler.materialspinner.MaterialSpinner tvSpuTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewMask;

  protected DialogTerminalInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConfirm, TextView edAmount, com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edBoxNum, com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edUnitNum, LinearLayout llRefundAmount, LinearLayout llTime, TextView tvFlag1, TextView tvFlag2, TextView tvFlag3, TextView tvRefundAmount, TextView tvRefundCount, TextView tvSkuSupplier, com.jaredrummler.materialspinner.MaterialSpinner tvSpuTime, TextView tvTitle, TextView tvTitle1, TextView tvTitle2, TextView tvUnit, View viewFlag, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edAmount = edAmount;
    this.edBoxNum = edBoxNum;
    this.edUnitNum = edUnitNum;
    this.llRefundAmount = llRefundAmount;
    this.llTime = llTime;
    this.tvFlag1 = tvFlag1;
    this.tvFlag2 = tvFlag2;
    this.tvFlag3 = tvFlag3;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundCount = tvRefundCount;
    this.tvSkuSupplier = tvSkuSupplier;
    this.tvSpuTime = tvSpuTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUnit = tvUnit;
    this.viewFlag = viewFlag;
    this.viewMask = viewMask;
  }

  @NonNull
  public static DialogTerminalInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminalInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTerminalInputViewBinding>inflateInternal(inflater, R.layout.dialog_terminal_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTerminalInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTerminalInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTerminalInputViewBinding>inflateInternal(inflater, R.layout.dialog_terminal_input_view, null, false, component);
  }

  public static DialogTerminalInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTerminalInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTerminalInputViewBinding)bind(component, view, R.layout.dialog_terminal_input_view);
  }
}
