package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_day_performance_sales.
 */
public abstract class DialogDayPerformanceSalesBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edBoxNum;

  @NonNull
  public final EditText edUnitAmount;

  @NonNull
  public final com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edUnitNum;

  @NonNull
  public final com.hjq.shape.view.ShapeButton btnCancel;

  @NonNull
  public final android.widget.TextView tvSkuSupplier;

  @NonNull
  public final android.widget.TextView tvSkuName;

  @NonNull
  public final android.widget.TextView tvSkuUnit;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvAmountUnit;

  protected DialogDayPerformanceSalesBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnConfirm, EditText edAmount, com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edBoxNum, EditText edUnitAmount, com.vallator.hotkidclub.ceo.widget.EditEmptyInputView edUnitNum, com.hjq.shape.view.ShapeButton btnCancel, android.widget.TextView tvSkuSupplier, android.widget.TextView tvSkuName, android.widget.TextView tvSkuUnit, android.widget.TextView tvUnit, android.widget.TextView tvAmountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edAmount = edAmount;
    this.edBoxNum = edBoxNum;
    this.edUnitAmount = edUnitAmount;
    this.edUnitNum = edUnitNum;
    this.btnCancel = btnCancel;
    this.tvSkuSupplier = tvSkuSupplier;
    this.tvSkuName = tvSkuName;
    this.tvSkuUnit = tvSkuUnit;
    this.tvUnit = tvUnit;
    this.tvAmountUnit = tvAmountUnit;
  }

  @NonNull
  public static DialogDayPerformanceSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayPerformanceSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDayPerformanceSalesBinding>inflateInternal(inflater, R.layout.dialog_day_performance_sales, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDayPerformanceSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDayPerformanceSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDayPerformanceSalesBinding>inflateInternal(inflater, R.layout.dialog_day_performance_sales, null, false, component);
  }

  public static DialogDayPerformanceSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayPerformanceSalesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDayPerformanceSalesBinding)bind(component, view, R.layout.dialog_day_performance_sales);
  }
}
