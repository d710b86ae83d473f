/*
 * Holds the concrete binding for an inventory dialog layout. The static table maps 24 view ids to
 * slots 1–24 of an array, mapBindings fills that array by walking the inflated tree, and the
 * private constructor casts each slot into the field order the parent constructor expects. After
 * setup, invalidateAll marks the binding dirty and asks for a rebind, and executeBindings then
 * only clears the flag, because nothing here feeds values into the views. Every read and write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class DialogInventoryStartBindingImpl extends DialogInventoryStartBinding {

    /**
     * Null means mapBindings treats no part of the tree as an included sub-layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array; slot 0 is reserved for the root view,
        // which is why the highest slot is 24 and the array size passed below is 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_year_month, 2);
        sViewsWithIds.put(R.id.tv_inventory, 3);
        sViewsWithIds.put(R.id.ll_wholesale, 4);
        sViewsWithIds.put(R.id.regulator_wholesale, 5);
        sViewsWithIds.put(R.id.ll_retail, 6);
        sViewsWithIds.put(R.id.regulator_retail, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.tv_testDrink, 9);
        sViewsWithIds.put(R.id.ll_testDrink_wholesale, 10);
        sViewsWithIds.put(R.id.regulator_testDrink_wholesale, 11);
        sViewsWithIds.put(R.id.ll_testDrink_retail, 12);
        sViewsWithIds.put(R.id.regulator_testDrink_retail, 13);
        sViewsWithIds.put(R.id.tv_testDrink_unit, 14);
        sViewsWithIds.put(R.id.tv_gift, 15);
        sViewsWithIds.put(R.id.ll_gift_wholesale, 16);
        sViewsWithIds.put(R.id.regulator_gift_wholesale, 17);
        sViewsWithIds.put(R.id.ll_gift_retail, 18);
        sViewsWithIds.put(R.id.regulator_gift_retail, 19);
        sViewsWithIds.put(R.id.tv_gift_unit, 20);
        sViewsWithIds.put(R.id.ll_content, 21);
        sViewsWithIds.put(R.id.rv_view, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
        sViewsWithIds.put(R.id.btn_conform, 24);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    /**
     * mapBindings scans root once and returns an Object array of length 25 where, for example, the
     * view with id btn_cancel lands at index 23; that array is then handed to the private
     * constructor.
     */
    public DialogInventoryStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogInventoryStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slots 23 and
        // 24 come first as the two buttons, and slot 1, the title TextView, comes near the end. A
        // slot holding a view of another type would fail here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[23]
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[19]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[17]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[7]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[13]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[11]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root container, kept private rather than exposed as a public field.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears whatever tag the root carried during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view
        // alone.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrowing the flags to the
        // single bit 0x1 and scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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
        // The parent was given a count of 0 observed fields, and returning false means a field
        // change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind is only the clearing of the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
