/*
 * Binds the sale market range screen, whose root ConstraintLayout holds one included white header
 * and eleven id-bearing views. mapBindings fills a 13-slot array from the static tables. The
 * private constructor passes those slots to ActivityPartnerSaleMarketRangeBinding, takes the
 * header binding as its child and marks everything dirty. The layout has no variables, so
 * mDirtyFlags holds only a header bit and a full-invalidate bit. Invalidate, pending-check,
 * lifecycle and execute calls are each passed on to the header binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPartnerSaleMarketRangeBindingImpl extends ActivityPartnerSaleMarketRangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are the root in 0, the header binding in 1 and the id views in 2 through
        // 12. This must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The header include is a child of the root in slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Each id maps to the slot the private constructor reads its view from; renumbering one
        // requires the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.v1, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler1, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_all, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tip, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.srl_view, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler2, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_scope, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.fl_check, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_check, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_number, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_goods, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPartnerSaleMarketRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the array indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerSaleMarketRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the header binding, matching the one case in
        // onFieldChange. The slots follow the ids table, not the parameter order: for example,
        // flCheck comes from slot 9 and v1 from slot 2.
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
        // super has already stored the header binding, which this makes a child whose rebinds are
        // driven from here.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root ConstraintLayout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup by view returns this instance.
        setRootTag(root);
        // Starts with a full rebind pending, so the header gets bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidate bit is 0x2, one above the single per-child bit, and
                // assigning it covers that bit too.
                mDirtyFlags = 0x2L;
        }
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
        // The header is checked outside the lock, and only after this binding's own flags are
        // clear.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Any variable id is accepted and nothing is stored, so the result is always true.
                return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header binding, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only field id 0 of the header binding sets bit 0x1; other field ids return false.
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
            // Reset under the lock before the header binds, so a change that arrives during that
            // call leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
