/*
 * Binds a sort pop-window layout to typed fields for its buttons, radio buttons, list and text;
 * its FrameLayout root becomes the container field. The public constructor fills an eleven-slot
 * array from the view tree with mapBindings. The private one hands the slots to the superclass in
 * its field order, clears the root's tag and requests a first binding pass. That pass, like any
 * later one, only clears the dirty flag, since no expressions are bound.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class CustomerSortPopWindowBindingImpl extends CustomerSortPopWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root in slot 0, then these ten ids in slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.sl_root, 2);
        sViewsWithIds.put(R.id.rv_outcome, 3);
        sViewsWithIds.put(R.id.rg_time_detail, 4);
        sViewsWithIds.put(R.id.rb_start_time, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.rb_end_time, 7);
        sViewsWithIds.put(R.id.btn_group, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    public CustomerSortPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CustomerSortPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical field order, so slots are read out of
        // order: rbEndTime comes from slot 7 before rbStartTime from slot 5.
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeButton) bindings[9]
                , (com.hjq.shape.view.ShapeButton) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Calling this last means every field is assigned before the rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read inside the lock, like the writes in invalidateAll and executeBindings,
        // which also hold this binding's monitor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local-field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
