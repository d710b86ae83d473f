package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.separatededittext.SeparatedEditText;

/**
 * Binding of dialog_coin_pay_ment.
 */
public abstract class DialogCoinPayMentBinding extends ViewDataBinding {
  @NonNull
  public final SeparatedEditText editHollow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected DialogCoinPayMentBinding(Object _bindingComponent, View _root, int _localFieldCount, SeparatedEditText editHollow, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editHollow = editHollow;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCoinPayMentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinPayMentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinPayMentBinding>inflateInternal(inflater, R.layout.dialog_coin_pay_ment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinPayMentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinPayMentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinPayMentBinding>inflateInternal(inflater, R.layout.dialog_coin_pay_ment, null, false, component);
  }

  public static DialogCoinPayMentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinPayMentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCoinPayMentBinding)bind(component, view, R.layout.dialog_coin_pay_ment);
  }
}
