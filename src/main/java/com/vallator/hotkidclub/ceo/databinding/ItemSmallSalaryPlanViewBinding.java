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
 * Binding of item_small_salary_plan_view.
 */
public abstract class ItemSmallSalaryPlanViewBinding extends ViewDataBinding {
  protected ItemSmallSalaryPlanViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmallSalaryPlanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallSalaryPlanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallSalaryPlanViewBinding>inflateInternal(inflater, R.layout.item_small_salary_plan_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallSalaryPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallSalaryPlanViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallSalaryPlanViewBinding>inflateInternal(inflater, R.layout.item_small_salary_plan_view, null, false, component);
  }

  public static ItemSmallSalaryPlanViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallSalaryPlanViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallSalaryPlanViewBinding)bind(component, view, R.layout.item_small_salary_plan_view);
  }
}
