/*
 * Concrete binding for the order selection layout. It maps the root, two included layouts and four
 * id'd views into a 7-slot array, then keeps the included bindings in step with itself.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * constraintTitleBar and layoutSmartRefresh, so the whole tree rebinds together. Each include is a
 * local field (0 and 1) whose change events set bits 0x1 and 0x2, while 0x4 means invalidate all.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

 public class ActivityOrderSelectionBindingImpl extends ActivityOrderSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are laid out as root at 0, includes at 1 and 2, and ids at 3 to 6.
        // setIncludes(0, ...) places both includes under the view at index 0, using parallel
        // arrays of layout names, target indices and layout resources.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white", "layout_common_refresh"},
            new int[] {1, 2},
            new int[] { R.layout.common_head_view_white,
                R.layout.layout_common_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_return_to_top, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.btn_sales, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, one per included binding, and they match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.LayoutCommonRefreshBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Registering each include as a contained binding makes this binding its container, before
        // the root is tagged and invalidated.
        setContainedBinding(this.constraintTitleBar);
        setContainedBinding(this.layoutSmartRefresh);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two per-include bits, so a full invalidation cannot be
                // mistaken for one include's change.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so requestRebind covers the included layouts as well.
        constraintTitleBar.invalidateAll();
        layoutSmartRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work even when only an included binding is dirty.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutSmartRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) 
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is pushed into both includes, so their lifecycle-aware observers follow
        // this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
        layoutSmartRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The method returns true only when a dirty bit was set, which tells the caller a rebind
        // is needed; unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSmartRefresh((com.vallator.hotkidclub.ceo.databinding.LayoutCommonRefreshBinding) object, fieldId);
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
    private boolean onChangeLayoutSmartRefresh(com.vallator.hotkidclub.ceo.databinding.LayoutCommonRefreshBinding LayoutSmartRefresh, int fieldId) {
        // As with the title bar, only fieldId 0 (all fields changed) marks bit 0x2, and a specific
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; this binding has no expressions of its own.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, title bar first and
        // refresh layout second.
        executeBindingsOn(constraintTitleBar);
        executeBindingsOn(layoutSmartRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
