/*
 * Builds the customer assignment selection binding by mapping nine slots of its view tree and
 * passing them to the abstract parent. The toolbar include sits under the root and takes slot 1,
 * and the other views are mapped by id. After the toolbar is linked as a contained binding,
 * invalidateAll schedules the first pass. The dirty bits, guarded by synchronized(this), decide
 * whether work is pending. executeBindings clears them and runs the toolbar's pending bindings.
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

public class ActivityCustomerAssignSelectBindingImpl extends ActivityCustomerAssignSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: slot 0 is the root, slot 1 is the toolbar include, and slots 2 to 8 hold the
    // id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar include sits under the root (slot 0), and its binding is stored at slot 1, which
    // becomes includeBar.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
    // Example: R.id.btn_black maps to slot 7 and R.id.btn_sure to slot 8, which the constructor
    // passes as btnBlack and btnSure in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.recycle_view, 6);
    sViewsWithIds.put(R.id.btn_black, 7);
    sViewsWithIds.put(R.id.btn_sure, 8);
  }

  /**
   * The root LinearLayout is held only so that its mapping tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the toolbar changed and 0x2 means a full invalidation. The starting value of -1
   * marks everything pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityCustomerAssignSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the nine-entry array by walking the root once.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCustomerAssignSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves observed slot 0 for includeBar. The argument order must follow the
    // parent constructor, because each cast relies on the slot numbers above.
    super(bindingComponent, root, 1
        , (com.hjq.shape.view.ShapeButton) bindings[7]
        , (com.hjq.shape.view.ShapeButton) bindings[8]
        , (android.widget.EditText) bindings[3]
        , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // The toolbar binding now sends its rebind requests to this binding.
    setContainedBinding(this.includeBar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once includeBar is assigned, because invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting drops a pending 0x1 bit, since the full rebind covers it.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, so its bindings are redone on the next pass.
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
    // A toolbar that still has work keeps this binding pending.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar follows the same lifecycle owner as this binding.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar; any other id returns false.
        return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
    // Only a whole-binding change (BR._all) marks this binding dirty and requests a rebind.
    if (fieldId == BR._all) {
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
      // The flags are cleared before the forwarded work, so changes during the pass are recorded
      // again.
      mDirtyFlags = 0;
    }
    // This binding evaluates nothing itself; only the toolbar's pending bindings run.
    executeBindingsOn(includeBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Without variables, the id and value are ignored and the call always succeeds.
    return true;
  }
}
