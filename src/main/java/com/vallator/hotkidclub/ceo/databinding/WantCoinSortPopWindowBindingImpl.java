/*
 * Fills the view fields of WantCoinSortPopWindowBinding from an inflated tree. A static table
 * assigns each view id a slot, mapBindings collects the tree into a 17-entry array in one pass,
 * and the private constructor casts the slots into the parent's parameters, with slot 0 as the
 * root container. Because there are no variables or observed fields, the dirty flag only records
 * whether the pass scheduled by invalidateAll has run.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class WantCoinSortPopWindowBindingImpl extends WantCoinSortPopWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.sl_root, 2);
        sViewsWithIds.put(R.id.income, 3);
        sViewsWithIds.put(R.id.rv_income, 4);
        sViewsWithIds.put(R.id.outcome, 5);
        sViewsWithIds.put(R.id.rv_outcome, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.cl_price, 8);
        sViewsWithIds.put(R.id.ll_start_price, 9);
        sViewsWithIds.put(R.id.et_start, 10);
        sViewsWithIds.put(R.id.link, 11);
        sViewsWithIds.put(R.id.ll_end_price, 12);
        sViewsWithIds.put(R.id.et_end, 13);
        sViewsWithIds.put(R.id.btn_group, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        // Slots follow the table order, 1 to 16, and slot 0 is the root, which accounts for the 17
        // requested below.
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }

    public WantCoinSortPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WantCoinSortPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched by slot, not position: the first argument btnCancel is slot 15, the
        // last, slRoot, is slot 2, and container is slot 0. A view of a different class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[15]
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            );
        // Clears the root container's tag, then records this binding on the root view and queues
        // the first rebind.
        this.container.setTag(null);
        setRootTag(root);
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
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, since no view value is computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
