/*
 * Binds the views of a sort-and-filter popup layout to the typed fields of its parent class. A
 * static table maps each view id to a slot, the public constructor has the data-binding base class
 * walk the inflated tree into an array of those slots, and the private constructor casts each slot
 * into the matching parent field. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class SortFilterPopWindowBindingImpl extends SortFilterPopWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 20; slot 0 is kept for the root container, so the array built below
        // needs 21 entries.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.type_select, 2);
        sViewsWithIds.put(R.id.rg_type, 3);
        sViewsWithIds.put(R.id.rb_level, 4);
        sViewsWithIds.put(R.id.rb_number, 5);
        sViewsWithIds.put(R.id.rb_price, 6);
        sViewsWithIds.put(R.id.rb_time, 7);
        sViewsWithIds.put(R.id.rb_distance, 8);
        sViewsWithIds.put(R.id.sort_rule, 9);
        sViewsWithIds.put(R.id.rl_high_low, 10);
        sViewsWithIds.put(R.id.rg_rule_1, 11);
        sViewsWithIds.put(R.id.rb_high_to_low, 12);
        sViewsWithIds.put(R.id.rb_low_to_high, 13);
        sViewsWithIds.put(R.id.rl_near_far, 14);
        sViewsWithIds.put(R.id.rg_rule_2, 15);
        sViewsWithIds.put(R.id.rb_near_to_far, 16);
        sViewsWithIds.put(R.id.rb_far_to_near, 17);
        sViewsWithIds.put(R.id.btn_group, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
    }

    public SortFilterPopWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, placing the root and each view whose id is in the table
        // into its slot, and its array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SortFilterPopWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order: the
        // first is slot 19 (btn_cancel) and the fifth is slot 0, the root. The leading 0 means no
        // observed fields, and a cast that does not match the inflated view's class throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root container's tag before setRootTag records this binding on the root view,
        // so the binding can be looked up from that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this overwrites the field's all-ones start value with 0x1
                // during construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
