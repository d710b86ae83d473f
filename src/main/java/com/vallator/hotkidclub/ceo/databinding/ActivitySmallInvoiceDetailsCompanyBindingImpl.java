/*
 * Concrete binding for the company-invoice layout. It maps 35 id'd views into a 36-slot array,
 * with slot 0 for the NestedScrollView root, and passes them to the superclass. The layout has no
 * includes, variables or observed fields, so the dirty-flag cycle only records whether a first or
 * requested rebind is pending, and executeBindings just clears that flag. invalidateAll sets the
 * one flag and asks for a rebind, and hasPendingBindings reports it until the pass runs.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallInvoiceDetailsCompanyBindingImpl extends ActivitySmallInvoiceDetailsCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    static {
        // With no included layouts, mapBindings is given null here.
        sIncludes = null;
        // Assigns slots 1–35. The root has no entry because it always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoice_type, 1);
        sViewsWithIds.put(R.id.tv_invoice_state, 2);
        sViewsWithIds.put(R.id.view_flag_1, 3);
        sViewsWithIds.put(R.id.g_left_line_1, 4);
        sViewsWithIds.put(R.id.tv_invoice_1, 5);
        sViewsWithIds.put(R.id.ll_invoice_title, 6);
        sViewsWithIds.put(R.id.tv_invoice_title, 7);
        sViewsWithIds.put(R.id.tv_invoice_2, 8);
        sViewsWithIds.put(R.id.tv_invoice_tax, 9);
        sViewsWithIds.put(R.id.tv_invoice_3, 10);
        sViewsWithIds.put(R.id.tv_invoice_company_adder, 11);
        sViewsWithIds.put(R.id.tv_invoice_4, 12);
        sViewsWithIds.put(R.id.tv_invoice_company_phone, 13);
        sViewsWithIds.put(R.id.tv_invoice_5, 14);
        sViewsWithIds.put(R.id.tv_invoice_bank, 15);
        sViewsWithIds.put(R.id.tv_invoice_6, 16);
        sViewsWithIds.put(R.id.tv_invoice_bank_code, 17);
        sViewsWithIds.put(R.id.tv_invoice_7, 18);
        sViewsWithIds.put(R.id.ll_invoice_note, 19);
        sViewsWithIds.put(R.id.tv_invoice_note, 20);
        sViewsWithIds.put(R.id.tv_invoice_8, 21);
        sViewsWithIds.put(R.id.tv_invoice_price, 22);
        sViewsWithIds.put(R.id.tv_invoice_9, 23);
        sViewsWithIds.put(R.id.tv_invoice_time, 24);
        sViewsWithIds.put(R.id.g_left_line_2, 25);
        sViewsWithIds.put(R.id.tv_invoice_10, 26);
        sViewsWithIds.put(R.id.view_flag_2, 27);
        sViewsWithIds.put(R.id.tv_invoice_11, 28);
        sViewsWithIds.put(R.id.tv_invoice_email, 29);
        sViewsWithIds.put(R.id.tv_invoice_12, 30);
        sViewsWithIds.put(R.id.tv_invoice_phone, 31);
        sViewsWithIds.put(R.id.ll_invoice_review, 32);
        sViewsWithIds.put(R.id.tv_link, 33);
        sViewsWithIds.put(R.id.tv_invoice_13, 34);
        sViewsWithIds.put(R.id.recycler_view, 35);
    }

    public ActivitySmallInvoiceDetailsCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the 35 slots from sViewsWithIds plus root slot 0. Adding an id'd view means
        // raising this count as well, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySmallInvoiceDetailsCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The views are passed in the superclass's name order, not
        // slot order: tvInvoice1 is bindings[5], and the next argument, tvInvoice10, is
        // bindings[26].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[27]
            );
        // The root must be a NestedScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases; with zero local fields nothing is observed, so every call
        // returns false and no rebind is scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Nothing is written to the views here, so their
            // contents come from the layout or from code using the public fields.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
