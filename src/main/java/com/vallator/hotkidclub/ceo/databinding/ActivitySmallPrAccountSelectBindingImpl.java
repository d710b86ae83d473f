/*
 * Concrete binding for the account selection layout. A static table maps each view id to a slot in
 * a 14-element array, the constructor fills that array from the inflated tree, and it passes the
 * slots to the abstract parent. The included toolbar binding is the only observed field, so
 * invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to it. A
 * 64-bit dirty mask records what needs rebinding and is read and written under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallPrAccountSelectBindingImpl extends ActivitySmallPrAccountSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the toolbar include, and slots 2 to 13 are
        // the views with ids, giving 14 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The toolbar include sits directly under the view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Each id becomes a slot index, and the indexes must match the casts in the private
        // constructor. For example, btn_check maps to 13, and slot 13 is cast to ShapeButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tips, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_personal_count, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_personal_add, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_personal_view, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_enterprise_title, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_account_freeze, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_enterprise_add, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_enterprise_tips, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_enterprise_view, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_frame, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_check, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallPrAccountSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySmallPrAccountSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one local field, the toolbar binding, which becomes local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            );
        // Links the toolbar binding to this one so that its changes arrive through onFieldChange.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the mapping below ties to no field and which stands for a
                // full refresh. The toolbar is invalidated separately just after.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or pending work in the toolbar, counts as pending.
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
        // No variables are held, so every id reports true and the argument is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 means all fields changed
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
            // Flags are cleared before the toolbar is rebound, so a change arriving during the
            // rebind sets a new bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Rebinding the toolbar is the only work, since nothing else in this binding has bound
        // values.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
