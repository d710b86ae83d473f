/*
 * Concrete binding for fragment_inventory_task that finds every view once and keeps the included
 * title bar in step with itself. The public constructor calls mapBindings, which walks the
 * inflated tree and fills a 33-slot array: slot 0 is the root, slot 1 the include, and slots 2 to
 * 32 the id'd views. The private constructor then casts those slots into the base-class fields. A
 * long of dirty flags, guarded by synchronized(this), records pending work. invalidateAll and
 * title-bar changes set bits, requestRebind schedules a pass, and executeBindings clears the bits
 * and runs the title bar's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentInventoryTaskBindingImpl extends FragmentInventoryTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the length of the bindings array. The include entry says that the view in slot 0
        // contains common_head_view_white, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Maps each view id to its slot in the bindings array so mapBindings knows where to put
        // each view. For example, R.id.btn_content goes to slot 32, which the private constructor
        // passes on as btnContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_inventory_check, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.fl_partner, 4);
        sViewsWithIds.put(R.id.my_inventory, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.ll_product_need_check, 7);
        sViewsWithIds.put(R.id.tv_product_need_check, 8);
        sViewsWithIds.put(R.id.ll_product_3_month, 9);
        sViewsWithIds.put(R.id.tv_product_3_month, 10);
        sViewsWithIds.put(R.id.tv_to_check_partner, 11);
        sViewsWithIds.put(R.id.tv_last_check_time, 12);
        sViewsWithIds.put(R.id.tv_interval_time, 13);
        sViewsWithIds.put(R.id.tag_partner, 14);
        sViewsWithIds.put(R.id.fl_customer, 15);
        sViewsWithIds.put(R.id.customer_inventory, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.ll_all_customer, 18);
        sViewsWithIds.put(R.id.tv_place_order_customer, 19);
        sViewsWithIds.put(R.id.tv_to_check_customer, 20);
        sViewsWithIds.put(R.id.ll_month_already_check, 21);
        sViewsWithIds.put(R.id.tv_customer_already_check, 22);
        sViewsWithIds.put(R.id.ll_month_need_check, 23);
        sViewsWithIds.put(R.id.tv_customer_need_check, 24);
        sViewsWithIds.put(R.id.ll_all_customer_3_month, 25);
        sViewsWithIds.put(R.id.tv_all_customer_3_month, 26);
        sViewsWithIds.put(R.id.ll_recent_check_time, 27);
        sViewsWithIds.put(R.id.tv_last_check_time_customer, 28);
        sViewsWithIds.put(R.id.tv_interval_time_customer, 29);
        sViewsWithIds.put(R.id.tag_customer, 30);
        sViewsWithIds.put(R.id.ll_dont_need_check, 31);
        sViewsWithIds.put(R.id.btn_content, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * root must be the view inflated from fragment_inventory_task; mapBindings returns the 33-slot
     * array that the private constructor consumes.
     */
    public FragmentInventoryTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is constraintTitleBar, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            );
        // The root has no id in the lookup table, so it is kept from slot 0 in a private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root; after mapping it is no longer
        // needed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, the catch-all bit in the mapping below. Any
                // nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty flags, so it must be invalidated separately.
        constraintTitleBar.invalidateAll();
        // Asks ViewDataBinding to schedule executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts, so a caller waiting on this binding covers
        // both levels.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title bar so that anything it observes follows the same
        // lifecycle as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title bar, the only observed field; any other id returns false and
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1. Returning true tells ViewDataBinding to request a
        // rebind, while false leaves the flags untouched.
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
        // The read and the reset happen under one lock, so a change cannot slip in between them. A
        // change that arrives after the reset sets a bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass; its own flags decide what it
        // updates.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
