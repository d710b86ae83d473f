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
 * Binding of item_task_manager_4.
 */
public abstract class ItemTaskManager4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvRankName;

  protected ItemTaskManager4Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycle2, TextView tvFlag2, TextView tvRankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle2 = recycle2;
    this.tvFlag2 = tvFlag2;
    this.tvRankName = tvRankName;
  }

  @NonNull
  public static ItemTaskManager4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager4Binding>inflateInternal(inflater, R.layout.item_task_manager_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskManager4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager4Binding>inflateInternal(inflater, R.layout.item_task_manager_4, null, false, component);
  }

  public static ItemTaskManager4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskManager4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskManager4Binding)bind(component, view, R.layout.item_task_manager_4);
  }
}
