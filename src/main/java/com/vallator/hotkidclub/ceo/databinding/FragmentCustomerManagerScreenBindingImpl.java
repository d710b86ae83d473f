/*
 * Concrete binding for the customer manager screen layout. The static block assigns each view id a
 * slot in a 56-entry array. The public constructor has mapBindings walk the inflated tree to fill
 * that array, with the root NestedScrollView in slot 0. The private constructor then passes the
 * slots to the abstract parent in its parameter order. The layout declares no variables or
 * expressions, so the dirty-flag methods only set, test and clear mDirtyFlags, and executeBindings
 * writes nothing to the views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerManagerScreenBindingImpl extends FragmentCustomerManagerScreenBinding {

    /**
     * Null because the layout includes no other layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1 to 55; the root is not listed because
        // mapBindings always puts it in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_customer_belonging, 1);
        sViewsWithIds.put(R.id.rb_customer_belonging_all, 2);
        sViewsWithIds.put(R.id.rb_customer_belonging_my, 3);
        sViewsWithIds.put(R.id.rb_customer_belonging_other, 4);
        sViewsWithIds.put(R.id.tv_customer, 5);
        sViewsWithIds.put(R.id.rg_customer_type, 6);
        sViewsWithIds.put(R.id.rb_customer_type_all, 7);
        sViewsWithIds.put(R.id.rb_customer_intended_customer, 8);
        sViewsWithIds.put(R.id.rb_customer_potential_customer, 9);
        sViewsWithIds.put(R.id.customer_status, 10);
        sViewsWithIds.put(R.id.rg_status, 11);
        sViewsWithIds.put(R.id.rb_customer_status_all, 12);
        sViewsWithIds.put(R.id.rb_in_review, 13);
        sViewsWithIds.put(R.id.rb_reject, 14);
        sViewsWithIds.put(R.id.rb_pass, 15);
        sViewsWithIds.put(R.id.rb_drafts, 16);
        sViewsWithIds.put(R.id.placeOrderTime_status, 17);
        sViewsWithIds.put(R.id.rg_orderTime_status, 18);
        sViewsWithIds.put(R.id.rb_orderTime_status_all, 19);
        sViewsWithIds.put(R.id.rb_orderTime_30, 20);
        sViewsWithIds.put(R.id.rb_orderTime_60, 21);
        sViewsWithIds.put(R.id.rb_orderTime_90, 22);
        sViewsWithIds.put(R.id.rb_orderTime_100, 23);
        sViewsWithIds.put(R.id.placeOrderCount_status, 24);
        sViewsWithIds.put(R.id.rg_orderCount_status, 25);
        sViewsWithIds.put(R.id.rb_orderCount_status_all, 26);
        sViewsWithIds.put(R.id.rb_orderCount_10, 27);
        sViewsWithIds.put(R.id.rb_orderCount_30, 28);
        sViewsWithIds.put(R.id.rb_orderCount_50, 29);
        sViewsWithIds.put(R.id.rb_orderCount_100, 30);
        sViewsWithIds.put(R.id.rb_orderCount_110, 31);
        sViewsWithIds.put(R.id.placeOrderAmount_status, 32);
        sViewsWithIds.put(R.id.rg_orderAmount_status, 33);
        sViewsWithIds.put(R.id.rb_orderAmount_status_all, 34);
        sViewsWithIds.put(R.id.rb_orderAmount_10, 35);
        sViewsWithIds.put(R.id.rb_orderAmount_30, 36);
        sViewsWithIds.put(R.id.rb_orderAmount_50, 37);
        sViewsWithIds.put(R.id.rb_orderAmount_100, 38);
        sViewsWithIds.put(R.id.rb_orderAmount_110, 39);
        sViewsWithIds.put(R.id.iv_level_detail, 40);
        sViewsWithIds.put(R.id.rg_level, 41);
        sViewsWithIds.put(R.id.rb_level_all, 42);
        sViewsWithIds.put(R.id.rb_without_order, 43);
        sViewsWithIds.put(R.id.rb_a1, 44);
        sViewsWithIds.put(R.id.rb_a2, 45);
        sViewsWithIds.put(R.id.rb_a3, 46);
        sViewsWithIds.put(R.id.rb_b1, 47);
        sViewsWithIds.put(R.id.rb_b2, 48);
        sViewsWithIds.put(R.id.rb_b3, 49);
        sViewsWithIds.put(R.id.rb_c1, 50);
        sViewsWithIds.put(R.id.rb_c2, 51);
        sViewsWithIds.put(R.id.rb_c3, 52);
        sViewsWithIds.put(R.id.rb_d1, 53);
        sViewsWithIds.put(R.id.rb_d2, 54);
        sViewsWithIds.put(R.id.rb_d3, 55);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCustomerManagerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the root plus the 55 listed ids; adding an id to the map without raising this
        // count would leave the array too short for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerManagerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must agree with the static map, for example bindings[10] is
        // customer_status, which becomes the first TextView parameter, and bindings[44] is rb_a1.
        // The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[43]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[1]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[6]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[41]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[33]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[25]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[18]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept here because it is the one view the parent class has no field for.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the view's plain tag is
        // free for other code.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit; any nonzero value is
                // enough for hasPendingBindings to report true.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on its next frame rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, because the layout declares no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change: the binding observes no fields, which is consistent with the 0
        // passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock so that an invalidation arriving during
            // this pass starts a new pass; with no expressions, the copy is not used afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
