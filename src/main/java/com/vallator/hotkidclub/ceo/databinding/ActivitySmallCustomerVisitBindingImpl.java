/*
 * Binds the customer-visit screen layout. A static table maps view ids to slots in an array,
 * mapBindings fills that array from the inflated tree, and the constructor hands the slots to the
 * superclass fields. The only observed state is the included toolbar binding. mDirtyFlags, guarded
 * by synchronized(this), records whether a rebind is pending. invalidateAll, hasPendingBindings
 * and executeBindings all pass on to includeBar, so the toolbar rebinds together with the screen.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallCustomerVisitBindingImpl extends ActivitySmallCustomerVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 and 3 are the
        // id-mapped views below. This count must match the 4 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put gives a view id its slot. For example, R.id.refresh lands in bindings[2], which
        // the constructor casts to SmartRefreshLayout.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallCustomerVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySmallCustomerVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. includeBar is field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers the toolbar binding as local field 0, so its changes reach onFieldChange and
        // mark this binding dirty.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflater left on the root layout; its view is already captured in the
        // slot array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the only mapped flag (0x1 for includeBar), so it marks a full
                // rebind rather than a toolbar change. It also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle as this screen.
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
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // toolbar rebind sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
    flag mapping end*/
}
