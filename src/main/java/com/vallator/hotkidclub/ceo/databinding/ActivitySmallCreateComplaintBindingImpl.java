/*
 * Binds the activity_small_create_complaint layout. The static tables place the root in slot 0,
 * the included toolbar in slot 1 and 48 views with ids in slots 2 to 49. mapBindings fills a
 * 50-slot array from these tables, and the private constructor casts each slot into the base
 * class's argument order. Only the toolbar binding is observed, as local field 0: a change to it
 * sets flag 0x1, and invalidateAll sets flag 0x2. executeBindings clears the flags under the lock
 * and then runs the toolbar's bindings; this class applies no values of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallCreateComplaintBindingImpl extends ActivitySmallCreateComplaintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is sized for all 50 slots. Slot 0, the root, includes the toolbar layout into
        // slot 1, which the constructor reads back as a ToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 49, and the constructor indexes bindings by these numbers, so
        // adding or moving a view means updating both this table and the casts.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.head_home, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_channel_type, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_type_must, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rg_channel_type, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_on_line, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_on_off, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_channel_name, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_channel_must, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_channel_name, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_store_name, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_store_must, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_store_name, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_link, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_link_must, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_link_name, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_adder, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_adder_must, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_area, 19);
        // view_1 lands in slot 20 but becomes the last constructor argument, view1, because the
        // arguments follow field-name order rather than slot order.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_1, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_adder, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_complaint_name, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_name_must, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_sku_name, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_complaint_price, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_price_must, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_complaint_sku_price, 27);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_complaint_date, 28);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_date_must, 29);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_sku_date, 30);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_complaint_num, 31);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_num_must, 32);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_complaint_sku_num, 33);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_complaint_photo, 34);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_photo_must, 35);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.complaint_recycle_view, 36);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_complaint_tips, 37);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_pay_price, 38);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_pay_price_must, 39);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_pay_price, 40);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_invoice_photo, 41);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_invoice_photo_must, 42);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.invoice_recycle_view, 43);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_invoice_tips, 44);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_note, 45);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_note_must, 46);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.edit_with_count, 47);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_commit, 48);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_commit, 49);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallCreateComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree, filling a 50-entry array from the two tables above; the root
        // LinearLayout ends up at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private ActivitySmallCreateComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each cast must agree with the view type in the layout, or construction fails with a
        // ClassCastException. For example, bindings[49], the btn_commit view, is passed first as
        // btnCommit, and bindings[4], tv_type_must, is passed second to last as tvTypeMust.
        super(bindingComponent, root, 1
                , (com.hjq.shape.view.ShapeButton) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[31]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[34]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[25]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[41]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[45]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[38]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[27]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[40]
                , (android.widget.EditText) bindings[13]
                , (com.vallator.hotkidclub.ceo.widget.WithCountEditTextView) bindings[47]
                , (android.view.View) bindings[2]
                , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.LinearLayout) bindings[48]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[6]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[20]
        );
        // The root is held privately, since the base class has no field for it; its tag is cleared
        // once it has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass also rebinds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment also drops any pending 0x1; that case is covered because the
            // toolbar is invalidated directly on the next line.
            mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar has any.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding as well, so both bindings follow the same
        // lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the includeBar slot counted by the 1 passed to the base constructor;
        // any other id falls through and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks flag 0x1; returning true tells the caller a rebind is
                    // needed.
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
        synchronized (this) {
            // Takes a snapshot of the flags and resets them together under the lock, so a change
            // that arrives while bindings run raises a new flag instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass; the snapshot is not consulted,
        // because this layout has nothing else to apply.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
