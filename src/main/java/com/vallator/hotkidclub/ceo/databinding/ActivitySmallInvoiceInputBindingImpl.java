/*
 * Concrete binding for the small-invoice input layout. A static block builds the table that maps
 * 56 view ids and one included toolbar layout to fixed slots. The public constructor has the
 * library walk the root view into a 58-slot array, and the private constructor casts each slot
 * into the parent class's fields. After construction the only live state is mDirtyFlags, guarded
 * by synchronized(this). invalidateAll and toolbar changes set its bits, hasPendingBindings checks
 * it along with the toolbar's own state, and executeBindings clears it and forwards only to the
 * toolbar binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field value comes from mapping the hierarchy, so the constructor needs the fully inflated
 * root view.
 */
public class ActivitySmallInvoiceInputBindingImpl extends ActivitySmallInvoiceInputBinding  {

    /**
     * Records which slots hold included layouts. It is set once in the static block and shared by
     * every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot it fills, for views found by id. It is filled once in the
     * static block and not changed afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // 58 is the slot count: slot 0 holds the root, slot 1 the toolbar include, and slots 2 to
        // 57 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        // The entry for slot 0, the root, says it contains one include named toolbar, built from
        // R.layout.toolbar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Each slot number here must be unique and below 58, because the private constructor reads
        // these exact indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_type, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_dz_pt, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tip_dz_pt, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_dz_zy, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tip_dz_zy, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_zz_zy, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tip_zz_zy, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_title, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_gr, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_dw, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_radio_tips, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_title, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_title, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_title_text, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_title, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_duty_paragraph, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_duty_paragraph, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_duty_paragraph, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_duty_paragraph, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_email, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_email, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_email, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_email, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_phone, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_phone, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_phone, 27);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_phone, 28);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_reg_adder, 29);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_reg_adder, 30);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reg_adder, 31);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_reg_adder, 32);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_bank, 33);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_bank, 34);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_bank, 35);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_bank, 36);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_bank_num, 37);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_bank_num, 38);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_bank_num, 39);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_bank_num, 40);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_rev_name, 41);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_rev_name, 42);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rev_name, 43);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_rev_name, 44);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_rev_phone, 45);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_rev_phone, 46);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rev_phone, 47);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_rev_phone, 48);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_rev_area, 49);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_rev_area, 50);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rev_area, 51);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_rev_area, 52);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_rev_adder, 53);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tag_rev_adder, 54);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rev_adder, 55);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_rev_adder, 56);
        // Example: btn_next maps to 57, so mapBindings stores that ShapeButton at bindings[57].
        // The private constructor passes it as the first view argument, and it becomes btnNext.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_next, 57);
    }

    public ActivitySmallInvoiceInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 58-slot array that the private constructor
        // unpacks. The count passed here must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivitySmallInvoiceInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, at local id 0,
        // which onFieldChange handles. The remaining arguments are positional and must line up
        // with the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[16]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[11]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[3]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root LinearLayout; the parent class has no field for it, so it is kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let the mapping pass locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Sets the dirty bits and schedules the first binding pass, which also covers the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or the toolbar reports pending work. Right after
        // construction mDirtyFlags is 0x2, so this returns true until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock; only this binding's own flags are read under
        // synchronized(this).
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar binding so both bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar binding, is the only observed field. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole toolbar binding changed. It sets bit 0x1 and returns true so the
     * base class schedules a rebind; other field ids are ignored. For example, pending flags 0x2
     * become 0x3.
     */
    private boolean onChangeInclude(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending work as part of this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
