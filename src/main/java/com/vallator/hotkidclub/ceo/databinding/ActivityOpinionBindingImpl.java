/*
 * Wires the opinion screen's views and its two included layouts, a white title header and a
 * counted text field, into one binding object. The static tables tell mapBindings which array slot
 * each view or include lands in, and the constructor casts those slots into the parent's fields.
 * It also links both included bindings to this one. A change signal from either include sets a bit
 * in mDirtyFlags, and executeBindings clears the bits and runs the includes' bindings, since this
 * layout binds no values of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityOpinionBindingImpl extends ActivityOpinionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 because the bindings array has slots 0 to 24: 0 and 1 are the two untagged
        // containers, 2 and 3 hold the includes, and 4 to 24 hold the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {2},
            new int[] {R.layout.common_head_view_white});
        sIncludes.setIncludes(1, 
            new String[] {"widget_edittext_with_count"},
            new int[] {3},
            new int[] {R.layout.widget_edittext_with_count});
        // Maps each view id to its slot; these numbers must match the casts in the private
        // constructor, or a view lands in the wrong field or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.ry_view, 6);
        sViewsWithIds.put(R.id.cl_order, 7);
        sViewsWithIds.put(R.id.ll_order, 8);
        sViewsWithIds.put(R.id.tv_order, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
        sViewsWithIds.put(R.id.tv_cat_order, 11);
        sViewsWithIds.put(R.id.tv_contact_service, 12);
        sViewsWithIds.put(R.id.tv_image_flag, 13);
        sViewsWithIds.put(R.id.rv_image, 14);
        sViewsWithIds.put(R.id.tv_image_info, 15);
        sViewsWithIds.put(R.id.tv_upload_video, 16);
        sViewsWithIds.put(R.id.recycle_video_view, 17);
        sViewsWithIds.put(R.id.rl_group, 18);
        sViewsWithIds.put(R.id.rg_channel_type, 19);
        sViewsWithIds.put(R.id.radio_on_leader, 20);
        sViewsWithIds.put(R.id.radio_on_head, 21);
        sViewsWithIds.put(R.id.tv_group_info, 22);
        sViewsWithIds.put(R.id.bottom, 23);
        sViewsWithIds.put(R.id.tv_submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView1;

    /**
     * Builds the 25-slot array by walking the root view, then hands it to the private constructor.
     */
    public ActivityOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the two includes, which match ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[21]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RadioGroup) bindings[19]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeEditText) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Makes each include report to this binding, so their rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.constraintTitleBar);
        setContainedBinding(this.editFrame);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Bit 0x4 maps to no view; setting it keeps this binding pending. Bits 0x1 and 0x2 stay clear
     * because the includes are invalidated directly below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        constraintTitleBar.invalidateAll();
        editFrame.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either include has work; an include that is still pending counts
     * even when mDirtyFlags is 0.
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
        if (editFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so a caller cannot tell from the result that an id was wrong.
        return true;
    }

    /**
     * Passes the owner to both includes so any LiveData they observe follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
        editFrame.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the header and 1 the edit frame; any other id yields false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
            case 1 :
                return onChangeEditFrame((com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1: mDirtyFlags 0 becomes 0x1 and hasPendingBindings turns
        // true, while any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditFrame(com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding EditFrame, int fieldId) {
        // Same rule for the edit frame, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the includes run, so a change raised during the pass sets a new bit
     * and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
        executeBindingsOn(editFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): editFrame
        flag 2 (0x4L): null
    flag mapping end*/
}
