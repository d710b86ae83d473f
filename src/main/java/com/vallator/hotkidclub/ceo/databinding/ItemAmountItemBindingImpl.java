/*
 * Concrete binding for item_amount_item: finds its 28 views with ids plus the root in one pass
 * over the view tree, passes them to ItemAmountItemBinding and keeps a one-bit dirty flag. The
 * layout binds no variables or observable fields, so setVariable stores nothing, onFieldChange
 * always returns false and executeBindings only clears the flag. invalidateAll sets the flag and
 * schedules a rebind, and hasPendingBindings reports it until executeBindings runs.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAmountItemBindingImpl extends ItemAmountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no slot holds a nested binding.
        sIncludes = null;
        // Each id maps to a slot in the bindings array, from 1 to 28, and slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_booking_amount, 1);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_pre_reward, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_shop_flag_13, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_shop_flag_14, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_return_pre_want_coin, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_pre_rebate, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_shop_flag_15, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_shop_flag_16, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_return_pre_rebate, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_money_left, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_item_total, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_freight_left, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_delivery_fee, 13);
        // Example: R.id.cl_full goes to slot 14, and the constructor casts bindings[14] to
        // ShapeConstraintLayout and passes it as the first view argument, clFull.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_full, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_booking_full, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_fullReductionAmount, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_product, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_gold_product, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_fees, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_fees, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_amount_due, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profit_left, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profit, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profit_rate_left, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profit_rate, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_line_3, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_total_price, 27);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_grant, 28);
    }

    public ItemAmountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover the root plus the 28 mapped ids, so the count must reach past the highest
        // slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemAmountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the base
        // constructor's field order, so the slot numbers jump about; llAmout gets slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[26]
            );
        // Clears the tag on the root after mapBindings has used it to find the view.
        this.llAmout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This lock pairs with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and the value is dropped, because no field holds variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view property is bound to an
            // expression here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
