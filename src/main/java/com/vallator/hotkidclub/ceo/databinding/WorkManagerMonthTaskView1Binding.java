/*
 * Typed view holder for work_manager_month_task_view_1, a title with two type and value pairs of
 * labels. The static methods pass the layout id to ViewDataBinding, which builds the subclass. The
 * subclass then hands the five TextViews to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes only the five labels; the root is not a field here.
 */
public abstract class WorkManagerMonthTaskView1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Parameters follow alphabetical field order, so the value labels come after both type labels.
   */
  protected WorkManagerMonthTaskView1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvType1, TextView tvType2, TextView tvValue1,
      TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static WorkManagerMonthTaskView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes the layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static WorkManagerMonthTaskView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkManagerMonthTaskView1Binding>inflateInternal(inflater, R.layout.work_manager_month_task_view_1, root, attachToRoot, component);
  }

  @NonNull
  public static WorkManagerMonthTaskView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static WorkManagerMonthTaskView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkManagerMonthTaskView1Binding>inflateInternal(inflater, R.layout.work_manager_month_task_view_1, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  @NonNull
  public static WorkManagerMonthTaskView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must come from this layout.
   */
  @Deprecated
  public static WorkManagerMonthTaskView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkManagerMonthTaskView1Binding)bind(component, view, R.layout.work_manager_month_task_view_1);
  }
}
