/*
 * Builds the concrete view binding for the profit screen. A static table assigns each identified
 * view, and the included header binding, a slot in a 65-entry array. The constructor fills that
 * array from the inflated tree and passes the typed entries to the parent class. The layout binds
 * no data of its own, so the work is forwarding invalidation, lifecycle and execution to the
 * included header binding. invalidateAll and header changes set bits in mDirtyFlags and schedule a
 * pass, and executeBindings clears the bits and runs the header's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCpProfitBindingImpl extends ActivityCpProfitBinding  {

    /**
     * Describes the one include. At root slot 0 the layout common_head_view is included into
     * binding slot 1, so bindings[1] arrives as a CommonHeadViewBinding rather than a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 65 is the total slot count: the root at 0, the header include at 1 and the id-mapped
        // views at 2 through 64. It must stay equal to the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view});
        // Maps each resource id to its slot in the bindings array. Every index cast in the private
        // constructor must come from this table, from the include table, or be the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.scroll is put at 2, so mapBindings stores that view in bindings[2], which
        // the constructor casts to NestedScrollView.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.scroll, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tips, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tips_date, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_proceeds, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.overview, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_earnings_tip, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_date, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_date, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_date, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.overview_line, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_actual_profit, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_actual_profit, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.expected_attendance_days, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_expected_attendance_days, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.actual_attendance_days, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_actual_attendance_days, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_earnings_total_payable, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_earnings_total_payable, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_earnings_total_deduction, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_earnings_total_deduction, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_profit_detail, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.profit_detail, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profit_tip, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.profit_detail_line, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_basic_salary, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_basic_salary, 27);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_achievement_bonus, 28);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_achievement_bonus, 29);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_entrepreneurship_bonus, 30);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_entrepreneurship_bonus, 31);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_item_profit, 32);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_item_profit, 33);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_recommended_bonus, 34);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profit_total_bonus, 35);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.reissue, 36);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reissue, 37);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_total_payable, 38);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_total_payable, 39);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_deduction, 40);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_deduction_tag, 41);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.deduction_tag, 42);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.deduction_tag_info, 43);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_social_security_deduction, 44);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_social_security_deduction, 45);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_accumulation_fund_deduction, 46);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_accumulation_fund_deduction, 47);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_income_tax_deduction, 48);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_income_tax_deduction, 49);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rl_absence_deduction, 50);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_absence_deduction, 51);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.deduction, 52);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_deduction, 53);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.profit_total_deduction, 54);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_profit_total_deduction, 55);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_wantcoin_detail, 56);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.wantcoin_detail, 57);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.wantcoin_detail_content, 58);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.wantcoin_line, 59);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rv_view, 60);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.bottom, 61);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_confirm_profit, 62);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_appeal_profit, 63);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_default, 64);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns an Object[65] holding the root view, the header
     * binding and every id-mapped view at its slot. That array is then handed to the private
     * constructor.
     */
    public ActivityCpProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the number of observed local fields: the header binding, seen as local
     * field 0 in onFieldChange. Each cast must match the runtime class of the object in its slot,
     * or construction fails with ClassCastException. The arguments follow the parent constructor's
     * parameter order, not slot order.
     */
    private ActivityCpProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[61]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[40]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[56]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.hjq.shape.view.ShapeTextView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeButton) bindings[63]
            , (android.widget.TextView) bindings[27]
            , (com.hjq.shape.view.ShapeButton) bindings[62]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[59]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on root so the
        // view can be mapped back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Assigns flag 1 (0x2), the whole-layout flag, rather than OR-ing it in. The header keeps its
     * own flags, so it is invalidated separately, and requestRebind schedules executeBindings.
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
     * True while either this binding's flags or the header's are nonzero. Example: after
     * invalidateAll the flags read 0x2, so this returns true until executeBindings zeroes them.
     * The lock is released before the header is queried.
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

    /**
     * No variable is stored; the method reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the header binding so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header binding, is handled. Any other id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets flag 0 (0x1), and returning true lets the base class schedule a rebind.
     * A change to one specific field returns false and leaves the flags untouched. Example: after
     * invalidateAll (0x2) and a whole-header change, the flags read 0x3 until executeBindings
     * clears them.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so bits set while this pass runs are kept
     * for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header binding's pending work within this same pass.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
