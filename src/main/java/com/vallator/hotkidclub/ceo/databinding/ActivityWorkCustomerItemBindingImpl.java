/*
 * Creates the concrete customer item binding. One pass over the inflated views fills four slots,
 * and the views are handed to the parent constructor. No variables or expressions are bound here,
 * so the class only tracks pending rebinds for itself and the included toolbar. A single flag word
 * is set by invalidateAll, gains bit 0x1 when the toolbar reports a change, and is cleared by
 * executeBindings, which then runs the toolbar's own bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityWorkCustomerItemBindingImpl extends ActivityWorkCustomerItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots are laid out as 0 for the root, 1 for the toolbar include placed inside the root, and
    // 2 and 3 for the two views with ids.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, R.id.tv_organization maps to slot 2, which the constructor casts to
    // tvOrganization.
    sViewsWithIds.put(R.id.tv_organization, 2);
    sViewsWithIds.put(R.id.customer_info, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityWorkCustomerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityWorkCustomerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field is observed: the toolbar binding, watched as field 0.
      super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Ties the toolbar binding to this one so its rebinds run through this binding.
        setContainedBinding(this.includeBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones flag value from the field initializer with the full-rebind bit,
        // then schedules the first bind.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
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
      // Work still pending inside the toolbar also keeps this binding pending.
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
      // Only field id 0 marks the toolbar as dirty. Other ids return false and leave the flags
      // unchanged.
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
      // The flags are cleared before the toolbar's bindings run.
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
