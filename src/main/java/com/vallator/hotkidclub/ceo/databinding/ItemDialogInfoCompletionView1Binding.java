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
 * Binding of item_dialog_info_completion_view_1.
 */
public abstract class ItemDialogInfoCompletionView1Binding extends ViewDataBinding {
  protected ItemDialogInfoCompletionView1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDialogInfoCompletionView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogInfoCompletionView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogInfoCompletionView1Binding>inflateInternal(inflater, R.layout.item_dialog_info_completion_view_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogInfoCompletionView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogInfoCompletionView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogInfoCompletionView1Binding>inflateInternal(inflater, R.layout.item_dialog_info_completion_view_1, null, false, component);
  }

  public static ItemDialogInfoCompletionView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogInfoCompletionView1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogInfoCompletionView1Binding)bind(component, view, R.layout.item_dialog_info_completion_view_1);
  }
}
