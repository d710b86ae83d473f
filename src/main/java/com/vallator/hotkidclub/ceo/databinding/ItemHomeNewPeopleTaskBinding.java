package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_home_new_people_task.
 */
public abstract class ItemHomeNewPeopleTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btnControlTask;

  @NonNull
  public final Button btnGroupTask;

  @NonNull
  public final ConstraintLayout conControlTask;

  @NonNull
  public final ConstraintLayout conGroupTask;

  @NonNull
  public final RecyclerView groupRecycleView;

  @NonNull
  public final TextView tvControlTaskName;

  @NonNull
  public final TextView tvControlTaskRule;

  @NonNull
  public final TextView tvGroupTaskName;

  @NonNull
  public final TextView tvGroupTaskRebate;

  @NonNull
  public final TextView tvGroupTaskRule;

  @NonNull
  public final View viewFlag;

  protected ItemHomeNewPeopleTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnControlTask, Button btnGroupTask, ConstraintLayout conControlTask, ConstraintLayout conGroupTask, RecyclerView groupRecycleView, TextView tvControlTaskName, TextView tvControlTaskRule, TextView tvGroupTaskName, TextView tvGroupTaskRebate, TextView tvGroupTaskRule, View viewFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControlTask = btnControlTask;
    this.btnGroupTask = btnGroupTask;
    this.conControlTask = conControlTask;
    this.conGroupTask = conGroupTask;
    this.groupRecycleView = groupRecycleView;
    this.tvControlTaskName = tvControlTaskName;
    this.tvControlTaskRule = tvControlTaskRule;
    this.tvGroupTaskName = tvGroupTaskName;
    this.tvGroupTaskRebate = tvGroupTaskRebate;
    this.tvGroupTaskRule = tvGroupTaskRule;
    this.viewFlag = viewFlag;
  }

  @NonNull
  public static ItemHomeNewPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewPeopleTaskBinding>inflateInternal(inflater, R.layout.item_home_new_people_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewPeopleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewPeopleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewPeopleTaskBinding>inflateInternal(inflater, R.layout.item_home_new_people_task, null, false, component);
  }

  public static ItemHomeNewPeopleTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewPeopleTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeNewPeopleTaskBinding)bind(component, view, R.layout.item_home_new_people_task);
  }
}
