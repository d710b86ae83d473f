/*
 * Concrete binding for work_manager_branch_task_view. It fills a 10-slot view array from one tree
 * walk and passes the slots in field order. Unlike the other bindings, its root is itself an
 * exposed field, conTask. With no variables, rebinding only sets and clears a lock-guarded dirty
 * flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class WorkManagerBranchTaskViewBindingImpl extends WorkManagerBranchTaskViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root and is not listed; the nine ids take slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_view_1, 1);
    sViewsWithIds.put(R.id.tv_goto_history, 2);
    sViewsWithIds.put(R.id.tv_view_2, 3);
    sViewsWithIds.put(R.id.ll_task_1, 4);
    sViewsWithIds.put(R.id.tv_view_3, 5);
    sViewsWithIds.put(R.id.tv_qz, 6);
    sViewsWithIds.put(R.id.tv_view_4, 7);
    sViewsWithIds.put(R.id.tv_qy, 8);
    sViewsWithIds.put(R.id.recycle_2, 9);
  }

  public WorkManagerBranchTaskViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots are the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private WorkManagerBranchTaskViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // conTask takes bindings[0] because the root view is the ShapeConstraintLayout itself, and
    // tvQy comes before tvQz alphabetically even though tv_qz sits in the earlier slot, 6 against
    // 8.
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // The root's layout tag is cleared through the field, because no separate root reference is
    // kept.
    this.conTask.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks one pending rebind under the lock, then schedules the pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Starts true, since the flags begin at all ones and the constructor's invalidateAll sets 0x1,
   * and stays true until executeBindings resets them to zero.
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
   * Keeps nothing and answers true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags; no view changes.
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
