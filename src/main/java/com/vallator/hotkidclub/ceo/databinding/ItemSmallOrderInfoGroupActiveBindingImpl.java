/*
 * Builds the concrete binding for item_small_order_info_group_active by mapping the inflated tree
 * into an array: the root goes at index 0 and each listed id goes at its own index. It then casts
 * those slots into the parent's fields. The layout declares no variables, so the dirty-flag cycle
 * only sets the flags and clears them again.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemSmallOrderInfoGroupActiveBindingImpl extends ItemSmallOrderInfoGroupActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices here decide which array slot each view lands in. With an array of size 4,
        // tv_flag goes to 1, tv_active_name to 2, recycle_view to 3, and 0 is left for the root.
        sViewsWithIds.put(R.id.tv_flag, 1);
        sViewsWithIds.put(R.id.tv_active_name, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout boundView0;

    public ItemSmallOrderInfoGroupActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must equal the largest index in sViewsWithIds plus one. A smaller size would
        // leave recycle_view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSmallOrderInfoGroupActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the index order: slot 3 becomes
        // recycleView, slot 2 becomes tvActiveName and slot 1 becomes tvFlag. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        this.boundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root, so a later bind on the same view can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings turns true until executeBindings runs.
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
        // No variable ids exist for this layout. Any id is accepted, nothing is stored, and true
        // is returned.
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
            // There are no expressions to evaluate, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
