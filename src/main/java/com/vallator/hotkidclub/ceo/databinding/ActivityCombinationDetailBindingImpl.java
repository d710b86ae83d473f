/*
 * Connects the combination-detail layout's views to a 23-slot array and hands them to the abstract
 * parent. It also keeps the included white title bar as a child binding whose changes mark this
 * one dirty. The static tables map each view id to a slot, and the constructor unpacks that array
 * in the parent's parameter order. It then calls invalidateAll to schedule the first pass. Dirty
 * state is one long guarded by the instance lock: bit 0x1 is set when the title bar reports a
 * change, and bit 0x2 by invalidateAll. executeBindings clears both bits and re-executes only the
 * title bar, since the layout declares no variables.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityCombinationDetailBindingImpl extends ActivityCombinationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 23 covers slot 0 for the root, slot 1 for the include, and slots 2 through 22
        // for the views put below. mapBindings receives the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root in slot 0 contains one include tagged common_head_view_white, which is stored
        // in slot 1 and inflated from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Each put maps a resource id to the index that the private constructor later casts.
        // Changing an index here means changing the matching cast there, or the wrong view lands
        // in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_rule, 3);
        sViewsWithIds.put(R.id.tv_product, 4);
        sViewsWithIds.put(R.id.ll_flow, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
        sViewsWithIds.put(R.id.tv_full_act, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.recycler1, 9);
        sViewsWithIds.put(R.id.srl_view, 10);
        sViewsWithIds.put(R.id.recycler2, 11);
        sViewsWithIds.put(R.id.view_scope, 12);
        sViewsWithIds.put(R.id.tv_goods, 13);
        sViewsWithIds.put(R.id.iv_trial_shop_car, 14);
        sViewsWithIds.put(R.id.tv_trial_shop_car, 15);
        sViewsWithIds.put(R.id.ll_count, 16);
        sViewsWithIds.put(R.id.tv_cart_amount, 17);
        sViewsWithIds.put(R.id.tv_full, 18);
        sViewsWithIds.put(R.id.ll_tip, 19);
        sViewsWithIds.put(R.id.tv_sale, 20);
        sViewsWithIds.put(R.id.tv_select, 21);
        sViewsWithIds.put(R.id.tv_tip, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityCombinationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 23-entry Object array from the include
        // and id tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCombinationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is field 0, matching the
        // only case in onFieldChange. Arguments follow the parent's parameter order, not slot
        // order: for example, bindings[14] (iv_trial_shop_car) is the second view argument.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag removes the marker used during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it, replaces any pending title-bar bit. The
                // include is invalidated on the next line instead.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately or its
        // views would not refresh.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only while reading this binding's flags and is released before the
        // child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and nothing is stored. Returning
        // true reports the variable as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the include the same lifecycle as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title bar, the only observed field. Any other id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. A change to a
        // specific field id returns false and triggers nothing here.
        if (fieldId == BR._all) {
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
            // The flags are read and cleared under the lock, so a change flagged while bindings
            // run sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings synchronously within this pass.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
