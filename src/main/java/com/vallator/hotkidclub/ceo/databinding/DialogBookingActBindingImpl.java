/*
 * Binds the booking dialog layout to typed view fields. A static table gives each view id a slot
 * in a binding array, and the constructor has the data binding library walk the inflated view tree
 * into 21 slots. Each slot is cast to its widget type and handed to the superclass. The layout
 * declares no variables and no observed fields, so the only binding state is mDirtyFlags.
 * invalidateAll sets it, executeBindings clears it under the instance lock, and hasPendingBindings
 * reports whether it is still set.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogBookingActBindingImpl extends DialogBookingActBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the numbering
     * runs from 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Kept separately because the superclass has no field for the root view.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_this_month, 2);
        sViewsWithIds.put(R.id.tv_this_title, 3);
        sViewsWithIds.put(R.id.tv_this_reserve, 4);
        sViewsWithIds.put(R.id.ll_this_sign, 5);
        sViewsWithIds.put(R.id.tv_this_sing_txt_view, 6);
        sViewsWithIds.put(R.id.tag_this_sing_month_view, 7);
        sViewsWithIds.put(R.id.ll_this_combina, 8);
        sViewsWithIds.put(R.id.tv_this_combina_txt_view, 9);
        sViewsWithIds.put(R.id.tag_this_combina_month_view, 10);
        sViewsWithIds.put(R.id.ll_next_month, 11);
        sViewsWithIds.put(R.id.tv_next_title, 12);
        sViewsWithIds.put(R.id.tv_next_reserve, 13);
        sViewsWithIds.put(R.id.ll_next_sign, 14);
        sViewsWithIds.put(R.id.tv_next_sing_txt_view, 15);
        sViewsWithIds.put(R.id.tag_next_sing_month_view, 16);
        sViewsWithIds.put(R.id.ll_next_combina, 17);
        sViewsWithIds.put(R.id.tv_next_combina_txt_view, 18);
        sViewsWithIds.put(R.id.tag_next_combina_month_view, 19);
        sViewsWithIds.put(R.id.tv_confirm, 20);
    }

    public DialogBookingActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 must be one more than the highest slot in sViewsWithIds, because the
        // root takes slot 0. A smaller count leaves no room for tv_confirm at slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogBookingActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order, so each cast
        // picks the slot recorded for that view. For example, ll_next_combina comes first as
        // bindings[17]. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) bindings[19]
            , (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) bindings[16]
            , (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) bindings[10]
            , (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only flag this layout has, so it replaces
                // whatever was pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers hold, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change notification falls through and returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock. Afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
