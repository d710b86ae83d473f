/*
 * Concrete binding for the business layout. A static table assigns each of eighteen view ids a
 * slot, the public constructor walks the tree once to fill a twenty-slot array, and the private
 * constructor casts each slot into the parent's fields. The only bindable content is the nested
 * toolbar binding, so invalidation, pending checks, the lifecycle owner and execution all forward
 * to includeBar. Dirty state is kept in mDirtyFlags under a lock on this: 0x1 marks a toolbar
 * change and 0x2 is set by invalidateAll.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallBusinessBindingImpl extends ActivitySmallBusinessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 19 are the
        // views with ids put below; mapBindings must receive the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The toolbar include hangs directly off root slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indices the private constructor casts from, so reordering or
        // adding a put requires matching edits there.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_circle_change, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_photo_circle, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_business_name, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_business_phone, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_customer_code, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_customer_code, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.bt_send_message, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_state, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_card, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_front_change, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_front, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_reverse_change, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_reverse, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_hold_change, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_card_hold, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_business_card, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_business_experience, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_submit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds views at every slot except slot 1, which holds the toolbar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySmallBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the toolbar. Arguments follow the parent's field
        // order, not slot order: btSendMessage comes first but reads slot 8, and includeBar reads
        // slot 1. A wrong index fails at the cast when the types differ; when they match, the
        // wrong view is wired to the field.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeView) bindings[10]
            );
        // Slot 0 is the root; clearing its tag drops the inflation marker, then setRootTag stores
        // this binding on the root for later bind calls.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first binding pass reaches the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing, so a pending 0x1 bit is dropped once the
                // toolbar itself is invalidated. The field holds every bit set until this first
                // call.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here, even when this binding's own
        // flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes against the same owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is watched, which matches the count of 1 passed
        // to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Field id 0 sets bit 0x1 and requests a rebind; other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock before running lets a change raised during the pass set a
            // new bit for the next one.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's own pending bindings inside this pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
