/*
 * Binds the product update screen, which holds two ShapeLinearLayout containers, an included white
 * header, an included text-and-photo block, and seventeen id-bearing views that the base class
 * exposes. The static tables tell mapBindings how to fill a 21-slot array. The private constructor
 * passes those slots to ActivityPartnerProductUpdateBinding in that constructor's parameter order.
 * The layout has no variables, so the binding work is limited to mDirtyFlags, which holds one bit
 * per included binding plus one full-invalidate bit. Invalidate, pending-check, lifecycle and
 * execute calls are each passed on to the two included bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPartnerProductUpdateBindingImpl extends ActivityPartnerProductUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are the containers in 0 and 1, the included bindings in 2 and 3, and the id
        // views in 4 through 20. This number must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The header include is a child of the view in slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {2},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // The text-and-photo include sits inside the inner container in slot 1, and its binding
        // goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_update_txt_photo"},
            new int[] {3},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_update_txt_photo});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the private constructor reads its view from. Renumbering one
        // here requires the same change to the index in that constructor.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.nested_View, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.check_add, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.check_del, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycler_view, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_tip, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_amount, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_balance, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rechargeAvailableBalance, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_productGroupName, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_groupGoldCoinAmount, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_branchName, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_branchName, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_distrirang, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_smallMarketName_tip, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_smallMarketName, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_bottom, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_next, 20);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;

    public ActivityPartnerProductUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once to fill the array that the private constructor
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerProductUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the base class fields in alphabetical order, while the slots
        // follow the ids table. For example, checkAdd comes from slot 5, clBranchName from slot 14
        // and tvNext from slot 20. A mismatched index fails at this cast or hands a field the
        // wrong view.
        super(bindingComponent, root, 2
            , (com.hjq.shape.view.ShapeCheckBox) bindings[5]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            );
        // The fields were set by super just above. This makes this binding the container that
        // drives both included bindings' rebinds.
        setContainedBinding(this.commonUpdatePhoto);
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the two containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup by view returns this instance.
        setRootTag(root);
        // Starts with a full rebind pending, so both included layouts are bound on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the full-invalidate bit, which covers any per-child bits that were
                // already set.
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
        // The children are checked outside the lock, and only after this binding's own flags are
        // found clear.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        if (commonUpdatePhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables exist here; any id is accepted, nothing is stored and the result is
                // always true.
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
        // Here local field 0 is the photo binding and 1 is the header, the reverse of the call
        // order in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonUpdatePhoto((com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding) object, fieldId);
            case 1 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonUpdatePhoto(com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding CommonUpdatePhoto, int fieldId) {
        // Only field id 0 of the photo binding sets its bit; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only field id 0 of the header binding sets its bit; other field ids return false.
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
            // The flags are reset under the lock before the children bind, so a change that
            // arrives during their binding leaves a new bit set.
            mDirtyFlags = 0;
        }
        // Binds the header first, then the photo block, whatever order their local field ids use.
        executeBindingsOn(constraintTitleBar);
        executeBindingsOn(commonUpdatePhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonUpdatePhoto
        flag 1 (0x2L): constraintTitleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
