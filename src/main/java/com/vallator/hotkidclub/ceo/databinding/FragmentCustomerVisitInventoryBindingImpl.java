/*
 * Concrete binding for the customer visit inventory screen, including a nested title bar binding
 * created from an include. Construction walks the tree into a 21-slot array: slot 0 is the root,
 * slot 1 the included binding and slots 2 to 20 the views with ids. The child binding is tracked
 * as local field 0, so its changes raise bit 0 of mDirtyFlags through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the child after handling this binding, so parent and child refresh, report and observe
 * together.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerVisitInventoryBindingImpl extends FragmentCustomerVisitInventoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the bindings array length used in the constructor. setIncludes(0,
        // ...) says the include sits directly under the root (slot 0) and that its binding for
        // layout common_head_view_white goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // View slots start at 2 because 0 is the root and 1 is the include, so the 19 ids take 2
        // to 20, giving 21 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.sort, 6);
        sViewsWithIds.put(R.id.rl_sort, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.tv_3month, 9);
        sViewsWithIds.put(R.id.inventory, 10);
        sViewsWithIds.put(R.id.recycler_category, 11);
        sViewsWithIds.put(R.id.v1, 12);
        sViewsWithIds.put(R.id.srl_view, 13);
        sViewsWithIds.put(R.id.recycler_inventory, 14);
        sViewsWithIds.put(R.id.tv_already_add, 15);
        sViewsWithIds.put(R.id.ll_submit_info, 16);
        sViewsWithIds.put(R.id.submit_info, 17);
        sViewsWithIds.put(R.id.download, 18);
        sViewsWithIds.put(R.id.view_progress, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCustomerVisitInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 21 slots, creating the child binding for the include and placing
        // it at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerVisitInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included title bar, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Links the child to this binding so the child's rebind requests are routed through this
        // one and both are refreshed in the same pass.
        setContainedBinding(this.constraintTitleBar);
        // The top element must be a RelativeLayout, or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag; setRootTag then stores this binding on the root so it can be found
        // from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks both this binding and the child dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2), the flag that is not tied to a variable, then invalidates the child
     * as well, so the next pass refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the child has work queued. For example, flags 0
     * with a dirty child still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the child so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title bar; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) and returns true so the change is treated as needing a rebind. For example,
     * after a pass leaves the flags at 0, a change in the child brings them to 0x1 and
     * hasPendingBindings returns true. Other field ids return false and leave the flags as they
     * are.
     */
    private boolean onChangeConstraintTitleBar(CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // 0: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding has no expressions of its own, so it clears its flags and then runs the child's
     * pending bindings in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
