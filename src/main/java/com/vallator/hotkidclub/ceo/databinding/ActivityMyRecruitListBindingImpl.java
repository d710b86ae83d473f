/*
 * Resolves the views of activity_my_recruit_list into the parent's fields and keeps the binding
 * pass for the included white title bar. mapBindings fills a 6-entry array from the include and id
 * tables in the static block. The private constructor then hands those slots to the parent by
 * position. Bits in mDirtyFlags, changed only while synchronized on this, mark when a pass is due.
 * The pass itself only runs the child because the layout binds no variables.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyRecruitListBindingImpl extends ActivityMyRecruitListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 6 slots: 0 is the root LinearLayout, 1 is the included binding, and 2 to 5 are the views
    // with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The root at index 0 contains one include, common_head_view_white, whose binding is placed in
    // slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_head_view_white"},
        new int[] {1},
        new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.web_view, 2);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.frame_btn, 3);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_partner, 4);
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_confirm, 5);
  }

  public ActivityMyRecruitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMyRecruitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not slot order: btnConfirm takes slot 5 and btnPartner
    // slot 4, matching the id table, and content is slot 0, the root.
    super(bindingComponent, root, 1
        , (com.hjq.shape.view.ShapeButton) bindings[5]
        , (com.hjq.shape.view.ShapeButton) bindings[4]
        , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (com.vallator.hotkidclub.ceo.widget.MyWebView) bindings[2]
        );
    // content is the root view, so its marker tag is cleared through that field and no separate
    // private root field is needed.
    this.content.setTag(null);
    setRootTag(root);
    // Starts the first pass once every field, including constraintTitleBar, is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; it overwrites the all-ones initial value and any pending
        // title bar bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout; any id is reported as set and nothing is kept.
    return true;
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
        // Local field 0 is the title bar, the only observed field given the count of 1.
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    switch (fieldId) {
      // Field 0 means any property of the child changed; the set bit plus the true result lead the
      // base class to schedule a rebind.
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
      // Snapshot and reset under the lock, so bits set during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(constraintTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): constraintTitleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
