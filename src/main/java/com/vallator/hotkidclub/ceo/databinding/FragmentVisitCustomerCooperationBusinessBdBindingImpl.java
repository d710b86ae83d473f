/*
 * Implements the binding for the cooperation-business-bd layout, which only looks up views and
 * runs no binding expressions. Its static table assigns fifteen view ids to slots 1 to 15, and
 * mapBindings walks the root into a sixteen-slot array. The constructor casts each slot into the
 * matching base field and keeps the root ConstraintLayout from slot 0 in a private field. Pending
 * state is one long of dirty flags guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.CooperationOrderComponent;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.NotCooperationOrderComponent;

public class FragmentVisitCustomerCooperationBusinessBdBindingImpl extends FragmentVisitCustomerCooperationBusinessBdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts and must match the indexes cast in the
        // private constructor.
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
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentVisitCustomerCooperationBusinessBdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCustomerCooperationBusinessBdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bottom is passed first
        // but comes from slot 13, and clProgress is passed second but comes from slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[13]
            , (ShapeConstraintLayout) bindings[1]
            , (CooperationOrderComponent) bindings[12]
            , (NotCooperationOrderComponent) bindings[11]
            , (ImageView) bindings[2]
            , (ShapeRadioButton) bindings[10]
            , (ShapeRadioButton) bindings[9]
            , (RadioGroup) bindings[8]
            , (ShapeTextView) bindings[14]
            , (ShapeTextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding tag the layout gave the root; setRootTag then tags
        // the root with this binding, so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, the only flag, before asking for a
                // rebind.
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
        // Nothing is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen together under the lock, so an invalidateAll that
            // arrives later leaves the flags set for the next pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Zero local fields were registered, so no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
