/*
 * Concrete binding for activity_update_chain_system. It locates the views, registers the included
 * header binding as a child, and tracks rebind requests in a dirty-flag word. Since no expressions
 * are bound at this level, executeBindings only clears the flags and runs the header's pending
 * bindings. Invalidation, pending checks and the lifecycle owner are also forwarded to that
 * header.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityUpdateChainSystemBindingImpl extends ActivityUpdateChainSystemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root, 1 the included header, 2 the customer selection component and 3 the
    // change text. The include entry says the header lives inside the view at slot 0 and its
    // binding fills slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.component_select, 2);
    sViewsWithIds.put(R.id.tv_change, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ActivityUpdateChainSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans the tree once and returns the four slots, which the private constructor
    // casts and passes upward.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityUpdateChainSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed-field slot is reserved, and onFieldChange treats it as local field id 0 for the
    // header binding.
    super(bindingComponent, root, 1
      , (com.vallator.hotkidclub.ceo.common.widget.SelectCustomerComponent) bindings[2]
      , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
      , (com.hjq.shape.view.ShapeTextView) bindings[3]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's tag is cleared after mapping, and the root is then tagged with this binding so a
    // later bind on that view finds it.
    this.mboundView0.setTag(null);
    // Making the header a contained binding routes its changes to onFieldChange as local field id
    // 0.
    setContainedBinding(this.constraintTitleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind and is distinct from bit 0x1, which a header change
        // sets.
        mDirtyFlags = 0x2L;
    }
    constraintTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending. Otherwise the header binding decides.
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
    // The header binding receives the same owner, so any lifecycle-aware data it observes follows
    // this screen.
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
    // Field id 0 is the catch-all change id. Setting bit 0x1 and returning true makes the base
    // class schedule a rebind.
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
    // Clearing under the lock before running the child means a change during that call leaves a
    // fresh bit and causes another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(constraintTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
