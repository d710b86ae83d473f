/*
 * Binds the small-arrange customer screen layout. A static table maps each view id to a slot in a
 * 33-entry array, mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot into the matching public field of ActivitySmallArrangeCustomerBinding. The
 * layout has no variables or expressions, so the only changing state is the dirty-flag word, which
 * tracks the included title-bar binding (flag 0x1) and full invalidation (flag 0x2). A title-bar
 * change notification sets a flag, requestRebind schedules executeBindings, and that pass clears
 * the flags and forwards the work to the included binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallArrangeCustomerBindingImpl extends ActivitySmallArrangeCustomerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 matches the slot count passed to mapBindings below, so every slot index used
        // in this class must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The root view in slot 0 contains the common_head_view include, whose binding object is
        // stored in slot 1 and later cast to CommonHeadViewBinding.
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"common_head_view"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view});
        // Maps each view id to its slot, 2 through 32, so mapBindings can place the view found
        // under that id; slot 0 is the root and slot 1 the include, so neither appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_store_type, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_operation, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_operation, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_chain, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_no_chain, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.shop_location, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_shop_location, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_shop_info, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_shop_name, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_shop_contact, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_shop_contact_phone, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_shop_contact_address, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_shop_contact_detail_address, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_shop_change, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_upload_shop_photo, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rv_shop_agreement, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_store_name, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_store_area, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_customer_contacts, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_customer_contacts_phone, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_store_address, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_store_detail_address, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_license_name, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_change, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_upload_license_photo, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_store_change, 27);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_upload_store_photo, 28);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_reject, 29);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_reject, 30);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_bottom, 31);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_submit, 32);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: walks the root view once via mapBindings and hands the filled slot array
     * to the private constructor.
     */
    public ActivitySmallArrangeCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySmallArrangeCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves localFieldId 0 for the included title bar. The slot
        // indices below must follow the superclass parameter order exactly, and a view whose
        // layout type differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[29]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (android.view.View) bindings[31]
            );
        // Registers the included binding as a child so its change notifications reach
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the root view carried from the layout during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, so it replaces that all-ones
        // value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, since flag 0x2 alone
                // already forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title bar too, so its own bindings rerun on the next pass.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding's flags or the included title bar has
        // unapplied changes; the flags are read under the same lock that writers use.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title bar so that both bindings share one
        // lifecycle owner.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables: the id and value are ignored, and true is returned for any
     * input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title bar registered in the constructor, is observed; any other
        // id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        // Only fieldId 0 sets flag 0x1; other field ids return false, so the caller does not
        // request a rebind.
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
        synchronized(this) {
            // All flags are cleared under the lock before the work begins, so a change arriving
            // during the pass sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs the title bar's pending
        // bindings.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
