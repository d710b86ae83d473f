/*
 * Creates the company quota binding by mapping six slots of the layout's view tree and passing
 * them to the abstract parent. Here the title bar include sits directly under the root, in slot 0,
 * and takes slot 1. The remaining slots come from view ids. Once the constructor has linked the
 * title bar and called invalidateAll, the dirty bits track pending work. executeBindings only
 * clears those bits and runs the title bar's pending bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityCompanyQuotaBindingImpl extends ActivityCompanyQuotaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: slot 0 is the root, slot 1 is the include, and slots 2 to 5 are the id-mapped
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include belongs to the root (slot 0), and its binding goes to slot 1; the constructor
    // casts that slot to constraintTitleBar.
    sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
    // Example: the view with R.id.recycle_view is stored in bindings[5], which the constructor
    // passes as recycleView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.recycle_view, 5);
  }

  /**
   * The root LinearLayoutCompat is kept only so that its mapping tag can be cleared.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Bit 0x1 is a title bar change and 0x2 is a full invalidation. The initial -1 keeps the binding
   * pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityCompanyQuotaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the six-entry array that the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCompanyQuotaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves observed slot 0 for the title bar. Each index must match the static
    // tables above.
    super(bindingComponent, root, 1
        , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Routes the title bar's rebind requests to this binding.
    setContainedBinding(this.constraintTitleBar);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces all bits with 0x2, because a full rebind includes any earlier title bar
        // change.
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
    // Work waiting in the included binding also makes this binding pending.
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists. Other ids return false and leave the flags unchanged.
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Set only for BR._all; a change to any single field of the title bar returns false
          // without marking this binding.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags first means a change made during the pass sets them again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(constraintTitleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is accepted and nothing is stored.
    return true;
  }
}
