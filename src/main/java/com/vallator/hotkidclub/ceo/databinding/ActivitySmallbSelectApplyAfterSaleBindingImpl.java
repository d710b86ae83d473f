/*
 * Concrete binding for the after-sale selection screen. It locates every bound view in one pass,
 * hands them to the abstract parent, and runs the rebind cycle for its one observed item, the
 * included white header binding. executeBindings has no variables of its own to apply, so its only
 * work is to forward to the header. mDirtyFlags is read and written only while synchronized on
 * this. invalidateAll and onFieldChange set its bits, hasPendingBindings reads them, and
 * executeBindings clears them before rebinding the header.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallbSelectApplyAfterSaleBindingImpl extends ActivitySmallbSelectApplyAfterSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 holds the root, slot 1 is reserved for the header included at root
        // level, and slots 2 to 7 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Maps each view id to its fixed slot in the bindings array; the private constructor casts
        // those same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_payment_warning, 2);
        sViewsWithIds.put(R.id.btn_contact_service, 3);
        sViewsWithIds.put(R.id.rv_after_sale_product, 4);
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.rv_after_sale_group_product, 6);
        sViewsWithIds.put(R.id.btn_apply_after_sale, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallbSelectApplyAfterSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[8] filled by slot number,
        // so no further view lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmallbSelectApplyAfterSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable item, the header binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is cleared of its layout tag and then tagged with this binding, so a later bind
        // on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a full first pass, which replaces the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no single source in the flag mapping, so setting only this bit marks
                // the whole binding dirty; the header is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // A pending change in the header also counts as pending here, even when this binding's own
        // flags are zero.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id falls through to false,
                // so no rebind is requested.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property of the header changed; setting bit 0x1 and returning
            // true asks for a rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a change that arrives while the
            // header is rebinding sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, in the same pass as this binding.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
