/*
 * Concretely binds the partners list layout: mapBindings fills an array from the view tree using
 * the include and id tables, and the constructor passes each slot to the abstract parent. Only the
 * included title bar is observed, as local field 0. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to it. mDirtyFlags is the shared state, read and
 * cleared under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityPartnersListBindingImpl extends ActivityPartnersListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) contains one include, common_head_view_white, whose binding is placed
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // View ids map to slots 2 to 6, and the constructor reads those slots back by number, so
        // the table and the casts change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.ll_level, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPartnersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 holds the root at 0, the include at 1 and the five id views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPartnersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots line up with the parameters: recycleView 2, llLevel 3, tvLevel 4,
        // etSearch 5, tvSearch 6. The 1 counts the single observed field, the title bar.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's mapping tag before setRootTag ties the view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, a bit above mapped flag 0, so hasPendingBindings returns true
                // until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, since this binding's pass only forwards to it.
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
        // Pending work in the title bar makes this binding report pending as well.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives the title bar the same lifecycle as this screen.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the title bar, is observed; any other id returns false.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole included binding
            case 0: {
                synchronized(this) {
                    // Sets flag 0 (0x1L) and returns true, which makes the base class request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-pass set them
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this same pass.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
    flag mapping end*/
}
