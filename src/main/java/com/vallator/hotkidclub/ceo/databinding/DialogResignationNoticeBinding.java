package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_resignation_notice.
 */
public abstract class DialogResignationNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvNotice;

  protected DialogResignationNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static DialogResignationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResignationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResignationNoticeBinding>inflateInternal(inflater, R.layout.dialog_resignation_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResignationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResignationNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogResignationNoticeBinding>inflateInternal(inflater, R.layout.dialog_resignation_notice, null, false, component);
  }

  public static DialogResignationNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResignationNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogResignationNoticeBinding)bind(component, view, R.layout.dialog_resignation_notice);
  }
}
