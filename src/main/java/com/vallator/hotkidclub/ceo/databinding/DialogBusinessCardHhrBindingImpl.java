/*
 * Maps the views of the hhr card layout into the typed fields of its abstract parent. A static
 * table gives each view id a slot, mapBindings fills 19 slots with the root at 0, and the
 * constructor casts each slot to the parameter the parent expects. The layout has no variables and
 * no observed fields, so the only state is mDirtyFlags. invalidateAll sets it and executeBindings
 * clears it under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogBusinessCardHhrBindingImpl extends DialogBusinessCardHhrBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns slots 1 to 18 in layout order. The root is not listed, since it goes in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_hhr, 1);
        sViewsWithIds.put(R.id.logo_hhr, 2);
        sViewsWithIds.put(R.id.tv_title_hhr, 3);
        sViewsWithIds.put(R.id.iv_avater_hhr, 4);
        sViewsWithIds.put(R.id.ll_name_hhr, 5);
        sViewsWithIds.put(R.id.name_hhr, 6);
        sViewsWithIds.put(R.id.iv_tag_hhr, 7);
        sViewsWithIds.put(R.id.ll_area_hhr, 8);
        sViewsWithIds.put(R.id.area_hhr, 9);
        sViewsWithIds.put(R.id.rv_area_hhr, 10);
        sViewsWithIds.put(R.id.ll_mobile_hhr, 11);
        sViewsWithIds.put(R.id.mobile_hhr, 12);
        sViewsWithIds.put(R.id.tv_mobile_hhr, 13);
        sViewsWithIds.put(R.id.bottom_hhr, 14);
        sViewsWithIds.put(R.id.iv_qr_hhr, 15);
        sViewsWithIds.put(R.id.detail_hhr, 16);
        sViewsWithIds.put(R.id.cancel_hhr, 17);
        sViewsWithIds.put(R.id.save_hhr, 18);
    }

    public DialogBusinessCardHhrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogBusinessCardHhrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // dialogHhr takes bindings[0], the root ShapeLinearLayout. This subclass therefore keeps
        // no separate root field, unlike the booking dialog binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            , (cn.droidlover.xdroidmvp.library.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag once mapping has used it, then attaches this binding to the root.
        this.dialogHhr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so assignment replaces any pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no local field id is handled and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Sets the flags to zero under the lock; nothing else is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at the start, so the binding reads as pending until the constructor's
     * invalidateAll sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
