/*
 * Concrete binding for ItemWorkAddCustomerViewBinding. mapBindings fills a 4-slot array from the
 * root and three mapped IDs, and the private constructor passes the typed slots to the parent's
 * final fields. With no variables or observed fields, rebinding only clears the dirty flag that
 * invalidateAll sets.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemWorkAddCustomerViewBindingImpl extends ItemWorkAddCustomerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These IDs take slots 1 to 3; slot 0 is the root, hence the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.ll_partner, 1);
        sViewsWithIds.put(R.id.tv_partner, 2);
        sViewsWithIds.put(R.id.ll_customer, 3);
    }

    public ItemWorkAddCustomerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkAddCustomerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // conData receives slot 0, so the root is exposed as a public field and no separate
        // private root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag, after which setRootTag stores this binding on it.
        this.conData.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, replacing the all-ones value from the field initializer, so one
        // rebind is pending.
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
        // Returns true for any variableId without storing anything.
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
            // Nothing to bind; resetting the flags ends the pending state that invalidateAll
            // started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
