/*
 * Connects the activity_small_task_manager view tree to its typed fields. A static table maps
 * include slots and view ids to positions in an 11-entry bindings array. The constructor passes
 * those entries to the parent, clears their tags and schedules a first rebind. mDirtyFlags is a
 * bit mask. invalidateAll and callbacks from the three nested bindings set it, and executeBindings
 * reads and clears it. executeBindings does nothing beyond running the nested bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.BR;

public class ActivitySmallTaskManagerBindingImpl extends ActivitySmallTaskManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots. Slot 0 is the root. Slot 1 is the title frame, holding the
        // toolbar include at slot 3. Slot 2 is the inner container, holding the two item includes
        // at slots 4 and 5. Slots 6 to 10 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"item_task_manager_2", "item_task_manager_4"},
            new int[] {4, 5},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.item_task_manager_2,
                com.vallator.hotkidclub.ceo.R.layout.item_task_manager_4});
        // These views are found by resource id, not by binding tag, and each is paired with its
        // slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_task_name, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_region, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_task_part_name, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySmallTaskManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmallTaskManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one per nested binding, matching the ids
        // 0 to 2 that onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.vallator.hotkidclub.ceo.databinding.ItemTaskManager2Binding) bindings[4]
            , (com.vallator.hotkidclub.ceo.databinding.ItemTaskManager4Binding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x8 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x8. The nested bindings are invalidated
                // directly below, not through bits 0 to 2.
                mDirtyFlags = 0x8L;
        }
        includeBar.invalidateAll();
        view2.invalidateAll();
        view4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first, then asks each nested binding in turn; the
            // first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        if (view2.hasPendingBindings()) {
            return true;
        }
        if (view4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing, since this class has no
        // variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
        view2.setLifecycleOwner(lifecycleOwner);
        view4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 is view4, 1 is view2 and 2 is includeBar.
        // Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeView4((com.vallator.hotkidclub.ceo.databinding.ItemTaskManager4Binding) object, fieldId);
            case 1 :
                return onChangeView2((com.vallator.hotkidclub.ceo.databinding.ItemTaskManager2Binding) object, fieldId);
            case 2 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView4(com.vallator.hotkidclub.ceo.databinding.ItemTaskManager4Binding ViewBinding, int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0x1. Any other fieldId returns false
        // and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView2(com.vallator.hotkidclub.ceo.databinding.ItemTaskManager2Binding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so a change flagged while this pass runs
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in a fixed order: the toolbar first, then view2,
        // then view4.
        executeBindingsOn(includeBar);
        executeBindingsOn(view2);
        executeBindingsOn(view4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view4
        flag 1 (0x2L): view2
        flag 2 (0x4L): includeBar
        flag 3 (0x8L): null
    flag mapping end*/
}
