/*
 * Concrete binding for the customer base info layout. mapBindings walks the inflated tree once
 * into a 34-slot array: the root goes in slot 0 and the 33 views with ids go in the slots that
 * sViewsWithIds assigns them. The constructor then casts each slot into the matching parent field.
 * There are no included layouts, variables or observed fields, so the dirty-flag word uses a
 * single bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerBaseInfoProgressBindingImpl extends FragmentCustomerBaseInfoProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no included layouts to map.
    sIncludes = null;
    // Each number is the array index the constructor reads. For example, R.id.cl_branch_belong
    // goes to slot 14, which becomes clBranchBelong, so changing a number here requires changing
    // the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_distribution_state, 1);
    sViewsWithIds.put(R.id.tv_operates, 2);
    sViewsWithIds.put(R.id.ll_terminal_state, 3);
    sViewsWithIds.put(R.id.nested_View, 4);
    sViewsWithIds.put(R.id.ll_customer, 5);
    sViewsWithIds.put(R.id.rg_customer_type, 6);
    sViewsWithIds.put(R.id.radio_intent_distributors, 7);
    sViewsWithIds.put(R.id.radio_intent_terminal, 8);
    sViewsWithIds.put(R.id.radio_potential_distributors, 9);
    sViewsWithIds.put(R.id.radio_potential_terminal, 10);
    sViewsWithIds.put(R.id.cl_product, 11);
    sViewsWithIds.put(R.id.recycler_product_tip, 12);
    sViewsWithIds.put(R.id.recycler_product, 13);
    sViewsWithIds.put(R.id.cl_branch_belong, 14);
    sViewsWithIds.put(R.id.tv_branch_belong_tip, 15);
    sViewsWithIds.put(R.id.tv_branch_belong, 16);
    sViewsWithIds.put(R.id.ed_customer_name_tip, 17);
    sViewsWithIds.put(R.id.ed_customer_name, 18);
    sViewsWithIds.put(R.id.ed_customer_contacts_tip, 19);
    sViewsWithIds.put(R.id.ed_customer_contacts, 20);
    sViewsWithIds.put(R.id.ed_customer_contacts_phone_tip, 21);
    sViewsWithIds.put(R.id.ed_customer_contacts_phone, 22);
    sViewsWithIds.put(R.id.tv_location_txt_tip, 23);
    sViewsWithIds.put(R.id.tv_location_txt, 24);
    sViewsWithIds.put(R.id.tv_location, 25);
    sViewsWithIds.put(R.id.ed_customer_contacts_address_tip, 26);
    sViewsWithIds.put(R.id.ed_customer_contacts_address, 27);
    sViewsWithIds.put(R.id.ed_customer_contacts_detail_address_tip, 28);
    sViewsWithIds.put(R.id.ed_customer_contacts_detail_address, 29);
    sViewsWithIds.put(R.id.ed_customer_street_tip, 30);
    sViewsWithIds.put(R.id.ed_customer_street_number, 31);
    sViewsWithIds.put(R.id.view_bottom, 32);
    sViewsWithIds.put(R.id.tv_next, 33);
  }
  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to the single bit this
   * class uses.
   */
  private long mDirtyFlags = -1L;
  public FragmentCustomerBaseInfoProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 is root slot 0 plus the 33 mapped ids; the count must cover slot 33, the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentCustomerBaseInfoProgressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count is 0. The arguments follow the parent constructor's order, not slot order:
    // the first reads slot 14 and the last reads slot 32.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
      , (android.widget.LinearLayout) bindings[5]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
      , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[8]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[9]
      , (com.hjq.shape.view.ShapeRadioButton) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (android.widget.RadioGroup) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (android.widget.TextView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      , (com.hjq.shape.view.ShapeTextView) bindings[33]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
      );
    // The layout's root must be a ShapeLinearLayout; any other type fails this cast with a
    // ClassCastException.
    this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
    // Clears the root's view tag once it has been mapped.
    this.mboundView0.setTag(null);
    // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
    setRootTag(root);
    // Leaves a pending bit set, so hasPendingBindings reports true until the first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings rather than running it immediately.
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
    // Accepts any variableId and stores nothing, since this binding holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing can mark this binding dirty, so it always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass because no expressions are bound to views; afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
