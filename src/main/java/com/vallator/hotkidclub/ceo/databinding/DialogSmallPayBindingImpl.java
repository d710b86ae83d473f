/*
 * Connects the views of a dialog layout to the typed fields of DialogSmallPayBinding; the layout
 * holds three check boxes, a button and several text views. The public constructor lets
 * mapBindings walk the inflated tree into a 15-slot array keyed by sViewsWithIds. The private
 * constructor casts those slots and hands them to the parent in the parent's own parameter order.
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings: invalidation sets a bit
 * and requests a rebind, and the rebind clears it. No variables or observable fields are declared,
 * so a rebind writes no view values.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class DialogSmallPayBindingImpl extends DialogSmallPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the 14 ids take slots 1 to 14 and mapBindings needs 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.ll_wechat, 3);
        sViewsWithIds.put(R.id.check_wechat, 4);
        sViewsWithIds.put(R.id.ll_alipay, 5);
        sViewsWithIds.put(R.id.check_alipay, 6);
        sViewsWithIds.put(R.id.ll_account, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.check_account, 9);
        sViewsWithIds.put(R.id.tv_account_freeze, 10);
        sViewsWithIds.put(R.id.tv_pay_tips, 11);
        sViewsWithIds.put(R.id.btn_pay, 12);
        sViewsWithIds.put(R.id.tv_pay_group, 13);
        sViewsWithIds.put(R.id.tv_pay_tips1, 14);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public DialogSmallPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id btn_pay lands in bindings[12] and is cast to a shape button
        // before it reaches the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSmallPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the layout's view
        // class, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[9]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[6]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the layout tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every view field is assigned, so the first rebind sees complete state.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear take the same lock as invalidateAll, so a concurrent invalidation is
        // either seen now or stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
