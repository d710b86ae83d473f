package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of dialog_task_vd_rule.
 */
public abstract class DialogTaskVdRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVehicleDeliveryView1 taskView1;

  @NonNull
  public final com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVehicleDeliveryView2 taskView2;

  protected DialogTaskVdRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVehicleDeliveryView1 taskView1, com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVehicleDeliveryView2 taskView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.taskView1 = taskView1;
    this.taskView2 = taskView2;
  }

  @NonNull
  public static DialogTaskVdRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskVdRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskVdRuleBinding>inflateInternal(inflater, R.layout.dialog_task_vd_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskVdRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskVdRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskVdRuleBinding>inflateInternal(inflater, R.layout.dialog_task_vd_rule, null, false, component);
  }

  public static DialogTaskVdRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskVdRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskVdRuleBinding)bind(component, view, R.layout.dialog_task_vd_rule);
  }
}
