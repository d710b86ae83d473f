/*
 * Binds the views of an inventory dialog layout, rooted at a ShapeLinearLayout, to typed fields.
 * These cover its title, year-month and inventory text, two SimpleNumRegulatorView controls, a
 * list and two buttons; no data expressions are bound. The public constructor collects the root
 * and thirteen id-marked views into a fourteen-slot array through mapBindings, and the private one
 * casts them into the superclass. The root is kept in its own mboundView0 field, because none of
 * the superclass fields takes slot 0. A single dirty flag under the binding's lock records whether
 * a binding pass is still owed.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogArrangeInventoryBindingImpl extends DialogArrangeInventoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow these numbers: tv_title is slot 1 and btn_conform is slot 13, while slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_year_month, 2);
        sViewsWithIds.put(R.id.tv_inventory, 3);
        sViewsWithIds.put(R.id.tv_specs, 4);
        sViewsWithIds.put(R.id.ll_wholesale, 5);
        sViewsWithIds.put(R.id.regulator_wholesale, 6);
        sViewsWithIds.put(R.id.ll_retail, 7);
        sViewsWithIds.put(R.id.regulator_retail, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.rv_view, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_conform, 13);
    }

    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public DialogArrangeInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogArrangeInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two regulator views share one type, so swapping slots 6 and 8 would still compile
        // and run but bind each field to the wrong control; regulatorRetail takes slot 8,
        // regulator_retail.
        super(bindingComponent, root, 0
                , (com.hjq.shape.view.ShapeButton) bindings[12]
                , (com.hjq.shape.view.ShapeButton) bindings[13]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[8]
                , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Slot 0 is the root view passed in, held here as a ShapeLinearLayout.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a
        // rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized (this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until invalidateAll
            // sets it to 0x1 again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
