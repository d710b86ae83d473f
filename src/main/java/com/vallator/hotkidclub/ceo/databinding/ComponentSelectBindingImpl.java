/*
 * Concrete binding for component_select. mapBindings collects the inflated views into a
 * fourteen-slot array, and the private constructor casts each slot to its view type and passes it
 * to ComponentSelectBinding in that class's parameter order. No variables or expressions are bound
 * here, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * dirty flag, while setVariable and onFieldChange change nothing.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vallator.hotkidclub.ceo.R;

public class ComponentSelectBindingImpl extends ComponentSelectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, with slot 0 kept for the root, which is found by its layout
        // tag. Thirteen ids plus the root give the 14 passed to mapBindings. If a slot number
        // changes, the matching cast in the private constructor must change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chain_root, 1);
        sViewsWithIds.put(R.id.tv_chain_radio_tip, 2);
        sViewsWithIds.put(R.id.tv_chain_radio_text, 3);
        sViewsWithIds.put(R.id.radio_chain, 4);
        sViewsWithIds.put(R.id.radio_yes, 5);
        sViewsWithIds.put(R.id.radio_no, 6);
        sViewsWithIds.put(R.id.cl_chain_system, 7);
        sViewsWithIds.put(R.id.tv_chain_system_tip, 8);
        sViewsWithIds.put(R.id.tv_chain_system_select, 9);
        sViewsWithIds.put(R.id.tag_flow_system, 10);
        sViewsWithIds.put(R.id.cl_chain_distributor, 11);
        sViewsWithIds.put(R.id.tv_chain_distributor_select, 12);
        sViewsWithIds.put(R.id.tag_flow_distributor, 13);
    }
    // views
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ComponentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order (11, 7, 1, 4, and so on) because the arguments follow the
        // superclass parameter list. Each cast has to match the view type at its slot, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[6]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
            , (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) bindings[13]
            , (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root sits in slot 0 and is kept privately as a ShapeLinearLayout. Its layout tag is
        // cleared, and setRootTag then records this binding on it.
        mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value only marks a rebind as pending; requestRebind schedules
                // executeBindings, which sets the flag back to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
