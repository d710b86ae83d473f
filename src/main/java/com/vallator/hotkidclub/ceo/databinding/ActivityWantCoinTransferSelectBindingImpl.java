/*
 * Builds the concrete binding for the coin transfer select layout. It walks the inflated hierarchy
 * once, puts each view at its slot index, and passes the views to the parent constructor. It
 * declares no variables and binds no expressions, so its only runtime work is tracking whether it,
 * or the included toolbar binding, needs a rebind. One dirty-flag word records this: invalidateAll
 * sets it, a change reported by the toolbar ORs in a bit, and executeBindings clears it before
 * running the toolbar's pending bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityWantCoinTransferSelectBindingImpl extends ActivityWantCoinTransferSelectBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are seven slots. Slot 0 is the root, slot 1 is the toolbar include, and slots 2 to 6
    // are the views with ids. The include is registered against slot 0 because it sits directly
    // inside the root.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
    // Maps each view id to its slot. For example, R.id.btn_confirm goes to slot 6, which the
    // constructor casts to the confirm button.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 2);
    sViewsWithIds.put(R.id.recycle_view_1, 3);
    sViewsWithIds.put(R.id.frame_btn, 4);
    sViewsWithIds.put(R.id.btn_select_all, 5);
    sViewsWithIds.put(R.id.btn_confirm, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityWantCoinTransferSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWantCoinTransferSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the count of observed local fields: the toolbar binding, watched as field 0.
      super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[5]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links the toolbar binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.includeBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets every flag bit right after the super constructor returns.
        // This call then narrows the flags to the full-rebind bit and schedules the first bind.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      // The toolbar is invalidated as well, so both bindings rebind on the next pass.
      includeBar.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the toolbar counts as pending here, even when this binding's own flags are
      // clear.
      if (includeBar.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
      }
      return false;
  }
  private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
      // Only field id 0 counts as a change. Any other id from the toolbar returns false and sets
      // no bit.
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
          mDirtyFlags = 0;
      }
      // Flags are cleared first, then the toolbar's pending bindings run through this binding.
      executeBindingsOn(includeBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeBar
      flag 1 (0x2L): null
    flag mapping end*/
}
