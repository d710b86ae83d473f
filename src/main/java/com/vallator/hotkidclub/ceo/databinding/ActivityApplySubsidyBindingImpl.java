/*
 * Looks up the 20 id-tagged views and the one included toolbar layout in this screen's view tree,
 * and passes them to the parent binding's fields with their widget types. The layout has no bound
 * expressions of its own, so the dirty flags only track the included toolbar binding.
 * Invalidation, pending-work checks, binding passes and the lifecycle owner are all forwarded to
 * that binding. Construction must start at the public constructor, which runs mapBindings before
 * the private constructor reads the resulting array.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityApplySubsidyBindingImpl extends ActivityApplySubsidyBinding {

    /**
     * Describes the includes: the view in slot 0 holds one include tagged "toolbar", whose binding
     * goes in slot 1 and is inflated from R.layout.toolbar. The 22 matches the array length passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot in the bindings array. Slots 2 to 21 are used, which
        // leaves 0 for the root and 1 for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_home, 2);
        sViewsWithIds.put(R.id.tv_view_1, 3);
        sViewsWithIds.put(R.id.tv_view_2, 4);
        sViewsWithIds.put(R.id.rg_rebate_type, 5);
        sViewsWithIds.put(R.id.radio_rmb, 6);
        sViewsWithIds.put(R.id.radio_want, 7);
        sViewsWithIds.put(R.id.con_invoice, 8);
        sViewsWithIds.put(R.id.tv_view_3, 9);
        sViewsWithIds.put(R.id.tv_view_4, 10);
        sViewsWithIds.put(R.id.iv_invoice_img, 11);
        sViewsWithIds.put(R.id.delete_cover, 12);
        sViewsWithIds.put(R.id.tv_invoice_tip, 13);
        sViewsWithIds.put(R.id.tv_view_5, 14);
        sViewsWithIds.put(R.id.tv_view_6, 15);
        sViewsWithIds.put(R.id.tv_apply_price, 16);
        sViewsWithIds.put(R.id.con_reject, 17);
        sViewsWithIds.put(R.id.tv_view_7, 18);
        sViewsWithIds.put(R.id.tv_reject, 19);
        sViewsWithIds.put(R.id.ll_commit, 20);
        sViewsWithIds.put(R.id.btn_commit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityApplySubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 22-element array filled according to
        // the two static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityApplySubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed field, the toolbar binding. The casts reorder the
        // array into the parent's parameter order; for example, slot 21 (btn_commit) becomes the
        // first view argument. A slot holding some other widget type would throw
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[6]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Links the toolbar binding to this one, so that rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.includeBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view by the layout, now that mapBindings has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // The field initializer has already set all 64 dirty bits by this point; this call
        // replaces them with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) has no field behind it and marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Runs after the lock is released, so no lock is held while the pass is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child as well: if this binding's flags are 0 but the toolbar still has dirty
        // work, the method still returns true.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held by this layout, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar(((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 under the same lock that executeBindings uses to clear the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child pass, so a change that arrives during that
            // pass sets a fresh bit and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has none of its own.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
