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

/**
 * Binding of dialog_batch_after_sale.
 */
public abstract class DialogBatchAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPolicyDesc;

  @NonNull
  public final TextView tvTitle;

  protected DialogBatchAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvPolicyDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvPolicyDesc = tvPolicyDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBatchAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchAfterSaleBinding>inflateInternal(inflater, R.layout.dialog_batch_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchAfterSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBatchAfterSaleBinding>inflateInternal(inflater, R.layout.dialog_batch_after_sale, null, false, component);
  }

  public static DialogBatchAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBatchAfterSaleBinding)bind(component, view, R.layout.dialog_batch_after_sale);
  }
}
