package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_task_manager_1.
 */
public abstract class ItemTaskManager1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conHistory;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tvTaskView1;

  @NonNull
  public final TextView tvTaskView2;

  @NonNull
  public final TextView tvTaskView3;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvTaskCustomer;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskType1;

  @NonNull
  public final TextView tvTaskType2;

  @NonNull
  public final TextView tvTaskType3;

  protected ItemTaskManager1Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conHistory, ImageView progress, TextView tvTaskView1, TextView tvTaskView2, TextView tvTaskView3, TextView tvView1, TextView tvTaskCustomer, TextView tvTaskName, TextView tvTaskType1, TextView tvTaskType2, TextView tvTaskType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conHistory = conHistory;
    this.progress = progress;
    this.tvTaskView1 = tvTaskView1;
    this.tvTaskView2 = tvTaskView2;
    this.tvTaskView3 = tvTaskView3;
    this.tvView1 = tvView1;
    this.tvTaskCustomer = tvTaskCustomer;
    this.tvTaskName = tvTaskName;
    this.tvTaskType1 = tvTaskType1;
    this.tvTaskType2 = tvTaskType2;
    this.tvTaskType3 = tvTaskType3;
  }

  @NonNull
  public static ItemTaskManager1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager1Binding>inflateInternal(inflater, R.layout.item_task_manager_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskManager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskManager1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskManager1Binding>inflateInternal(inflater, R.layout.item_task_manager_1, null, false, component);
  }

  public static ItemTaskManager1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskManager1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskManager1Binding)bind(component, view, R.layout.item_task_manager_1);
  }
}
