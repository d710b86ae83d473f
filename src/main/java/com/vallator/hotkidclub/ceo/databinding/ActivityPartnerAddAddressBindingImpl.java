/*
 * Connects the partner add-address screen's layout to code. A static table maps each view id, and
 * the included toolbar, to a fixed slot in a 41-entry array. The constructor hands those slots to
 * the base binding. The rest tracks whether anything must be rebound. Only the included toolbar
 * binding is observed, so invalidating, pending checks, the lifecycle owner and execution all
 * reach includeBar as well as this object. Rebinding is requested after a flag is set, and the
 * flags are cleared before the toolbar's own bindings run.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityPartnerAddAddressBindingImpl extends ActivityPartnerAddAddressBinding {

    /**
     * Describes the included layouts by their parent slot; it is built once in the static block
     * and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 41 because slots run from 0 (the root) to 40 (btn_save_address); the same count is
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // The include named toolbar sits inside the view in slot 1, and its binding is stored in
        // slot 2, inflated from R.layout.toolbar; this is why slot 2 is absent from sViewsWithIds.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view with an id to its slot, 3 through 40; each slot here must match the index
        // the constructor reads, or a view would be cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_content, 3);
        sViewsWithIds.put(R.id.view_2, 4);
        sViewsWithIds.put(R.id.ll_view_1, 5);
        sViewsWithIds.put(R.id.tv_receiver_name_tip, 6);
        sViewsWithIds.put(R.id.cbReceiverName, 7);
        sViewsWithIds.put(R.id.editReceiverName, 8);
        sViewsWithIds.put(R.id.tv_receiver_phone_tip, 9);
        sViewsWithIds.put(R.id.cbReceiverPhone, 10);
        sViewsWithIds.put(R.id.editReceiverPhone, 11);
        sViewsWithIds.put(R.id.linearChooseReceiverAddress, 12);
        sViewsWithIds.put(R.id.tv_receiver_address_tip, 13);
        sViewsWithIds.put(R.id.address_detail, 14);
        sViewsWithIds.put(R.id.address_details_tv, 15);
        sViewsWithIds.put(R.id.address_details_iv, 16);
        sViewsWithIds.put(R.id.tv_edit, 17);
        sViewsWithIds.put(R.id.tv_receiver_address_detail_tip, 18);
        sViewsWithIds.put(R.id.tv_editDetailAddress, 19);
        sViewsWithIds.put(R.id.editDetailAddress_add, 20);
        sViewsWithIds.put(R.id.editDetailAddress, 21);
        sViewsWithIds.put(R.id.cl_audit, 22);
        sViewsWithIds.put(R.id.tv_auditor_tip, 23);
        sViewsWithIds.put(R.id.ed_auditor, 24);
        sViewsWithIds.put(R.id.ll_input, 25);
        sViewsWithIds.put(R.id.tv_input, 26);
        sViewsWithIds.put(R.id.tv_area_tip, 27);
        sViewsWithIds.put(R.id.tv_area, 28);
        sViewsWithIds.put(R.id.ed_warehouse_area, 29);
        sViewsWithIds.put(R.id.image_adapter_component, 30);
        sViewsWithIds.put(R.id.tv_receive_tip, 31);
        sViewsWithIds.put(R.id.img_img, 32);
        sViewsWithIds.put(R.id.recycle_img_view, 33);
        sViewsWithIds.put(R.id.img_wc_img, 34);
        sViewsWithIds.put(R.id.recycle_wc_img_view, 35);
        sViewsWithIds.put(R.id.cb_default_address, 36);
        sViewsWithIds.put(R.id.cl_reject_reason, 37);
        sViewsWithIds.put(R.id.reject_reason, 38);
        sViewsWithIds.put(R.id.tv_reject_reason, 39);
        sViewsWithIds.put(R.id.btn_save_address, 40);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPartnerAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once with mapBindings to fill the slot array, then hands the array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which covers only the included toolbar binding; the
        // arguments must follow the base constructor's parameter order exactly, because many slots
        // share a type and a swap would still compile.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeButton) bindings[40]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (com.vallator.hotkidclub.ceo.widget.ClearEditText) bindings[20]
            , (com.vallator.hotkidclub.ceo.widget.ClearEditText) bindings[8]
            , (com.vallator.hotkidclub.ceo.widget.ClearEditText) bindings[11]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            );
        // Links the toolbar binding to this one, so that its changes and its rebinding are driven
        // from here.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the marker tags that mapBindings relied on for the root and the slot-1 view, so
        // they are not mistaken later for unbound layout tags.
        this.mboundView0.setTag(null);
        this.view1.setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so that the first pass performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the whole-binding flag; it is assigned
                // rather than ORed in, which drops a pending toolbar flag that a full rebind
                // already covers.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar too, since its state is kept apart from this object's
        // flags.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the toolbar is asked only when this object
            // has none.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is taken up.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the toolbar binding follow the same lifecycle as this
        // screen.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included toolbar; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            // any change of the included toolbar binding
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (includeBar); returning true tells the base class to
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a change that
            // arrives during execution sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound here; executing only runs the toolbar's pending
        // bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
