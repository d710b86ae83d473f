/*
 * Gives typed access to the views of the work_bench_task_view layout, a scrolling screen with task
 * counters, a progress bar and two task lists. Callers get an instance only through the static
 * inflate and bind methods, which hand the layout resource id to ViewDataBinding. ViewDataBinding
 * then creates the concrete subclass, which walks the view tree and passes the found views into
 * the protected constructor. After that, each public field is a fixed reference to one view for as
 * long as the binding lives, and callers fill those views in directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract because the view lookup and the rebind bookkeeping live in a subclass; this type only
 * holds references to the views and offers the entry points.
 */
public abstract class WorkBenchTaskViewBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, and is marked non-null; it
   * refers to the layout view whose id matches the field name, so a renamed or removed id must
   * change here too.
   */
  @NonNull
  public final ConstraintLayout conBusinessTask;

  @NonNull
  public final FrameLayout conGotoReceived;

  @NonNull
  public final ConstraintLayout conGotoReview;

  @NonNull
  public final ConstraintLayout conGotoUnclaimed;

  @NonNull
  public final ShapeConstraintLayout conTask;

  @NonNull
  public final ShapeConstraintLayout conView1;

  @NonNull
  public final ImageView ivView1;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView recycleViewBusinessTask;

  @NonNull
  public final RecyclerView recycleViewTask;

  @NonNull
  public final TextView tvBusinessHistory;

  @NonNull
  public final TextView tvBusinessTask;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvGotoHistory;

  @NonNull
  public final TextView tvRateSetting;

  @NonNull
  public final TextView tvTaskGrand;

  @NonNull
  public final TextView tvTaskMaxDesc;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTaskReceived;

  @NonNull
  public final TextView tvTaskReview;

  @NonNull
  public final TextView tvTaskTotal;

  @NonNull
  public final TextView tvTaskUnclaimed;

  @NonNull
  public final TextView tvTextReceived;

  @NonNull
  public final TextView tvTextReview;

  @NonNull
  public final TextView tvTextUnclaimed;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order, so the caller has
   * to pick each argument from the right slot of its view array.
   */
  protected WorkBenchTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBusinessTask, FrameLayout conGotoReceived,
      ConstraintLayout conGotoReview, ConstraintLayout conGotoUnclaimed,
      ShapeConstraintLayout conTask, ShapeConstraintLayout conView1, ImageView ivView1,
      LinearLayout llTask, ProgressBar pgProgress, RecyclerView recycleViewBusinessTask,
      RecyclerView recycleViewTask, TextView tvBusinessHistory, TextView tvBusinessTask,
      TextView tvCountPrice, TextView tvGotoHistory, TextView tvRateSetting, TextView tvTaskGrand,
      TextView tvTaskMaxDesc, TextView tvTaskNum, TextView tvTaskReceived, TextView tvTaskReview,
      TextView tvTaskTotal, TextView tvTaskUnclaimed, TextView tvTextReceived,
      TextView tvTextReview, TextView tvTextUnclaimed, TextView tvView1, TextView tvView2,
      TextView tvView3, TextView tvView4) {
    // Base setup must run before the fields are assigned; _localFieldCount is how many observable
    // fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.conBusinessTask = conBusinessTask;
    this.conGotoReceived = conGotoReceived;
    this.conGotoReview = conGotoReview;
    this.conGotoUnclaimed = conGotoUnclaimed;
    this.conTask = conTask;
    this.conView1 = conView1;
    this.ivView1 = ivView1;
    this.llTask = llTask;
    this.pgProgress = pgProgress;
    this.recycleViewBusinessTask = recycleViewBusinessTask;
    this.recycleViewTask = recycleViewTask;
    this.tvBusinessHistory = tvBusinessHistory;
    this.tvBusinessTask = tvBusinessTask;
    this.tvCountPrice = tvCountPrice;
    this.tvGotoHistory = tvGotoHistory;
    this.tvRateSetting = tvRateSetting;
    this.tvTaskGrand = tvTaskGrand;
    this.tvTaskMaxDesc = tvTaskMaxDesc;
    this.tvTaskNum = tvTaskNum;
    this.tvTaskReceived = tvTaskReceived;
    this.tvTaskReview = tvTaskReview;
    this.tvTaskTotal = tvTaskTotal;
    this.tvTaskUnclaimed = tvTaskUnclaimed;
    this.tvTextReceived = tvTextReceived;
    this.tvTextReview = tvTextReview;
    this.tvTextUnclaimed = tvTextUnclaimed;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
  }

  /**
   * Uses the app-wide default binding component, so callers that set none get the same result as
   * passing null to the deprecated overload.
   */
  @NonNull
  public static WorkBenchTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding and returns the typed binding; with attachToRoot
   * false, root only supplies layout parameters and the new view is left unattached.
   */
  @NonNull
  @Deprecated
  public static WorkBenchTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkBenchTaskViewBinding>inflateInternal(inflater, R.layout.work_bench_task_view, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating with no parent, taking the default component.
   */
  @NonNull
  public static WorkBenchTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkBenchTaskViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout
    // parameters taken from a container; the caller must attach it.
    return ViewDataBinding.<WorkBenchTaskViewBinding>inflateInternal(inflater, R.layout.work_bench_task_view, null, false, component);
  }

  /**
   * For a view that is already inflated, such as a list item, and binds it with the default
   * component.
   */
  @NonNull
  public static WorkBenchTaskViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkBenchTaskViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result, so the view must come
    // from work_bench_task_view for the cast to hold.
    return (WorkBenchTaskViewBinding)bind(component, view, R.layout.work_bench_task_view);
  }
}
