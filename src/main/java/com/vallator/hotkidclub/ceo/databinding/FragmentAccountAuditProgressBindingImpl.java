/*
 * Concrete binding for the audit progress layout, whose only bound content is the included white
 * header. A single pass over the view tree fills a slot array: slot 0 is the root, slot 1 the
 * included header binding, and slots 2 to 16 the views listed in sViewsWithIds. The constructor
 * casts each slot to a field of the abstract base class. After that, mDirtyFlags records pending
 * work and the base class schedules executeBindings. Each rebind, lifecycle change and
 * pending-work check is passed on to the header binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.R;

public class FragmentAccountAuditProgressBindingImpl extends FragmentAccountAuditProgressBinding  {

    /**
     * The 17 is the length of the slot array; it must equal the value passed to mapBindings. The
     * single include sits under slot 0 (the root), is named common_head_view_white and fills slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Maps each view id to its slot. The numbers 2 to 16, together with slot 0 for the root
        // and slot 1 for the include, fill exactly 17 slots; adding a view with an id means
        // growing both counts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_audit, 2);
        sViewsWithIds.put(R.id.tv_icon, 3);
        sViewsWithIds.put(R.id.tv_reason, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.img_progress, 6);
        sViewsWithIds.put(R.id.cl_account_type, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.cl_bank_type, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.ed_name, 11);
        sViewsWithIds.put(R.id.ed_code, 12);
        sViewsWithIds.put(R.id.img_photo, 13);
        sViewsWithIds.put(R.id.recycle_enterprise, 14);
        sViewsWithIds.put(R.id.view_bottom, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public FragmentAccountAuditProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAccountAuditProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the parameter order of the base constructor, not the slot order.
        // For example, clAccountType comes from slot 7 because sViewsWithIds maps
        // R.id.cl_account_type to 7, while edName is slot 11 and edCode slot 12.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            );
        // Registers this binding as the container of the header binding, so the two are tied
        // together.
        setContainedBinding(this.constraintTitleBar);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, so it is not read again
        // later.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, which lets a later bind or lookup on that view
        // find this binding again.
        setRootTag(root);
        // Must run last, after every field is set, because it calls into constraintTitleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, not ORs: only flag 1 (0x2) remains set. The header is then
                // invalidated too and a rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local flag is set or if the header binding has any of its
        // own.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports success for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header receives the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is handled; any other id gives false, meaning
        // nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any other fieldId returns false and leaves the dirty flags unchanged.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1) without clearing flag 1, so a pending full invalidation is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work runs. A change that arrives
            // during the header rebind therefore sets a new flag and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings; this layout writes nothing to its own views here.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null.constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
