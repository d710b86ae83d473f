/*
 * Builds the concrete binding for component_in_store_item. A static table gives each id-bearing
 * view an array slot, mapBindings walks the inflated tree into an array of that size, and the
 * private constructor casts each slot into the parent's fields. The binding holds no variables or
 * expressions, so its rebind cycle only tracks a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentInStoreItemBindingImpl extends ComponentInStoreItemBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_door_tip, 1);
        sViewsWithIds.put(R.id.img_example_door, 2);
        sViewsWithIds.put(R.id.rv_door_image, 3);
        sViewsWithIds.put(R.id.tv_store_tip, 4);
        sViewsWithIds.put(R.id.img_example_in_door, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
        sViewsWithIds.put(R.id.rg_terminal_item, 7);
        sViewsWithIds.put(R.id.radio_yes, 8);
        sViewsWithIds.put(R.id.radio_no, 9);
        sViewsWithIds.put(R.id.ed_job_type_desc, 10);
        sViewsWithIds.put(R.id.ll_visit_target, 11);
        sViewsWithIds.put(R.id.recycler_target, 12);
        sViewsWithIds.put(R.id.tv_door_txt, 13);
        sViewsWithIds.put(R.id.tv_store_require, 14);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    /**
     * The array size 15 is the fourteen table entries plus the root at slot 0.
     */
    public ComponentInStoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot the table assigned. For example, ed_job_type_desc is put at 10, so
     * edJobTypeDesc receives bindings[10]. If the table changes, these indexes must change in
     * step. The 0 passed up means no observable fields are tracked.
     */
    private ComponentInStoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[9]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The root is found through its layout tag rather than by id, so it takes slot 0 and has
        // no entry in the table.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, now that the view has been
        // found.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables, so the value is ignored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags. No view is written, because there are no expressions to
        // evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
