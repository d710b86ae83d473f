/*
 * Turns the 13 views mapped from the manager layout into the fields of
 * ActivitySmallPartnerManagerBinding and keeps the included toolbar binding in step. The static
 * tables decide which slot each view lands in, and the private constructor reads those slots in
 * the superclass's parameter order. No variables are bound, so the dirty flags only record a full
 * invalidation or a toolbar change, and executeBindings only runs the toolbar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPartnerManagerBindingImpl extends ActivitySmallPartnerManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout that holds the toolbar include, slot 1 is the toolbar
        // binding, and slots 2 to 12 are the id'd views. That makes 13 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id's slot must match the index cast below. For example, R.id.refresh maps to slot
        // 9, which becomes the SmartRefreshLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.tv_organization, 5);
        sViewsWithIds.put(R.id.tv_screen, 6);
        sViewsWithIds.put(R.id.fra_condition, 7);
        sViewsWithIds.put(R.id.tv_query_text, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
        sViewsWithIds.put(R.id.btn_create, 11);
        sViewsWithIds.put(R.id.btn_share_create, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallPartnerManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array in one pass over the view tree before the fields are
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySmallPartnerManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, and local field 0 is the toolbar. The casts follow
        // the superclass's parameter order: btnCreate is read from slot 11 first, and tvSearch
        // from slot 4 last.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[11]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[7]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Registers includeBar as a child binding, so its changes arrive as local field 0 in
        // onFieldChange.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) for a full invalidation. Calling includeBar.invalidateAll
                // makes the next executeBindingsOn rerun the toolbar.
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
        // Also reports true while only the toolbar has work left, even when this binding's own
        // flags are 0.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding follows the same lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Other ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Keeps any existing flags and adds 0x1. With 0x2 already set, the result is
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting first means a toolbar change marked during the next line sets a flag again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
