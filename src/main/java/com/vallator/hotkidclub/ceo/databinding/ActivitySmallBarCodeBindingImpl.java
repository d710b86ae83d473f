/*
 * Concrete binding for the bar code layout: a static table maps view ids to slots, the constructor
 * walks the view tree once to fill those slots, and the filled slots become the parent's fields.
 * The only bindable content is the nested toolbar binding, so invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to includeBar. Dirty state lives in mDirtyFlags,
 * guarded by synchronizing on this: bit 0x1 marks a toolbar change and bit 0x2 is set by
 * invalidateAll.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallBarCodeBindingImpl extends ActivitySmallBarCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 7 are the
        // six views with ids put below; mapBindings must be given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under root slot 0, and its binding, built from
        // R.layout.toolbar, goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with a slot; the private constructor casts by these slot
        // numbers, so changing one here means changing the matching index there.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.head_home, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tab_layout, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.viewPager2, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_btn, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_goto_1, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_goto_2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallBarCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-element array indexed by the slots above; slot 1 holds the
        // toolbar's binding, not a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmallBarCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the toolbar binding. Arguments follow the
        // parent's field order, not slot order: btnGoto1 comes first but reads slot 6.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (android.view.View) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.angcyo.tablayout.DslTabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Slot 0 is the root. Clearing its tag removes the marker left by inflation, and
        // setRootTag then records this binding on the root so a later bind call finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped because the toolbar
                // is invalidated just below. The field starts with every bit set until this first
                // call.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after the toolbar reports field 0, mDirtyFlags is 0x1, so this returns true
            // even if the toolbar has nothing pending.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner, so both observe data against one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed, which matches the local field
        // count of 1 passed to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and requests no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock before running, so a change reported during this
            // pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
