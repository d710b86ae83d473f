/*
 * Implements the transfer-confirmation binding, whose only bound content is the included toolbar.
 * Two static tables, one for the included layout and one mapping view ids to slots, let a single
 * walk of the tree fill a seventeen-element array. The private constructor hands sixteen of those
 * slots to the parent and keeps the root itself. A long mask shared across threads under
 * synchronized(this) records pending work: invalidateAll and toolbar changes set it,
 * hasPendingBindings reads it together with the toolbar, and executeBindings clears it and runs
 * the toolbar's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.BR;

public class ActivityTransferConfirmedBindingImpl extends ActivityTransferConfirmedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root LinearLayout, 1 the toolbar binding, and 2 to 16 the
        // views with the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar layout is included at root position 0 under the tag "toolbar"; its binding
        // takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Slots follow layout order; e.g. con_view_1 is 2 and tv_view_1 is 3, while btn_sure is
        // last at 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_view_1, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_1, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_order_price, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_2, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_view_2, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_3, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_4, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_5, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_account_name, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_account_number, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_account_bank, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_6, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.image_upload, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_black, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_sure, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferConfirmedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 17-element array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTransferConfirmedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, includeBar. Slots are read out of order to
        // match the parent's alphabetical arguments: btnBlack comes from slot 15, btnSure from 16,
        // conView2 from 6, tvAccountBank from 12, and tvView6 from 13.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[15]
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root so a later bind on
        // the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, as it uses includeBar and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 only; bit 0x1 belongs to toolbar changes from
                // onChangeIncludeBar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both rebind on the next pass.
        includeBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is non-zero; otherwise the answer depends on the toolbar.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, as this class has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so both observe with one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the only one, is includeBar; any other id returns false.
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Just BR._all sets bit 0x1 and counts as a change; other field ids are ignored.
        if (fieldId == BR._all) {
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
        // Reads and zeroes the mask atomically with respect to the setters, so concurrent changes
        // are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar's bindings run; this layout binds no expressions itself.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
        flag mapping end*/
}
