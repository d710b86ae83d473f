/*
 * Concrete binding for fragment_apply_authorization_first. The static id table maps 21 view ids to
 * slots 1 through 21, and mapBindings fills a 22-slot array with the root in slot 0. The private
 * constructor then casts each slot into a base class field. There are no includes, no variables
 * and no observed fields. The dirty mask starts with every bit set, invalidateAll narrows it to
 * bit 0x1 and executeBindings clears it without binding anything, so afterwards the fields are
 * plain view handles.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentApplyAuthorizationFirstBindingImpl extends FragmentApplyAuthorizationFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts.
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 21. Each number must match a
        // cast in the private constructor; for example, R.id.back at slot 3 becomes the back
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_toolbar, 1);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.toolbar, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.back, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.title, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_explain, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.explain, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.explain_context, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.product_line_title, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.product_line, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_product_line, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.more_1, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.distribution_scope_title, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.distribution_scope, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_distribution_scope, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rv_market_scope, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.more_2, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.distribution_name_title, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.distribution_name, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.et_distribution_name, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.commit, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_commit, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentApplyAuthorizationFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAuthorizationFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so adding a
        // view means editing both lists. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared now that slots are mapped, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones starting mask with bit 0x1.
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
            // True only from invalidateAll until the next executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports success for every id, so nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field id is registered, so every change notice returns
        // false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask under the lock is the whole pass; there are no expressions to
        // evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
