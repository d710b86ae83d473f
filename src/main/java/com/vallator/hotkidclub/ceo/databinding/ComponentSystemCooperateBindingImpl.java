/*
 * Links the cooperate layout's four id-mapped views and its root to the base binding and keeps a
 * one-bit dirty flag. mapBindings fills five slots. Slot 0 is the root LinearLayoutCompat, which
 * is passed on as llSystemView instead of being held in a private field. No data is bound, so
 * executeBindings just clears the flag that invalidateAll sets.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentSystemCooperateBindingImpl extends ComponentSystemCooperateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cooperation_tip, 1);
        sViewsWithIds.put(R.id.tv_cooperation_customer_name, 2);
        sViewsWithIds.put(R.id.tv_add_customer, 3);
        sViewsWithIds.put(R.id.recycle_cooperation, 4);
    }

    /**
     * 5 slots: 4 mapped ids plus slot 0 for the root. For example, recycle_cooperation sits in
     * slot 4, the last index.
     */
    public ComponentSystemCooperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentSystemCooperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // llSystemView is the root slot, so its tag is cleared here rather than on a private root
        // field.
        this.llSystemView.setTag(null);
        setRootTag(root);
        // Runs last, so a rebind is requested only after every field has been assigned.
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ignores variableId and the value, null included, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing mDirtyFlags under the lock is its only effect; after it runs, hasPendingBindings
     * reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
