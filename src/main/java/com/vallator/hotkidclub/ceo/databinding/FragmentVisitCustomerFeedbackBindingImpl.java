/*
 * Builds the feedback binding by walking an inflated view tree once and handing each view it finds
 * to the base constructor. The static sViewsWithIds table maps each view id to a slot in a
 * 17-entry array. mapBindings fills slot 0 with the root and slots 1 to 16 with the views whose
 * ids appear in the table. With no variables or observable fields, the rebind cycle only sets and
 * clears a dirty flag. invalidateAll sets the flag and requestRebind schedules executeBindings,
 * which clears it; hasPendingBindings reports the flag in between.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

@SuppressWarnings("unchecked")
public class FragmentVisitCustomerFeedbackBindingImpl extends FragmentVisitCustomerFeedbackBinding  {

    /**
     * Null means mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view whose id is absent from this table gets no slot in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_progress, 1);
        sViewsWithIds.put(R.id.progress_parent, 2);
        sViewsWithIds.put(R.id.cl_input, 3);
        sViewsWithIds.put(R.id.tv_input_tip, 4);
        sViewsWithIds.put(R.id.tv_input, 5);
        sViewsWithIds.put(R.id.ll_cooperation_view, 6);
        sViewsWithIds.put(R.id.rg_intention, 7);
        sViewsWithIds.put(R.id.radio_yes, 8);
        sViewsWithIds.put(R.id.radio_no, 9);
        sViewsWithIds.put(R.id.remark, 10);
        sViewsWithIds.put(R.id.edit_product_back, 11);
        sViewsWithIds.put(R.id.component_competitors_view, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.tv_temporary, 14);
        sViewsWithIds.put(R.id.tv_last, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisitCustomerFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root in slot 0 plus the sixteen ids above, whose highest
        // slot is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCustomerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in sViewsWithIds. For example, R.id.tv_next maps to 16, so
        // bindings[16] becomes tvNext. The 0 is the local field count, as no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.CompetitorsComponent) bindings[12]
            , (com.vallator.hotkidclub.ceo.widget.WithCountEditTextView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[9]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            );
        // The ConstraintLayout root sits in slot 0 and is kept here, since the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
                // One bit is enough: with no variables to mark separately, bit 0 stands for the
                // whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Handles no variable ids: nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
