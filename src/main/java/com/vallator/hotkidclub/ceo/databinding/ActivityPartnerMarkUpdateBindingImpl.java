/*
 * Binds a screen whose layout places two included layouts, a white header and a text-and-photo
 * block, inside two ShapeLinearLayout containers, and it declares no variables of its own. The
 * static tables tell mapBindings where each included binding and each id-bearing view goes in a
 * seven-slot array. The private constructor then casts those slots into the base class fields,
 * takes the two included bindings as children and marks everything dirty. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then pass the same call to both included bindings. The only state they share is
 * mDirtyFlags, which is read and written under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPartnerMarkUpdateBindingImpl extends ActivityPartnerMarkUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 covers the two containers in slots 0 and 1, the included bindings in slots 2 and
        // 3, and the three id views in slots 4 to 6. It must equal the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The header include is a child of the view in slot 0, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {2},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // The text-and-photo include sits inside the view in slot 1, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_update_txt_photo"},
            new int[] {3},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_update_txt_photo});
        // Views with an id but no binding expression are found by id and stored at the slot given
        // here. Changing a number requires the same change to the index the private constructor
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.nested_View, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_bottom, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_next, 6);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;

    public ActivityPartnerMarkUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, and the private constructor then reads the
        // resulting array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerMarkUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding can observe, one per included binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        // Runs after super has stored the included bindings, so these fields are already set. It
        // makes this binding the container that drives their rebinds.
        setContainedBinding(this.commonUpdatePhoto);
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup by view returns this instance.
        setRootTag(root);
        // Leaves a full rebind pending from the start, so the included layouts get bound on the
        // first pass even if nothing changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 on its own means everything needs rebinding, which
                // covers any per-child bits set earlier.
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
                // Every variable id is accepted and nothing is stored, so callers always get true.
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
        // localFieldId 0 is the header binding and 1 is the photo binding. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
            case 1 :
                return onChangeCommonUpdatePhoto((com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only field id 0 of the header binding sets its bit. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonUpdatePhoto(com.vallator.hotkidclub.ceo.databinding.CommonUpdateTxtPhotoBinding CommonUpdatePhoto, int fieldId) {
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
            // The flags are cleared under the lock before the children run. A change that arrives
            // while they bind sets a new bit after this reset, so it stays pending.
            mDirtyFlags = 0;
        }
        // Binds the header first, then the photo block; each runs only its own pending bindings.
        executeBindingsOn(constraintTitleBar);
        executeBindingsOn(commonUpdatePhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): commonUpdatePhoto
        flag 2 (0x4L): null
    flag mapping end*/
}
