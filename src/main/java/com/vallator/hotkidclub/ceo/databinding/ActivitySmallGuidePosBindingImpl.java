/*
 * Finds the views of the pos layout in one tree walk and keeps the nested toolbar binding in step
 * with this one. The public constructor has mapBindings fill a thirteen-slot array from the
 * include table and id map. The private constructor casts the slots into the parent's fields,
 * registers the toolbar as a contained binding, untags the root and then calls invalidateAll.
 * mDirtyFlags holds pending work under synchronized(this): 0x1 for a toolbar change and 0x2 for a
 * full invalidate. executeBindings clears the flags and reruns the toolbar's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallGuidePosBindingImpl extends ActivitySmallGuidePosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The thirteen slots are the root LinearLayout (0), the toolbar include (1) and eleven
        // views with ids (2 to 12). The toolbar layout sits inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // For example, R.id.tv_state_tip maps to slot 2, and bindings[2] becomes tvStateTip.
        // R.id.root_view maps to slot 4, so rootView is a child container, not slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state_tip, 2);
        sViewsWithIds.put(R.id.tv_examine, 3);
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_dealer, 6);
        sViewsWithIds.put(R.id.tv_terminal, 7);
        sViewsWithIds.put(R.id.tv_venue, 8);
        sViewsWithIds.put(R.id.tv_item, 9);
        sViewsWithIds.put(R.id.tv_competitors, 10);
        sViewsWithIds.put(R.id.frame_btn, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallGuidePosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySmallGuidePosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout; a mismatched slot fails here with a
        // ClassCastException during construction.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Registering the toolbar lets its changes reach onFieldChange and its bindings run from
        // executeBindings.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to identify the root, so the tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 means everything is stale and replaces the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh here also refreshes the included
        // layout.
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
        // Also reports work pending inside the toolbar, even when this binding's flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's LiveData observation on the same lifecycle as this binding's.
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
        // Only fieldId 0, the id for all properties, sets the toolbar bit. Other ids return false
        // and trigger no rebind.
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
            // Cleared before running, so changes that arrive during the rebind set new bits rather
            // than vanish.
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
