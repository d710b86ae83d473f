/*
 * Typed view holder for work_manager_month_task_view_2, a title row with a "more" label, two type
 * labels and a RecyclerView. The static inflate and bind methods hand the layout id to
 * ViewDataBinding. ViewDataBinding creates the subclass, which passes the six found views to the
 * protected constructor, and those references stay fixed for the life of the binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

/**
 * Holds only references and entry points; view lookup and rebind state are in the subclass.
 */
public abstract class WorkManagerMonthTaskView2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Views arrive in alphabetical field order, which need not match their order in the layout.
   */
  protected WorkManagerMonthTaskView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, RecyclerView recycleView, TextView tvMore,
      TextView tvTitle, TextView tvType1, TextView tvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.recycleView = recycleView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  /**
   * Takes the default binding component.
   */
  @NonNull
  public static WorkManagerMonthTaskView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding with this layout id; root is attached to only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static WorkManagerMonthTaskView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkManagerMonthTaskView2Binding>inflateInternal(inflater, R.layout.work_manager_month_task_view_2, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent and the default component.
   */
  @NonNull
  public static WorkManagerMonthTaskView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false leave the returned view detached and without container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static WorkManagerMonthTaskView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkManagerMonthTaskView2Binding>inflateInternal(inflater, R.layout.work_manager_month_task_view_2, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  @NonNull
  public static WorkManagerMonthTaskView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with this layout id and casts, so the view must be inflated from
   * work_manager_month_task_view_2.
   */
  @Deprecated
  public static WorkManagerMonthTaskView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkManagerMonthTaskView2Binding)bind(component, view, R.layout.work_manager_month_task_view_2);
  }
}
