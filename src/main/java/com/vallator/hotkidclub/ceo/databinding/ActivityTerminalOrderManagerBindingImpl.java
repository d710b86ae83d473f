/*
 * Implements the terminal order manager binding, where only the included toolbar takes part in
 * rebinding. A static slot table lets a single walk of the tree fill a thirteen-element array,
 * which the private constructor unpacks into the parent's twelve fields plus the root layout.
 * invalidateAll and toolbar changes set bits in a shared long mask, hasPendingBindings checks it
 * and the toolbar, and executeBindings clears it before running the toolbar's bindings. The mask
 * is only touched inside synchronized blocks on this binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;

public class ActivityTerminalOrderManagerBindingImpl extends ActivityTerminalOrderManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 the toolbar binding, 2 to 12 the
        // id-bearing views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar layout is included at root position 0 under the tag "toolbar", with its
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Each id gets a fixed slot; e.g. tv_month_return_rate maps to 9, so bindings[9] becomes
        // tvMonthReturnRate in the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.edit_search, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_search, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_time, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_people, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_month_sales, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_month_actual_sales, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_month_return, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_month_return_rate, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_add_order, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTerminalOrderManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, using both tables, and returns the 13-element array the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalOrderManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed local field, includeBar. Arguments follow the parent's
        // alphabetical order, so slots are picked out of order: edit_search comes from slot 2,
        // tv_time from slot 4, and btn_add_order from slot 12.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag, and setRootTag then records this binding on root so bind can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, since it reaches into includeBar and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, overwriting earlier bits; the toolbar bit 0x1 comes from
                // onChangeIncludeBar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own views are rebound on the next pass.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or the toolbar has pending bindings.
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
        // Accepts any variable id and keeps nothing, since no variable fields exist in this class.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the toolbar observes with the lifecycle this binding uses.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the only local field, includeBar; other ids fall through to false.
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only BR._all marks the toolbar bit 0x1 and reports a change.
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
        // Snapshots and zeroes the mask while locked, so later changes set fresh bits for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings; no other views here have bound expressions.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
        flag mapping end*/
}
