/*
 * Completes the arrange-inventory binding. A ten-slot table (root, header include, eight views
 * with ids) is filled by mapBindings, and the private constructor casts each slot into the
 * parent's fields. Only the header binding is observed, so the dirty flags use bit 0x1 for a
 * header change and bit 0x2 for a full invalidation. Rebinding, pending checks and the lifecycle
 * owner are each passed on to the header binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityArrangeInventoryBindingImpl extends ActivityArrangeInventoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, the header binding at 1, and identified views at 2 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Slot numbers must agree with the constructor's casts, or the wrong type is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inventory, 2);
        sViewsWithIds.put(R.id.recycler_category, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.srl_view, 5);
        sViewsWithIds.put(R.id.recycler_inventory, 6);
        sViewsWithIds.put(R.id.tv_already_add, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
    }
    /**
     * Fully dirty at creation, before invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout has no id, so it is held here rather than in a public field.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArrangeInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityArrangeInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the header.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Header changes are then reported as local field 0.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root layout.
        this.mboundView0.setTag(null);
        // Associates this instance with the root so bind can return it later.
        setRootTag(root);
        // Runs after all assignments because it touches constraintTitleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, so only 0x2 stays set.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        // Requests a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work makes this binding report pending as well.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes LiveData with the same owner as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the header, is observed here.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1; for example, flags of 0x2 become 0x3. Any other fieldId returns
     * false.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means changes during execution schedule a fresh pass.
            mDirtyFlags = 0;
        }
        // Flushes the header binding's pending work, which is the only work to do.
        executeBindingsOn(constraintTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
