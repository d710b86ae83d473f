/*
 * Finds the 25 views of the fragment_small_pr_manager layout, including the included toolbar, in a
 * single pass over the tree. It then hands them to the base class and keeps the toolbar binding's
 * state in sync with its own. sIncludes and sViewsWithIds give each view a slot number, and the
 * private constructor casts slots by those numbers into the base-class fields. Pending work is
 * tracked in mDirtyFlags under the object lock. invalidateAll sets it and toolbar changes set
 * bits, while executeBindings clears them and then runs the toolbar's pending bindings, so a
 * rebind of this binding also refreshes the toolbar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentSmallPrManagerBindingImpl extends FragmentSmallPrManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: 0 is the root LinearLayout, 1 the toolbar binding, and 2 to 24 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id gets one slot number. Adding a view to the layout means adding an entry here and
        // raising the count 25 in both sIncludes and the constructor call, or mapBindings has no
        // room for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_active, 2);
        sViewsWithIds.put(R.id.tv_active_name, 3);
        sViewsWithIds.put(R.id.tv_active_info, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.tv_view_1, 6);
        sViewsWithIds.put(R.id.tv_freeze, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.tv_view_4, 9);
        sViewsWithIds.put(R.id.tv_me_yue, 10);
        sViewsWithIds.put(R.id.tv_view_2, 11);
        sViewsWithIds.put(R.id.tv_ky_yue, 12);
        sViewsWithIds.put(R.id.tv_view_3, 13);
        sViewsWithIds.put(R.id.tv_dj_yue, 14);
        sViewsWithIds.put(R.id.ll_btn, 15);
        sViewsWithIds.put(R.id.btn_account_manager, 16);
        sViewsWithIds.put(R.id.btn_detail, 17);
        sViewsWithIds.put(R.id.btn_withdrawal, 18);
        sViewsWithIds.put(R.id.btn_urgent_review, 19);
        sViewsWithIds.put(R.id.tv_urgent_review, 20);
        sViewsWithIds.put(R.id.ll_customer, 21);
        sViewsWithIds.put(R.id.recycle_view, 22);
        sViewsWithIds.put(R.id.btn_recharge, 23);
        sViewsWithIds.put(R.id.btn_recharge_customer, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmallPrManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must match the size given to IncludedLayouts; the array returned has one
        // entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSmallPrManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not slot order. For example,
        // btnAccountManager takes slot 16, btnDetail 17, btnRecharge 23 and btnRechargeCustomer
        // 24, so each cast must match the entry put into sViewsWithIds for that id.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (com.hjq.shape.view.ShapeButton) bindings[17]
            , (com.hjq.shape.view.ShapeButton) bindings[23]
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first frame after construction runs executeBindings, which also binds the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh here also reaches the included layout.
        includeBar.invalidateAll();
        // Schedules executeBindings rather than running it at once; several invalidations before
        // the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own pending work also counts, because executeBindings here is what
        // runs it.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the toolbar sets bit 0x1 and returns true; every other field id
            // returns false.
            case 0: {
                synchronized(this) {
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
            // Taken and reset under the lock, so a flag set by another thread during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includeBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and its id, and always returns true.
        return true;
    }
}
