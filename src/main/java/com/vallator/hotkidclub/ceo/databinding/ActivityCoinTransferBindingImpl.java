/*
 * Builds the coin transfer binding by mapping the layout's views into a 19-slot array and passing
 * them to the abstract parent's constructor. The static tables assign each view id, and the
 * included title bar, to a slot. The constructor then links the title bar as a contained binding,
 * clears the tags of the two unnamed containers and calls invalidateAll. Pending work is recorded
 * as bits in mDirtyFlags, which is only touched under synchronized(this). executeBindings merely
 * clears those bits and forwards to the title bar, since this class evaluates no expressions of
 * its own.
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

public class ActivityCoinTransferBindingImpl extends ActivityCoinTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 matches the length of the bindings array requested from mapBindings, so slots run from 0
    // to 18.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    // Inside the view at slot 1 (mboundView1), the include of common_head_view_white is given slot
    // 2, which the constructor casts to constraintTitleBar.
    sIncludes.setIncludes(1, 
            new String[] {"common_head_view_white"},
            new int[] {2},
            new int[] {R.layout.common_head_view_white});
    // Maps view ids to slots. For example, the view found with R.id.btn_confirm lands in
    // bindings[17], and the constructor passes that as btnConfirm. Slots 0 and 1 have no entry
    // because they are the containers handled through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.tv_transfer_tip, 4);
    sViewsWithIds.put(R.id.cl_transfer_out, 5);
    sViewsWithIds.put(R.id.tv_out_select, 6);
    sViewsWithIds.put(R.id.tv_out_result, 7);
    sViewsWithIds.put(R.id.tv_in_select, 8);
    sViewsWithIds.put(R.id.tv_in_result, 9);
    sViewsWithIds.put(R.id.tv_transfer_select, 10);
    sViewsWithIds.put(R.id.ll_coin_type, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
    sViewsWithIds.put(R.id.tv_count_amount, 13);
    sViewsWithIds.put(R.id.image_adapter_component, 14);
    sViewsWithIds.put(R.id.edit_bd_remark, 15);
    sViewsWithIds.put(R.id.frame_btn, 16);
    sViewsWithIds.put(R.id.btn_confirm, 17);
    sViewsWithIds.put(R.id.download_view, 18);
  }

  /**
   * Root FrameLayout from slot 0; it is held only so that its mapping tag can be cleared.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Bit 0x1 means the title bar binding reported a change, and bit 0x2 means a full invalidation.
   * The field starts at -1 (all bits set) so the binding counts as pending even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityCoinTransferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree once and fills the 19-entry array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityCoinTransferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed slot 0 for constraintTitleBar, which matches case
    // 0 in onFieldChange. Every array index below must agree with the numbers in sViewsWithIds and
    // sIncludes, or a cast will fail or the wrong view will be stored.
    super(bindingComponent, root, 1
        , (com.hjq.shape.view.ShapeButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[2]
        , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[18]
        , (com.vallator.hotkidclub.ceo.widget.WithCountEditTextView) bindings[15]
        , (com.hjq.shape.layout.ShapeFrameLayout) bindings[16]
        , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[14]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (com.hjq.shape.view.ShapeTextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.hjq.shape.view.ShapeTextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    // The title bar binding now reports its rebind requests to this binding, so both are executed
    // in the same pass.
    setContainedBinding(this.constraintTitleBar);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the tag that identified this view while the views were being mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // This must come after the fields and the contained binding are set, because invalidateAll
    // uses constraintTitleBar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are overwritten rather than OR-ed: a pending 0x1 bit is dropped because a full
        // rebind covers it.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the title bar as well, so its bindings are also redone on the next pass.
    constraintTitleBar.invalidateAll();
    // This schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means work is pending. The lock keeps this read ordered with writers such as
      // onChangeConstraintTitleBar.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar also counts, even when this binding's own flags are zero.
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding receives the same owner, so it follows the same lifecycle as this one.
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title bar. Any other id falls through and returns false, so nothing
        // is marked dirty.
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    // Only BR._all, meaning the whole included binding changed, sets bit 0x1. Returning true tells
    // the caller that a rebind is needed.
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
      // The flags are cleared before the work is done, so a change that arrives during the pass
      // sets them again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings; nothing else in this layout is bound.
    executeBindingsOn(constraintTitleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are held here, so the id and value are ignored and every call reports success.
    return true;
  }
}
