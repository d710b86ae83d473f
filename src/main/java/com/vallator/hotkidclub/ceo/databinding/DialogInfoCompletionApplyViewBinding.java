package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_info_completion_apply_view.
 */
public abstract class DialogInfoCompletionApplyViewBinding extends ViewDataBinding {
  protected DialogInfoCompletionApplyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInfoCompletionApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoCompletionApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoCompletionApplyViewBinding>inflateInternal(inflater, R.layout.dialog_info_completion_apply_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoCompletionApplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoCompletionApplyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoCompletionApplyViewBinding>inflateInternal(inflater, R.layout.dialog_info_completion_apply_view, null, false, component);
  }

  public static DialogInfoCompletionApplyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoCompletionApplyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoCompletionApplyViewBinding)bind(component, view, R.layout.dialog_info_completion_apply_view);
  }
}
