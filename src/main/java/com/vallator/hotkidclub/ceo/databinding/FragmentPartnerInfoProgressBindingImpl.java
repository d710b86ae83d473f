/*
 * Builds the concrete binding for the partner info progress layout. A static table maps each view
 * id to a slot number, and mapBindings walks the inflated tree and fills a 53-slot array according
 * to that table. The private constructor then casts each slot to its view type and passes it up to
 * FragmentPartnerInfoProgressBinding. The layout has no variables and no observed fields, so the
 * rebind cycle tracks a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentPartnerInfoProgressBindingImpl extends FragmentPartnerInfoProgressBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slot indices 1 through 52 in the bindings array,
     * with slot 0 reserved for the layout root. Each index must match the slot the constructor
     * reads. For example, R.id.cl_location maps to 45, and bindings[45] is cast to
     * ShapeConstraintLayout and becomes clLocation. Changing a number here without changing the
     * constructor either throws a ClassCastException or silently binds a different view of the
     * same type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.img_progress, 2);
        sViewsWithIds.put(R.id.nested_View, 3);
        sViewsWithIds.put(R.id.rg_open_type, 4);
        sViewsWithIds.put(R.id.radio_open_intent, 5);
        sViewsWithIds.put(R.id.radio_open_potential, 6);
        sViewsWithIds.put(R.id.tv_open_intent, 7);
        sViewsWithIds.put(R.id.rg_partner_type, 8);
        sViewsWithIds.put(R.id.radio_partner_flow, 9);
        sViewsWithIds.put(R.id.radio_partner_direct, 10);
        sViewsWithIds.put(R.id.recycler_view_product, 11);
        sViewsWithIds.put(R.id.tv_card_photo_tip, 12);
        sViewsWithIds.put(R.id.tv_identity_photo_title, 13);
        sViewsWithIds.put(R.id.tv_identity_desc, 14);
        sViewsWithIds.put(R.id.img_card_front_change, 15);
        sViewsWithIds.put(R.id.img_card_front, 16);
        sViewsWithIds.put(R.id.img_card_reverse_change, 17);
        sViewsWithIds.put(R.id.img_card_reverse, 18);
        sViewsWithIds.put(R.id.ed_name, 19);
        sViewsWithIds.put(R.id.tv_card_tip, 20);
        sViewsWithIds.put(R.id.tv_card_num, 21);
        sViewsWithIds.put(R.id.tv_sex_tip, 22);
        sViewsWithIds.put(R.id.radio_operation, 23);
        sViewsWithIds.put(R.id.radio_male, 24);
        sViewsWithIds.put(R.id.radio_female, 25);
        sViewsWithIds.put(R.id.tv_phone, 26);
        sViewsWithIds.put(R.id.tv_enable_phone, 27);
        sViewsWithIds.put(R.id.image_adapter_component, 28);
        sViewsWithIds.put(R.id.tv_work_tip, 29);
        sViewsWithIds.put(R.id.tv_work, 30);
        sViewsWithIds.put(R.id.recycler_view, 31);
        sViewsWithIds.put(R.id.ed_jobTypeDesc, 32);
        sViewsWithIds.put(R.id.tv_bank_tip, 33);
        sViewsWithIds.put(R.id.tv_bank_num, 34);
        sViewsWithIds.put(R.id.ll_legal_card, 35);
        sViewsWithIds.put(R.id.tv_legal_card_photo_tip, 36);
        sViewsWithIds.put(R.id.tv_legal_identity_desc, 37);
        sViewsWithIds.put(R.id.img_legal_card_front_change, 38);
        sViewsWithIds.put(R.id.img_legal_card_front, 39);
        sViewsWithIds.put(R.id.img_legal_card_reverse_change, 40);
        sViewsWithIds.put(R.id.img_legal_card_reverse, 41);
        sViewsWithIds.put(R.id.component_statement, 42);
        sViewsWithIds.put(R.id.tv_address_tip, 43);
        sViewsWithIds.put(R.id.tv_address, 44);
        sViewsWithIds.put(R.id.cl_location, 45);
        sViewsWithIds.put(R.id.tv_detail_address, 46);
        sViewsWithIds.put(R.id.tv_loc, 47);
        sViewsWithIds.put(R.id.tv_street_tip, 48);
        sViewsWithIds.put(R.id.ed_customer_street_number, 49);
        sViewsWithIds.put(R.id.image_address_adapter_component, 50);
        sViewsWithIds.put(R.id.view_bottom, 51);
        sViewsWithIds.put(R.id.tv_next, 52);
    }
    /**
     * The layout root, taken from slot 0. It has no entry in sViewsWithIds, so it is kept here
     * rather than in a public field of the parent.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 53 slots: the root at 0 plus the 52 ids in sViewsWithIds. The
     * private constructor then does the wiring. Adding an id to the table means this size must
     * grow with it.
     */
    public FragmentPartnerInfoProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing is observed. Slots are read in the
     * parent's parameter order, not in slot order, so each cast must sit at the position of the
     * field it fills.
     */
    private FragmentPartnerInfoProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[45]
            , (com.vallator.hotkidclub.ceo.common.widget.StatementComponent) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[49]
            , (com.hjq.shape.view.ShapeEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[28]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[25]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[24]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[23]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[10]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (com.hjq.shape.view.ShapeTextView) bindings[52]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            );
        // Clears the root's plain tag and records this binding on root, so the binding can later
        // be looked up from the view.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass. The dirty flag starts at -1L, with every bit set, so
        // hasPendingBindings already returns true before this call.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock. requestRebind is called after the lock is
     * released, so the lock is not held while a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. Any non-zero
     * value, including the initial -1L, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing; this class has no variable fields to
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false. With a local field count of 0, there is no observed field whose change could
     * call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, because no view here is driven by a bound expression.
     * Afterwards, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
