/*
 * Maps the item_small_order_info_group tree into a two-slot array, with the root in slot 0 and
 * recycle_view in slot 1. It passes the list to the parent and keeps the root, which is a
 * ShapeFrameLayout. No variables exist, so invalidateAll, hasPendingBindings and executeBindings
 * only raise, test and clear one dirty bit.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemSmallOrderInfoGroupBindingImpl extends ItemSmallOrderInfoGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recycle_view is given slot 1, and the constructor reads the list from that same slot.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeFrameLayout boundView0;

    public ItemSmallOrderInfoGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 fits the root plus the single id. Any new id added to sViewsWithIds needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSmallOrderInfoGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, and slot 1 is cast to RecyclerView for the parent's only
        // field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the layout root. The cast only succeeds while the root element is a
        // ShapeFrameLayout.
        this.boundView0 = (com.hjq.shape.layout.ShapeFrameLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view, after the root's plain tag was cleared on the line
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id without storing it, because this layout declares none.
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
            // Clearing the flags is the whole rebind, since there are no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
