/*
 * Typed view holder for the work_manager_branch_task_view layout, a card with a history link,
 * several labels and a RecyclerView. The static inflate and bind methods give the layout id to
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, which finds the views and passes
 * them to the protected constructor. The public fields then stay fixed for the life of the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Holds only view references and entry points; view lookup and rebind state are in the subclass.
 */
public abstract class WorkManagerBranchTaskViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout conTask;

  @NonNull
  public final ShapeLinearLayout llTask1;

  @NonNull
  public final RecyclerView recycle2;

  @NonNull
  public final TextView tvGotoHistory;

  @NonNull
  public final TextView tvQy;

  @NonNull
  public final TextView tvQz;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  /**
   * Takes the views in alphabetical order of field name; conTask is the root of this layout, so it
   * is also the view returned by getRoot.
   */
  protected WorkManagerBranchTaskViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout conTask, ShapeLinearLayout llTask1,
      RecyclerView recycle2, TextView tvGotoHistory, TextView tvQy, TextView tvQz, TextView tvView1,
      TextView tvView2, TextView tvView3, TextView tvView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTask = conTask;
    this.llTask1 = llTask1;
    this.recycle2 = recycle2;
    this.tvGotoHistory = tvGotoHistory;
    this.tvQy = tvQy;
    this.tvQz = tvQz;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
  }

  /**
   * Shortcut that takes the default binding component.
   */
  @NonNull
  public static WorkManagerBranchTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static WorkManagerBranchTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkManagerBranchTaskViewBinding>inflateInternal(inflater, R.layout.work_manager_branch_task_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static WorkManagerBranchTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false leave the new root unattached and without container layout parameters.
   */
  @NonNull
  @Deprecated
  public static WorkManagerBranchTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkManagerBranchTaskViewBinding>inflateInternal(inflater, R.layout.work_manager_branch_task_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  @NonNull
  public static WorkManagerBranchTaskViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from work_manager_branch_task_view.
   */
  @Deprecated
  public static WorkManagerBranchTaskViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WorkManagerBranchTaskViewBinding)bind(component, view, R.layout.work_manager_branch_task_view);
  }
}
