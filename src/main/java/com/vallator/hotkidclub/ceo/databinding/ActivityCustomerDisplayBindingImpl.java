/*
 * Builds the concrete binding for the customer display layout. It maps twelve ids to slots 1
 * through 12 of a 13-entry array, with the root LinearLayout in slot 0, and passes the typed views
 * to the parent. With no includes, variables or observed fields, a binding pass only clears the
 * single dirty flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCustomerDisplayBindingImpl extends ActivityCustomerDisplayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot except the root comes from the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.toolbar, 1);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_back, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_title, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_add_customer, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.et_input, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_search, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_customer_count, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_bottom_view, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_black, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_sure, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCustomerDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve id-mapped views, one more than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The casts pull views from slots 1 to 12 in the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[11]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it, so the view can
        // be mapped back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is set here and cleared by the pass that requestRebind
                // schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until the next executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value are reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flag under the lock is the whole pass, since no expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
