/*
 * Connects the terminal-close-audit layout's views to the typed fields of its base binding, and
 * keeps the included white header binding in step with this one. Static tables say where each view
 * and the include sit. The constructor runs mapBindings once and passes the cast entries to the
 * base constructor. It then registers the header as a contained binding, tags the root and marks
 * everything dirty. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then repeat on the header. The only state they
 * share is mDirtyFlags, which they guard by synchronizing on this.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTerminalCloseAuditBindingImpl extends ActivityTerminalCloseAuditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the array size given to mapBindings: index 0 is the root, 1 is the
        // included header, and 2 to 16 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the view at index 0 and its binding goes into slot 1, so
        // bindings[1] in the constructor is a CommonHeadViewWhiteBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Maps each view id to its slot in the bindings array, and the constructor's casts depend
        // on these indices; for example, edit_record at 13 becomes the WithCountEditTextView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_top_info, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_company_name, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_intention, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_arrow, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_contact_name, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_address, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_apply_time, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_apply_name, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rv_in_store, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reason, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_audit_opinion, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.edit_record, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_audit, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reject, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_pass, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityTerminalCloseAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-element array, so the private
        // constructor only has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalCloseAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, the header, which is flag 0 in the
        // mapping below. The casts follow the base constructor's parameter order, not slot order;
        // for example, the header from slot 1 comes first and the tv_reject view from slot 15
        // comes last.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.widget.WithCountEditTextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            );
        // Makes the header a child of this binding, so a rebind the header requests is routed
        // through this one.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root carried for mapping now that the array is built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full bind; without it no initial executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits. 0x2 is flag 1, the
                // full-invalidation marker, so hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind also refreshes it.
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
        // Pending work in the header counts as pending for this binding even when its own flags
        // are zero.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header uses the same lifecycle owner as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; any other id reports no change by returning
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Field id 0 means the whole header object changed. Bit 0x1 marks the header dirty and the
        // true result asks for a rebind; other field ids are ignored.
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
            // Flags are reset before binding, so a change that arrives during the pass sets fresh
            // bits and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a pass consists of running the header's
        // pending bindings.
        executeBindingsOn(constraintTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and any id, known or not, gets true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
