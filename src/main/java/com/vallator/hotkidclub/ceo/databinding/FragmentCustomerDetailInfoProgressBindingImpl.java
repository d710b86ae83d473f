/*
 * Concrete binding for the customer detail-info progress layout: it finds 28 views by id plus the
 * root and passes them to the parent, which stores them. The layout has no includes and no
 * observed fields, so there is no child binding to forward calls to, and field-change handling has
 * nothing to dispatch. Rebinding exists only as the data-binding cycle: invalidateAll sets one
 * dirty bit and schedules a rebind, and executeBindings clears it without touching any view.
 * hasPendingBindings therefore reports true only between an invalidation and the next execution.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerDetailInfoProgressBindingImpl extends FragmentCustomerDetailInfoProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes in this layout, so mapBindings is given null and only the id map decides the
        // slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout: 1 and 2 are the state bars, 3 the
        // scroll view and 26 to 28 the bottom bar with its buttons.
        sViewsWithIds.put(R.id.ll_distribution_state, 1);
        sViewsWithIds.put(R.id.ll_terminal_state, 2);
        sViewsWithIds.put(R.id.nested_View, 3);
        sViewsWithIds.put(R.id.tv_businessLicensePhoto_tip, 4);
        sViewsWithIds.put(R.id.tv_businessLicensePhoto, 5);
        sViewsWithIds.put(R.id.img_businessLicense_photo, 6);
        sViewsWithIds.put(R.id.img_photo_del, 7);
        sViewsWithIds.put(R.id.ed_customer_business_number_tip, 8);
        sViewsWithIds.put(R.id.ed_customer_business_number, 9);
        sViewsWithIds.put(R.id.img_upload_store_photo_tip, 10);
        sViewsWithIds.put(R.id.img_upload_store_photo, 11);
        sViewsWithIds.put(R.id.ll_in_store, 12);
        sViewsWithIds.put(R.id.img_upload_in_store_photo_tip, 13);
        sViewsWithIds.put(R.id.img_upload_in_store_photo, 14);
        sViewsWithIds.put(R.id.retail_component, 15);
        sViewsWithIds.put(R.id.cl_store_info, 16);
        sViewsWithIds.put(R.id.ed_store_type_tip, 17);
        sViewsWithIds.put(R.id.ed_store_type, 18);
        sViewsWithIds.put(R.id.recycler_store_location_tip, 19);
        sViewsWithIds.put(R.id.tv_location, 20);
        sViewsWithIds.put(R.id.ed_store_location, 21);
        sViewsWithIds.put(R.id.recycler_store_area_tip, 22);
        sViewsWithIds.put(R.id.tv_work, 23);
        sViewsWithIds.put(R.id.recycler_store_area, 24);
        sViewsWithIds.put(R.id.component_select, 25);
        sViewsWithIds.put(R.id.view_bottom, 26);
        sViewsWithIds.put(R.id.tv_back, 27);
        sViewsWithIds.put(R.id.tv_next, 28);
        sViewsWithIds.put(R.id.ed_customer_business_name_tip, 29);
        sViewsWithIds.put(R.id.ed_customer_business_name, 30);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout rootLayout;

    public FragmentCustomerDetailInfoProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: slot 0 for the root plus the 30 id-mapped views above; a view added to the map
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerDetailInfoProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; the casts follow the parent's parameter
        // order, so for example R.id.tv_next (slot 28) is passed as tvNext, the second-to-last
        // argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.vallator.hotkidclub.ceo.common.widget.SelectCustomerComponent) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.vallator.hotkidclub.ceo.common.widget.RetailStockingComponent) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means rebind everything; it replaces the all-ones start value
                // when the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change report returns false
        // and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; the layout has no expressions, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
