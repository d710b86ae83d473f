/*
 * Supplies the concrete view lookup for the profit screen. A static table maps each view id and
 * the single include to a slot in a 29-entry array, and mapBindings fills that array from the
 * inflated tree. The private constructor then hands the slots to the parent in positional order.
 * No variables are bound here: the only observed state is the included title bar, tracked by a bit
 * in mDirtyFlags. invalidateAll, onFieldChange and executeBindings work together so that every
 * rebind of this screen also runs the title bar's pending bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityCityManagerProfitBindingImpl extends ActivityCityManagerProfitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 29, the total slot count, which matches the count passed to mapBindings. The
        // include entry says the root in slot 0 holds one common_head_view_white include, whose
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Slots 0 and 1 are taken by the root and the include, so ids start at 2. For example,
        // R.id.cl_proceeds maps to 9, which is why bindings[9] becomes clProceeds in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_tip, 2);
        sViewsWithIds.put(R.id.ll_date, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.cl_total_revenue, 6);
        sViewsWithIds.put(R.id.overview, 7);
        sViewsWithIds.put(R.id.tv_actualSalary, 8);
        sViewsWithIds.put(R.id.cl_proceeds, 9);
        sViewsWithIds.put(R.id.rl_rmb, 10);
        sViewsWithIds.put(R.id.tv_rmb_tip, 11);
        sViewsWithIds.put(R.id.tv_total_rmbIncome_detail, 12);
        sViewsWithIds.put(R.id.rl_basePay, 13);
        sViewsWithIds.put(R.id.tv_basePay, 14);
        sViewsWithIds.put(R.id.rl_basePostAllowance, 15);
        sViewsWithIds.put(R.id.tv_basePostAllowance, 16);
        sViewsWithIds.put(R.id.rl_startupSubsidy, 17);
        sViewsWithIds.put(R.id.tv_startupSubsidy, 18);
        sViewsWithIds.put(R.id.cl_wantcoin_detail, 19);
        sViewsWithIds.put(R.id.wantcoin_detail, 20);
        sViewsWithIds.put(R.id.tv_total_quotaIncome_detail, 21);
        sViewsWithIds.put(R.id.wantcoin_line, 22);
        sViewsWithIds.put(R.id.rv_view, 23);
        sViewsWithIds.put(R.id.cl_reissue, 24);
        sViewsWithIds.put(R.id.tv_reissue_deduction, 25);
        sViewsWithIds.put(R.id.tv_reissue, 26);
        sViewsWithIds.put(R.id.tv_deduction, 27);
        sViewsWithIds.put(R.id.ll_default, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so a pass is pending from construction. Bit 0x1 records a title
     * bar change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns 29 entries placed according to
     * sIncludes and sViewsWithIds.
     */
    public ActivityCityManagerProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCityManagerProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; the title bar is local field 0, as
        // handled in onFieldChange. Each array index must equal the slot given to that id in
        // sViewsWithIds, or the cast or the field will be wrong.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[24]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[19]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag the root carried for slot lookup, now that mapBindings has used
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Schedules the first pass, which also marks the title bar for rebinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1 title bar bit. Nothing is
        // lost because executeBindings always forwards to the title bar.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any flag set or when the included title bar has
     * pending bindings of its own.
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title bar so observers inside the include follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // A change reported for a single property returns false.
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
        // Reads and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next one. For example, 0x3 (after invalidation plus a title bar
        // change) becomes 0 here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Runs the title bar's pending bindings on every pass, whatever the snapshot held.
            executeBindingsOn(constraintTitleBar);
    }
}
