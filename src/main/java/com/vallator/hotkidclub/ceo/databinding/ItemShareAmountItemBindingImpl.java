/*
 * Concrete binding for item_share_amount_item. A static table assigns 29 tagged ids to slots 1 to
 * 29, and mapBindings fills a thirty-slot array from the inflated tree, putting the root in slot
 * 0. The private constructor casts every slot to the parent's field type in parameter order. It
 * uses the root through the parent's llAmout field rather than a separate rootView. The layout has
 * no variables or expressions, so the dirty flag only tracks whether a rebind is pending.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public class ItemShareAmountItemBindingImpl extends ItemShareAmountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the tagged views in the layout; ll_amout is not listed because
        // mapBindings always places the root in slot 0.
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
        sViewsWithIds.put(R.id.tv_money_left, 11);
        sViewsWithIds.put(R.id.tv_item_total, 12);
        sViewsWithIds.put(R.id.tv_freight_left, 13);
        sViewsWithIds.put(R.id.tv_delivery_fee, 14);
        sViewsWithIds.put(R.id.cl_booking_full, 15);
        sViewsWithIds.put(R.id.tv_booking_full, 16);
        sViewsWithIds.put(R.id.tv_fullReductionAmount, 17);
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

    public ItemShareAmountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the 29 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemShareAmountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order. For
        // example, tv_grant is mapped to 29 above, so bindings[29] is cast to AppCompatTextView
        // and passed as tvGrant, fifteenth in the list.
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (ShapeLinearLayout) bindings[1]
            , (LinearLayoutCompat) bindings[20]
            , (LinearLayoutCompat) bindings[18]
            , (AppCompatTextView) bindings[22]
            , (TextView) bindings[16]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[23]
            , (TextView) bindings[26]
            , (AppCompatTextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[28]
            , (View) bindings[27]
            , (View) bindings[6]
            );
        // The root is reached through llAmout, so its inflation marker is cleared there before
        // setRootTag links this binding to it.
        this.llAmout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind schedules executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
