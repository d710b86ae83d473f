/*
 * Fills the edit binding's fields from an inflated view tree and keeps it in step with the
 * included toolbar. mapBindings walks the tree into a 21-slot array: slot 0 is the root
 * LinearLayout, slot 1 the toolbar, and slots 2 to 20 the nineteen views with ids. The private
 * constructor casts those slots into the superclass fields. A bit mask under this object's lock
 * tracks pending work, which executeBindings clears before running the toolbar's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentSmallPrApplyEditBindingImpl extends FragmentSmallPrApplyEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Must equal the 21 passed to mapBindings. The include entry places the toolbar inside
        // slot 0, with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Each id's slot number is what the constructor's casts read, so the two must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_progress, 2);
        sViewsWithIds.put(R.id.ll_examine, 3);
        sViewsWithIds.put(R.id.tv_examine, 4);
        sViewsWithIds.put(R.id.tv_rebate, 5);
        sViewsWithIds.put(R.id.tv_serial_number, 6);
        sViewsWithIds.put(R.id.btn_copy, 7);
        sViewsWithIds.put(R.id.tv_apply_member_info, 8);
        sViewsWithIds.put(R.id.ll_active, 9);
        sViewsWithIds.put(R.id.tv_active_name, 10);
        sViewsWithIds.put(R.id.tv_view_1, 11);
        sViewsWithIds.put(R.id.tv_edit_account, 12);
        sViewsWithIds.put(R.id.tv_edit_tip, 13);
        sViewsWithIds.put(R.id.recycle_view, 14);
        sViewsWithIds.put(R.id.ed_pr_price, 15);
        sViewsWithIds.put(R.id.tv_view_2, 16);
        sViewsWithIds.put(R.id.tv_view_3, 17);
        sViewsWithIds.put(R.id.img_recycle_view, 18);
        sViewsWithIds.put(R.id.frame_btn, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmallPrApplyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentSmallPrApplyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass's parameter order. For example, btnConfirm,
        // listed first, comes from slot 20, the slot the table gives btn_confirm, and tvView1
        // comes from slot 11 as a ShapeLinearLayout.
        super(bindingComponent, root, 1
                , (com.hjq.shape.view.ShapeButton) bindings[20]
                , (com.hjq.shape.view.ShapeButton) bindings[7]
                , (com.hjq.shape.view.ShapeEditText) bindings[15]
                , (android.widget.FrameLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapping find the root, then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The toolbar tracks its own state, so it is asked after the lock is released; pending
        // work on either side counts.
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
        // Passes the owner down so observers in the toolbar binding follow the same lifecycle as
        // this one.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the toolbar, is the only observed field; any other slot id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only field id 0, the catch-all id, sets bit 0x1. The true return makes the framework
        // schedule a rebind.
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
            // The snapshot and clear happen under the lock, so a bit set during the pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever the toolbar has pending, and does so on every pass whatever bits were set.
        executeBindingsOn(includeBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
