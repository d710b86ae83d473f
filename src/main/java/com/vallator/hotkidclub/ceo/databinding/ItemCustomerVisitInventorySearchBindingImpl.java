/*
 * Builds the concrete binding for the search inventory item, following the same slot scheme as the
 * plain inventory item. The sixteen ids take slots 1 to 16 in identical order, mapBindings fills
 * an array of 17, and the constructor casts each slot into a field. The one difference is the root
 * in slot 0, which is a ShapeConstraintLayout from the com.hjq.shape library instead of a plain
 * ConstraintLayout. There are no variables, so the dirty-flag long is all that changes during
 * binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemCustomerVisitInventorySearchBindingImpl extends ItemCustomerVisitInventorySearchBinding {

    /**
     * No included layouts exist in this layout, so no include table is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out of the table because the root always occupies it. For example,
        // cd_cover gets slot 1 and set_zero gets slot 16, giving the 17 array entries requested
        // below.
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
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    /**
     * The array from mapBindings must exist before the private constructor can hand views to the
     * base class, so it is built inline in the this(...) call.
     */
    public ItemCustomerVisitInventorySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCustomerVisitInventorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the slot table while the argument order comes from the base class. For
        // example, tvName is fifteenth in the call and reads bindings[3], because tv_name maps to
        // 3.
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
        // The cast to ShapeConstraintLayout assumes the layout's root element is that type; a
        // different root type would fail here with a ClassCastException.
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which puts this binding on the root so
        // the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the dirty flag set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes go through the same lock that executeBindings and hasPendingBindings use for
        // reads.
        synchronized(this) {
                // The single bit 0 stands for "everything", since no variable or field has a bit
                // of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true both for the all-ones starting value and for the 1 written by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set while nothing is stored, as this binding has no
        // variable slots.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a later hasPendingBindings
            // returns false. No views are updated, because nothing is bound by expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
