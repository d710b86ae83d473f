/*
 * Concrete binding for ItemWorkCustomerInfoViewBinding. mapBindings scans the root once and fills
 * a 16-slot array: slot 0 holds the root and slots 1 to 15 come from sViewsWithIds. The private
 * constructor then passes those views, cast, to the parent's final fields. With no variables or
 * observed fields, the only state is a dirty flag held under this object's lock. invalidateAll
 * sets it to 1 and schedules a rebind, hasPendingBindings reports it, and executeBindings sets it
 * back to 0.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemWorkCustomerInfoViewBindingImpl extends ItemWorkCustomerInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; 15 IDs plus the
        // root give the 16 passed below.
        sViewsWithIds.put(R.id.con_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_details, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.ll_partner, 5);
        sViewsWithIds.put(R.id.ll_partner_count, 6);
        sViewsWithIds.put(R.id.tv_partner_count_text, 7);
        sViewsWithIds.put(R.id.tv_partner_count, 8);
        sViewsWithIds.put(R.id.ll_last_new_partner, 9);
        sViewsWithIds.put(R.id.tv_last_new_partner_text, 10);
        sViewsWithIds.put(R.id.tv_last_new_partner, 11);
        sViewsWithIds.put(R.id.ll_current_new_partner, 12);
        sViewsWithIds.put(R.id.tv_current_new_partner_text, 13);
        sViewsWithIds.put(R.id.tv_current_new_partner, 14);
        sViewsWithIds.put(R.id.customer_recycle_view, 15);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ItemWorkCustomerInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, because the private constructor needs the views
        // to call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemWorkCustomerInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's alphabetical parameter order, so conTitle gets slot 1 and
        // customerRecycleView gets slot 15. A layout view whose type differs from its cast fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules the first executeBindings.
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
            // Non-zero from invalidateAll until executeBindings runs; for example, 1 right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports success without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind only clears the pending flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
