/*
 * Concrete binding for the manager layout. It has no variables, so it only maps the inflated views
 * into seven slots, passes them to the superclass fields and keeps the included toolbar binding in
 * step. mDirtyFlags, read and written under synchronized(this), uses bit 0x2 for a forced full
 * rebind and bit 0x1 for a toolbar change. executeBindings clears the mask and then runs the
 * toolbar's own bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallCustomerManagerBindingImpl extends ActivitySmallCustomerManagerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 6 the views
        // with ids listed below. mapBindings at construction uses the same count, so both numbers
        // must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_txt, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.lin_apply, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallCustomerManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmallCustomerManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves local field id 0 for the toolbar, the only case onFieldChange handles.
        // The arguments follow the superclass parameter order; for example, bindings[6] is
        // lin_apply and fills linApply.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Routes the toolbar's rebind requests through this binding. invalidateAll at the end of
        // the constructor depends on includeBar having already been assigned by super.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting mask with the full-rebind bit instead of OR-ing
                // into it.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executeBindings for later instead of running it now; the toolbar was marked
        // invalid just before, so it is rebound in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own mask is
        // zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set without anything being stored.
        boolean variableSet = true;
            return variableSet;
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
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, fieldId 0, sets bit 0x1 and returns true. A change to any single
     * toolbar property is ignored and returns false.
     */
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 stands for "all fields"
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
        synchronized(this) {
            // Cleared before the toolbar runs, so a change arriving meanwhile sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
