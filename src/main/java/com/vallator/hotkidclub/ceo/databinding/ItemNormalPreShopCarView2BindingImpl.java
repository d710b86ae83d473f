/*
 * Concrete binding for item_normal_pre_shop_car_view2. The static table assigns each view id a
 * slot in an array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot to its view type for the parent's fields. The layout has no
 * variables and no observed fields. As a result, setVariable and onFieldChange store nothing, and
 * executeBindings only swaps mDirtyFlags to zero. That flag, guarded by synchronized(this), is the
 * only mutable state shared between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemNormalPreShopCarView2BindingImpl extends ItemNormalPreShopCarView2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9, and slot 0 belongs to the root. For example, R.id.tv_view_2
        // maps to 6, so tvView2 receives bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_img, 1);
        sViewsWithIds.put(R.id.tv_shop_name, 2);
        sViewsWithIds.put(R.id.tv_shop_specs, 3);
        sViewsWithIds.put(R.id.tv_shop_date, 4);
        sViewsWithIds.put(R.id.recycle_tag, 5);
        sViewsWithIds.put(R.id.tv_view_2, 6);
        sViewsWithIds.put(R.id.commodity_money_left, 7);
        sViewsWithIds.put(R.id.tv_product_unit, 8);
        sViewsWithIds.put(R.id.commodity_sold_num, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNormalPreShopCarView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 10 is nine mapped views plus the root. It must stay in step with the table
        // above and the indices used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNormalPreShopCarView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent's alphabetical parameter order, not the table order.
        // commodityMoneyLeft comes first but reads slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView) bindings[9]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root of this layout is a ConstraintLayout. Clearing its tag and then calling
        // setRootTag leaves the root pointing at this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends the constructor at 1 with a rebind
        // already requested.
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
            // Returns true while any flag bit is set. Immediately after construction that holds
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero local fields, so no observable ever calls back here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a concurrent invalidateAll cannot fall
            // between reading and clearing. With no expressions in the layout, no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
