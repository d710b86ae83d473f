/*
 * Fills the ActivityDepartureHomeBinding fields from a real view tree and keeps its included
 * header in step with it. The static tables map 16 view ids to slots 2 to 17 and put the header
 * include in slot 1. The public constructor has mapBindings build an 18-slot array, and the
 * private constructor casts each slot to its field, with slot 0 kept as the root. Dirty bits in
 * mDirtyFlags record pending work: invalidateAll sets 0x2, and a header change sets 0x1.
 * executeBindings clears these bits under the lock and runs the header's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDepartureHomeBindingImpl extends ActivityDepartureHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 must equal the slot count passed to mapBindings below. Otherwise the higher slots
        // are missing.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include tagged common_head_view_white sits inside the root view in slot 0 and is
        // bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // View id to slot. For example, R.id.tv_want_coin maps to slot 5, and bindings[5] is
        // passed as the TextView for tvWantCoin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_1, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_assets, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_coin, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_want_coin, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_want_coin_unit, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_3, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_2, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_recharge, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_product, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_invoice, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_order, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_after_sale, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_task, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_opinion, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_access, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.violation_opinion, 17);
    }
    /**
     * Root of the layout, taken from slot 0. It is a LinearLayoutCompat and is not one of the
     * public superclass fields.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDepartureHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDepartureHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, bindings[3]
        // becomes clAssets and bindings[1] becomes constraintTitleBar. The 1 is the single
        // observed field, the header.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind of this binding and of the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any existing bits with 0x2. Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Also marks the header fully dirty, then requestRebind schedules executeBindings.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending state makes this binding pending as well.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the header observes lifecycle-aware data under the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header. Other ids return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks bit 0x1. Other header property ids return false.
            case 0: {
                synchronized(this) {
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
        // Copying and resetting under the lock means a change that arrives mid-bind sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, as part of this binding's pass.
        executeBindingsOn(constraintTitleBar);
    }
}
