/*
 * Builds the concrete binding for the new-inventory item. Eleven ids take slots 1 to 11 and the
 * root ConstraintLayout takes slot 0, so mapBindings is asked for 12 entries. The private
 * constructor casts each slot into the matching base-class field. With no variables or observed
 * fields, binding only sets and clears one long of dirty flags, which hasPendingBindings checks
 * for zero.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemCustomerVisitNewInventoryBindingImpl extends ItemCustomerVisitNewInventoryBinding {

    /**
     * Null because the layout includes no sub-layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order here differs from the inventory item: box_gauge is slot 4 in this layout but
        // slot 8 there, so the slot numbers of one table cannot be reused in the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cd_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.box_gauge, 4);
        sViewsWithIds.put(R.id.tv_box_gauge, 5);
        sViewsWithIds.put(R.id.last_inventory, 6);
        sViewsWithIds.put(R.id.tv_last_inventory, 7);
        sViewsWithIds.put(R.id.month_3_inventory, 8);
        sViewsWithIds.put(R.id.tv_month_3_inventory, 9);
        sViewsWithIds.put(R.id.tv_dialog, 10);
        sViewsWithIds.put(R.id.recycler_inventory, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings builds the 12-entry array inline so it can be passed straight into the private
     * constructor.
     */
    public ItemCustomerVisitNewInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCustomerVisitNewInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // boxGauge is first in the base class and reads bindings[4], and recyclerInventory is
        // sixth and reads bindings[11]. Each index must match the slot table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it for later lookup from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts out dirty, with a rebind already requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, whether the all-ones start or 1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since no variables exist on this
        // binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is the only effect: hasPendingBindings then returns
            // false, and no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
