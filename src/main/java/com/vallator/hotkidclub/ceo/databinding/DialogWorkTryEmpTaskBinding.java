package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_work_try_emp_task.
 */
public abstract class DialogWorkTryEmpTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvProgress;

  protected DialogWorkTryEmpTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ProgressBar pgProgress, RecyclerView recycleView, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.pgProgress = pgProgress;
    this.recycleView = recycleView;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogWorkTryEmpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkTryEmpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkTryEmpTaskBinding>inflateInternal(inflater, R.layout.dialog_work_try_emp_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkTryEmpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkTryEmpTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkTryEmpTaskBinding>inflateInternal(inflater, R.layout.dialog_work_try_emp_task, null, false, component);
  }

  public static DialogWorkTryEmpTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkTryEmpTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWorkTryEmpTaskBinding)bind(component, view, R.layout.dialog_work_try_emp_task);
  }
}
