/*
 * Builds the binding for fragment_customer_manager_detail from an inflated view tree and tracks
 * whether a rebind is pending. The static block maps each view id to a slot number. The public
 * constructor has mapBindings walk the tree and fill a 74-slot array by those numbers, and the
 * private constructor casts each slot into the superclass fields. Rebinding uses a dirty flag:
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports the
 * flag, and executeBindings clears it. With no variables or observed fields, setVariable and
 * onFieldChange change nothing and a rebind updates no views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerManagerDetailBindingImpl extends FragmentCustomerManagerDetailBinding {

    /**
     * No included layouts are registered, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is never listed because
     * the root is found by its layout tag instead. For example, R.id.linear maps to 1, so the view
     * with that id lands in bindings[1] and then in the linear field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.iv_want_want, 2);
        sViewsWithIds.put(R.id.center_title, 3);
        sViewsWithIds.put(R.id.iv_menu, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.ll_user_info, 6);
        sViewsWithIds.put(R.id.rl_customer_name, 7);
        sViewsWithIds.put(R.id.tv_customer_name, 8);
        sViewsWithIds.put(R.id.tv_customer_id, 9);
        sViewsWithIds.put(R.id.tv_copy, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.tv_level, 12);
        sViewsWithIds.put(R.id.tv_store, 13);
        sViewsWithIds.put(R.id.tv_operate, 14);
        sViewsWithIds.put(R.id.tv_distributionTerminal, 15);
        sViewsWithIds.put(R.id.tv_specialDisplayTerminal, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_mobile, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.tv_location, 20);
        sViewsWithIds.put(R.id.cl_last_time, 21);
        sViewsWithIds.put(R.id.last_time, 22);
        sViewsWithIds.put(R.id.tv_last_time, 23);
        sViewsWithIds.put(R.id.recycler_amount, 24);
        sViewsWithIds.put(R.id.tv_count, 25);
        sViewsWithIds.put(R.id.ll_base_info, 26);
        sViewsWithIds.put(R.id.filling_time, 27);
        sViewsWithIds.put(R.id.tv_filling_time, 28);
        sViewsWithIds.put(R.id.lin_branch, 29);
        sViewsWithIds.put(R.id.tv_branch_name, 30);
        sViewsWithIds.put(R.id.business_license_id, 31);
        sViewsWithIds.put(R.id.tv_business_license_id, 32);
        sViewsWithIds.put(R.id.business_license_pic, 33);
        sViewsWithIds.put(R.id.iv_business_license_pic, 34);
        sViewsWithIds.put(R.id.tv_photo_tip, 35);
        sViewsWithIds.put(R.id.img_photo, 36);
        sViewsWithIds.put(R.id.tv_photo_txt_tip, 37);
        sViewsWithIds.put(R.id.ll_store_info, 38);
        sViewsWithIds.put(R.id.ll_store_photo, 39);
        sViewsWithIds.put(R.id.rv_in_store, 40);
        sViewsWithIds.put(R.id.tv_in_store, 41);
        sViewsWithIds.put(R.id.tv_want_tip, 42);
        sViewsWithIds.put(R.id.tv_want, 43);
        sViewsWithIds.put(R.id.recycle_retail, 44);
        sViewsWithIds.put(R.id.tv_store_type, 45);
        sViewsWithIds.put(R.id.tv_store_location, 46);
        sViewsWithIds.put(R.id.tv_area_tip, 47);
        sViewsWithIds.put(R.id.tv_area, 48);
        sViewsWithIds.put(R.id.ll_state_info, 49);
        sViewsWithIds.put(R.id.rl_warehouse_info, 50);
        sViewsWithIds.put(R.id.warehouse_info, 51);
        sViewsWithIds.put(R.id.rv_warehouse_info, 52);
        sViewsWithIds.put(R.id.business_number, 53);
        sViewsWithIds.put(R.id.tv_business_number, 54);
        sViewsWithIds.put(R.id.car_number, 55);
        sViewsWithIds.put(R.id.tv_car_number, 56);
        sViewsWithIds.put(R.id.terminal_nodes, 57);
        sViewsWithIds.put(R.id.tv_terminal_nodes, 58);
        sViewsWithIds.put(R.id.income_system, 59);
        sViewsWithIds.put(R.id.tv_income_system, 60);
        sViewsWithIds.put(R.id.month_turnover, 61);
        sViewsWithIds.put(R.id.tv_month_turnover, 62);
        sViewsWithIds.put(R.id.ll_distribution, 63);
        sViewsWithIds.put(R.id.tv_distribution, 64);
        sViewsWithIds.put(R.id.ll_distribution_category, 65);
        sViewsWithIds.put(R.id.tv_distribution_category, 66);
        sViewsWithIds.put(R.id.ll_liquor, 67);
        sViewsWithIds.put(R.id.img_liquor, 68);
        sViewsWithIds.put(R.id.ll_distribute_info, 69);
        sViewsWithIds.put(R.id.ll_delivery_address, 70);
        sViewsWithIds.put(R.id.tv_delivery_address, 71);
        sViewsWithIds.put(R.id.tabLayout, 72);
        sViewsWithIds.put(R.id.viewPager2, 73);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * 74 is the array size: the root in slot 0 plus the 73 ids mapped above. A slot whose id is
     * missing from the inflated tree stays null, and the cast below passes that null on.
     */
    public FragmentCustomerManagerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks the slot whose view matches that superclass parameter. Slots appear out
     * of order because the parameters are sorted by field name while slots follow the layout. For
     * example, the first parameter, businessLicenseId, takes bindings[31], the slot given to
     * R.id.business_license_id.
     */
    private FragmentCustomerManagerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.google.android.material.tabs.TabLayout) bindings[72]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[58]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.viewpager2.widget.ViewPager2) bindings[73]
            , (android.widget.TextView) bindings[51]
            );
        // Slot 0 is the root view, which mapBindings found by its tag. The tag is cleared here so
        // the layout marker does not stay on the view.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll writes and which executeBindings and
        // hasPendingBindings read or clear, possibly from different threads.
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables. This replaces the
                // starting all-ones value with 1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of running it
        // now, so several invalidations collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is discarded because there is no
        // variable to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so no change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view, so after the scheduled pass
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
