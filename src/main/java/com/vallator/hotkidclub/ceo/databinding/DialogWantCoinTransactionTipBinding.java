package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_want_coin_transaction_tip.
 */
public abstract class DialogWantCoinTransactionTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  protected DialogWantCoinTransactionTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static DialogWantCoinTransactionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWantCoinTransactionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWantCoinTransactionTipBinding>inflateInternal(inflater, R.layout.dialog_want_coin_transaction_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWantCoinTransactionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWantCoinTransactionTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWantCoinTransactionTipBinding>inflateInternal(inflater, R.layout.dialog_want_coin_transaction_tip, null, false, component);
  }

  public static DialogWantCoinTransactionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWantCoinTransactionTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWantCoinTransactionTipBinding)bind(component, view, R.layout.dialog_want_coin_transaction_tip);
  }
}
