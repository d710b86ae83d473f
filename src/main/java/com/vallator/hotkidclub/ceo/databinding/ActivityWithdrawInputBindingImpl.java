/*
 * Concrete binding for activity_withdraw_input that ties two included layouts into one rebind
 * cycle. The static tables give a five-slot array: root at 0, an inner ShapeLinearLayout at 1, the
 * header at 2, the order-detail block at 3 and the submit button at 4. Each include is an observed
 * field with its own dirty bit, 0x1 for the header and 0x2 for the order detail, while 0x4 marks a
 * full invalidation. executeBindings clears the bits and then runs both included bindings in turn.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityWithdrawInputBindingImpl extends ActivityWithdrawInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The header include hangs off slot 0 (the root) and the order-detail include off slot 1 (the
    // inner ShapeLinearLayout), so each sits in its own parent.
    sIncludes.setIncludes(0, new String[] {"common_head_view_white"}, new int[] {2}, new int[] {R.layout.common_head_view_white});
    sIncludes.setIncludes(1, new String[] {"common_top_order_detail"}, new int[] {3}, new int[] {R.layout.common_top_order_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_submit, 4);
  }
  // views
  @NonNull
  private final ShapeLinearLayout mboundView1;

  private long mDirtyFlags = -1L;
  public ActivityWithdrawInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityWithdrawInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 counts the observed local fields, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[2]
        , (com.vallator.hotkidclub.ceo.databinding.CommonTopOrderDetailBinding) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.hjq.shape.view.ShapeTextView) bindings[4]
        );
    setContainedBinding(this.constraintTitleBar);
    setContainedBinding(this.includeInfo);
    this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the first bit above both include flags, so a full invalidation is told apart from
        // either include changing.
        mDirtyFlags = 0x4L;
    }
    constraintTitleBar.invalidateAll();
    includeInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks its own flags first, then each include; pending work in any of them makes the whole
    // binding pending.
    if (constraintTitleBar.hasPendingBindings()) {
        return true;
    }
    if (includeInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    includeInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 map to the header and the order detail, and each case sets only that
    // include's bit.
    switch (localFieldId) {
      case 0 :
        return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
      case 1 :
        return onChangeIncludeInfo((com.vallator.hotkidclub.ceo.databinding.CommonTopOrderDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeInfo(com.vallator.hotkidclub.ceo.databinding.CommonTopOrderDetailBinding IncludeInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Example: if both includes report BR._all before a rebind, mDirtyFlags becomes 0x1 |
          // 0x2 = 0x3, and one executeBindings pass clears it to 0.
          mDirtyFlags |= 0x2L;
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
    executeBindingsOn(constraintTitleBar);
    executeBindingsOn(includeInfo);
  }
  /* flag mapping
      flag 0 (0x1L): constraintTitleBar
      flag 1 (0x2L): includeInfo
    flag mapping end*/
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, yet every id reports success.
    boolean variableSet = true;
      return variableSet;
  }
}
