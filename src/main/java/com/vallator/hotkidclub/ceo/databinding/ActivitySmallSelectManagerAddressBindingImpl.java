/*
 * Fills in the manager-address binding by finding its views once, by slot index, and keeps the
 * included toolbar binding in step with this one. The constructor maps the view tree into a
 * four-slot array, hands the slots to the superclass fields and registers the toolbar as a
 * contained binding. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then forward to includeBar. mDirtyFlags is
 * the only mutable state: 0x1 marks a toolbar change, 0x2 marks a full invalidation, and
 * executeBindings resets it to zero.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallSelectManagerAddressBindingImpl extends ActivitySmallSelectManagerAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in all. Slot 0, the root, contains the toolbar include, which goes into slot 1
    // and is inflated from R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Views found by id take the remaining slots, refresh at 2 and recycle_view at 3, matching the
    // casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycle_view, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as dirty even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySmallSelectManagerAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns an Object[4] indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySmallSelectManagerAddressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the local field count: the toolbar binding is the single observed field, with id 0.
    super(bindingComponent, root, 1
      , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      );
    // Registers includeBar so that its changes come back through onFieldChange with localFieldId
    // 0.
    setContainedBinding(this.includeBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once mapping has read it. setRootTag then stores this binding on root,
    // so a later bind on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so 0x2 alone marks a full rebind and any pending 0x1 is
        // dropped.
        mDirtyFlags = 0x2L;
    }
    includeBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // For example, after executeBindings sets the flags to 0, a toolbar change sets 0x1 and
        // this returns true without asking includeBar.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    // Only fieldId 0 marks the binding dirty. Any other id returns false, so no rebind is
    // requested.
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
      // Cleared before the toolbar's bindings run, so a change that arrives during execution sets
      // a bit again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id and value.
    boolean variableSet = true;
    return variableSet;
  }
}
