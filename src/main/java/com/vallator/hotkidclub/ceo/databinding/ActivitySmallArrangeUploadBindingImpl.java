/*
 * Implements the upload-screen binding by mapping every id'd view of the inflated tree into a
 * 49-slot array and casting each slot into the base-class fields. A static id-to-slot table and an
 * include table tell mapBindings where each view goes: slot 0 is the root ConstraintLayout, slot 1
 * the included header binding, and slots 2 to 48 the views with ids. The layout declares no
 * variables, so the binding lifecycle only tracks the included header. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to constraintTitleBar, and two dirty
 * bits record whether the header changed or a full rebind was requested.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallArrangeUploadBindingImpl extends ActivitySmallArrangeUploadBinding  {

    /**
     * Describes includes: slot 0 (the root) contains the common_head_view_white layout, whose
     * binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index in the bindings array; views not listed here and not
     * included are not exposed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 must equal the array size passed to mapBindings in the public constructor and exceed
        // the highest slot used (48).
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The three parallel arrays give the include tag, its target slot (1) and its layout id;
        // their lengths must match.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Slots start at 2 because 0 and 1 are taken by the root and the include; for example
        // R.id.tv_submit goes to slot 47, which the private constructor casts to ShapeTextView for
        // tvSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.ed_archives_customer, 3);
        sViewsWithIds.put(R.id.ed_arrange_customer, 4);
        sViewsWithIds.put(R.id.ll_store_type, 5);
        sViewsWithIds.put(R.id.ed_store_type_tip, 6);
        sViewsWithIds.put(R.id.ed_store_type, 7);
        sViewsWithIds.put(R.id.ll_store_location, 8);
        sViewsWithIds.put(R.id.recycler_store_location_tip, 9);
        sViewsWithIds.put(R.id.tv_location_title, 10);
        sViewsWithIds.put(R.id.ed_store_location, 11);
        sViewsWithIds.put(R.id.cl_store_area, 12);
        sViewsWithIds.put(R.id.recycler_store_area_tip, 13);
        sViewsWithIds.put(R.id.tv_work, 14);
        sViewsWithIds.put(R.id.recycler_store_area, 15);
        sViewsWithIds.put(R.id.cl_product, 16);
        sViewsWithIds.put(R.id.tv_product_id, 17);
        sViewsWithIds.put(R.id.ed_product, 18);
        sViewsWithIds.put(R.id.cl_belonging_office, 19);
        sViewsWithIds.put(R.id.tv_belonging_id, 20);
        sViewsWithIds.put(R.id.ed_belonging_office, 21);
        sViewsWithIds.put(R.id.ed_arrange_type, 22);
        sViewsWithIds.put(R.id.cl_inventory, 23);
        sViewsWithIds.put(R.id.ed_arrange_inventory, 24);
        sViewsWithIds.put(R.id.rv_image, 25);
        sViewsWithIds.put(R.id.cl_location, 26);
        sViewsWithIds.put(R.id.tv_location_tip, 27);
        sViewsWithIds.put(R.id.ed_arrange_location, 28);
        sViewsWithIds.put(R.id.tv_location, 29);
        sViewsWithIds.put(R.id.cl_agreement, 30);
        sViewsWithIds.put(R.id.tv_arrange_agreement_txt, 31);
        sViewsWithIds.put(R.id.tv_arrange_agreement, 32);
        sViewsWithIds.put(R.id.ll_agreement, 33);
        sViewsWithIds.put(R.id.img_example_agreement, 34);
        sViewsWithIds.put(R.id.rv_agreement_photo, 35);
        sViewsWithIds.put(R.id.cl_agreement_start, 36);
        sViewsWithIds.put(R.id.ed_agreement_start_time, 37);
        sViewsWithIds.put(R.id.cl_agreement_end, 38);
        sViewsWithIds.put(R.id.ed_agreement_end_time, 39);
        sViewsWithIds.put(R.id.cl_fee, 40);
        sViewsWithIds.put(R.id.tv_arrange_fee_txt, 41);
        sViewsWithIds.put(R.id.tv_arrange_fee, 42);
        sViewsWithIds.put(R.id.ll_fee_photo, 43);
        sViewsWithIds.put(R.id.img_example_fee, 44);
        sViewsWithIds.put(R.id.rv_fee_photo, 45);
        sViewsWithIds.put(R.id.view_bottom, 46);
        sViewsWithIds.put(R.id.tv_submit, 47);
        // Slot 48 is the highest index, so the 49-element array covers slots 0 through 48 exactly.
        sViewsWithIds.put(R.id.download_view, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view tree once, filling an Object array of length 49 by the id
     * and include tables, then hands that array to the private constructor.
     */
    public ActivitySmallArrangeUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the base is the count of observed local fields, which is only the header
     * binding with local id 0. Each bindings index lines up with the id table; for instance
     * bindings[30] is cl_agreement and becomes clAgreement, the first field.
     */
    private ActivitySmallArrangeUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[30]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[38]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[36]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[40]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[26]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[47]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[46]
            );
        // Links the included header binding to this one as its container, so header changes are
        // reported here through onFieldChange with local field id 0.
        setContainedBinding(this.constraintTitleBar);
        // Slot 0 holds the root view; its tag is cleared because mapping used tags to locate views
        // and no longer needs them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first binding pass; before this the field initializer leaves every dirty
        // bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with 0x2, the full-rebind bit, rather than OR-ing, so any earlier
        // header bit is dropped; the header is invalidated separately on the next line.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are nonzero or when the header still has
     * unapplied bindings; it checks its own flags under the lock and the header outside it.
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
     * No variables exist in this layout, so any id is accepted and reported as set while nothing
     * is stored or rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the header binding so both observe lifecycle-aware data under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the header binding, is observed; any other id returns false and triggers
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every field changed; it sets bit 0x1 and returns true so the base schedules
     * a rebind, and specific field ids are ignored.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before delegating, so a change arriving during the header's execution sets
     * a fresh bit and is not lost; this binding has no views of its own to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
