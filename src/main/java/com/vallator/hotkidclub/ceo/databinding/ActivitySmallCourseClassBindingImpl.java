/*
 * Binds the course-class screen layout. Two static tables tell mapBindings which of 8 slots each
 * view lands in, and the constructor casts those slots into the base class fields. The only live
 * binding is the included toolbar: a change to it raises flag 0x1 through onFieldChange, and
 * invalidateAll raises flag 0x2. executeBindings clears the flags under the lock and then runs the
 * toolbar's own bindings, and every flag access is synchronized on this instance.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallCourseClassBindingImpl extends ActivitySmallCourseClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout, which includes the toolbar layout into slot 1; the table is
        // sized for the same 8 slots as the mapBindings call below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot from 2 to 7, and the private constructor reads these slots
        // by number, so a change here must be mirrored in its casts.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.head_home, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.v1, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.search_view, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler_left, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.srl_view, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler_right, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallCourseClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySmallCourseClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 is the number of observed local fields, and onFieldChange treats field 0 as
        // includeBar; bindings[4], for example, is the search_view view cast to
        // LinearLayoutCompat.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once the view has been captured, and setRootTag then
        // records this binding on the root view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass also runs the toolbar bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is dropped here; the toolbar is instead
            // invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 0:
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Records that the toolbar binding changed; returning true tells the caller
                    // the change was relevant and a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags in one locked step, so a change arriving during the
            // rebind sets a fresh flag instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
