/*
 * Fills the view fields declared by WantCoinFilterPopWindowBinding from an inflated tree. The
 * static table gives each view id a slot, mapBindings collects the tree into a 17-entry array in
 * one pass, and the private constructor casts the slots into the parent's parameters. No variables
 * or observed fields exist, so the dirty-flag methods only track whether the single pending rebind
 * has run.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class WantCoinFilterPopWindowBindingImpl extends WantCoinFilterPopWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_type_1, 1);
        sViewsWithIds.put(R.id.radio_type_2, 2);
        sViewsWithIds.put(R.id.radio_type_3, 3);
        sViewsWithIds.put(R.id.radio_type_4, 4);
        sViewsWithIds.put(R.id.ll_calender, 5);
        sViewsWithIds.put(R.id.start_calender, 6);
        sViewsWithIds.put(R.id.end_calender, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.btn_transformation, 9);
        sViewsWithIds.put(R.id.ll_start_price, 10);
        sViewsWithIds.put(R.id.et_start, 11);
        sViewsWithIds.put(R.id.ll_end_price, 12);
        sViewsWithIds.put(R.id.et_end, 13);
        sViewsWithIds.put(R.id.btn_group, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        // Sixteen ids take slots 1 to 16 and slot 0 is the root container, which is why 17 slots
        // are requested below.
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }

    public WantCoinFilterPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WantCoinFilterPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, not by position: btnCancel gets slot 15 (btn_cancel),
        // the last argument startCalender gets slot 6, and container gets slot 0. A view of a
        // different class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[15]
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (com.hjq.shape.view.ShapeButton) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (com.hjq.shape.view.ShapeButton) bindings[3]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view, and
        // invalidateAll last schedules the first executeBindings pass.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's all-ones start value; only bit 0 is tracked.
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
        // No variable is stored; any id is reported as set.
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
            // Clearing the flags is the whole pass, because no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
