/*
 * Concrete binding for a layout with no includes, no variables and no observed fields. It maps the
 * view tree once into a 34-slot array: slot 0 is the root and slots 1 to 33 follow sViewsWithIds.
 * The superclass fields are filled from that array in constructor parameter order. mDirtyFlags has
 * a single invalidate bit, and executeBindings only clears it, because there is nothing to write
 * into the views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCompanyInfoProgressBindingImpl extends FragmentCompanyInfoProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so no slot holds a nested binding.
        sIncludes = null;
        // Slots run from 1 to 33 in the order given here; slot 0, the root, is not listed because
        // mapBindings always puts the root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.img_progress, 2);
        sViewsWithIds.put(R.id.nested_View, 3);
        sViewsWithIds.put(R.id.tv_businessLicensePhoto_tip, 4);
        sViewsWithIds.put(R.id.img_change, 5);
        sViewsWithIds.put(R.id.img_upload_photo, 6);
        sViewsWithIds.put(R.id.img_photo_del, 7);
        sViewsWithIds.put(R.id.tv_ed_memberCompanyName_tip, 8);
        sViewsWithIds.put(R.id.ed_memberCompanyName, 9);
        sViewsWithIds.put(R.id.tv_businessLicenseId_tip, 10);
        sViewsWithIds.put(R.id.tv_businessLicenseId, 11);
        sViewsWithIds.put(R.id.tv_businessNumber_tip, 12);
        sViewsWithIds.put(R.id.tv_businessNumber, 13);
        sViewsWithIds.put(R.id.tv_vehicleNumber_tip, 14);
        sViewsWithIds.put(R.id.tv_vehicleNumber, 15);
        sViewsWithIds.put(R.id.tv_terminalNumber_tip, 16);
        sViewsWithIds.put(R.id.tv_terminalNumber, 17);
        sViewsWithIds.put(R.id.radio_operation_tip, 18);
        sViewsWithIds.put(R.id.radio_operation, 19);
        sViewsWithIds.put(R.id.radio_yes, 20);
        sViewsWithIds.put(R.id.radio_no, 21);
        sViewsWithIds.put(R.id.tv_division_tip, 22);
        sViewsWithIds.put(R.id.tv_division_1, 23);
        sViewsWithIds.put(R.id.radio_division, 24);
        sViewsWithIds.put(R.id.radio_division_yes, 25);
        sViewsWithIds.put(R.id.radio_division_no, 26);
        sViewsWithIds.put(R.id.ll_division_name, 27);
        sViewsWithIds.put(R.id.tv_division_name, 28);
        sViewsWithIds.put(R.id.tv_flow_tip, 29);
        sViewsWithIds.put(R.id.tv_flow, 30);
        sViewsWithIds.put(R.id.view_bottom, 31);
        sViewsWithIds.put(R.id.tv_back, 32);
        sViewsWithIds.put(R.id.tv_next, 33);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public FragmentCompanyInfoProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root plus the 33 ids listed above; a smaller count would leave no slot for the
        // higher indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyInfoProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the slots are passed in superclass
        // parameter order, so edMemberCompanyName takes slot 9 and imgChange takes slot 5, not
        // slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RadioGroup) bindings[24]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[26]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[25]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            );
        // The root here is a ShapeLinearLayout, taken from slot 0.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root tag and then calling setRootTag stores this binding on the root, so a
        // later bind on the same view finds it.
        setRootTag(root);
        // Sets the one dirty bit and schedules a bind pass, which here only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the map below, so any nonzero value means an invalidate
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
