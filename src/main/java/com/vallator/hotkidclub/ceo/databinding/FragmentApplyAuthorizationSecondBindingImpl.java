/*
 * Concrete binding for fragment_apply_authorization_second. Fourteen view ids map to slots 1 to 14
 * and the root takes slot 0, so mapBindings fills a 15-slot array that the private constructor
 * casts into the base fields. Nothing is included, observed or bound. The single dirty bit only
 * marks that a rebind is queued: invalidateAll sets it and executeBindings clears it. After
 * construction the base fields serve as typed view handles.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentApplyAuthorizationSecondBindingImpl extends FragmentApplyAuthorizationSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included.
        sIncludes = null;
        // Each slot number must match a bindings[...] cast below. For example, R.id.commit at slot
        // 13 becomes the commit argument, third in the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_toolbar, 1);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.toolbar, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.back, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.title, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_explain, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.explain, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.explain_context, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.first, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_download_template, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.second, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.contract_img, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_download, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.commit, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_commit, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentApplyAuthorizationSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAuthorizationSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. A local field count of 0
        // registers no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 0x1 and queues the first pass.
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
            // Pending only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids exist, so every change notice returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask under the lock is all the pass does, since there are no expressions to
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
