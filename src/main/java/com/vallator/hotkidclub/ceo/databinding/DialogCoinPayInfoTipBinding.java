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
 * Binding of dialog_coin_pay_info_tip.
 */
public abstract class DialogCoinPayInfoTipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final TextView tvOrderDelivery;

  @NonNull
  public final TextView tvOrderPrice;

  protected DialogCoinPayInfoTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnConfirm, TextView tvOrderDelivery, TextView tvOrderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvOrderDelivery = tvOrderDelivery;
    this.tvOrderPrice = tvOrderPrice;
  }

  @NonNull
  public static DialogCoinPayInfoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinPayInfoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinPayInfoTipBinding>inflateInternal(inflater, R.layout.dialog_coin_pay_info_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinPayInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinPayInfoTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinPayInfoTipBinding>inflateInternal(inflater, R.layout.dialog_coin_pay_info_tip, null, false, component);
  }

  public static DialogCoinPayInfoTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinPayInfoTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCoinPayInfoTipBinding)bind(component, view, R.layout.dialog_coin_pay_info_tip);
  }
}
