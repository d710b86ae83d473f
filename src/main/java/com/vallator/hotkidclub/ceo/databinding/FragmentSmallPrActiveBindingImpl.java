/*
 * Creates the concrete binding for the active screen layout. Static tables give the included
 * toolbar slot 1 and fifteen views with ids slots 2 to 16; mapBindings fills a 17-slot array by
 * walking the inflated tree, and the constructor casts each slot into the parent's final fields.
 * With no layout variables, mDirtyFlags is the only state: invalidateAll and onChangeIncludeBar
 * set bits, hasPendingBindings reads them, and executeBindings clears them and runs the toolbar's
 * bindings. Invalidation, the pending check and the lifecycle owner are also forwarded to the
 * included toolbar binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vallator.hotkidclub.ceo.R;

public class FragmentSmallPrActiveBindingImpl extends FragmentSmallPrActiveBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: root at 0, toolbar include at 1, views at 2 to 16; this count and the one
        // passed to mapBindings must agree, or the array is too short for the casts in the
        // constructor.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Slot numbers here decide the casts in the private constructor: tv_pr_account lands in
        // slot 2 and becomes tvPrAccount, btn_recharge lands in 16 and becomes btnRecharge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pr_account, 2);
        sViewsWithIds.put(R.id.guideline_1, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_account_price, 5);
        sViewsWithIds.put(R.id.tv_account_unit, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv_account_num, 8);
        sViewsWithIds.put(R.id.tv_active_name, 9);
        sViewsWithIds.put(R.id.tv_active_time, 10);
        sViewsWithIds.put(R.id.recycle_active_view, 11);
        sViewsWithIds.put(R.id.ll_desc, 12);
        sViewsWithIds.put(R.id.tv_active_rule, 13);
        sViewsWithIds.put(R.id.ll_pr_record, 14);
        sViewsWithIds.put(R.id.recycle_view, 15);
        sViewsWithIds.put(R.id.btn_recharge, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmallPrActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSmallPrActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; the toolbar is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout sits in slot 0; clearing its tag and calling setRootTag ties the
        // root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-pass flag and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; 0x1 is kept for toolbar change reports.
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
        // With no flags of its own set, a pending toolbar rebind still counts as pending here.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, since the layout has no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // 0 is the "all fields" id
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
        // Snapshot and reset under the lock, so a change that lands during execution sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
