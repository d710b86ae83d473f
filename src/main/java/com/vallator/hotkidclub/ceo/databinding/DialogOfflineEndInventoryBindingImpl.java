/*
 * Fills the end-of-inventory binding from an inflated view tree. mapBindings collects the root
 * plus eighteen id-tagged views into a 19-slot array, the constructor casts each slot into the
 * superclass's fields, and then everything is marked dirty. With no layout variables or
 * observables, setVariable, onFieldChange and executeBindings do no work beyond keeping the dirty
 * flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogOfflineEndInventoryBindingImpl extends DialogOfflineEndInventoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the views' order in the layout. Eighteen ids plus root slot 0 give
        // the 19 passed to mapBindings, so adding an id here means raising that count.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_start_tip, 2);
        sViewsWithIds.put(R.id.ll_replenish_wholesale, 3);
        sViewsWithIds.put(R.id.regulator_replenish_Wholesale, 4);
        sViewsWithIds.put(R.id.ll_replenish_retail, 5);
        sViewsWithIds.put(R.id.regulator_replenish_retail, 6);
        sViewsWithIds.put(R.id.tv_replenish_unit, 7);
        sViewsWithIds.put(R.id.tv_end_tip, 8);
        sViewsWithIds.put(R.id.cl_endInventoryBoxNum, 9);
        sViewsWithIds.put(R.id.ll_end_wholesale, 10);
        sViewsWithIds.put(R.id.regulator_end_wholesale, 11);
        sViewsWithIds.put(R.id.ll_end_retail, 12);
        sViewsWithIds.put(R.id.regulator_end_retail, 13);
        sViewsWithIds.put(R.id.tv_end_unit, 14);
        sViewsWithIds.put(R.id.tv_dateConsumeInventoryBoxNum, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
        sViewsWithIds.put(R.id.btn_conform, 18);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public DialogOfflineEndInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogOfflineEndInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameter order; for example,
        // btnCancel is slot 17 and tvTitle is slot 1. Each cast must agree with the view class in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[17]
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[13]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[11]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[6]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the first scheduled rebind runs executeBindings and
        // hasPendingBindings reports true until then.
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
        // Accepts any variable id, stores nothing and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views; clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
