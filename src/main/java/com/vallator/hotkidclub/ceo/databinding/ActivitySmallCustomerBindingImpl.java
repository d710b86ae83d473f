/*
 * Builds the binding for the small-customer form layout. Every view in it is static, so no
 * expressions are evaluated: the class only wires up views and passes work on to the included
 * head-view binding. At construction, mapBindings walks the inflated tree and fills a 105-slot
 * array using sIncludes and sViewsWithIds. The private constructor hands those slots to the
 * superclass as typed fields and attaches the include as a child. The mask mDirtyFlags, always
 * touched under synchronized(this), records pending work. invalidateAll and
 * onChangeConstraintTitleBar set its bits, hasPendingBindings reads them, and executeBindings
 * clears them before running the child's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

/**
 * Concrete binding created for the layout. It declares no binding variables, so every member below
 * either looks up views or keeps the single included binding in step with this one.
 */
public class ActivitySmallCustomerBindingImpl extends ActivitySmallCustomerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 105 is one slot for the root (index 0), one for the include (index 1) and 103
        // for views with ids (indices 2 through 104). mapBindings is given the same count, so
        // adding a view means raising both numbers together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(108);
        // Registers one include inside parent slot 0. The tag array, the binding-index array and
        // the layout-resource array are parallel, so they must keep the same length and order;
        // here the include's binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Maps each view id to a fixed slot in the bindings array. The private constructor reads
        // views by these slot numbers, so a number changed here must also change there. For
        // example, cl_auditor goes to 88 and is read back as bindings[88].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_open_type_tip, 2);
        sViewsWithIds.put(R.id.ed_customer_open_type, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.tv_customer_type_tip, 5);
        sViewsWithIds.put(R.id.ed_customer_type, 6);
        sViewsWithIds.put(R.id.ll_terminal_info, 7);
        sViewsWithIds.put(R.id.cl_store_type, 8);
        sViewsWithIds.put(R.id.tv_store_type_tip, 9);
        sViewsWithIds.put(R.id.ed_store_type, 10);
        sViewsWithIds.put(R.id.cl_operation, 11);
        sViewsWithIds.put(R.id.tv_radio_operation_tip, 12);
        sViewsWithIds.put(R.id.radio_operation, 13);
        sViewsWithIds.put(R.id.radio_chain, 14);
        sViewsWithIds.put(R.id.radio_no_chain, 15);
        sViewsWithIds.put(R.id.cl_belong_store, 16);
        sViewsWithIds.put(R.id.tv_belong_store_type_tip, 17);
        sViewsWithIds.put(R.id.ed_belong_store_type, 18);
        sViewsWithIds.put(R.id.cl_customer, 19);
        sViewsWithIds.put(R.id.tv_customers_tip, 20);
        sViewsWithIds.put(R.id.ed_customers, 21);
        sViewsWithIds.put(R.id.tv_customer_name_tip, 22);
        sViewsWithIds.put(R.id.ed_customer_name, 23);
        sViewsWithIds.put(R.id.tv_customer_contacts_tip, 24);
        sViewsWithIds.put(R.id.ed_customer_contacts, 25);
        sViewsWithIds.put(R.id.tv_customer_contacts_phone_tip, 26);
        sViewsWithIds.put(R.id.ed_customer_contacts_phone, 27);
        sViewsWithIds.put(R.id.cl_product, 28);
        sViewsWithIds.put(R.id.tv_product_id, 29);
        sViewsWithIds.put(R.id.ed_product, 30);
        sViewsWithIds.put(R.id.cl_branch_belong, 31);
        sViewsWithIds.put(R.id.tv_branch_tip, 32);
        sViewsWithIds.put(R.id.tv_branch_belong, 33);
        sViewsWithIds.put(R.id.tv_contacts_address_tip, 34);
        sViewsWithIds.put(R.id.ed_customer_contacts_address, 35);
        sViewsWithIds.put(R.id.tv_customer_contacts_detail_tip, 36);
        sViewsWithIds.put(R.id.ed_customer_contacts_detail_address, 37);
        sViewsWithIds.put(R.id.view_8, 38);
        sViewsWithIds.put(R.id.cl_location, 39);
        sViewsWithIds.put(R.id.tv_location_tip, 40);
        sViewsWithIds.put(R.id.tv_location_txt, 41);
        sViewsWithIds.put(R.id.tv_location, 42);
        sViewsWithIds.put(R.id.cl_receipt_address, 43);
        sViewsWithIds.put(R.id.tv_receipt_address_tip, 44);
        sViewsWithIds.put(R.id.ed_customer_thing_address, 45);
        sViewsWithIds.put(R.id.cl_receipt_detail_address, 46);
        sViewsWithIds.put(R.id.tv_customer_thing_detail_tip, 47);
        sViewsWithIds.put(R.id.ed_customer_thing_detail_address, 48);
        sViewsWithIds.put(R.id.view_8_2, 49);
        sViewsWithIds.put(R.id.tv_store_area_tip, 50);
        sViewsWithIds.put(R.id.tv_store_area, 51);
        sViewsWithIds.put(R.id.tv_upload_store_photo_tip, 52);
        sViewsWithIds.put(R.id.img_store_change, 53);
        sViewsWithIds.put(R.id.img_upload_store_photo, 54);
        sViewsWithIds.put(R.id.cl_in_store, 55);
        sViewsWithIds.put(R.id.img_upload_in_store_photo_tip, 56);
        sViewsWithIds.put(R.id.img_in_store_change, 57);
        sViewsWithIds.put(R.id.img_upload_in_store_photo, 58);
        sViewsWithIds.put(R.id.tv_business_photo_id, 59);
        sViewsWithIds.put(R.id.img_change, 60);
        sViewsWithIds.put(R.id.img_upload_photo, 61);
        sViewsWithIds.put(R.id.img_photo_del, 62);
        sViewsWithIds.put(R.id.view_9, 63);
        sViewsWithIds.put(R.id.tv_business_id, 64);
        sViewsWithIds.put(R.id.ed_customer_business_number, 65);
        sViewsWithIds.put(R.id.cl_distribution, 66);
        sViewsWithIds.put(R.id.tv_distribution_id, 67);
        sViewsWithIds.put(R.id.ed_distribution_scope, 68);
        sViewsWithIds.put(R.id.img_alcoholic_change, 69);
        sViewsWithIds.put(R.id.img_alcoholic_photo, 70);
        sViewsWithIds.put(R.id.img_alcoholic_photo_del, 71);
        sViewsWithIds.put(R.id.tv_warehouse_info_tip, 72);
        sViewsWithIds.put(R.id.ed_warehouse_info, 73);
        sViewsWithIds.put(R.id.tv_business_number_tip, 74);
        sViewsWithIds.put(R.id.ed_business_number, 75);
        sViewsWithIds.put(R.id.tv_car_number_tip, 76);
        sViewsWithIds.put(R.id.ed_car_number, 77);
        sViewsWithIds.put(R.id.tv_terminal_number_tip, 78);
        sViewsWithIds.put(R.id.ed_terminal_number, 79);
        sViewsWithIds.put(R.id.ed_sale_system, 80);
        sViewsWithIds.put(R.id.radio_yes, 81);
        sViewsWithIds.put(R.id.radio_no, 82);
        sViewsWithIds.put(R.id.view_16, 83);
        sViewsWithIds.put(R.id.tv_month_amount_tip, 84);
        sViewsWithIds.put(R.id.ed_month_amount, 85);
        sViewsWithIds.put(R.id.cl_branding, 86);
        sViewsWithIds.put(R.id.ed_branding, 87);
        sViewsWithIds.put(R.id.cl_auditor, 88);
        sViewsWithIds.put(R.id.tv_auditor_id, 89);
        sViewsWithIds.put(R.id.ed_auditor, 90);
        sViewsWithIds.put(R.id.cl_potential_state, 91);
        sViewsWithIds.put(R.id.tv_no_account_tag, 92);
        sViewsWithIds.put(R.id.tv_no_account, 93);
        sViewsWithIds.put(R.id.ed_no_account, 94);
        sViewsWithIds.put(R.id.tv_visit_tag, 95);
        sViewsWithIds.put(R.id.tv_visit_time, 96);
        sViewsWithIds.put(R.id.ed_visit_time, 97);
        sViewsWithIds.put(R.id.cl_update, 98);
        sViewsWithIds.put(R.id.ed_reason, 99);
        sViewsWithIds.put(R.id.cl_photo, 100);
        sViewsWithIds.put(R.id.rv_image, 101);
        sViewsWithIds.put(R.id.view_bottom, 102);
        sViewsWithIds.put(R.id.tv_drafts, 103);
        // The highest slot is 104, one below the 105 passed to IncludedLayouts and to mapBindings;
        // a new entry would need slot 105 and a larger count.
        sViewsWithIds.put(R.id.tv_submit, 104);
        sViewsWithIds.put(R.id.cl_customer_belong, 105);
        sViewsWithIds.put(R.id.ed_customer_belong, 106);
        sViewsWithIds.put(R.id.tv_customer_belong_tip, 107);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings resolves every registered view into the Object array before
     * the private constructor runs, so that constructor receives all slots already filled from the
     * tree.
     */
    public ActivitySmallCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view in that slot has exactly that class. Changing a view's type in
     * the layout without updating its cast fails with a ClassCastException at this point.
     */
    private ActivitySmallCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included head-view binding, the only
        // thing tracked for changes; it matches the single case in onFieldChange. The arguments
        // after it are positional and must follow the superclass constructor's parameter order
        // exactly.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[88]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[31]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[86]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[105]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[66]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[55]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[39]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[100]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[91]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[43]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[46]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[98]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[87]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[75]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[85]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[99]
            , (android.widget.RadioGroup) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[14]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[82]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (com.hjq.shape.view.ShapeTextView) bindings[103]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[102]
            );
        // Marks the head-view binding as contained by this one, so the child's rebind requests are
        // routed through this binding. It runs after super, by which point constraintTitleBar has
        // already been assigned from bindings[1].
        setContainedBinding(this.constraintTitleBar);
        // Slot 0 always holds the root, which has no named field in the superclass and is kept
        // here as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag was needed only while mapBindings located the views; clearing it
        // leaves the root's tag empty.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later recover it from the view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Called last, once every field exists, because invalidateAll touches constraintTitleBar
        // and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the included head view. requestRebind schedules
     * executeBindings for later instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it, so the all-ones starting value of
                // mDirtyFlags is replaced by bit 0x2 as soon as the constructor calls this method.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own work is pending when executeBindingsOn reaches
        // it.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the head-view binding still has its
     * own. The lock covers only the mask read; the child is checked outside it.
     */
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
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every
     * variableId, including ids this layout does not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * super runs first so this binding registers the owner; the owner is then passed down so the
     * included head view observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field, matching the count 1 given to super. Any other
        // localFieldId falls through to false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning every property of the child changed, sets bit 0x1. A change to a
     * single named property of the head view returns false and leaves the mask untouched.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding now has pending work.
            return true;
        }
        return false;
    }

    /**
     * Nothing of this binding's own is bound, so one pass consists of clearing the mask and then
     * running the head view's bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this same pass rather than in a separate
        // one of its own.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
