package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_work_try_emp_manager_view.
 */
public abstract class ItemWorkTryEmpManagerViewBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeButton btnCollectable;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TextView tvCollectable;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvShowDialog;

  protected ItemWorkTryEmpManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeButton btnCollectable, ProgressBar pgProgress, TextView tvCollectable, TextView tvProgress, TextView tvShowDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollectable = btnCollectable;
    this.pgProgress = pgProgress;
    this.tvCollectable = tvCollectable;
    this.tvProgress = tvProgress;
    this.tvShowDialog = tvShowDialog;
  }

  @NonNull
  public static ItemWorkTryEmpManagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkTryEmpManagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkTryEmpManagerViewBinding>inflateInternal(inflater, R.layout.item_work_try_emp_manager_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkTryEmpManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkTryEmpManagerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkTryEmpManagerViewBinding>inflateInternal(inflater, R.layout.item_work_try_emp_manager_view, null, false, component);
  }

  public static ItemWorkTryEmpManagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkTryEmpManagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkTryEmpManagerViewBinding)bind(component, view, R.layout.item_work_try_emp_manager_view);
  }
}
