/*
 * Resolves activity_my_report into the parent's fields and coordinates binding passes for its two
 * included layouts, the toolbar and the refresh layout. The static tables put the root in slot 0,
 * the two includes in slots 1 and 2, and the tab layout in slot 3 of a 4-entry array filled by
 * mapBindings. mDirtyFlags uses one bit per child plus a full-rebind bit, all changed under a lock
 * on this. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on
 * both children, toolbar first.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyReportBindingImpl extends ActivityMyReportBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 4 slots: root, toolbar include, refresh include and tab layout, in that order.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    // Both includes sit directly under the root at index 0; the parallel arrays pair toolbar with
    // slot 1 and layout_common_refresh with slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar", "layout_common_refresh"},
        new int[] {1, 2},
        new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar,
            com.vallator.hotkidclub.ceo.R.layout.layout_common_refresh});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.common_tab_layout, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields, one per included binding; slots map toolbar to 1, refresh layout to
    // 2 and tab layout to 3.
    super(bindingComponent, root, 2
        , (com.flyco.tablayout.CommonTabLayout) bindings[3]
        , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
        , (com.vallator.hotkidclub.ceo.databinding.LayoutCommonRefreshBinding) bindings[2]
        );
    // The root LinearLayout is kept privately so its marker tag can be cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the full rebind; it replaces the initial all-ones value and the per-child
        // bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
    }
    includeBar.invalidateAll();
    layoutSmartRefresh.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either child with pending work makes this binding pending, since executeBindings runs both.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    if (layoutSmartRefresh.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
    layoutSmartRefresh.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids do not follow slot order: 0 is layoutSmartRefresh and 1 is includeBar, so a
    // change to the refresh layout sets 0x1 and one to the toolbar sets 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutSmartRefresh((com.vallator.hotkidclub.ceo.databinding.LayoutCommonRefreshBinding) object, fieldId);
      case 1 :
        return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutSmartRefresh(com.vallator.hotkidclub.ceo.databinding.LayoutCommonRefreshBinding LayoutSmartRefresh, int fieldId) {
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
  private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and cleared atomically with respect to the writers above, so a bit set during the pass
    // schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the pass only runs the two children, toolbar
    // before refresh layout.
    executeBindingsOn(includeBar);
    executeBindingsOn(layoutSmartRefresh);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutSmartRefresh
      flag 1 (0x2L): includeBar
      flag 2 (0x4L): null
    flag mapping end*/
}
