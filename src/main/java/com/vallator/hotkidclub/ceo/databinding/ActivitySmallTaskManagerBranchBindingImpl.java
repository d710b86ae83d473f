/*
 * Connects the activity_small_task_manager_branch view tree to its typed fields. A static table
 * maps include slots and the refresh view's id to positions in an 8-entry bindings array. The
 * constructor passes those entries to the parent, clears their tags and schedules the first
 * rebind. mDirtyFlags is a bit mask with one bit per nested binding plus one bit for this binding
 * itself. invalidateAll and the nested bindings' change callbacks set it, and executeBindings
 * clears it. executeBindings only runs the four nested bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.BR;

public class ActivitySmallTaskManagerBranchBindingImpl extends ActivitySmallTaskManagerBranchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root. Slot 1 is the title frame, holding the
        // toolbar include at slot 3. Slot 2 is the inner container, holding item_task_manager_1,
        // _2 and _5 at slots 4, 5 and 6. Slot 7 is the refresh layout, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"item_task_manager_1", "item_task_manager_2", "item_task_manager_5"},
            new int[] {4, 5, 6},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.item_task_manager_1,
                com.vallator.hotkidclub.ceo.R.layout.item_task_manager_2,
                com.vallator.hotkidclub.ceo.R.layout.item_task_manager_5});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is located by resource id; every other slot is a tagged view or
        // an include.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySmallTaskManagerBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmallTaskManagerBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, one per nested binding, matching the ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.vallator.hotkidclub.ceo.databinding.ItemTaskManager1Binding) bindings[4]
            , (com.vallator.hotkidclub.ceo.databinding.ItemTaskManager2Binding) bindings[5]
            , (com.vallator.hotkidclub.ceo.databinding.ItemTaskManager5Binding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x10 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x10. Each nested binding is invalidated
                // through its own call below.
                mDirtyFlags = 0x10L;
        }
        includeBar.invalidateAll();
        view1.invalidateAll();
        view2.invalidateAll();
        view4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask under the lock first. It then checks includeBar, view1, view2
            // and view4, and returns true at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        if (view1.hasPendingBindings()) {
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
        // Passes the same owner to each nested binding, so all four observe with one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
        view2.setLifecycleOwner(lifecycleOwner);
        view4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the flag mapping below: 0 is view4, which has type
        // ItemTaskManager5Binding, 1 is view1, 2 is view2 and 3 is includeBar. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeView4((com.vallator.hotkidclub.ceo.databinding.ItemTaskManager5Binding) object, fieldId);
            case 1 :
                return onChangeView1((com.vallator.hotkidclub.ceo.databinding.ItemTaskManager1Binding) object, fieldId);
            case 2 :
                return onChangeView2((com.vallator.hotkidclub.ceo.databinding.ItemTaskManager2Binding) object, fieldId);
            case 3 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView4(com.vallator.hotkidclub.ceo.databinding.ItemTaskManager5Binding ViewBinding, int fieldId) {
        // Only BR._all counts as a change. For example, a _all change from view1 ORs in 0x2, and a
        // single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView1(com.vallator.hotkidclub.ceo.databinding.ItemTaskManager1Binding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView2(com.vallator.hotkidclub.ceo.databinding.ItemTaskManager2Binding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask in one locked step, so a flag raised during this pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending work of each nested binding in a fixed order: toolbar, view1, view2,
        // view4.
        executeBindingsOn(includeBar);
        executeBindingsOn(view1);
        executeBindingsOn(view2);
        executeBindingsOn(view4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view4
        flag 1 (0x2L): view1
        flag 2 (0x4L): view2
        flag 3 (0x8L): includeBar
        flag 4 (0x10L): null
    flag mapping end*/
}
