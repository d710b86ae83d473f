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
 * Binding of activity_small_salary_plan.
 */
public abstract class ActivitySmallSalaryPlanBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  protected ActivitySmallSalaryPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallSalaryPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSalaryPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSalaryPlanBinding>inflateInternal(inflater, R.layout.activity_small_salary_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallSalaryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSalaryPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSalaryPlanBinding>inflateInternal(inflater, R.layout.activity_small_salary_plan, null, false, component);
  }

  public static ActivitySmallSalaryPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallSalaryPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallSalaryPlanBinding)bind(component, view, R.layout.activity_small_salary_plan);
  }
}
