/*
 * Concrete binding for the manager layout, built like the input-screen binding but with a 10-slot
 * array: slot 0 for the root LinearLayout, slot 1 for the toolbar include and slots 2 to 9 for the
 * views with ids. The constructor maps the hierarchy, casts each slot into the parent's fields and
 * schedules a first pass. mDirtyFlags, guarded by synchronized(this), tracks pending work, which
 * executeBindings clears before forwarding to the toolbar binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallInvoiceManagerBindingImpl extends ActivitySmallInvoiceManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // 10 slots: the root, the toolbar include and eight views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, contains the toolbar include from R.layout.toolbar, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Slot numbers must stay unique and below 10, because the private constructor casts these
        // exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_subject, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_1, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_subject, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_copy, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler_view, 7);
        // Example: addInvoiceBtn maps to 8, and bindings[8] is passed first, so it becomes
        // addInvoiceBtn; btn_next at 9 becomes btnNext.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.addInvoiceBtn, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_next, 9);
    }

    public ActivitySmallInvoiceManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the IncludedLayouts size built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySmallInvoiceManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar binding, at local id 0.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while own flags are nonzero or the toolbar has pending work; the toolbar check is
        // made outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change (fieldId 0) sets bit 0x1 and returns true to trigger a rebind.
     */
    private boolean onChangeInclude(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
