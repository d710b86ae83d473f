/*
 * Concrete binding for the apply_destroy_vacation layout. mapBindings fills eight slots from the
 * view tree, with the included header in slot 1, and the constructor hands them to the superclass.
 * The header binding is tracked as local field 0. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it, so the pair rebinds together.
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

public class ActivityAttendanceApplyDestroyVacationBindingImpl extends ActivityAttendanceApplyDestroyVacationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Eight slots. The include entry says the view in slot 0 holds one include,
    // common_head_view_white, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
    new String[] {"common_head_view_white"},
    new int[] {1},
    new int[] {R.layout.common_head_view_white});
    // The remaining views take slots 2 to 7, each matching a cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh, 2);
    sViewsWithIds.put(R.id.ed_customer_open_type, 3);
    sViewsWithIds.put(R.id.recycle_view, 4);
    sViewsWithIds.put(R.id.ed_reason, 5);
    sViewsWithIds.put(R.id.view_bottom, 6);
    sViewsWithIds.put(R.id.tv_submit, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAttendanceApplyDestroyVacationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAttendanceApplyDestroyVacationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the header binding, so its changes reach onFieldChange as local field 0.
    super(bindingComponent, root, 1
        , (CommonHeadViewWhiteBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.hjq.shape.view.ShapeEditText) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.hjq.shape.view.ShapeTextView) bindings[7]
        , (android.view.View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2L stands for the whole layout; 0x1L is kept for header changes, per the mapping
        // below.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header as well, so both are rebound in the next pass.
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
    // A pending header also counts, even when this binding's own flags are clear.
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same owner, so it can observe lifecycle-aware data.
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
    // Only field id 0 sets flag 0x1L and returns true; any other id returns false and requests no
    // rebind.
    switch (fieldId) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own, so a pass only runs the header's pending
    // bindings.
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
