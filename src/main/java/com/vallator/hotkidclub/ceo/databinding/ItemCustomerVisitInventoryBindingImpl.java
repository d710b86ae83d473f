/*
 * Builds the concrete binding for the inventory item. A static table gives each view with an id a
 * slot from 1 to 16, mapBindings walks the inflated tree to fill an array of 17, and the private
 * constructor casts each slot into a base-class field; slot 0 is the root ConstraintLayout. No
 * variables are declared and no fields are observed, so the update cycle only moves one long of
 * dirty flags. That long starts with every bit set; invalidateAll sets it to 1 and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings tests it for zero.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemCustomerVisitInventoryBindingImpl extends ItemCustomerVisitInventoryBinding {

    /**
     * Stays null because this layout has no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 belongs to the root. The highest slot, 16, is why
        // mapBindings is asked for 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cd_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.last_inventory, 4);
        sViewsWithIds.put(R.id.tv_last_inventory, 5);
        sViewsWithIds.put(R.id.month_3_inventory, 6);
        sViewsWithIds.put(R.id.tv_month_3_inventory, 7);
        sViewsWithIds.put(R.id.box_gauge, 8);
        sViewsWithIds.put(R.id.tv_box_gauge, 9);
        sViewsWithIds.put(R.id.inventory, 10);
        sViewsWithIds.put(R.id.ll_wholesale, 11);
        sViewsWithIds.put(R.id.regulator_wholesale, 12);
        sViewsWithIds.put(R.id.ll_retail, 13);
        sViewsWithIds.put(R.id.regulator_retail, 14);
        sViewsWithIds.put(R.id.tv_unit, 15);
        sViewsWithIds.put(R.id.set_zero, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings has to produce the array inside the this(...) call, because a constructor can
     * pass only expressions to another constructor before its own body runs.
     */
    public ItemCustomerVisitInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCustomerVisitInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not slot order. For example,
        // boxGauge comes first but reads bindings[8], because the table maps R.id.box_gauge to 8.
        // Renumbering the table means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[14]
            , (com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards the flags in hasPendingBindings and executeBindings, so a reader
        // never sees a half-written update.
        synchronized(this) {
                // Only bit 0 is used, because there is no variable or observed field that would
                // need a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, the initial all-ones value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, since this class has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change reported here never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock makes hasPendingBindings return false
            // afterwards. No view is touched, because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
