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
 * Binding of dialog_small_partner_reason.
 */
public abstract class DialogSmallPartnerReasonBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final TextView evText;

  @NonNull
  public final TextView tvTextCount;

  protected DialogSmallPartnerReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform, TextView evText, TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.evText = evText;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static DialogSmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallPartnerReasonBinding>inflateInternal(inflater, R.layout.dialog_small_partner_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallPartnerReasonBinding>inflateInternal(inflater, R.layout.dialog_small_partner_reason, null, false, component);
  }

  public static DialogSmallPartnerReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallPartnerReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmallPartnerReasonBinding)bind(component, view, R.layout.dialog_small_partner_reason);
  }
}
