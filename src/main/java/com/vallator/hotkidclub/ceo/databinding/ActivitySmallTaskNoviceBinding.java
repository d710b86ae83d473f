/*
 * Holds typed references to the views of the activity_small_task_novice layout in 24 final fields,
 * which a concrete subclass fills from the inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the static
 * ViewDataBinding.bind lookup, so callers get a binding whose fields already point at the views.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so callers see only the fields and factories; the Impl subclass does the construction.
 */
public abstract class ActivitySmallTaskNoviceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnToNewTask;

  @NonNull
  public final ShapeButton btnToTask;

  @NonNull
  public final ShapeConstraintLayout conGerenTask;

  @NonNull
  public final ShapeConstraintLayout conNewTask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final ShapeLinearLayout llView2;

  @NonNull
  public final RecyclerView newMemberRecycleView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView toolbarSmallTitle;

  @NonNull
  public final TextView tvGerenTaskName;

  @NonNull
  public final TextView tvNewReward;

  @NonNull
  public final TextView tvNewTaskDesc1;

  @NonNull
  public final TextView tvNewTaskDesc2;

  @NonNull
  public final TextView tvNewTaskName;

  @NonNull
  public final TextView tvNewTaskName1;

  @NonNull
  public final TextView tvPkgInfo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskMaxPrice;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must match each
   * argument to the right view. A swap between two slots of the same type, such as the many
   * TextView slots, still compiles.
   */
  protected ActivitySmallTaskNoviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnToNewTask, ShapeButton btnToTask, ShapeConstraintLayout conGerenTask,
      ShapeConstraintLayout conNewTask, ImageView ivBack, LinearLayout llView1,
      ShapeLinearLayout llView2, RecyclerView newMemberRecycleView, ProgressBar pgProgress,
      RecyclerView recycleView, SmartRefreshLayout refresh, FrameLayout titleBar,
      TextView toolbarSmallTitle, TextView tvGerenTaskName, TextView tvNewReward,
      TextView tvNewTaskDesc1, TextView tvNewTaskDesc2, TextView tvNewTaskName,
      TextView tvNewTaskName1, TextView tvPkgInfo, TextView tvProgress, TextView tvTaskEndTime,
      TextView tvTaskMaxPrice, TextView tvTaskTime) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToNewTask = btnToNewTask;
    this.btnToTask = btnToTask;
    this.conGerenTask = conGerenTask;
    this.conNewTask = conNewTask;
    this.ivBack = ivBack;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.newMemberRecycleView = newMemberRecycleView;
    this.pgProgress = pgProgress;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tvGerenTaskName = tvGerenTaskName;
    this.tvNewReward = tvNewReward;
    this.tvNewTaskDesc1 = tvNewTaskDesc1;
    this.tvNewTaskDesc2 = tvNewTaskDesc2;
    this.tvNewTaskName = tvNewTaskName;
    this.tvNewTaskName1 = tvNewTaskName1;
    this.tvPkgInfo = tvPkgInfo;
    this.tvProgress = tvProgress;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskMaxPrice = tvTaskMaxPrice;
    this.tvTaskTime = tvTaskTime;
  }

  /**
   * Inflates under the given parent and attaches only when attachToRoot is true; root may be null,
   * and then no parent layout params apply.
   */
  @NonNull
  public static ActivitySmallTaskNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_small_task_novice and creates its binding; the
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivitySmallTaskNoviceBinding>inflateInternal(inflater, R.layout.activity_small_task_novice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallTaskNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a content view, with no parent and no attaching, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallTaskNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same inflateInternal path with a null parent and attachToRoot false, so the caller
    // must add the root view, for example through setContentView.
    return ViewDataBinding.<ActivitySmallTaskNoviceBinding>inflateInternal(inflater, R.layout.activity_small_task_novice, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySmallTaskNoviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallTaskNoviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view through the base class, then casts the
    // result back to this type.
    return (ActivitySmallTaskNoviceBinding)bind(component, view, R.layout.activity_small_task_novice);
  }
}
