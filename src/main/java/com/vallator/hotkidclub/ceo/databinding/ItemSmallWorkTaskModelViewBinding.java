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
 * Binding of item_small_work_task_model_view.
 */
public abstract class ItemSmallWorkTaskModelViewBinding extends ViewDataBinding {
  protected ItemSmallWorkTaskModelViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmallWorkTaskModelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallWorkTaskModelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallWorkTaskModelViewBinding>inflateInternal(inflater, R.layout.item_small_work_task_model_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallWorkTaskModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallWorkTaskModelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallWorkTaskModelViewBinding>inflateInternal(inflater, R.layout.item_small_work_task_model_view, null, false, component);
  }

  public static ItemSmallWorkTaskModelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallWorkTaskModelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallWorkTaskModelViewBinding)bind(component, view, R.layout.item_small_work_task_model_view);
  }
}
