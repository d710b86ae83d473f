package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_info_completion_view.
 */
public abstract class DialogInfoCompletionViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProxy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycleView;

  protected DialogInfoCompletionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnProxy, Button btnShare, ImageView ivClose, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProxy = btnProxy;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
  }

  @NonNull
  public static DialogInfoCompletionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoCompletionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoCompletionViewBinding>inflateInternal(inflater, R.layout.dialog_info_completion_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoCompletionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoCompletionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoCompletionViewBinding>inflateInternal(inflater, R.layout.dialog_info_completion_view, null, false, component);
  }

  public static DialogInfoCompletionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoCompletionViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoCompletionViewBinding)bind(component, view, R.layout.dialog_info_completion_view);
  }
}
