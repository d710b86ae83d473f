/*
 * Wires the confirm-order layout's views into the parent binding and tracks its single observed
 * child, the included toolbar. Static tables give each id'd view, and the toolbar include, a fixed
 * slot in an array of 75 entries. The constructor fills that array from the inflated tree and
 * passes each slot, cast, to the parent fields. Rebind state is one long of dirty flags guarded by
 * synchronized(this): bit 0 is set when the toolbar reports a whole-object change, and bit 1 is
 * set by invalidateAll. executeBindings clears the flags and only rebinds the toolbar, because the
 * layout declares no variables or expressions of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallConfirmOrderBindingImpl extends ActivitySmallConfirmOrderBinding  {

    /**
     * Size 75 equals the total slot count, indices 0 through 74, which mapBindings also receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        // The view at slot 0, the root LinearLayout, contains one include tagged "toolbar". Its
        // ToolbarBinding is placed in slot 1 and inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps view ids to slots 2 through 74. Each slot must match the index the private
        // constructor reads. For example, R.id.root_view maps to 3, and bindings[3] is cast to
        // NestedScrollView and passed as rootView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_tips, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.tv_car_type, 4);
        sViewsWithIds.put(R.id.tv_add_adder_tips, 5);
        sViewsWithIds.put(R.id.constrain_add_content, 6);
        sViewsWithIds.put(R.id.iv_view_1, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.iv_adder, 9);
        sViewsWithIds.put(R.id.iv_view_2, 10);
        sViewsWithIds.put(R.id.tv_ceo_name, 11);
        sViewsWithIds.put(R.id.tv_ceo_phone, 12);
        sViewsWithIds.put(R.id.tv_user_identity, 13);
        sViewsWithIds.put(R.id.tv_default_tag, 14);
        sViewsWithIds.put(R.id.tv_adder_mark_tag, 15);
        sViewsWithIds.put(R.id.iv_view_3, 16);
        sViewsWithIds.put(R.id.tv_ceo_adder, 17);
        sViewsWithIds.put(R.id.frame_vest, 18);
        sViewsWithIds.put(R.id.tv_order_vest, 19);
        sViewsWithIds.put(R.id.recycle_view, 20);
        sViewsWithIds.put(R.id.tv_shop_flag_1, 21);
        sViewsWithIds.put(R.id.tv_shop_joyou, 22);
        sViewsWithIds.put(R.id.con_expect_date, 23);
        sViewsWithIds.put(R.id.tv_expect_date, 24);
        sViewsWithIds.put(R.id.tv_shop_flag_9, 25);
        sViewsWithIds.put(R.id.tv_pay_type, 26);
        sViewsWithIds.put(R.id.iv_pay_type, 27);
        sViewsWithIds.put(R.id.con_wjb_dk, 28);
        sViewsWithIds.put(R.id.tv_shop_flag_22, 29);
        sViewsWithIds.put(R.id.ed_dk_wjb, 30);
        sViewsWithIds.put(R.id.view_flag_1, 31);
        sViewsWithIds.put(R.id.tv_wjb_dk, 32);
        sViewsWithIds.put(R.id.tv_wjb_allin, 33);
        sViewsWithIds.put(R.id.con_wjb_yf, 34);
        sViewsWithIds.put(R.id.tv_shop_flag_23, 35);
        sViewsWithIds.put(R.id.tv_wjb_mx, 36);
        sViewsWithIds.put(R.id.tv_wjb_freeze, 37);
        sViewsWithIds.put(R.id.sv_enable_wjb, 38);
        sViewsWithIds.put(R.id.tv_shop_flag_2, 39);
        sViewsWithIds.put(R.id.sv_enable_invoice, 40);
        sViewsWithIds.put(R.id.ll_choose_invoice, 41);
        sViewsWithIds.put(R.id.tv_invoice_title, 42);
        sViewsWithIds.put(R.id.tv_shop_flag_3, 43);
        sViewsWithIds.put(R.id.et_mark, 44);
        sViewsWithIds.put(R.id.tv_mark_length, 45);
        sViewsWithIds.put(R.id.con_fd_product2, 46);
        sViewsWithIds.put(R.id.tv_shop_flag_28, 47);
        sViewsWithIds.put(R.id.tv_fd_price2, 48);
        sViewsWithIds.put(R.id.tv_shop_flag_4, 49);
        sViewsWithIds.put(R.id.tv_shop_price, 50);
        sViewsWithIds.put(R.id.con_fd_product, 51);
        sViewsWithIds.put(R.id.tv_shop_flag_27, 52);
        sViewsWithIds.put(R.id.tv_fd_price, 53);
        sViewsWithIds.put(R.id.tv_fd_tip, 54);
        sViewsWithIds.put(R.id.con_wjb_product, 55);
        sViewsWithIds.put(R.id.tv_shop_flag_25, 56);
        sViewsWithIds.put(R.id.tv_wjb_price, 57);
        sViewsWithIds.put(R.id.tv_shop_flag_5, 58);
        sViewsWithIds.put(R.id.tv_shop_freight, 59);
        sViewsWithIds.put(R.id.con_wjb_joyou, 60);
        sViewsWithIds.put(R.id.tv_shop_flag_26, 61);
        sViewsWithIds.put(R.id.tv_wjb_joyou, 62);
        sViewsWithIds.put(R.id.tv_shop_flag_10, 63);
        sViewsWithIds.put(R.id.tv_shop_want_coin, 64);
        sViewsWithIds.put(R.id.tv_shop_flag_6, 65);
        sViewsWithIds.put(R.id.tv_shop_profit, 66);
        sViewsWithIds.put(R.id.tv_shop_flag_7, 67);
        sViewsWithIds.put(R.id.tv_shop_interest_rate, 68);
        sViewsWithIds.put(R.id.tv_shop_flag_11, 69);
        sViewsWithIds.put(R.id.tv_shop_flag_12, 70);
        sViewsWithIds.put(R.id.tv_return_want_coin, 71);
        sViewsWithIds.put(R.id.iv_flag_8, 72);
        sViewsWithIds.put(R.id.tv_shop_count_price, 73);
        sViewsWithIds.put(R.id.tv_post_order, 74);
    }
    /**
     * The outermost LinearLayout from slot 0. It has no id, so the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns the 75-slot array the private
     * constructor unpacks.
     */
    public ActivitySmallConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order exactly. The localFieldCount
     * of 1 gives the toolbar local field id 0, which onFieldChange relies on.
     */
    private ActivitySmallConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[46]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[30]
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[44]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[18]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[72]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (cn.droidlover.xdroidmvp.library.SwitchView) bindings[40]
            , (cn.droidlover.xdroidmvp.library.SwitchView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (com.hjq.shape.view.ShapeButton) bindings[74]
            , (android.widget.TextView) bindings[71]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[31]
            );
        // Links includeBar to this binding, so a rebind the toolbar requests is routed through
        // this parent instead of running on its own.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left on the root during mapping. setRootTag then stores this
        // binding on the root, so a later bind(view) returns it instead of creating a new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0 is dropped here. The toolbar is still covered
                // because includeBar.invalidateAll() is called just below.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executeBindings for later instead of running it immediately, so several
        // invalidations before the next frame produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also counts, so this returns true until both bindings have
        // run.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing. executeBindings reads no variable, so
        // nothing set here affects what is displayed.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner, so observations inside the toolbar binding follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, because localFieldCount is 1. Any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0 and reports true. Changes to specific field
            // ids return false and leave the flags untouched.
            case BR._all: {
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
        synchronized(this) {
            // Flags are cleared before binding runs. A change that arrives during the pass sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings. This is the only work done, since the layout itself
        // binds no expressions.
        executeBindingsOn(includeBar);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings. The constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
