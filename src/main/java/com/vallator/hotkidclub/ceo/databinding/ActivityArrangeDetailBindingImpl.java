/*
 * Finds the 20 id-tagged views and the included white header layout of the arrange-detail screen
 * and passes them to the parent binding with their widget types. The root here is a
 * LinearLayoutCompat. The layout defines no bound values, so the dirty flags only track the header
 * binding, and each binding call is forwarded to it. A bindings array from mapBindings must exist
 * before the private constructor runs; the public constructor guarantees this.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityArrangeDetailBindingImpl extends ActivityArrangeDetailBinding {

    /**
     * Slot 0's view holds an include tagged "common_head_view_white"; its binding goes in slot 1
     * and is inflated from R.layout.common_head_view_white.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Ids occupy slots 2 to 21, after the root in 0 and the include in 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.img_view, 5);
        sViewsWithIds.put(R.id.tv_product, 6);
        sViewsWithIds.put(R.id.tv_customer_company, 7);
        sViewsWithIds.put(R.id.tv_customer_name, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.ll_agreement, 10);
        sViewsWithIds.put(R.id.recycle_agreement_photos, 11);
        sViewsWithIds.put(R.id.tv_start_time, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
        sViewsWithIds.put(R.id.ll_fees, 14);
        sViewsWithIds.put(R.id.recycle_fee_photos, 15);
        sViewsWithIds.put(R.id.ll_inventory, 16);
        sViewsWithIds.put(R.id.recycle_inventory_view, 17);
        sViewsWithIds.put(R.id.tv_reject, 18);
        sViewsWithIds.put(R.id.tv_pass, 19);
        sViewsWithIds.put(R.id.tv_cancel, 20);
        sViewsWithIds.put(R.id.tv_back, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityArrangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 22 is the highest slot, 21 for tv_back, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityArrangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into parameter order; for example, slot 4 (card_view) is the
        // first view argument and slot 2 (tv_tip) is the last. A slot holding a different widget
        // type fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Rebind requests from the header binding go through this binding after this call.
        setContainedBinding(this.constraintTitleBar);
        // The root cast must match the layout's top-level widget, a LinearLayoutCompat.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the layout tag on the root once mapBindings has used it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and does not belong to any field.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        // Scheduling happens outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if only the header has pending work, even when this binding's own flags are
        // 0.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings observe under one owner.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables in this layout, so every id reports success without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header binding, is the only field, as set by the constructor's count
        // of 1. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar(((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared before the child pass, so a change made during it sets a new
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        // Executes the header binding's pending work; this layout has no expressions of its own.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
