/*
 * Binds the small-partner profit activity layout by filling a 9-slot array from the inflated root
 * through mapBindings, using the static slot table, and handing each slot to the superclass fields
 * in the private constructor. The included toolbar binding is the only observed child. Its changes
 * set bit 0 of mDirtyFlags and invalidateAll sets bit 1. executeBindings clears the flags and
 * rebinds the toolbar. No layout variables exist, so setVariable accepts every id and ignores the
 * value.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPartnerProfitBindingImpl extends ActivitySmallPartnerProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2–8
        // the views put below. The count must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the root (slot 0) includes R.layout.toolbar under the tag "toolbar", with
        // its binding placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each put maps a view id to its slot; the private constructor reads the same numbers, so
        // moving an index means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_time, 2);
        sViewsWithIds.put(R.id.tv_check_business, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycle_view_1, 5);
        sViewsWithIds.put(R.id.ll_2, 6);
        sViewsWithIds.put(R.id.tv_task_type, 7);
        sViewsWithIds.put(R.id.recycle_view_2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallPartnerProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the filled array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySmallPartnerProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only includeBar, with local field id 0.
        // Each cast must agree with the slot table, e.g. slot 6 (R.id.ll_2) becomes the
        // ShapeLinearLayout.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the toolbar binding as a child so it follows this binding's rebinding.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below; the assignment replaces, rather than ORs
                // into, any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the toolbar counts as pending here too.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner as this one.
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
        // Only fieldId 0 sets flag 0 (0x1L); other ids return false and leave the flags as they
        // were.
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
            // Flags are cleared before the toolbar is rebound, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
