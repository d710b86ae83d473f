/*
 * Completes the remote inventory binding: mapBindings fills a 15-slot array from the inflated
 * tree, using a table of included layouts and a table of view ids. The constructor then casts each
 * slot into its field. mDirtyFlags, touched only inside synchronized (this) blocks, records
 * whether work is pending. The layout has no variables or expressions, so a rebind just clears the
 * flags and runs the header binding's own pending work.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRemoteInventoryBindingImpl extends ActivityRemoteInventoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots, matching the count passed to mapBindings: 0 is the root ConstraintLayout, 1
    // the header binding, and 2 to 14 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include tagged "common_head_view_white" under slot 0 is bound from
    // R.layout.common_head_view_white into slot 1, so bindings[1] is cast to
    // CommonHeadViewWhiteBinding.
    sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_sort, 2);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_all, 3);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_3month, 4);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_search, 5);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.inventory, 6);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler_category, 7);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.v1, 8);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.srl_view, 9);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler_inventory, 10);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tips, 11);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.bottom, 12);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_already_add, 13);
    // Example: R.id.tv_next goes to slot 14, so bindings[14] is cast to ShapeTextView and becomes
    // tvNext.
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_next, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityRemoteInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityRemoteInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are in parameter order, not slot order, so bindings[12] comes first as bottom. The 1
    // is one local field, id 0, for the header binding.
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[12]
      , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[13]
      , (com.hjq.shape.view.ShapeTextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      );
    // Makes the header binding a child, so rebinds it requests are routed through this binding.
    setContainedBinding(this.constraintTitleBar);
    // Keeps the root from slot 0, clears its mapping tag, and tags root with this binding so it
    // can be looked up from the view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1 in the mapping below, a full invalidation. On the first call, from the
        // constructor, it also replaces the all-ones start value.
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
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    // Only field id 0 of the header binding sets flag 0x1 and returns true to request a rebind;
    // anything else returns false.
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
    // Clearing the flags before the header binding runs lets a change during the pass set a flag
    // and trigger another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
