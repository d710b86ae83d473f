/*
 * Concrete binding for item_arrange_inventory: one pass over the view tree fills a nine-slot
 * array, with the root at 0 and eight views with ids at 1 to 8, which is handed to
 * ItemArrangeInventoryBinding. There are no variables or observed fields, so the single dirty bit
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemArrangeInventoryBindingImpl extends ItemArrangeInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.box_gauge maps to slot 4, which is cast to TextView and passed as
        // boxGauge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cd_cover, 1);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_cover, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_name, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.box_gauge, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_box_gauge, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_dialog, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_sku, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler_inventory, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemArrangeInventoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemArrangeInventoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root is the ConstraintLayout in slot 0; it is held here because the base class has
        // no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first pass.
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
        // Every id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, since no view property is bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
