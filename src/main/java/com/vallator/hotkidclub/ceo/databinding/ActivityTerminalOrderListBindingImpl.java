/*
 * Implements the list-screen binding whose only bound content is the included toolbar. A static
 * table assigns each interesting view a slot, the public constructor walks the inflated tree once
 * to fill an Object array, and the private constructor unpacks that array into the parent's
 * fields. A long bitmask records pending work: invalidateAll and toolbar changes set bits, and
 * executeBindings clears them and runs the toolbar's own bindings. Every read or write of the mask
 * is done while synchronized on this binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;

public class ActivityTerminalOrderListBindingImpl extends ActivityTerminalOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 6 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // At root position 0 the toolbar layout is included under the tag "toolbar", and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Maps view ids to slots, e.g. btn_add_order to 6, which the private constructor later
        // reads from bindings[6] as the btnAddOrder argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view_spu, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.srl_view, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view_product, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_add_order, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTerminalOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. Slot order differs from argument order: slot 5 becomes recycleViewProduct
        // and slot 3 recycleViewSpu.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on root so a later bind
        // call on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, because it touches includeBar and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 alone; the toolbar flag 0x1 is set only by
                // onChangeIncludeBar.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding's mask is non-zero or the toolbar still has work; false only
            // when both are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as this class holds no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeBar, the one field counted by the 1 passed to the
                // constructor.
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1 and returns true; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so bits set by another thread after this
        // point survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run on every pass; the layout has no bound expressions of its
        // own.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
        flag mapping end*/
}
