/*
 * Builds the concrete binding for activity_new_cp_profit: the static tables tell mapBindings where
 * the include and each view with an id sit, the private constructor casts the resulting 53-slot
 * array into the parent's fields, and the dirty-flag methods keep the included title bar in step.
 * Slot 0 is the root ConstraintLayout, slot 1 the title bar binding, and slots 2 to 52 the views
 * listed in sViewsWithIds. The layout has no variables and no binding expressions, so a bind pass
 * only flushes the title bar's pending work. Reads and writes of the flag word are synchronized on
 * this binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityNewCpProfitBindingImpl extends ActivityNewCpProfitBinding {

    /**
     * Describes the one include in the layout, placed under slot 0, whose common_head_view_white
     * binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; an id absent here gets no slot, so
     * adding a field needs both an entry here and a constructor argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 53 must match the count passed to mapBindings below, covering slots 0 to 52, the highest
        // being ll_default at 52.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Reads as parent slot 0, layout name, target slot 1 and layout resource; the nested
        // binding created there is what the constructor casts from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Slots start at 2 because 0 and 1 are taken by the root and the include; for example
        // R.id.bottom maps to 49, which the constructor passes as its first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_tip, 2);
        sViewsWithIds.put(R.id.ll_date, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.tips_date, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.cl_total_revenue, 8);
        sViewsWithIds.put(R.id.overview, 9);
        sViewsWithIds.put(R.id.tv_actualSalary, 10);
        sViewsWithIds.put(R.id.cl_proceeds, 11);
        sViewsWithIds.put(R.id.rl_rmb, 12);
        sViewsWithIds.put(R.id.tv_rmb_tip, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.tv_total_rmbIncome_detail, 15);
        sViewsWithIds.put(R.id.rl_basePay, 16);
        sViewsWithIds.put(R.id.tv_basePay, 17);
        sViewsWithIds.put(R.id.rl_basePostAllowance, 18);
        sViewsWithIds.put(R.id.tv_basePostAllowance, 19);
        sViewsWithIds.put(R.id.rl_startupSubsidy, 20);
        sViewsWithIds.put(R.id.tv_startupSubsidy, 21);
        sViewsWithIds.put(R.id.rl_actualSigninIncome, 22);
        sViewsWithIds.put(R.id.tv_actualSigninIncome, 23);
        sViewsWithIds.put(R.id.rl_itemProfit, 24);
        sViewsWithIds.put(R.id.tv_itemProfit_tip, 25);
        sViewsWithIds.put(R.id.tv_itemProfit, 26);
        sViewsWithIds.put(R.id.tv_unissuedProductProfit, 27);
        sViewsWithIds.put(R.id.rl_unissuedProductProfit, 28);
        sViewsWithIds.put(R.id.rl_issuedProductProfit, 29);
        sViewsWithIds.put(R.id.tv_issuedProductProfit, 30);
        sViewsWithIds.put(R.id.rl_targetSum, 31);
        sViewsWithIds.put(R.id.tv_targetSum_tip, 32);
        sViewsWithIds.put(R.id.tv_targetSum, 33);
        sViewsWithIds.put(R.id.tv_unissuedTaskRebateRmb, 34);
        sViewsWithIds.put(R.id.rl_unissuedTaskRebateRmb, 35);
        sViewsWithIds.put(R.id.rl_issuedTaskRebateRmb, 36);
        sViewsWithIds.put(R.id.tv_issuedTaskRebateRmb, 37);
        sViewsWithIds.put(R.id.rl_reward, 38);
        sViewsWithIds.put(R.id.tv_reward, 39);
        sViewsWithIds.put(R.id.cl_wantcoin_detail, 40);
        sViewsWithIds.put(R.id.wantcoin_detail, 41);
        sViewsWithIds.put(R.id.tv_total_quotaIncome_detail, 42);
        sViewsWithIds.put(R.id.wantcoin_line, 43);
        sViewsWithIds.put(R.id.rv_view, 44);
        sViewsWithIds.put(R.id.cl_reissue, 45);
        sViewsWithIds.put(R.id.tv_reissue_deduction, 46);
        sViewsWithIds.put(R.id.tv_reissue, 47);
        sViewsWithIds.put(R.id.tv_deduction, 48);
        sViewsWithIds.put(R.id.bottom, 49);
        sViewsWithIds.put(R.id.tv_confirm_profit, 50);
        sViewsWithIds.put(R.id.tv_appeal_profit, 51);
        sViewsWithIds.put(R.id.ll_default, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills an Object[53], placing each view
     * or nested binding at the slot given by the two static tables.
     */
    public ActivityNewCpProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityNewCpProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the title bar at id 0 that onFieldChange
        // handles; the casts follow the parent's parameter order, not slot order, which is why
        // bindings[49] for bottom comes first.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[49]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[45]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[40]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[29]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[28]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.hjq.shape.view.ShapeButton) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[43]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout put on the root, which mapBindings has already read, and
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the title bar gets bound even if
        // no one calls executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the flag map at the end of the class, the bit for a full pass;
                // the value is assigned rather than OR-ed, replacing any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own flags, so it is invalidated separately, and requestRebind
        // then schedules one pass for both.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending; otherwise the
            // title bar is asked, since its work is only run from executeBindings here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and discards the value, since this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used by the title bar's bindings observes the same owner as
        // this page.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only a whole-object change of the title bar sets bit 0x1 and asks for a rebind; a change
        // to a single property returns false.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any change flagged during this pass
        // for the next one; the only binding work is flushing the title bar.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
