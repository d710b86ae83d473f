/*
 * Connects the views of the dialog_inventory_long_start layout to DialogInventoryLongStartBinding,
 * with no variables or expressions. A static table assigns 24 view ids to slots 1 to 24.
 * mapBindings fills a 25-slot array from the inflated root, and the private constructor passes
 * each slot to the superclass constructor as the matching field. The only later state is a dirty
 * flag, which invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogInventoryLongStartBindingImpl extends DialogInventoryLongStartBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot index for each view id; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        // From this entry on, the table differs from the longer dialog's table: ll_content takes
        // slot 21 here instead of 40, so slot numbers cannot be shared between the two classes.
        sViewsWithIds.put(R.id.ll_content, 21);
        sViewsWithIds.put(R.id.rv_view, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
        sViewsWithIds.put(R.id.btn_conform, 24);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public DialogInventoryLongStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 covers slots 0 through 24 and must stay above the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogInventoryLongStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor. For example, btnCancel gets
        // bindings[23], the btn_cancel slot, and tvTitle, the 22nd view parameter, gets
        // bindings[1], the tv_title slot.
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
        // The root occupies slot 0 and must be a ShapeLinearLayout for this cast to succeed.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // After the root tag is cleared, setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag in use; it is written under the lock, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports whether a set flag is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so any id is reported as set and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, because no view values come from expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
