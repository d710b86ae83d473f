/*
 * Concrete binding for item_want_coin_outcome. mapBindings runs once over the root and fills an
 * eleven-slot array: the root in slot 0 and ten children in the slots listed in sViewsWithIds. The
 * constructor then reorders those slots into the parent's alphabetical fields, keeps the root
 * RelativeLayout privately and queues a first rebind. No variables or observed fields are handled,
 * so the rest of the class only sets and clears mDirtyFlags under its own lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemWantCoinOutcomeBindingImpl extends ItemWantCoinOutcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order, 1 through 10, from date to tv_cp_coin. Adding a view
        // means a new slot and a larger array count.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.rl_detail, 6);
        sViewsWithIds.put(R.id.cp_mutable_coin, 7);
        sViewsWithIds.put(R.id.tv_cp_mutable_coin, 8);
        sViewsWithIds.put(R.id.cp_coin, 9);
        sViewsWithIds.put(R.id.tv_cp_coin, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemWantCoinOutcomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 11 is the length of the bindings array, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWantCoinOutcomeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // This maps slots to the alphabetical parameters: container 2, cpCoin 9, cpMutableCoin 7,
        // date 1, rlDetail 6, tvCpCoin 10, tvCpMutableCoin 8, tvName 3, tvPrice 5, tvTime 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The layout's root has to be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view before invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns one whole-layout bit, which replaces whatever was pending before.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
