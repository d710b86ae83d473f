/*
 * Binds the sale detail screen: a LinearLayoutCompat root with an included white head view and
 * four custom components (sale, small market, earnings and customer info). Only the head view is
 * observed, as local field 0. Its changes set bit 0x1 of mDirtyFlags and invalidateAll sets 0x2.
 * executeBindings clears the flags and runs the head view's pending bindings, and lifecycle owner
 * and pending-state checks are passed down to it as well.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallbSaleDetailBindingImpl extends ActivitySmallbSaleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, head view 1, then sale 2, small market 3, earnings 4 and customer
        // view 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_me_sale, 2);
        sViewsWithIds.put(R.id.component_small_market, 3);
        sViewsWithIds.put(R.id.component_me_earning, 4);
        sViewsWithIds.put(R.id.customer_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySmallbSaleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySmallbSaleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the head view. Slot 4, the earnings component, comes first
        // because the arguments follow the parent's order.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.cp.ui.activity.sale.MeNewEarningsComponent) bindings[4]
            , (com.vallator.hotkidclub.ceo.cp.ui.activity.sale.MeSaleComponent) bindings[2]
            , (com.vallator.hotkidclub.ceo.cp.ui.activity.sale.SmallMarketComponent) bindings[3]
            , (com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView) bindings[5]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            );
        setContainedBinding(this.headView);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Resets the root's tag to null before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending head-view bit, because the full rebind below
                // also invalidates the head view.
                mDirtyFlags = 0x2L;
        }
        headView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the head view the same owner as this binding, so any lifecycle-aware bindings
        // inside it follow the same lifecycle.
        headView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the head view; no other local field exists, so other ids fall through
                // to false.
                return onChangeHeadView((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadView(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding HeadView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // A change reported with field id 0 sets the head-view bit, so flags of 0
                    // become 0x1 and hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the head view's pending bindings inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(headView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
