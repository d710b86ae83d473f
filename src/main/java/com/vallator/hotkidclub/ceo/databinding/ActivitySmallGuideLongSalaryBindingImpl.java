/*
 * Concrete holder for activity_small_guide_long_salary: mapBindings fills a 12-slot array from the
 * inflated root, and the constructor casts each slot into the matching field. Slot 0 is the root
 * LinearLayout, slot 2 is the included toolbar, and the other slots are views found by id, with
 * slot 1 being cludeView. There are no layout variables, so pending work is just the nested
 * toolbar binding, to which invalidation, the lifecycle owner and rebinding are forwarded. After
 * construction, mDirtyFlags changes only under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallGuideLongSalaryBindingImpl extends ActivitySmallGuideLongSalaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include of R.layout.toolbar inside the root goes to slot 2; slot 1 belongs to
        // clude_view in the id map below.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clude_view, 1);
        sViewsWithIds.put(R.id.tv_act_name, 3);
        sViewsWithIds.put(R.id.tv_act_time, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_monthlyActualDays, 7);
        sViewsWithIds.put(R.id.tv_monthlyLateEarlyDeduction, 8);
        sViewsWithIds.put(R.id.tv_monthlyActualSalary, 9);
        sViewsWithIds.put(R.id.tv_salary_detail, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallGuideLongSalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySmallGuideLongSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar as the one observed field. Slots follow the base parameter
        // order; for example, tvMonthlyActualDays, tvMonthlyActualSalary and
        // tvMonthlyLateEarlyDeduction take slots 7, 9 and 8, in that order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeBar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and schedules the first rebind,
        // which also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh; the toolbar is invalidated separately on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts even when this binding's own flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar gets the same lifecycle owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the toolbar sets bit 0 (0x1) and returns true; any other
                        // field id is ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing of its own is bound, so after the flags are cleared the only work is
            // executing the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
