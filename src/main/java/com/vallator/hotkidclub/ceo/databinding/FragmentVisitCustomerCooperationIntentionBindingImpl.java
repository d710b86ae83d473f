/*
 * Implements the binding for the cooperation-intention layout, which finds its views once and runs
 * no expressions. mapBindings walks the root using the static table of ids to slots. The
 * constructor then casts each slot into the base class fields, keeps the root ConstraintLayout in
 * a private field, and marks the binding dirty. invalidateAll sets the dirty-flag long and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it; all three touch
 * it only under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.CompetitorsComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.CooperationIntentionComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.NotCooperationIntentionComponent;

/**
 * No variables are bound. The constructor only maps the eighteen id'd views plus the root.
 */
public class FragmentVisitCustomerCooperationIntentionBindingImpl extends FragmentVisitCustomerCooperationIntentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the ids in sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 are assigned in this order, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.cl_progress, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.word1, 3);
        sViewsWithIds.put(R.id.word2, 4);
        sViewsWithIds.put(R.id.word3, 5);
        sViewsWithIds.put(R.id.word4, 6);
        sViewsWithIds.put(R.id.word5, 7);
        sViewsWithIds.put(R.id.rg_intention, 8);
        sViewsWithIds.put(R.id.radio_not_intention, 9);
        sViewsWithIds.put(R.id.radio_intention, 10);
        sViewsWithIds.put(R.id.component_notCooperation_view, 11);
        sViewsWithIds.put(R.id.component_cooperation_view, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.tv_last, 14);
        sViewsWithIds.put(R.id.tv_next, 15);
        sViewsWithIds.put(R.id.ll_cooperation_view, 16);
        sViewsWithIds.put(R.id.component_competitors_view, 17);
        sViewsWithIds.put(R.id.tv_temporary, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentVisitCustomerCooperationIntentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 19, one more than the highest slot (18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCustomerCooperationIntentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: componentCompetitorsView, passed third, comes
        // from slot 17, and tvTemporary comes from slot 18, so each index must match the slot of
        // its id.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[13]
            , (ShapeConstraintLayout) bindings[1]
            , (CompetitorsComponent) bindings[17]
            , (CooperationIntentionComponent) bindings[12]
            , (NotCooperationIntentionComponent) bindings[11]
            , (ShapeLinearLayout) bindings[16]
            , (ImageView) bindings[2]
            , (ShapeRadioButton) bindings[10]
            , (ShapeRadioButton) bindings[9]
            , (RadioGroup) bindings[8]
            , (ShapeTextView) bindings[14]
            , (ShapeTextView) bindings[15]
            , (ShapeTextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The base class has no field for the root, so it is held here and its tag is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the view can be traced back to it.
        setRootTag(root);
        // The all-ones initializer has already run at this point, so this call leaves 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that calls executeBindings, and it runs outside the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts: 0x1 after invalidateAll, or all ones before the
                // constructor finishes.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under one lock, so an invalidation cannot fall
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Zero local fields were passed to the base constructor, so there is nothing to observe
        // and the method returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
