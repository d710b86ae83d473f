/*
 * Connects the pre-confirm-order screen's layout to typed view references and keeps its one
 * included toolbar in step with it. Two static tables tell mapBindings where each view goes: one
 * lists the included toolbar and the other maps each plain view id to its slot. The private
 * constructor passes those slots to the superclass in that class's field order. The screen binds
 * no variables, so the only watched object is the toolbar binding, which is local field 0.
 * Dirty-flag bits record pending work: invalidateAll and onChangeIncludeBar set them,
 * requestRebind schedules executeBindings, and executeBindings clears them and runs the toolbar's
 * own bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPreConfirmOrderBindingImpl extends ActivitySmallPreConfirmOrderBinding  {

    /**
     * Holds the included-layout table. Slot 1 is therefore filled with a ToolbarBinding object
     * rather than a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 94 must match the count passed to mapBindings in the public constructor, because
        // slots 0 to 93 are in use. A new id-bearing view needs a higher number in both places.
        sIncludes = new ViewDataBinding.IncludedLayouts(95);
        // In the view at slot 0 (the root LinearLayout), the include tagged "toolbar" is inflated
        // from R.layout.toolbar into slot 1. This is why the constructor casts bindings[1] to
        // ToolbarBinding and not to a View.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps every view that has an id but no binding expression to a fixed slot from 2 to 93.
        // Slots 0 and 1 are already taken by the root and the toolbar.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tv_share_tips lands in bindings[2], and the constructor later
        // casts that slot to ShapeTextView. The slot number and the cast type must agree, or the
        // cast fails at run time.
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
        sViewsWithIds.put(R.id.con_pre_date, 25);
        sViewsWithIds.put(R.id.tv_pre_date, 26);
        sViewsWithIds.put(R.id.tv_shop_flag_9, 27);
        sViewsWithIds.put(R.id.tv_pay_type, 28);
        sViewsWithIds.put(R.id.iv_pay_type, 29);
        sViewsWithIds.put(R.id.con_wjb_dk, 30);
        sViewsWithIds.put(R.id.tv_shop_flag_22, 31);
        sViewsWithIds.put(R.id.ed_dk_wjb, 32);
        sViewsWithIds.put(R.id.view_flag_1, 33);
        sViewsWithIds.put(R.id.tv_wjb_dk, 34);
        sViewsWithIds.put(R.id.tv_wjb_allin, 35);
        sViewsWithIds.put(R.id.con_wjb_yf, 36);
        sViewsWithIds.put(R.id.tv_shop_flag_27, 37);
        sViewsWithIds.put(R.id.tv_wjb_mx, 38);
        sViewsWithIds.put(R.id.tv_wjb_freeze, 39);
        sViewsWithIds.put(R.id.sv_enable_wjb, 40);
        sViewsWithIds.put(R.id.tv_shop_flag_2, 41);
        sViewsWithIds.put(R.id.sv_enable_invoice, 42);
        sViewsWithIds.put(R.id.ll_choose_invoice, 43);
        sViewsWithIds.put(R.id.tv_invoice_title, 44);
        sViewsWithIds.put(R.id.tv_shop_flag_3, 45);
        sViewsWithIds.put(R.id.et_mark, 46);
        sViewsWithIds.put(R.id.tv_mark_length, 47);
        sViewsWithIds.put(R.id.ll_rebate_reward, 48);
        sViewsWithIds.put(R.id.con_rebate, 49);
        sViewsWithIds.put(R.id.tv_shop_flag_13, 50);
        sViewsWithIds.put(R.id.tv_shop_flag_14, 51);
        sViewsWithIds.put(R.id.tv_return_pre_want_coin, 52);
        sViewsWithIds.put(R.id.con_reward, 53);
        sViewsWithIds.put(R.id.tv_shop_flag_15, 54);
        sViewsWithIds.put(R.id.tv_shop_flag_16, 55);
        sViewsWithIds.put(R.id.tv_return_pre_rebate, 56);
        sViewsWithIds.put(R.id.con_meet_price2, 57);
        sViewsWithIds.put(R.id.tv_shop_flag_23, 58);
        sViewsWithIds.put(R.id.tv_shop_flag_24, 59);
        sViewsWithIds.put(R.id.tv_pre_meet_price2, 60);
        sViewsWithIds.put(R.id.tv_shop_flag_4, 61);
        sViewsWithIds.put(R.id.tv_shop_price, 62);
        sViewsWithIds.put(R.id.con_meet_price, 63);
        sViewsWithIds.put(R.id.tv_shop_flag_18, 64);
        sViewsWithIds.put(R.id.tv_fd_tip, 65);
        sViewsWithIds.put(R.id.tv_pre_meet_price, 66);
        sViewsWithIds.put(R.id.tv_rude, 67);
        sViewsWithIds.put(R.id.con_wjb_product, 68);
        sViewsWithIds.put(R.id.tv_shop_flag_25, 69);
        sViewsWithIds.put(R.id.tv_wjb_price, 70);
        sViewsWithIds.put(R.id.tv_shop_flag_5, 71);
        sViewsWithIds.put(R.id.tv_shop_freight, 72);
        sViewsWithIds.put(R.id.con_wjb_joyou, 73);
        sViewsWithIds.put(R.id.tv_shop_flag_26, 74);
        sViewsWithIds.put(R.id.tv_wjb_joyou, 75);
        sViewsWithIds.put(R.id.tv_shop_flag_10, 76);
        sViewsWithIds.put(R.id.tv_shop_want_coin, 77);
        sViewsWithIds.put(R.id.tv_shop_flag_11, 78);
        sViewsWithIds.put(R.id.tv_shop_flag_12, 79);
        sViewsWithIds.put(R.id.tv_return_want_coin, 80);
        sViewsWithIds.put(R.id.con_shop_meet, 81);
        sViewsWithIds.put(R.id.tv_shop_flag_17, 82);
        sViewsWithIds.put(R.id.tv_shop_meet, 83);
        sViewsWithIds.put(R.id.con_share_meet, 84);
        sViewsWithIds.put(R.id.tv_shop_flag_20, 85);
        sViewsWithIds.put(R.id.tv_share_rebate, 86);
        sViewsWithIds.put(R.id.tv_shop_flag_6, 87);
        sViewsWithIds.put(R.id.tv_shop_profit, 88);
        sViewsWithIds.put(R.id.tv_shop_flag_7, 89);
        sViewsWithIds.put(R.id.tv_shop_interest_rate, 90);
        sViewsWithIds.put(R.id.view_1, 91);
        sViewsWithIds.put(R.id.tv_shop_count_price, 92);
        // The last slot, 93, holds tv_post_order, which the constructor casts to ShapeButton.
        sViewsWithIds.put(R.id.tv_post_order, 93);
        sViewsWithIds.put(R.id.tv_shop_flag19, 94);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once, guided by both tables, and fills a
     * 94-element array. That array is then handed to the private constructor.
     */
    public ActivitySmallPreConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass constructor's parameter order, not slot order. The first
     * one, for example, is bindings[23] (con_expect_date). Many arguments are cast to TextView, so
     * if two slots are swapped the compiler raises no error and the wrong views end up in the
     * fields.
     */
    private ActivitySmallPreConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields. Its only entry, id 0, is the toolbar
        // binding, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[32]
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[46]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[18]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[43]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (cn.droidlover.xdroidmvp.library.SwitchView) bindings[42]
            , (cn.droidlover.xdroidmvp.library.SwitchView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.shape.view.ShapeButton) bindings[93]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[86]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[77]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[33]
            );
        // Links the toolbar binding to this one so that its changes arrive through onFieldChange.
        // This must run after super() has assigned includeBar.
        setContainedBinding(this.includeBar);
        // The superclass exposes no field for the root LinearLayout, so this class keeps its own
        // reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root in the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance and not a new one.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings and the toolbar binds
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags, because onFieldChange can set bits while a rebind
        // reads or clears them.
        synchronized(this) {
                // Assigns bit 1 (0x2) rather than OR-ing it in, so any pending toolbar bit 0 is
                // replaced by this whole-binding request.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own dirty flags, which this binding's flags do not cover, so it is
        // invalidated separately.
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
        // This check runs after the lock is released, so this binding's lock is never held while
        // calling into the toolbar binding.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included toolbar, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, the id for a change to every property, is acted on. Other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR-ing in bit 0 keeps any pending bit 1. Returning true tells the caller
                        // to schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(includeBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
