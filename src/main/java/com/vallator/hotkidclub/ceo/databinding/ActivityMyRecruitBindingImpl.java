/*
 * Fills ActivityMyRecruitBinding from an inflated activity_my_recruit tree and keeps the included
 * header binding in step with it. mapBindings collects 8 slots: the root ConstraintLayout at 0,
 * the included CommonHeadViewBinding at 1, and six id-mapped views at 2 to 7. The layout has no
 * variables, so a rebind only clears mDirtyFlags and runs constraintTitleBar's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityMyRecruitBindingImpl extends ActivityMyRecruitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits directly in the root (slot 0) and its binding takes slot 1, so no
        // separate container field is kept besides mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view"},
            new int[] {1},
            new int[] {R.layout.common_head_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.x5webview, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.tv_to_list, 6);
        sViewsWithIds.put(R.id.tv_to_recruit, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the slot mapping, R.id.bottom maps to 5, so bindings[5] becomes bottom,
        // the first view argument.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.vallator.hotkidclub.ceo.widget.MyWebView) bindings[3]
            );
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) marks the whole binding as stale; flag 0 is set only through
                // onChangeConstraintTitleBar.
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
        // A header binding with pending work makes this binding report pending too, even when its
        // own flags are 0.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        // Only a BR._all change from the header sets flag 0 and returns true; other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // Runs the header's pending bindings right after clearing the flags, since this layout has
        // no expressions of its own.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraint_title_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
