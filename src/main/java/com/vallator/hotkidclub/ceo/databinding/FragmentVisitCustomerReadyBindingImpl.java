/*
 * Maps the views of fragment_visit_customer_ready into the fields of
 * FragmentVisitCustomerReadyBinding and keeps a single pending-rebind flag. A static table numbers
 * 17 view ids from 1 to 17. mapBindings fills an 18-slot array from the root, and the private
 * constructor casts the slots in base-parameter order. No data values flow to the views:
 * invalidateAll raises the flag, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.VisitCustomerInStoreReadyComponent;

/**
 * Data binding implementation for the fragment_visit_customer_ready layout.
 */
public class FragmentVisitCustomerReadyBindingImpl extends FragmentVisitCustomerReadyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags are resolved, so every slot holds a view found by id.
        sIncludes = null;
        // Slot numbers run from 1 to 17 with no gaps or repeats. Slot 0 is the root, so the array
        // needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_progress, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.word1, 3);
        sViewsWithIds.put(R.id.word2, 4);
        sViewsWithIds.put(R.id.word3, 5);
        sViewsWithIds.put(R.id.word4, 6);
        sViewsWithIds.put(R.id.word5, 7);
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.store_name, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.store_address, 12);
        sViewsWithIds.put(R.id.not_visit_days, 13);
        sViewsWithIds.put(R.id.component_in_store, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.tv_last, 16);
        sViewsWithIds.put(R.id.tv_next, 17);
    }

    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    /**
     * Instantiates a new fragment visit customer ready binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public FragmentVisitCustomerReadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the top slot, 17 for tv_next, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCustomerReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: bindings[15] is bottom, bindings[14]
        // is componentInStore, and bindings[8] is topLayout. A mismatched type at an id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (VisitCustomerInStoreReadyComponent) bindings[14]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // Unlike the other two screens, this root is a ShapeLinearLayout. Its tag is cleared, then
        // setRootTag attaches this binding to root.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag listed in the mapping at the end.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial all-ones before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Nothing is stored, and every id and value is answered with true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registered 0 observed fields, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a concurrent invalidateAll from being
        // lost between the two steps.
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
