package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_re_send_invoice.
 */
public abstract class DialogReSendInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final TextView tvErrorMsg;

  protected DialogReSendInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSend, EditText edEmail, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edEmail = edEmail;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static DialogReSendInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReSendInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReSendInvoiceBinding>inflateInternal(inflater, R.layout.dialog_re_send_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReSendInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReSendInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogReSendInvoiceBinding>inflateInternal(inflater, R.layout.dialog_re_send_invoice, null, false, component);
  }

  public static DialogReSendInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReSendInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReSendInvoiceBinding)bind(component, view, R.layout.dialog_re_send_invoice);
  }
}
