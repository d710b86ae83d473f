/*
 * Builds a binding for a layout with a RelativeLayout root and 15 views with ids, using the same
 * scheme as the detail binding. mapBindings fills a 16-slot array, with the root in slot 0 and
 * slots 1 to 15 taken from sViewsWithIds. The private constructor then casts each slot into the
 * superclass constructor's parameters. The dirty flag is set to 1 on construction and cleared by
 * executeBindings, with no variables or observed fields to bind.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerManagerListBindingImpl extends FragmentCustomerManagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.sortView_number maps to 4, and bindings[4] becomes the last argument
        // of the constructor below.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.ll_number, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.sortView_number, 4);
        sViewsWithIds.put(R.id.ll_account, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.sortView_account, 7);
        sViewsWithIds.put(R.id.ll_last_buy, 8);
        sViewsWithIds.put(R.id.last_buy, 9);
        sViewsWithIds.put(R.id.sortView_last_buy, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.et_search, 12);
        sViewsWithIds.put(R.id.iv_clear, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.bottom, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCustomerManagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, so bindings[6] comes first. Three slots (7,
     * 10 and 4) are cast to SortSelectorView and must hold that type in the layout, or the cast
     * throws ClassCastException during construction.
     */
    private FragmentCustomerManagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.vallator.hotkidclub.ceo.common.widget.SortSelectorView) bindings[7]
            , (com.vallator.hotkidclub.ceo.common.widget.SortSelectorView) bindings[10]
            , (com.vallator.hotkidclub.ceo.common.widget.SortSelectorView) bindings[4]
            );
        // The root is the RelativeLayout in slot 0. Its layout tag is cleared, and the binding is
        // then stored on it as its root tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag again, since there are no variables. requestRebind then schedules
                // the pass that clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
