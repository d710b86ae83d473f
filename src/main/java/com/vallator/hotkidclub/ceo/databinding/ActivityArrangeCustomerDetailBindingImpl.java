/*
 * Collects the 14 id-tagged views and the included header layout of the customer detail screen and
 * passes them, cast to their widget types, to the parent binding's fields. This layout has no
 * expressions to evaluate, so all binding work forwards to the header binding. That covers
 * invalidation, pending-work checks, lifecycle owner propagation and binding execution. The one
 * dirty bit that tracks a field is set when the header binding reports a change.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityArrangeCustomerDetailBindingImpl extends ActivityArrangeCustomerDetailBinding {

    /**
     * Slot 0's view holds an include tagged "common_head_view"; its binding is stored in slot 1
     * and inflated from R.layout.common_head_view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view"},
            new int[] {1},
            new int[] {R.layout.common_head_view});
        // The ids fill slots 2 to 15, after the root in slot 0 and the include in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_company_name, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.tv_business_nature, 4);
        sViewsWithIds.put(R.id.tv_business_district_position, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
        sViewsWithIds.put(R.id.tv_display_customer_name, 9);
        sViewsWithIds.put(R.id.tv_create_time, 10);
        sViewsWithIds.put(R.id.card_license_photo, 11);
        sViewsWithIds.put(R.id.img_license_photo, 12);
        sViewsWithIds.put(R.id.card_store_photo, 13);
        sViewsWithIds.put(R.id.img_store_photo, 14);
        sViewsWithIds.put(R.id.tv_store_area, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityArrangeCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 16 must be one more than the highest slot: tv_store_area uses slot
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityArrangeCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts convert the array order into parameter order; for example, slot 11
        // (card_license_photo) becomes the first view argument. A wrong widget type in any slot
        // throws ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            );
        // Makes the header binding send its rebind requests through this binding.
        setContainedBinding(this.constraintTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag after mapBindings has consumed it.
        this.rootLayout.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind marker; no field is mapped to it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated directly, so its own bit 0x1 is not needed here.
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
        // A clean parent with a dirty header still reports pending work.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout holds no variables, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the header binding, which matches the count of 1 passed to
        // the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar(((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        // 0 is the "all fields" id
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
        synchronized(this) {
            // Clearing the flags before the child runs means a change during the pass sets a new
            // bit and is picked up later.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings, which is the only binding work this layout does.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
