/*
 * Concrete binding for activity_small_flee_open. It walks the inflated tree once into a seven-slot
 * array, casts the entries into the parent's fields, and then only coordinates rebinding with the
 * included toolbar, since the layout binds no data itself. The constructor marks the binding dirty
 * and requests a rebind. executeBindings resets mDirtyFlags and runs the toolbar's pending
 * bindings. Every access to mDirtyFlags happens under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallFleeOpenBindingImpl extends ActivitySmallFleeOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the toolbar binding, and 2 to 6 the views
        // with ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include is a child of the view at index 0, and its binding lands at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Lets mapBindings drop each id-bearing view into its slot, e.g. R.id.common_tab_layout
        // into bindings[3], later cast to CommonTabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_home, 2);
        sViewsWithIds.put(R.id.common_tab_layout, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.ll_commit, 5);
        sViewsWithIds.put(R.id.btn_commit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallFleeOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmallFleeOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeBar);
        // Stores this binding on the root, so a later bind on that view finds this instance.
        setRootTag(root);
        // Runs after mDirtyFlags was initialised to all ones; invalidateAll resets it to 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding tracks its own dirtiness, so it is invalidated on its own.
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
        // True if either this binding's flags or the toolbar's pending state is dirty.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without effect, since no variables exist.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar binding, is routed; other ids report no change.
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // 0 is BR._all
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
            // Cleared before the toolbar runs, so changes raised during that run are kept as new
            // flags.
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
