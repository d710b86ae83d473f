/*
 * Connects the container-contract layout's views to a four-slot array, passes them to the abstract
 * parent, and keeps the included header as an observed child binding. A header change sets bit 0x1
 * in a lock-guarded flag word, and invalidateAll sets bit 0x2. executeBindings clears both bits
 * and then runs only the header's bindings, since the layout has no variables of its own. The
 * constructor ends by calling invalidateAll, which schedules the first pass.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityContainerContractViewBindingImpl extends ActivityContainerContractViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 holds the root in slot 0, the title bar in slot 1, img_progress in slot 2 and
        // tv_reject in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared on the root at slot 0 and stored at slot 1. It must be
        // common_head_view to satisfy the CommonHeadViewBinding cast in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view"},
            new int[] {1},
            new int[] {R.layout.common_head_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts below: slot 2 becomes the AppCompatImageView, and
        // slot 3 the TextView.
        sViewsWithIds.put(R.id.img_progress, 2);
        sViewsWithIds.put(R.id.tv_reject, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityContainerContractViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 4 entries by walking root with both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContainerContractViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the mapping tag on the root LinearLayoutCompat.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of OR-ing. The header gets its own
                // invalidation next.
                mDirtyFlags = 0x2L;
        }
        // The header tracks its own flags, so skipping this call would leave its views stale.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding's flags are non-zero; otherwise it returns true only if
            // the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and dropped, because there are no variables to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header; other ids fall through and return false.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true. Other field ids cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change flagged during the pass sets a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings within this pass.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
