/*
 * Builds the concrete binding for activity_partner_terminal_order_details. mapBindings walks the
 * inflated tree into a fifteen-slot array, and the private constructor casts each slot to the type
 * the abstract parent expects. mDirtyFlags is the only state. It marks either a change reported by
 * the header binding or a full invalidation, and it is read and written only under the binding's
 * own lock. Lifecycle owner, invalidation, pending checks and execution are each passed on to the
 * header binding as well.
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

public class ActivityPartnerTerminalOrderDetailsBindingImpl extends ActivityPartnerTerminalOrderDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 15 slots: 0 is the root LinearLayoutCompat, 1 the header include, and 2 to 14 the thirteen
    // views mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // Declares one include under the root at slot 0, with its binding stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"common_head_view_white"},
        new int[] {1},
        new int[] {R.layout.common_head_view_white});
    // For example, R.id.edit_record goes to slot 12, which is cast to WithCountEditTextView and
    // becomes editRecord.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_partners_name, 2);
    sViewsWithIds.put(R.id.tv_terminal_name, 3);
    sViewsWithIds.put(R.id.tv_order_time, 4);
    sViewsWithIds.put(R.id.tv_item, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.ll_reason, 7);
    sViewsWithIds.put(R.id.tv_reason, 8);
    sViewsWithIds.put(R.id.ll_voucher, 9);
    sViewsWithIds.put(R.id.tv_credential, 10);
    sViewsWithIds.put(R.id.recycle_img_view, 11);
    sViewsWithIds.put(R.id.edit_record, 12);
    sViewsWithIds.put(R.id.tv_nullify, 13);
    sViewsWithIds.put(R.id.tv_input, 14);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Bit 0x1 records a header change and 0x2 a full invalidation; the all-ones start lasts only
   * until the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPartnerTerminalOrderDetailsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerTerminalOrderDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts must agree with the actual view classes in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 1
      , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
      , (com.vallator.hotkidclub.ceo.widget.WithCountEditTextView) bindings[12]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (com.hjq.shape.view.ShapeTextView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (com.hjq.shape.view.ShapeTextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the header's container, so the header's rebind requests are routed
    // through this one.
    setContainedBinding(this.constraintTitleBar);
    setRootTag(root);
    // Comes last because it reaches constraintTitleBar, which the parent constructor has already
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1, since a full rebind covers a header change.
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
    // Own flags may be clear while the header still has pending work, so its state decides the
    // result.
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
    // Slot 0 is the header, matching the count of 1 given to the parent; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(
      com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar,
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
      // Flags are cleared before the header is rebound, so a change during that call leaves a
      // fresh bit.
      mDirtyFlags = 0;
    }
    // No expressions are set here, so the header's pending bindings are the only work done.
    executeBindingsOn(constraintTitleBar);
  }
}
