/*
 * Builds the start-of-inventory binding from an inflated tree. mapBindings fills ten slots, the
 * root plus nine id-tagged views, and the constructor casts them into the superclass fields in its
 * parameter order before marking the binding dirty. With no variables or observables, the rebind
 * cycle only sets and clears a flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogOfflineStartInventoryBindingImpl extends DialogOfflineStartInventoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_start_tip, 2);
        sViewsWithIds.put(R.id.ll_wholesale, 3);
        sViewsWithIds.put(R.id.regulator_wholesale, 4);
        sViewsWithIds.put(R.id.ll_retail, 5);
        sViewsWithIds.put(R.id.regulator_retail, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        // Nine ids fill slots 1 to 9, and root slot 0 makes the count of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_conform, 9);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public DialogOfflineStartInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogOfflineStartInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both the layout's view classes and the superclass order; for example,
        // btnCancel from slot 8 comes first although tvTitle is slot 1.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[6]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit is the only flag, and requestRebind schedules executeBindings to
                // clear it.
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
        // Every variable id is accepted and ignored.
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
            // Only resets the flags, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
