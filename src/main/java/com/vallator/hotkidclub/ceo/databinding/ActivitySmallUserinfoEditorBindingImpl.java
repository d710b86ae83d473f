/*
 * Maps the user-info editor's inflated tree into 26 slots and hands them to its binding
 * superclass. Slot 0 is the root ConstraintLayout, slot 1 the included common_head_view binding,
 * and slots 2 to 25 views found by id. Dirty state is one long guarded by this object's lock: bit
 * 0x1 marks a change in the head binding and bit 0x2 a full refresh. Rebinding clears the bits and
 * lets the head binding run its pending work, since this layout binds no expressions itself.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallUserinfoEditorBindingImpl extends ActivitySmallUserinfoEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers all 26 slots. The common_head_view include lies under the root at slot
        // 0, and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view});
        // Ids fill slots 2 through 25 in layout order, from ll_parent at 2 to tv_submit at 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_parent, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_address, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_address_detail, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_card, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_card, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_front_change, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_front, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_reverse_change, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_reverse, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_hold_change, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_hold, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_license_number, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_number, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_license_change, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_upload_photo, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_team_number, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_car_number, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_terminal_number, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_sale_system, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_warehouse_info, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_reason, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_rejected_reason, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_bottom, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_submit, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySmallUserinfoEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills the 26-slot array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySmallUserinfoEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, clReason
        // comes first and takes bindings[22], the slot given to cl_reason, while llParent is near
        // the end and takes bindings[2].
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.vallator.hotkidclub.ceo.common.widget.EnabledLinearLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (android.view.View) bindings[24]
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (com.hjq.shape.view.ShapeView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Called last because invalidateAll uses constraintTitleBar, which is only set once the
        // superclass constructor has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 replaces any earlier bits, including the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        // Refreshes the header binding as well, so a full invalidate reaches the included layout.
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts as pending for this screen.
        if (constraintTitleBar.hasPendingBindings()) {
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
        // The header binding gets the same lifecycle owner as this one.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // Sets bit 0x1 for field id 0 of the header binding. Returning true makes the
                    // base class schedule a rebind.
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
        // Reading and zeroing the flags in one locked block means a change that arrives during
        // binding sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is to execute the header binding's pending bindings.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
