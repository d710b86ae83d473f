/*
 * Binds the activity_distribution_range layout by filling its parent's twelve typed fields from a
 * 13-slot array. Slot 0 is the root and slot 1 the included white header binding. The other eleven
 * views sit in slots 2 to 12, found by id through the static table. The header binding is the only
 * observed field, so invalidation, lifecycle, pending checks and execution pass through to it. One
 * long of dirty bits, guarded by the instance lock, records whether a rebind is due.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityDistributionRangeBindingImpl extends ActivityDistributionRangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 for the root, 1 for the header binding, and 2 to 12 for the ids put
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.v1 maps to slot 2, and bindings[2] is passed as the v1 Guideline, next
        // to last in the constructor call.
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.recycler1, 3);
        sViewsWithIds.put(R.id.ll_all, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.srl_view, 6);
        sViewsWithIds.put(R.id.recycler2, 7);
        sViewsWithIds.put(R.id.view_scope, 8);
        sViewsWithIds.put(R.id.fl_check, 9);
        sViewsWithIds.put(R.id.tv_check, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.tv_goods, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDistributionRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here must equal the size given to the included-layout table, or slots would be
        // missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDistributionRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. So bindings[9], the frame
        // layout, comes second, right after the header in slot 1.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[6]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[10]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Links the header binding to this one as its container, so its rebind requests go through
        // this binding.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag set on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup by that view.
        setRootTag(root);
        // Overwrites the all-ones start flags with flag 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full rebind; the header's bit stays clear since the header
                // is invalidated directly.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        // The pass is scheduled, not run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header makes this binding pending too.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header follows the same lifecycle owner as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is observed; other ids return false.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. For example, flags of 0x0 become 0x1, while
        // other field ids change nothing.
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
            // Clearing the flags before the work means a change that arrives mid-pass is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // This binding sets no values itself; the pass only runs the header's pending bindings.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
