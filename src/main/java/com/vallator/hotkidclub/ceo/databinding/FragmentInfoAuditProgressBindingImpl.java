/*
 * Binds the audit-progress layout's views to typed fields without any data variables. The public
 * constructor has mapBindings walk the inflated view tree into a 30-slot array. The private
 * constructor then casts those slots into the parent's fields, and the remaining methods manage
 * only a single dirty flag. A view's number in sViewsWithIds decides which array slot it lands in,
 * and so which parent parameter receives it. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under this object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentInfoAuditProgressBindingImpl extends FragmentInfoAuditProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ed_business_license, 1);
        sViewsWithIds.put(R.id.ed_taxpayer_identifier, 2);
        sViewsWithIds.put(R.id.ed_taxpayer, 3);
        sViewsWithIds.put(R.id.cl_legal_name, 4);
        sViewsWithIds.put(R.id.tv_legal_name, 5);
        sViewsWithIds.put(R.id.cl_legal_card, 6);
        sViewsWithIds.put(R.id.tv_legal_card, 7);
        sViewsWithIds.put(R.id.ed_company_address, 8);
        sViewsWithIds.put(R.id.ed_company_phone, 9);
        sViewsWithIds.put(R.id.ed_account_bank, 10);
        sViewsWithIds.put(R.id.ed_account, 11);
        sViewsWithIds.put(R.id.ed_contact, 12);
        sViewsWithIds.put(R.id.ed_contact_phone, 13);
        sViewsWithIds.put(R.id.ed_contact_address, 14);
        sViewsWithIds.put(R.id.ed_email, 15);
        sViewsWithIds.put(R.id.ed_production_line, 16);
        sViewsWithIds.put(R.id.ed_funds, 17);
        sViewsWithIds.put(R.id.img_card_front, 18);
        sViewsWithIds.put(R.id.img_card_reverse, 19);
        sViewsWithIds.put(R.id.tv_photo_tip, 20);
        sViewsWithIds.put(R.id.img_business_photo, 21);
        sViewsWithIds.put(R.id.ed_business_code, 22);
        sViewsWithIds.put(R.id.img_food_photo, 23);
        sViewsWithIds.put(R.id.img_alcoholic_photo, 24);
        sViewsWithIds.put(R.id.ed_brand_name, 25);
        sViewsWithIds.put(R.id.ed_vehicles, 26);
        sViewsWithIds.put(R.id.ed_product, 27);
        sViewsWithIds.put(R.id.view_bottom, 28);
        sViewsWithIds.put(R.id.tv_submit, 29);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;

    public FragmentInfoAuditProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the parent constructor can receive the views, so
        // the work is handed to a second constructor that takes the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentInfoAuditProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must line up with the parent constructor's
        // parameter order. For example, tv_submit is registered as 29, so bindings[29] is cast to
        // ShapeTextView. If a view's class changes in the layout, the cast throws
        // ClassCastException during construction. The 0 is the count of observable local fields,
        // which fits onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[29]
            , (android.view.View) bindings[28]
            );
        // The root has no entry in sViewsWithIds, so it comes from slot 0. Its plain tag is
        // cleared, then setRootTag records this binding on the root view so later binding lookups
        // from that view return this instance.
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests one initial binding pass and replaces the all-ones initial flag, which the
        // field initializer applies only after the parent constructor returns.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because no variable fields exist here
        // to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
