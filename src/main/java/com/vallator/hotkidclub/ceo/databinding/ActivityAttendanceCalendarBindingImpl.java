/*
 * Concrete binding for the activity_attendance_calendar layout. It maps eight slots with the
 * header include in slot 1 and tracks that header as observed field 0. Invalidation, pending
 * checks, the lifecycle owner and each pass are forwarded to the header.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.R;

public class ActivityAttendanceCalendarBindingImpl extends ActivityAttendanceCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Eight slots with the root at 0. The include entry puts the common_head_view_white binding
    // found under the root into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
    new String[] {"common_head_view_white"},
    new int[] {1},
    new int[] {R.layout.common_head_view_white});
    // Slots 2 to 7 hold the id'd views; for example, R.id.before_month maps to 3 and is read back
    // as the ImageView bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_month, 2);
    sViewsWithIds.put(R.id.before_month, 3);
    sViewsWithIds.put(R.id.data, 4);
    sViewsWithIds.put(R.id.next_month, 5);
    sViewsWithIds.put(R.id.smartRefreshLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAttendanceCalendarBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAttendanceCalendarBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the header. The views follow the superclass parameter order, so the
    // slots arrive as 3, 1, 4, 5, 7, 2, 6.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (CommonHeadViewWhiteBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces the initial all-ones value with the single
        // whole-layout flag 0x2L.
        mDirtyFlags = 0x2L;
    }
    constraintTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header keeps this binding pending too.
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header observes with the same owner.
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConstraintTitleBar((CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 marks the header flag 0x1L and asks for a rebind; other ids return false.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the flags are read and cleared inside the lock, a change arriving during the
        // pass sets them again and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings; this layout binds nothing else.
    executeBindingsOn(constraintTitleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): constraintTitleBar
      flag 1 (0x2L): null
  flag mapping end*/
}
