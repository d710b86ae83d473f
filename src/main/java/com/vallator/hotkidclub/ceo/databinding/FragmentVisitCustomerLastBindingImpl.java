/*
 * Ties the views of fragment_visit_customer_last to the fields of its base binding. A static id
 * table assigns 15 view ids to slots 1 to 15. mapBindings walks the root into a 16-slot array, and
 * the private constructor casts each slot into the position the base constructor expects. One
 * dirty flag tracks whether a pass is pending: invalidateAll raises it, executeBindings lowers it,
 * and hasPendingBindings reads it.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

/**
 * Data binding implementation for the fragment_visit_customer_last layout.
 */
public class FragmentVisitCustomerLastBindingImpl extends FragmentVisitCustomerLastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags that need their own bindings.
        sIncludes = null;
        // Slot indices must be unique and below 16, the size given to mapBindings. Index 0 belongs
        // to the root, so the first id maps to 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_progress, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.word1, 3);
        sViewsWithIds.put(R.id.word2, 4);
        sViewsWithIds.put(R.id.word3, 5);
        sViewsWithIds.put(R.id.word4, 6);
        sViewsWithIds.put(R.id.word5, 7);
        sViewsWithIds.put(R.id.rg_intention, 8);
        sViewsWithIds.put(R.id.radio_yes, 9);
        sViewsWithIds.put(R.id.radio_no, 10);
        sViewsWithIds.put(R.id.remark, 11);
        sViewsWithIds.put(R.id.edit_product_back, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.tv_last, 14);
        sViewsWithIds.put(R.id.tv_next, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Instantiates a new fragment visit customer last binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FragmentVisitCustomerLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the highest slot, 15 for tv_next, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCustomerLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base parameters: bindings[13] is bottom and bindings[12] is
        // the WithCountEditTextView. A cast fails at runtime if the layout's view type at that id
        // changes.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[13]
            , (ShapeConstraintLayout) bindings[1]
            , (WithCountEditTextView) bindings[12]
            , (ImageView) bindings[2]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[10]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[9]
            , (TextView) bindings[11]
            , (RadioGroup) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // The root is a plain ConstraintLayout. Clearing its tag before setRootTag lets the
        // binding itself be stored on root for later lookups.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so requestRebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use, per the mapping below.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is stored, whatever id or value arrives.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields this is never given anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a concurrent invalidateAll is either
        // seen now or left for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
