package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_task_manager_5.
 */
public abstract class ItemTaskManager5Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView tvTaskType;

  protected ItemTaskManager5Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycle2, TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle2 = recycle2;
    this.tvTaskType = tvTaskType;
  }

  @NonNull
  public static ItemTaskManager5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager5Binding>inflateInternal(inflater, R.layout.item_task_manager_5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskManager5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager5Binding>inflateInternal(inflater, R.layout.item_task_manager_5, null, false, component);
  }

  public static ItemTaskManager5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskManager5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskManager5Binding)bind(component, view, R.layout.item_task_manager_5);
  }
}
