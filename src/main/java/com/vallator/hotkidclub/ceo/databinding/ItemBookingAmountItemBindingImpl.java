/*
 * Concrete binding for item_booking_amount_item that locates the layout's views once and hands
 * them to the typed fields of its parent. A static table maps 24 view ids to slots 1 through 24,
 * and mapBindings fills a 25-slot array in which slot 0 is the root. The private constructor then
 * casts each slot to its field type. The layout has no variables or observables, so the rebind
 * cycle only sets and clears a dirty flag: invalidateAll marks it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ItemBookingAmountItemBindingImpl extends ItemBookingAmountItemBinding {

    /**
     * No included layouts, so the mapping step has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and within 1 to 24 to fit the 25 slots given to
        // mapBindings. For example, R.id.cl_full goes to slot 12, which the constructor passes as
        // clFull.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_booking_amount, 1);
        sViewsWithIds.put(R.id.con_pre_reward, 2);
        sViewsWithIds.put(R.id.tv_shop_flag_13, 3);
        sViewsWithIds.put(R.id.tv_shop_flag_14, 4);
        sViewsWithIds.put(R.id.tv_return_pre_want_coin, 5);
        sViewsWithIds.put(R.id.con_pre_rebate, 6);
        sViewsWithIds.put(R.id.tv_shop_flag_15, 7);
        sViewsWithIds.put(R.id.tv_shop_flag_16, 8);
        sViewsWithIds.put(R.id.tv_return_pre_rebate, 9);
        sViewsWithIds.put(R.id.tv_money_left, 10);
        sViewsWithIds.put(R.id.tv_item_total, 11);
        sViewsWithIds.put(R.id.cl_full, 12);
        sViewsWithIds.put(R.id.tv_booking_full, 13);
        sViewsWithIds.put(R.id.tv_fullReductionAmount, 14);
        sViewsWithIds.put(R.id.tv_freight_left, 15);
        sViewsWithIds.put(R.id.tv_delivery_fee, 16);
        sViewsWithIds.put(R.id.ll_product, 17);
        sViewsWithIds.put(R.id.tv_gold_product, 18);
        sViewsWithIds.put(R.id.ll_fees, 19);
        sViewsWithIds.put(R.id.tv_fees, 20);
        sViewsWithIds.put(R.id.tv_amount_due, 21);
        sViewsWithIds.put(R.id.view_line_3, 22);
        sViewsWithIds.put(R.id.tv_total_price, 23);
        sViewsWithIds.put(R.id.tv_grant, 24);
    }

    public ItemBookingAmountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one slot for each of the 24 entries in sViewsWithIds, plus slot 0 for the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemBookingAmountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[22]
            );
        // Clears the root's tag once its views are mapped. setRootTag then attaches this binding
        // to the root so the binding can later be found from that view.
        this.llAmout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so this set cannot
        // interleave with the read-and-clear in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value counts as a pending binding.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags under the lock so that hasPendingBindings reports false after a
            // pass; this layout has no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
