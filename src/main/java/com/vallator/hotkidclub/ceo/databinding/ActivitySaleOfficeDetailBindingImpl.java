/*
 * Concrete binding for the sale office detail screen. Static tables assign the included header and
 * eighteen id'd views to slots in a 20-entry array, and the constructor hands them to the abstract
 * parent in its parameter order. A dirty-flag word tracks pending work: header changes set bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags under the object lock and
 * only runs the header's bindings. hasPendingBindings and setLifecycleOwner forward to the header
 * so both bindings stay in step.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySaleOfficeDetailBindingImpl extends ActivitySaleOfficeDetailBinding {

    /**
     * Slot 0 is the root, which holds the "common_head_view_white" include; that binding lands in
     * slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: root 0, header 1, and eighteen views with ids at 2 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Maps ids to slots; for example R.id.tv_income_except_salaryIssued goes to slot 14, which
        // the constructor passes as tvIncomeExceptSalaryIssued.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_time, 2);
        sViewsWithIds.put(R.id.tv_product, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.lin_top1, 5);
        sViewsWithIds.put(R.id.tv_view_1, 6);
        sViewsWithIds.put(R.id.lin_income_gold, 7);
        sViewsWithIds.put(R.id.tv_total_except_salary, 8);
        sViewsWithIds.put(R.id.tv_total_except_salary_issued, 9);
        sViewsWithIds.put(R.id.tv_total_except_salary_unissued, 10);
        sViewsWithIds.put(R.id.lin_salary, 11);
        sViewsWithIds.put(R.id.tv_view_2, 12);
        sViewsWithIds.put(R.id.tv_income_except_salary, 13);
        sViewsWithIds.put(R.id.tv_income_except_salaryIssued, 14);
        sViewsWithIds.put(R.id.tv_except_salary_unissued, 15);
        sViewsWithIds.put(R.id.lin_tip, 16);
        sViewsWithIds.put(R.id.recycle_view, 17);
        sViewsWithIds.put(R.id.lin_empty, 18);
        sViewsWithIds.put(R.id.tv_back, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills all 20 slots in one walk of the inflated tree.
     */
    public ActivitySaleOfficeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySaleOfficeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the header as field 0. The arguments follow the parent's
        // alphabetical parameter order rather than slot order: linEmpty from slot 18 comes first,
        // and tvView2 from slot 12 comes last. Adding a view means changing the table, this list
        // and the parent together.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout loses its mapping tag, and setRootTag then tags it with this
        // binding so later bind calls find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit the flag mapping does not name; any non-zero word counts as pending
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so both bindings rebind.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that the change handler and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header makes this binding pending too.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same lifecycle owner as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; the value is not kept, and true comes back for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header registered by the count of 1; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding constraintTitleBar, int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 so hasPendingBindings reports the change; true lets the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands mid-bind
        // re-marks the binding instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag snapshot binds nothing in this layout; only the header's pending bindings are
        // executed.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
    flag mapping end*/
}
