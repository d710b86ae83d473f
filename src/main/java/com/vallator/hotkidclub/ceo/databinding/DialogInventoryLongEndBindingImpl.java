/*
 * Wires the views of an inventory dialog layout to a binding object that has no variables or
 * expressions. A static table gives each view id a fixed slot. The public constructor has
 * mapBindings walk the inflated root and fill a 44-slot array, and the private constructor casts
 * each slot to its widget type and hands it to the superclass. After construction the only state
 * left is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

/**
 * Every view reference is fixed at construction, and no method here changes a view, so a binding
 * pass never alters what is on screen.
 */
public class DialogInventoryLongEndBindingImpl extends DialogInventoryLongEndBinding {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no sub-layouts
     * to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is kept for the root view and
     * so never appears in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run from 1 to 43 without gaps, and a new view needs an unused slot plus a
        // count passed to mapBindings that is still above the highest slot.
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
        sViewsWithIds.put(R.id.tv_batchStock, 21);
        sViewsWithIds.put(R.id.tv_inventory_end, 22);
        sViewsWithIds.put(R.id.ll_wholesale_end, 23);
        sViewsWithIds.put(R.id.regulator_wholesale_end, 24);
        sViewsWithIds.put(R.id.ll_retail_end, 25);
        sViewsWithIds.put(R.id.regulator_retail_end, 26);
        sViewsWithIds.put(R.id.tv_unit_end, 27);
        sViewsWithIds.put(R.id.tv_testDrink_end, 28);
        sViewsWithIds.put(R.id.ll_testDrink_wholesale_end, 29);
        sViewsWithIds.put(R.id.regulator_testDrink_wholesale_end, 30);
        sViewsWithIds.put(R.id.ll_testDrink_retail_end, 31);
        sViewsWithIds.put(R.id.regulator_testDrink_retail_end, 32);
        sViewsWithIds.put(R.id.tv_testDrink_unit_end, 33);
        sViewsWithIds.put(R.id.tv_gift_end, 34);
        sViewsWithIds.put(R.id.ll_gift_wholesale_end, 35);
        sViewsWithIds.put(R.id.regulator_gift_wholesale_end, 36);
        sViewsWithIds.put(R.id.ll_gift_retail_end, 37);
        sViewsWithIds.put(R.id.regulator_gift_retail_end, 38);
        sViewsWithIds.put(R.id.tv_gift_unit_end, 39);
        sViewsWithIds.put(R.id.ll_content, 40);
        sViewsWithIds.put(R.id.rv_view, 41);
        sViewsWithIds.put(R.id.btn_cancel, 42);
        sViewsWithIds.put(R.id.btn_conform, 43);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public DialogInventoryLongEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 44 is the 43 mapped slots plus slot 0 for the root; the array must be long
        // enough to hold the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private DialogInventoryLongEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the superclass parameter
        // order, not slot order: the first, bindings[42], is the btn_cancel slot, and the second,
        // bindings[43], is btn_conform, so reordering the table also needs these indexes changed.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[42]
            , (com.hjq.shape.view.ShapeButton) bindings[43]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[19]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[38]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[17]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[36]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[7]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[26]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[13]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[32]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[11]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[30]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[5]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 holds the layout's root itself, and this cast fails if that root is not a
        // ShapeLinearLayout.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root so the
        // binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass gets scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the sole flag this binding uses, while holding the binding's own lock, then
     * asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock as the writers; it stays true from construction or any
     * invalidateAll until executeBindings has run.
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
     * The layout declares no variables, so nothing is stored for any id, and the call reports true
     * whatever id or value it gets.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observable fields registered, no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values come from expressions, so a binding pass consists only of clearing the flag,
     * after which hasPendingBindings returns false.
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
