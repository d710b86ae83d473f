/*
 * Builds the binding for a layout whose root holds an included white header and four views with
 * ids, and keeps the header's binding refreshed along with its own. The constructor maps the view
 * tree into a six-slot array, hands the slots to the base class, registers the header as a
 * contained binding and forces a first rebind. Dirty state lives in mDirtyFlags: bit 0x1 marks a
 * header change and bit 0x2 a full invalidation. executeBindings clears both bits and then runs
 * the header's pending bindings, while hasPendingBindings, invalidateAll and setLifecycleOwner
 * each forward to the header too.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentWebViewAnkeProgressBindingImpl extends FragmentWebViewAnkeProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included header, and 2 to 5 are the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 0, and its binding, inflated from
        // common_head_view_white, lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Maps each view id to its slot; for example, R.id.web_view goes to slot 4, which the
        // constructor casts to WebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_top, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_progress, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.web_view, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_view, 5);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public FragmentWebViewAnkeProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewAnkeProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the header binding, which is the
        // slot onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (android.webkit.WebView) bindings[4]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[5]
            );
        // Makes the header rebind as part of this binding, which is why executeBindings runs it
        // explicitly.
        setContainedBinding(this.constraintTitleBar);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that the view is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 header bit is dropped in favour of
                // the full refresh.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding still counts as pending while the header has
        // work left.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit in, so a pending full invalidation (0x2) is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
