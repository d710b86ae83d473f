/*
 * Turns an inflated view tree into typed view references and keeps it in step with an included
 * toolbar binding. The public constructor has mapBindings fill a 13-slot array: slot 0 is the root
 * LinearLayout, slot 1 the toolbar, and slots 2 to 12 the views with ids. The private constructor
 * then hands those slots to the superclass. A bit mask guarded by this object's lock records
 * pending work. invalidateAll and toolbar changes set bits, and executeBindings clears them and
 * runs the toolbar's own bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentSmallPrApplyBindingImpl extends FragmentSmallPrApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size must equal the 13 passed to mapBindings. The include entry says the toolbar
        // layout sits inside slot 0 and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Maps each view id to its slot. The constructor's casts read slots by these numbers, so
        // the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_progress, 2);
        sViewsWithIds.put(R.id.tv_serial_number, 3);
        sViewsWithIds.put(R.id.btn_copy, 4);
        sViewsWithIds.put(R.id.tv_account_name, 5);
        sViewsWithIds.put(R.id.tv_account_number, 6);
        sViewsWithIds.put(R.id.btn_account_copy, 7);
        sViewsWithIds.put(R.id.tv_account_bank, 8);
        sViewsWithIds.put(R.id.con_tips, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
        sViewsWithIds.put(R.id.tv_urgent_review, 11);
        sViewsWithIds.put(R.id.btn_recharge, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmallPrApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSmallPrApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, and the toolbar is slot 0. Arguments follow
        // the superclass's parameter order, not slot order. For example, the first view comes from
        // slot 7, which the table gives to btn_account_copy.
        super(bindingComponent, root, 1
                , (com.hjq.shape.view.ShapeButton) bindings[7]
                , (com.hjq.shape.view.ShapeButton) bindings[4]
                , (com.hjq.shape.view.ShapeButton) bindings[12]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to locate it while mapping, so it is cleared. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes the included layout.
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
        // The toolbar keeps its own state, so it is asked after the lock is released. A clean mask
        // here can still mean pending work there.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled and nothing is stored.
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
        // Only field id 0, the catch-all id, sets bit 0x1. For example, 0x2 after construction
        // becomes 0x3, and the true return makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps any bit set during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
