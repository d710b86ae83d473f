/*
 * Concrete binding for dialog_inventory_end that locates every view once, at construction, and
 * stores it in the abstract parent's final fields. A static table gives each view id a slot
 * number. mapBindings walks the inflated tree and fills a 43-slot array by those numbers, and the
 * private constructor casts each slot to its field type in the parent's parameter order. The class
 * evaluates no expressions and stores no variables, so its binding cycle reduces to one dirty
 * flag: invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogInventoryEndBindingImpl extends DialogInventoryEndBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved, so null is what mapBindings receives for them.
        sIncludes = null;
        // Slots run from 1 to 42 in the order listed, and slot 0 is left for the root, which is
        // why mapBindings is asked for 43 entries. For example, R.id.btn_cancel maps to 41, and
        // the constructor passes bindings[41] as btnCancel.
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
        sViewsWithIds.put(R.id.tv_inventory_end, 21);
        sViewsWithIds.put(R.id.ll_wholesale_end, 22);
        sViewsWithIds.put(R.id.regulator_wholesale_end, 23);
        sViewsWithIds.put(R.id.ll_retail_end, 24);
        sViewsWithIds.put(R.id.regulator_retail_end, 25);
        sViewsWithIds.put(R.id.tv_unit_end, 26);
        sViewsWithIds.put(R.id.tv_testDrink_end, 27);
        sViewsWithIds.put(R.id.ll_testDrink_wholesale_end, 28);
        sViewsWithIds.put(R.id.regulator_testDrink_wholesale_end, 29);
        sViewsWithIds.put(R.id.ll_testDrink_retail_end, 30);
        sViewsWithIds.put(R.id.regulator_testDrink_retail_end, 31);
        sViewsWithIds.put(R.id.tv_testDrink_unit_end, 32);
        sViewsWithIds.put(R.id.tv_gift_end, 33);
        sViewsWithIds.put(R.id.ll_gift_wholesale_end, 34);
        sViewsWithIds.put(R.id.regulator_gift_wholesale_end, 35);
        sViewsWithIds.put(R.id.ll_gift_retail_end, 36);
        sViewsWithIds.put(R.id.regulator_gift_retail_end, 37);
        sViewsWithIds.put(R.id.tv_gift_unit_end, 38);
        sViewsWithIds.put(R.id.ll_content, 39);
        sViewsWithIds.put(R.id.rv_view, 40);
        sViewsWithIds.put(R.id.btn_cancel, 41);
        sViewsWithIds.put(R.id.btn_conform, 42);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    /**
     * mapBindings runs before the private constructor is entered, so the array already exists when
     * the super call needs its entries; Java allows nothing to run ahead of super inside a
     * constructor.
     */
    public DialogInventoryEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DialogInventoryEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's order. For example, the fourth view,
        // llGiftRetail, is bindings[18], the slot given to R.id.ll_gift_retail. A mismatch hands
        // over the wrong view, or throws ClassCastException when the types differ. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[41]
            , (com.hjq.shape.view.ShapeButton) bindings[42]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[19]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[37]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[17]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[35]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[7]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[25]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[13]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[31]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[11]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[29]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[5]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root ShapeLinearLayout, kept in a private field rather than a public one.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag first, then records this binding on the root view through
        // setRootTag.
        setRootTag(root);
        // This runs after every field is set, so the first pass never sees unassigned views. The
        // all-ones initial value of mDirtyFlags was assigned just after super returned, and this
        // call replaces it with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with the read in hasPendingBindings and the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a binding pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending; after executeBindings the flag
            // reads zero and this returns false.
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
        // Returning false means a change to a watched field never marks this binding dirty; with
        // zero local fields, none are registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag, under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
