/*
 * Creates the batch binding by mapping the inflated view tree into a six-slot array. The root goes
 * in slot 0, and five ids go in slots 1 to 5. It then casts those slots into the parent's typed
 * fields. No variables or observable fields are declared, so invalidation only raises a dirty bit,
 * and executeBindings lowers it again without touching any view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemSmallOrderInfoGroupBatchBindingImpl extends ItemSmallOrderInfoGroupBatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.ll_price, 2);
        sViewsWithIds.put(R.id.tv_supply_price, 3);
        sViewsWithIds.put(R.id.tv_sell_price, 4);
        // Slots after this map: recycle_view 1, ll_price 2, tv_supply_price 3, tv_sell_price 4,
        // view_flag 5. The constructor below reads these same numbers.
        sViewsWithIds.put(R.id.view_flag, 5);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout boundView0;

    public ItemSmallOrderInfoGroupBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers index 5 plus the root at 0. Adding a new id here means raising this
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSmallOrderInfoGroupBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is llPrice from slot 2, recycleView from 1, tvSellPrice from 4, tvSupplyPrice
        // from 3 and viewFlag from 5. Swapping two indices would put the wrong view in a field, or
        // make a cast fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.boundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // After mapping, the root's plain tag is set to null. setRootTag then keeps this binding
        // attached to the root view.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding as needing one rebind, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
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
        // The layout has no variables, so whatever id is given is ignored and the method reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind evaluates nothing here. It only clears the flags, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
