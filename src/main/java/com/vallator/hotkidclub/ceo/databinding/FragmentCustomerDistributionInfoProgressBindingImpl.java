/*
 * Concrete binding for the customer distribution progress layout: it locates each view and hands
 * it to the parent constructor, and binds no variables or expressions. A static table maps view
 * ids to slots in the array filled by mapBindings, with slot 0 as the root and slots 1 to 20 as
 * the named views. The dirty-flag methods keep the base rebind cycle working: invalidateAll marks
 * the binding dirty and schedules a rebind, and executeBindings only clears the flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerDistributionInfoProgressBindingImpl extends FragmentCustomerDistributionInfoProgressBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot index that the constructor reads back, so changing a number here means
    // changing the matching cast too; for example R.id.cl_photo maps to 14, and bindings[14]
    // becomes clPhoto.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_distribution_state, 1);
    sViewsWithIds.put(R.id.ll_terminal_state, 2);
    sViewsWithIds.put(R.id.nested_View, 3);
    sViewsWithIds.put(R.id.ll_distribution_rang, 4);
    sViewsWithIds.put(R.id.ed_distribution_scope_tip, 5);
    sViewsWithIds.put(R.id.ed_distribution_scope, 6);
    sViewsWithIds.put(R.id.ed_customer_thing_address_tip, 7);
    sViewsWithIds.put(R.id.ed_customer_thing_address, 8);
    sViewsWithIds.put(R.id.ed_customer_thing_detail_address_tip, 9);
    sViewsWithIds.put(R.id.ed_customer_thing_detail_address, 10);
    sViewsWithIds.put(R.id.component_chain_partner, 11);
    sViewsWithIds.put(R.id.cl_update, 12);
    sViewsWithIds.put(R.id.ed_reason, 13);
    sViewsWithIds.put(R.id.cl_photo, 14);
    sViewsWithIds.put(R.id.rv_image, 15);
    sViewsWithIds.put(R.id.ll_audit, 16);
    sViewsWithIds.put(R.id.ed_auditor, 17);
    sViewsWithIds.put(R.id.view_bottom, 18);
    sViewsWithIds.put(R.id.tv_back, 19);
    sViewsWithIds.put(R.id.tv_next, 20);
  }

  // views
  @NonNull
  private final ShapeLinearLayout mboundView0;

  public FragmentCustomerDistributionInfoProgressBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: slot 0 for the root plus the 20 ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentCustomerDistributionInfoProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, which is why the
    // indices jump around.
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
        , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ChainPartnerComponent) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.hjq.shape.view.ShapeTextView) bindings[19]
        , (com.hjq.shape.view.ShapeTextView) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        );
    this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so a first rebind is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables, so the id and value are ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so change notifications never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
