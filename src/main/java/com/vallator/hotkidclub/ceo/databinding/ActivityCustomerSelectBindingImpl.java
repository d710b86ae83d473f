/*
 * Builds the concrete binding for the customer selection layout and keeps its included toolbar in
 * step. The constructor maps the inflated views into a nine-slot array and passes them to the
 * parent. It then invalidates everything so that a first rebind is scheduled. A 64-bit dirty mask,
 * guarded by a lock on this object, records pending work. Invalidation and change notices set its
 * bits, hasPendingBindings reads them, and executeBindings clears them and then runs the toolbar's
 * bindings. The layout declares no variables, so its only binding work is done by the included
 * toolbar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;

public class ActivityCustomerSelectBindingImpl extends ActivityCustomerSelectBinding  {

    /**
     * The root, slot 0, holds one include, toolbar, whose binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots: ll_search 2, et_input 3, tv_search 4, refresh 5, recycle_view 6,
     * btn_black 7, btn_sure 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_search, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.et_input, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_search, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_black, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomerSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slot count above; mapBindings walks the tree once and fills each
        // slot by id or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields, here only the toolbar at id 0. Arguments follow the
        // parent's parameter order, not slot order; btnBlack, for example, comes from slot 7.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since it calls into includeBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the mask is exactly 0x2 afterwards, whatever bits it held
                // before.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both are refreshed by the one scheduled pass.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's mask is checked first; the toolbar is asked only when the mask is
            // zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is taken up.
        boolean variableSet = true;
        // Reports true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the toolbar so both observe the same lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id falls through and returns false.
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1; for example, a mask of 0x2 becomes
        // 0x3. A single-property change returns false and schedules nothing.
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
        synchronized(this) {
            // Reads and resets the mask in one locked step; a change during the pass then marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view in this layout has an expression, so only the toolbar's pending bindings run.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
