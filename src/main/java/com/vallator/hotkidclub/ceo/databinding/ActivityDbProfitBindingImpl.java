/*
 * Connects a screen layout's views to typed references and keeps an included header binding up to
 * date with them. The static tables tell mapBindings which of 34 slots each view goes into. The
 * private constructor casts slots 1 to 33 into the superclass fields and keeps slot 0 as the root.
 * One long, mDirtyFlags, records pending work: invalidateAll and header changes set bits in it,
 * and executeBindings clears it and then runs the header's bindings. After construction,
 * mDirtyFlags is read and written only under this object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDbProfitBindingImpl extends ActivityDbProfitBinding {

    /**
     * Describes the single include: inside the view in slot 0, the include tagged
     * common_head_view_white is bound into slot 1 using that header layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 34 has to equal the slot count passed to mapBindings, since the highest
        // slot used is 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Maps each view id to its slot. For example, R.id.tv_date maps to slot 4, so mapBindings
        // stores that view at bindings[4], which the private constructor casts to TextView. Slots
        // 0 and 1 are not listed because they hold the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.lin_tip, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_date, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_date, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_date, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tips, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.scroll, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_total_revenue, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.overview, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_actualSalary, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_proceeds, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_rmb, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rmb_tip, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_attendanceDays, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_attendanceDays, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_actualAttendanceDays, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_actualAttendanceDays, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_basicSalary, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_basicSalary, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_basePay, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_basePay, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_unissuedTaskRebateRmb, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_issuedTaskRebateRmb, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_issuedTaskRebateRmb, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_reissue, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_detail, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reissue_deduction, 27);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reissueTotal, 28);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_deductionTotal, 29);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_adjustedTotal, 30);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.bottom, 31);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_confirm_profit, 32);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_default, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the header and bit 0x2 marks a full invalidation.
     * Starting at -1 means every bit is set, so work is reported as pending before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDbProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDbProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the header binding, which is the
        // only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[31]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping has used it. setRootTag then attaches this
        // binding to the root view so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so a pending 0x1 bit is replaced. hasPendingBindings only
                // tests for a nonzero value, so the binding stays pending either way.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so a full rebind of this screen also refreshes the
        // included layout.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has any dirty bit, or when the header still has work of its own.
     * The header check runs outside the lock.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any local field id other than 0 returns false, and no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. For example, flags of 0 become 0x1, or become
     * 0x3 if a full invalidation is already pending.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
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
        // The flags are copied and reset under the lock, so a change reported during the bind sets
        // a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout itself, so the only work is running the header's
        // pending bindings right away.
        executeBindingsOn(constraintTitleBar);
    }
}
