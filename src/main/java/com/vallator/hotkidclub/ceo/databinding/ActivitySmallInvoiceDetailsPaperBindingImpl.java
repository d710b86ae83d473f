package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallInvoiceDetailsPaperBindingImpl extends ActivitySmallInvoiceDetailsPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g_left_line1, 1);
        sViewsWithIds.put(R.id.g_left_line2, 2);
        sViewsWithIds.put(R.id.ll_invoice_note, 3);
        sViewsWithIds.put(R.id.ll_invoice_receive_adder, 4);
        sViewsWithIds.put(R.id.ll_invoice_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_invoice1, 7);
        sViewsWithIds.put(R.id.tv_invoice10, 8);
        sViewsWithIds.put(R.id.tv_invoice11, 9);
        sViewsWithIds.put(R.id.tv_invoice12, 10);
        sViewsWithIds.put(R.id.tv_invoice13, 11);
        sViewsWithIds.put(R.id.tv_invoice14, 12);
        sViewsWithIds.put(R.id.tv_invoice15, 13);
        sViewsWithIds.put(R.id.tv_invoice2, 14);
        sViewsWithIds.put(R.id.tv_invoice3, 15);
        sViewsWithIds.put(R.id.tv_invoice4, 16);
        sViewsWithIds.put(R.id.tv_invoice5, 17);
        sViewsWithIds.put(R.id.tv_invoice6, 18);
        sViewsWithIds.put(R.id.tv_invoice7, 19);
        sViewsWithIds.put(R.id.tv_invoice8, 20);
        sViewsWithIds.put(R.id.tv_invoice9, 21);
        sViewsWithIds.put(R.id.tv_invoice_bank, 22);
        sViewsWithIds.put(R.id.tv_invoice_bank_code, 23);
        sViewsWithIds.put(R.id.tv_invoice_company_adder, 24);
        sViewsWithIds.put(R.id.tv_invoice_company_phone, 25);
        sViewsWithIds.put(R.id.tv_invoice_note, 26);
        sViewsWithIds.put(R.id.tv_invoice_price, 27);
        sViewsWithIds.put(R.id.tv_invoice_receive_adder, 28);
        sViewsWithIds.put(R.id.tv_invoice_receive_code, 29);
        sViewsWithIds.put(R.id.tv_invoice_receive_name, 30);
        sViewsWithIds.put(R.id.tv_invoice_receive_phone, 31);
        sViewsWithIds.put(R.id.tv_invoice_state, 32);
        sViewsWithIds.put(R.id.tv_invoice_tax, 33);
        sViewsWithIds.put(R.id.tv_invoice_time, 34);
        sViewsWithIds.put(R.id.tv_invoice_title, 35);
        sViewsWithIds.put(R.id.tv_invoice_type, 36);
        sViewsWithIds.put(R.id.tv_state_tip, 37);
        sViewsWithIds.put(R.id.view_flag1, 38);
        sViewsWithIds.put(R.id.view_flag2, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallInvoiceDetailsPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivitySmallInvoiceDetailsPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
