/*
 * Concrete binding for work_bench_task_view. On construction it walks the inflated tree once,
 * storing each view in a 31-slot array by the slot that sViewsWithIds gives its id. It passes
 * those slots to the parent constructor in field order and registers itself on the root view. The
 * layout has no variables or observed fields, so the rebind cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a dirty flag guarded by this
 * object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class WorkBenchTaskViewBindingImpl extends WorkBenchTaskViewBinding {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
    // the slots run from 1 to 30.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_task, 1);
    sViewsWithIds.put(R.id.tv_view_1, 2);
    sViewsWithIds.put(R.id.tv_view_2, 3);
    sViewsWithIds.put(R.id.iv_view_1, 4);
    sViewsWithIds.put(R.id.tv_view_3, 5);
    sViewsWithIds.put(R.id.tv_count_price, 6);
    sViewsWithIds.put(R.id.con_view_1, 7);
    sViewsWithIds.put(R.id.tv_view_4, 8);
    sViewsWithIds.put(R.id.tv_rate_setting, 9);
    sViewsWithIds.put(R.id.tv_task_total, 10);
    sViewsWithIds.put(R.id.tv_task_grand, 11);
    sViewsWithIds.put(R.id.tv_goto_history, 12);
    sViewsWithIds.put(R.id.con_goto_unclaimed, 13);
    sViewsWithIds.put(R.id.tv_text_unclaimed, 14);
    sViewsWithIds.put(R.id.tv_task_unclaimed, 15);
    sViewsWithIds.put(R.id.con_goto_review, 16);
    sViewsWithIds.put(R.id.tv_text_review, 17);
    sViewsWithIds.put(R.id.tv_task_review, 18);
    sViewsWithIds.put(R.id.con_goto_received, 19);
    sViewsWithIds.put(R.id.tv_text_received, 20);
    sViewsWithIds.put(R.id.tv_task_received, 21);
    sViewsWithIds.put(R.id.ll_task, 22);
    sViewsWithIds.put(R.id.tv_task_num, 23);
    sViewsWithIds.put(R.id.tv_task_max_desc, 24);
    sViewsWithIds.put(R.id.pg_progress, 25);
    sViewsWithIds.put(R.id.recycle_view_task, 26);
    sViewsWithIds.put(R.id.con_business_task, 27);
    sViewsWithIds.put(R.id.tv_business_task, 28);
    sViewsWithIds.put(R.id.tv_business_history, 29);
    sViewsWithIds.put(R.id.recycle_view_business_task, 30);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Public entry used when the binding is created from an inflated root; the tree walk happens
   * before the private constructor runs.
   */
  public WorkBenchTaskViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 is the array size: the root in slot 0 plus the 30 mapped ids, so adding an id to the
    // layout means raising it and adding an entry above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private WorkBenchTaskViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks the slot that the map gave that id. For example, con_business_task was put
    // in slot 27 and conBusinessTask is the first field, so bindings[27] comes first even though
    // con_task holds slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.FrameLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ProgressBar) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // The root is a NestedScrollView kept privately here, since no public field exposes it.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag the root carried in the layout, so the tag slot is free for the binding
    // reference that follows.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind of the same view can find it.
    setRootTag(root);
    // Leaves one pending rebind, so the first pass runs and clears the flags set at construction.
    invalidateAll();
  }

  /**
   * Sets the single flag bit under the lock and then asks the base class to schedule a pass that
   * ends in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings clears the flags; the field starts with all bits
   * set and invalidateAll narrows it to 0x1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing; any variable id and value is reported as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Nothing is observed, with zero local fields, so no change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and clears the flags under the lock; no view is written, so a pass only makes
   * hasPendingBindings return false.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
