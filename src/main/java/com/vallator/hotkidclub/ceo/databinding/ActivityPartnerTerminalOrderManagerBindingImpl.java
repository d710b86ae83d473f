/*
 * Builds the concrete binding for activity_partner_terminal_order_manager. mapBindings collects
 * the root, the toolbar include and ten id-marked views into a twelve-slot array. The private
 * constructor passes those slots to the parent in field order. mDirtyFlags is the only state,
 * marking a toolbar change or a full invalidation. Each lifecycle, invalidation, pending-check and
 * execution call also reaches the toolbar binding, so it never falls behind this one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.R;

public class ActivityPartnerTerminalOrderManagerBindingImpl extends ActivityPartnerTerminalOrderManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 12 slots match the count passed to mapBindings: 0 is the root, 1 the toolbar, and 2 to
    // 11 the mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // One include sits under the root at slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // For example, R.id.tv_month_return_rate goes to slot 9, which the private constructor passes
    // as tvMonthReturnRate.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_search, 2);
    sViewsWithIds.put(R.id.tv_search, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.tv_people, 5);
    sViewsWithIds.put(R.id.tv_month_sales, 6);
    sViewsWithIds.put(R.id.tv_month_actual_sales, 7);
    sViewsWithIds.put(R.id.tv_month_return, 8);
    sViewsWithIds.put(R.id.tv_month_return_rate, 9);
    sViewsWithIds.put(R.id.refresh, 10);
    sViewsWithIds.put(R.id.recycle_view, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the all-ones start.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPartnerTerminalOrderManagerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerTerminalOrderManagerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order and parameter order differ, so a new view needs both a slot below and its cast
    // placed at the matching parameter.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[2]
      , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // one.
    setContainedBinding(this.includeBar);
    setRootTag(root);
    // Placed after the super call because it uses includeBar, which the parent constructor
    // assigns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; a full rebind covers it.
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
    // Own flags may be zero while the toolbar still has work, so the toolbar is checked as well.
    if (includeBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
    includeBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is tracked; other ids fall through and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar,
      int fieldId) {
    // field id 0 stands for "all fields"
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the toolbar runs, so a change made during executeBindingsOn sets a new bit
      // instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
  }
}
