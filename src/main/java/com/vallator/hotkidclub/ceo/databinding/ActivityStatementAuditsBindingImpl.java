/*
 * Concrete binding for the statement audit layout. It maps the inflated tree into 11 slots and
 * passes them to the abstract parent in the order its constructor expects. The included header
 * binding is the only observed field, so invalidation, pending checks, the lifecycle owner and
 * rebinding are each forwarded to it. The dirty mask is guarded by the instance lock and cleared
 * before the header is rebound.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStatementAuditsBindingImpl extends ActivityStatementAuditsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayoutCompat, slot 1 is the header include, and slots 2 to 10
        // are the views with ids, giving 11 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The header include sits directly under the view in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // The slot numbers must agree with the casts below. For example, tv_submit maps to 10, and
        // slot 10 is cast to ShapeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_stmtSeal, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_reconPhoto, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_recognize_reconPhoto, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_stmt_desc, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_stmtState, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_audit, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reject, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_auditPass, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_submit, 10);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityStatementAuditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStatementAuditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers one local field, the header binding, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            );
        // Links the header binding so that its changes come back through onFieldChange.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag left on the root view before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the mapping ties to no field and uses for a full refresh.
                // The header is invalidated on its own right after.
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
        // Pending work in the header counts as pending here even when the local mask is zero.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the header observes the same lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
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
            // Clearing first means a change reported during the header rebind sets a new bit
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
