/*
 * Concrete binding for the coin transaction detail layout. mapBindings walks the inflated tree
 * once into sixteen slots: the root LinearLayout at 0, the included toolbar binding at 1 and
 * fourteen id-bearing views at 2 to 15. The private constructor casts these slots and passes them
 * to the superclass in field order. With no variables or expressions, dirty tracking only follows
 * the toolbar. A toolbar change sets a bit, requestRebind schedules executeBindings, and that call
 * clears the bits and runs the toolbar's bindings. Invalidation and the lifecycle owner are
 * forwarded to the toolbar too.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityWantCoinTransactionDetailBindingImpl extends ActivityWantCoinTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root, the toolbar include and the fourteen views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor reads. For example, tv_type maps to 2, so
        // bindings[2] becomes tvType.
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_title_1, 3);
        sViewsWithIds.put(R.id.tv_price_1, 4);
        sViewsWithIds.put(R.id.tv_price_2, 5);
        sViewsWithIds.put(R.id.tv_value_1, 6);
        sViewsWithIds.put(R.id.tv_value_2, 7);
        sViewsWithIds.put(R.id.tv_value_3, 8);
        sViewsWithIds.put(R.id.tv_batch_flow_id, 9);
        sViewsWithIds.put(R.id.tv_copy, 10);
        // ll_transaction takes slot 11 and becomes llTransaction, the second view argument after
        // the toolbar.
        sViewsWithIds.put(R.id.ll_transaction, 11);
        sViewsWithIds.put(R.id.tv_before, 12);
        sViewsWithIds.put(R.id.tv_after, 13);
        sViewsWithIds.put(R.id.tv_tran_value, 14);
        sViewsWithIds.put(R.id.recycle_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWantCoinTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWantCoinTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Links the toolbar binding to this one, so the toolbar's rebinds and executions go
        // through this binding.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings matched on, once the view is mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so bind and lookup calls can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, because the toolbar bit 0x1 is unnecessary when the toolbar
                // is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending while either this binding's bits are set or the toolbar still has its
        // own work.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Marks the toolbar bit until executeBindings clears it. Other field ids
                        // fall through to false, so no rebind is requested for them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are zeroed before the toolbar runs, so a change raised during that run is
            // recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
