/*
 * Concrete binding for activity_track_result_success. It finds the views in the inflated tree,
 * registers the included title-bar binding as a child, and keeps a dirty-flag word so that rebinds
 * are scheduled and run. The layout binds no expressions of its own, so a rebind only clears the
 * flags and runs the title bar's pending bindings. Invalidation, pending checks and the lifecycle
 * owner are passed on to that child as well.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityTrackResultSuccessBindingImpl extends ActivityTrackResultSuccessBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are four slots. Slot 0 is the root, 1 the included header, and 2 and 3 the two text
    // views. The include entry places the header inside the view at slot 0 and puts its binding in
    // slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_next, 2);
    sViewsWithIds.put(R.id.tv_chain_info, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityTrackResultSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills a four-element array by slot index, which the
    // private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityTrackResultSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed-field slot, which onFieldChange handles as local field id 0
    // for the header binding.
    super(bindingComponent, root, 1
      , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
      , (com.hjq.shape.view.ShapeTextView) bindings[3]
      , (com.hjq.shape.view.ShapeTextView) bindings[2]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's tag once mapBindings has read it, then tags the root with this binding so
    // a later bind on it finds this instance.
    this.mboundView0.setTag(null);
    // Registers the title bar as a child, so its changes reach onFieldChange with local field id
    // 0.
    setContainedBinding(this.constraintTitleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. It is separate from bit 0x1, which
        // onChangeConstraintTitleBar sets when the header changes.
        mDirtyFlags = 0x2L;
    }
    constraintTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. With no bits set, the answer comes from the header
        // binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored: any id and value are accepted and reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the header binding observe lifecycle-aware data under the same
    // owner as this screen.
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    // Field id 0 is the catch-all change id. Any change to the header sets bit 0x1, and returning
    // true asks the base class for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the child runs, so a change that arrives
      // during the call sets a new bit and triggers another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(constraintTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
