/*
 * Binds the partner base-update screen's view tree to typed fields, with no data variables of its
 * own. A static table maps each view id to a slot in a 64-entry array, and an include table places
 * the title-bar layout in slot 2 and the photo layout in slot 3. The constructors fill that array
 * once and hand the cast slots to the superclass. After that, the only binding work is tracking
 * dirty bits for the two included bindings and forwarding invalidation, lifecycle owner and
 * execution to them. mDirtyFlags is the shared state and is always read or written under
 * synchronized(this).
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityPartnerBaseUpdateBindingImpl extends ActivityPartnerBaseUpdateBinding {

    /**
     * For each parent slot, records which included layouts sit under it and which slot their
     * bindings go to, so mapBindings can bind the includes as it walks the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the size of the slot array and must equal the count passed to mapBindings in the
        // public constructor; valid slots run from 0 to 63.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The title-bar include lives inside the outer root layout (slot 0) and its binding goes
        // to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {2},
            new int[] {R.layout.common_head_view_white});
        // The photo include lives inside the inner layout (slot 1) and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_update_txt_photo"},
            new int[] {3},
            new int[] {R.layout.common_update_txt_photo});
        // Maps each view id to its slot; these start at 4 because slots 0 to 3 are taken by the
        // two root layouts and the two includes, and each index must be unique and below 64.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_View, 4);
        sViewsWithIds.put(R.id.tv_open_intent, 5);
        sViewsWithIds.put(R.id.rg_partner_type, 6);
        sViewsWithIds.put(R.id.radio_partner_flow, 7);
        sViewsWithIds.put(R.id.radio_partner_direct, 8);
        sViewsWithIds.put(R.id.tv_identity_photo_title, 9);
        sViewsWithIds.put(R.id.tv_identity_desc, 10);
        sViewsWithIds.put(R.id.img_card_front_change, 11);
        sViewsWithIds.put(R.id.img_card_front, 12);
        sViewsWithIds.put(R.id.img_card_reverse_change, 13);
        sViewsWithIds.put(R.id.img_card_reverse, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_card_num, 16);
        sViewsWithIds.put(R.id.radio_operation, 17);
        sViewsWithIds.put(R.id.radio_male, 18);
        sViewsWithIds.put(R.id.radio_female, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.image_adapter_component, 21);
        sViewsWithIds.put(R.id.tv_work_tip, 22);
        sViewsWithIds.put(R.id.tv_work, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.ed_jobTypeDesc, 25);
        sViewsWithIds.put(R.id.ll_legal_card, 26);
        sViewsWithIds.put(R.id.tv_legal_card_photo_tip, 27);
        sViewsWithIds.put(R.id.tv_legal_identity_desc, 28);
        sViewsWithIds.put(R.id.img_legal_card_front_change, 29);
        sViewsWithIds.put(R.id.img_legal_card_front, 30);
        sViewsWithIds.put(R.id.img_legal_card_reverse_change, 31);
        sViewsWithIds.put(R.id.img_legal_card_reverse, 32);
        sViewsWithIds.put(R.id.component_statement, 33);
        sViewsWithIds.put(R.id.tv_address, 34);
        sViewsWithIds.put(R.id.cl_location, 35);
        sViewsWithIds.put(R.id.tv_detail_address, 36);
        sViewsWithIds.put(R.id.tv_loc, 37);
        sViewsWithIds.put(R.id.tv_street_tip, 38);
        sViewsWithIds.put(R.id.ed_customer_street_number, 39);
        sViewsWithIds.put(R.id.image_address_adapter_component, 40);
        sViewsWithIds.put(R.id.img_change, 41);
        sViewsWithIds.put(R.id.img_upload_photo, 42);
        sViewsWithIds.put(R.id.img_photo_del, 43);
        sViewsWithIds.put(R.id.ed_memberCompanyName, 44);
        sViewsWithIds.put(R.id.tv_businessLicenseId, 45);
        sViewsWithIds.put(R.id.tv_division_tip, 46);
        sViewsWithIds.put(R.id.tv_division_1, 47);
        sViewsWithIds.put(R.id.radio_division, 48);
        sViewsWithIds.put(R.id.radio_division_yes, 49);
        sViewsWithIds.put(R.id.radio_division_no, 50);
        sViewsWithIds.put(R.id.ll_division_name, 51);
        sViewsWithIds.put(R.id.tv_division_name, 52);
        sViewsWithIds.put(R.id.component_select, 53);
        sViewsWithIds.put(R.id.component_system, 54);
        sViewsWithIds.put(R.id.tv_businessNumber, 55);
        sViewsWithIds.put(R.id.tv_vehicleNumber, 56);
        sViewsWithIds.put(R.id.tv_terminalNumber, 57);
        sViewsWithIds.put(R.id.radio_system, 58);
        sViewsWithIds.put(R.id.radio_yes, 59);
        sViewsWithIds.put(R.id.radio_no, 60);
        sViewsWithIds.put(R.id.tv_flow, 61);
        sViewsWithIds.put(R.id.view_bottom, 62);
        // tv_next takes slot 63, the last one, so another id would need the array size raised both
        // in sIncludes and in mapBindings.
        sViewsWithIds.put(R.id.tv_next, 63);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    /**
     * Inner layout at slot 1 that hosts the photo include; it has no public field, so this is the
     * only reference to it.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll reports
     * pending work; invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree once and returns the 64-slot array that the private
     * constructor casts into fields.
     */
    public ActivityPartnerBaseUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are passed in the superclass's parameter order, not in slot order: for example,
     * the first argument is slot 35 (cl_location). The 2 is the number of observed local fields,
     * one per included binding, and it matches ids 0 and 1 in onFieldChange.
     */
    private ActivityPartnerBaseUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[35]
            , (com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding) bindings[3]
            , (com.vallator.hotkidclub.ceo.common.widget.SelectComponent2) bindings[53]
            , (com.vallator.hotkidclub.ceo.common.widget.StatementComponent) bindings[33]
            , (com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SystemCooperateComponent) bindings[54]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (com.hjq.shape.view.ShapeEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[21]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioGroup) bindings[48]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[50]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[49]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[19]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[18]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[60]
            , (android.widget.RadioGroup) bindings[17]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[8]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[58]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[55]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[57]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            );
        // Registers both includes as child bindings so that their pending work is run through this
        // binding.
        setContainedBinding(this.commonUpdatePhoto);
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it does not stay on the view
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find this
        // instance.
        setRootTag(root);
        // Must run last, because it calls into constraintTitleBar and commonUpdatePhoto, which are
        // set only by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        constraintTitleBar.invalidateAll();
        commonUpdatePhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        if (commonUpdatePhoto.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
        commonUpdatePhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonUpdatePhoto((com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding) object, fieldId);
            case 1 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonUpdatePhoto(com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding CommonUpdatePhoto, int fieldId) {
        // fieldId 0 is the whole-object change id; only that sets bit 0x1, and any narrower
        // property change of the photo binding is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Same rule as for the photo binding, but it sets bit 0x2 for the title bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
        executeBindingsOn(commonUpdatePhoto);
    }
    /* flag mapping
        flag 0 (0x1L): commonUpdatePhoto
        flag 1 (0x2L): constraintTitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
