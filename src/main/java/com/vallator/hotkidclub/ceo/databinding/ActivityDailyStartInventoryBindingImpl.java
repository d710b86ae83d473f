/*
 * Binds the daily-start inventory layout: mapBindings places the root, a header include and ten
 * id-carrying views into slots, and the private constructor casts them into the parent's fields.
 * The header binding is the only observed field. Its whole-object changes set a dirty bit,
 * invalidation is cascaded to it, and executeBindings clears the bits and runs the header's
 * pending bindings. No variables are declared, so nothing else is ever bound.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityDailyStartInventoryBindingImpl extends ActivityDailyStartInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots, one fewer than the end-of-day layout, because there is no
        // select-time view. Slot 0 is the root, slot 1 the header and slots 2 to 11 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        sViewsWithIds = new SparseIntArray();
        // Without a select-time view each id sits one slot lower than in the end-of-day layout;
        // tv_top_tips is slot 2 here and slot 3 there.
        sViewsWithIds.put(R.id.tv_top_tips, 2);
        sViewsWithIds.put(R.id.inventory, 3);
        sViewsWithIds.put(R.id.recycler_category, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.srl_view, 6);
        sViewsWithIds.put(R.id.recycler_inventory, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.tv_already_add, 9);
        sViewsWithIds.put(R.id.tv_un_add, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDailyStartInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDailyStartInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. bottom comes from slot 8, the
        // header from slot 1 and tvNext from slot 11. A wrong index either throws
        // ClassCastException or hands a field the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Registers this binding as the header's container, so the header's rebind requests come
        // through here.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag mapBindings relied on; the binding itself is then stored on the
        // root by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since it invalidates constraintTitleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only the invalidate-all bit 0x2 remains set after this.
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
        // Checks the header only when this binding's own flags are all zero.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true and the value is ignored, since the layout defines no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on by hand because the included binding holds its own owner.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; unknown ids return false, which asks for no
                // rebind.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // A whole-object change sets bit 0x1 and asks for a rebind; any specific property id is
        // ignored.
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
            // Resetting under the lock first means a change made while the header binds sets new
            // bits rather than being cleared afterwards.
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
