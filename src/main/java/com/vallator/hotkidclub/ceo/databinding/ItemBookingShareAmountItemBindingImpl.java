/*
 * Concrete binding for item_booking_share_amount_item that locates the layout's views once and
 * hands them to its parent's typed fields. A static table maps 29 view ids to slots 1 through 29,
 * and mapBindings fills a 30-slot array whose slot 0 is the root. The private constructor casts
 * each slot into the parent's parameter order, which differs from slot order. The layout has no
 * variables or observables, so rebinding only sets, reports and clears a single dirty flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ItemBookingShareAmountItemBindingImpl extends ItemBookingShareAmountItemBinding {

    /**
     * No included layouts, so the mapping step has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and within 1 to 29 to fit the 30 slots given to
        // mapBindings. For example, R.id.view_line_3 takes slot 6 and becomes the last constructor
        // argument, viewLine3, while R.id.view_line takes slot 27 and comes just before it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_booking_amount, 1);
        sViewsWithIds.put(R.id.con_pre_reward, 2);
        sViewsWithIds.put(R.id.tv_shop_flag_13, 3);
        sViewsWithIds.put(R.id.tv_shop_flag_14, 4);
        sViewsWithIds.put(R.id.tv_return_pre_want_coin, 5);
        sViewsWithIds.put(R.id.view_line_3, 6);
        sViewsWithIds.put(R.id.con_pre_rebate, 7);
        sViewsWithIds.put(R.id.tv_shop_flag_15, 8);
        sViewsWithIds.put(R.id.tv_shop_flag_16, 9);
        sViewsWithIds.put(R.id.tv_return_pre_rebate, 10);
        sViewsWithIds.put(R.id.cl_booking_full, 11);
        sViewsWithIds.put(R.id.tv_booking_full, 12);
        sViewsWithIds.put(R.id.tv_fullReductionAmount, 13);
        sViewsWithIds.put(R.id.tv_money_left, 14);
        sViewsWithIds.put(R.id.tv_item_total, 15);
        sViewsWithIds.put(R.id.tv_freight_left, 16);
        sViewsWithIds.put(R.id.tv_delivery_fee, 17);
        sViewsWithIds.put(R.id.ll_product, 18);
        sViewsWithIds.put(R.id.tv_gold_product, 19);
        sViewsWithIds.put(R.id.ll_fees, 20);
        sViewsWithIds.put(R.id.tv_fees, 21);
        sViewsWithIds.put(R.id.tv_amount_due, 22);
        sViewsWithIds.put(R.id.tv_profit_left, 23);
        sViewsWithIds.put(R.id.tv_profit, 24);
        sViewsWithIds.put(R.id.tv_profit_rate_left, 25);
        sViewsWithIds.put(R.id.tv_profit_rate, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.tv_total_price, 28);
        sViewsWithIds.put(R.id.tv_grant, 29);
    }

    public ItemBookingShareAmountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one slot for each of the 29 entries in sViewsWithIds, plus slot 0 for the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemBookingShareAmountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[6]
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
                // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings return
                // true.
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
