/*
 * Builds the item inventory binding from an inflated tree: seven slots are collected and cast into
 * the superclass fields, and the binding is marked dirty. There is no separate root field, because
 * the root ShapeConstraintLayout in slot 0 is the public clSaleBoxNum.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogOfflineItemInventoryBindingImpl extends DialogOfflineItemInventoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_sale_wholesale, 2);
        sViewsWithIds.put(R.id.regulator_sale_wholesale, 3);
        sViewsWithIds.put(R.id.ll_sale_retail, 4);
        sViewsWithIds.put(R.id.regulator_sale_retail, 5);
        // Six ids in slots 1 to 6, plus root slot 0, give the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_sale_unit, 6);
    }

    public DialogOfflineItemInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogOfflineItemInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order; for example, llSaleRetail comes from slot 4 and is passed
        // before llSaleWholesale from slot 2.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[5]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root's tag is cleared through clSaleBoxNum, then setRootTag records this binding on
        // the root view.
        this.clSaleBoxNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the pending rebind that requestRebind schedules.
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
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
