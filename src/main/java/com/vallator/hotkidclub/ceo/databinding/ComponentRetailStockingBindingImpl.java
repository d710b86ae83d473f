/*
 * Concrete binding for component_retail_stocking. mapBindings fills a six-slot array, with the
 * root at slot 0 and the five id-bearing views at slots 1 to 5. The private constructor casts each
 * slot into the parent's fields. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag under the object's lock, and no pass writes to any view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentRetailStockingBindingImpl extends ComponentRetailStockingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the put order here. Each number must match the index read in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_item, 1);
        sViewsWithIds.put(R.id.radio_yes, 2);
        sViewsWithIds.put(R.id.radio_no, 3);
        sViewsWithIds.put(R.id.ll_photo, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ComponentRetailStockingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentRetailStockingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: radio_no is at slot 3 and radio_yes at slot 2, so bindings[3] becomes radioNo
        // and bindings[2] becomes radioYes. llPhoto comes first with slot 4 because arguments
        // follow the alphabetical parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[3]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The root ShapeLinearLayout has no parent field, so it is held only here.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no rebind is ever triggered from here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
