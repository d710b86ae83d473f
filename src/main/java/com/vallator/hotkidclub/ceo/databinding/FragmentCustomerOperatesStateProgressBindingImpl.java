/*
 * Finds the views of fragment_customer_operates_state_progress in one pass and hands them to the
 * abstract binding, then keeps a dirty flag that the binding framework checks before rebinding.
 * sViewsWithIds gives each id a slot from 1 to 20, and mapBindings fills a 21-slot array with slot
 * 0 for the root. The private constructor then picks slots out of that array in the parent's
 * argument order. No variables are stored and no fields are observed, so executeBindings only
 * clears the flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerOperatesStateProgressBindingImpl extends FragmentCustomerOperatesStateProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.id.ed_branding maps to 15, and bindings[15] is the first view passed up, which becomes
        // edBranding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.img_progress, 2);
        sViewsWithIds.put(R.id.nested_View, 3);
        sViewsWithIds.put(R.id.tv_repository_tip, 4);
        sViewsWithIds.put(R.id.tv_repository, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.ed_business_number, 7);
        sViewsWithIds.put(R.id.ed_car_number, 8);
        sViewsWithIds.put(R.id.ed_terminal_number, 9);
        sViewsWithIds.put(R.id.radio_operation_tip, 10);
        sViewsWithIds.put(R.id.rg_sale_system, 11);
        sViewsWithIds.put(R.id.radio_yes, 12);
        sViewsWithIds.put(R.id.radio_no, 13);
        sViewsWithIds.put(R.id.ed_month_amount, 14);
        sViewsWithIds.put(R.id.ed_branding, 15);
        sViewsWithIds.put(R.id.ed_distribution_category, 16);
        sViewsWithIds.put(R.id.recycler_liquor, 17);
        sViewsWithIds.put(R.id.view_bottom, 18);
        sViewsWithIds.put(R.id.tv_back, 19);
        sViewsWithIds.put(R.id.tv_next, 20);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public FragmentCustomerOperatesStateProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: 20 id slots plus slot 0 for the root view. sIncludes is null
        // because nothing is mapped as an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerOperatesStateProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RadioGroup) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            );
        // Slot 0 is the root. Clearing its tag and then calling setRootTag lets the root carry
        // this binding, and invalidateAll marks it dirty so a first rebind is requested.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps this write from mixing with the read in hasPendingBindings or the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the field starts at
        // all ones and invalidateAll sets it to 1, and both values are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId, so no value set here reaches the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0, which makes hasPendingBindings return false; no view
        // properties are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
