/*
 * Connects fragment_info_edit_progress views to the 48 public fields of
 * FragmentInfoEditProgressBinding. The public constructor calls mapBindings with 49 slots, and the
 * private one casts each slot into the parent constructor's parameter list. The root
 * ShapeConstraintLayout is kept separately, from slot 0. No variables or expressions are bound, so
 * the binding cycle comes down to one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. All
 * three take this object's monitor, so threads calling them see a consistent flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentInfoEditProgressBindingImpl extends FragmentInfoEditProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ed_business_license, 1);
        sViewsWithIds.put(R.id.ed_taxpayer_identifier, 2);
        sViewsWithIds.put(R.id.ed_taxpayer_select, 3);
        sViewsWithIds.put(R.id.radio_yes, 4);
        sViewsWithIds.put(R.id.radio_no, 5);
        sViewsWithIds.put(R.id.cl_funds, 6);
        sViewsWithIds.put(R.id.tv_funds, 7);
        sViewsWithIds.put(R.id.cl_legal_name, 8);
        sViewsWithIds.put(R.id.ed_legal_name, 9);
        sViewsWithIds.put(R.id.cl_legal_card, 10);
        sViewsWithIds.put(R.id.ed_legal_card, 11);
        sViewsWithIds.put(R.id.view_card, 12);
        sViewsWithIds.put(R.id.img_card_front_change, 13);
        sViewsWithIds.put(R.id.img_card_front, 14);
        sViewsWithIds.put(R.id.img_card_reverse_change, 15);
        sViewsWithIds.put(R.id.img_card_reverse, 16);
        sViewsWithIds.put(R.id.ed_company_address, 17);
        sViewsWithIds.put(R.id.ed_company_phone, 18);
        sViewsWithIds.put(R.id.ed_account_bank, 19);
        sViewsWithIds.put(R.id.ed_account, 20);
        sViewsWithIds.put(R.id.ed_contact, 21);
        sViewsWithIds.put(R.id.ed_contact_phone, 22);
        sViewsWithIds.put(R.id.ed_contact_address, 23);
        sViewsWithIds.put(R.id.ed_email, 24);
        sViewsWithIds.put(R.id.tv_business_photo_id, 25);
        sViewsWithIds.put(R.id.img_business_change, 26);
        sViewsWithIds.put(R.id.img_business_upload_photo, 27);
        sViewsWithIds.put(R.id.img_business_photo_del, 28);
        sViewsWithIds.put(R.id.view_9, 29);
        sViewsWithIds.put(R.id.ed_customer_business_number, 30);
        sViewsWithIds.put(R.id.view_10, 31);
        sViewsWithIds.put(R.id.img_food_change, 32);
        sViewsWithIds.put(R.id.img_food_photo, 33);
        sViewsWithIds.put(R.id.img_food_photo_del, 34);
        sViewsWithIds.put(R.id.img_alcoholic_change_tip, 35);
        sViewsWithIds.put(R.id.img_alcoholic_change, 36);
        sViewsWithIds.put(R.id.img_alcoholic_photo, 37);
        sViewsWithIds.put(R.id.img_alcoholic_photo_del, 38);
        sViewsWithIds.put(R.id.ed_brand_name, 39);
        sViewsWithIds.put(R.id.ed_vehicles, 40);
        sViewsWithIds.put(R.id.tv_product, 41);
        sViewsWithIds.put(R.id.ed_production_line, 42);
        sViewsWithIds.put(R.id.view_2, 43);
        sViewsWithIds.put(R.id.lin_bottom, 44);
        sViewsWithIds.put(R.id.cl_repeal, 45);
        sViewsWithIds.put(R.id.tv_repeal, 46);
        sViewsWithIds.put(R.id.view_bottom, 47);
        sViewsWithIds.put(R.id.tv_submit, 48);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public FragmentInfoEditProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 covers indices 0 through 48: the root in slot 0 and the highest registered id,
        // tv_submit at 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentInfoEditProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, clFunds, the
        // first parameter, comes from slot 6 (cl_funds), while radioNo and radioYes take slots 5
        // and 4. A layout change that alters a view's class makes its cast throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.hjq.shape.view.ShapeTextView) bindings[48]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[47]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            );
        // The root has no id entry, so it is read from slot 0. Its plain tag is cleared, then
        // setRootTag records this binding on the root view for later lookups.
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces one initial binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x1 replaces the all-ones initial value. The flag is only ever compared with
        // zero, so any nonzero value marks work as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings. Right after construction, for
        // example, the flag is 0x1, so this returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: nothing is bound, so a rebind has no view to update and ends here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value, because this class keeps no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, which fits the 0 observable local fields given to the parent
        // constructor.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
