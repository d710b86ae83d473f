/*
 * Builds the apply-salable-product binding from a slot table. Slot 0 is the root ConstraintLayout,
 * slot 1 is the included header binding, and slots 2 to 9 are the identified views that the
 * private constructor casts into the parent's fields. Bit 0x1 of the dirty flags marks a header
 * change and bit 0x2 a full invalidation. Invalidation, lifecycle owner and execution are each
 * passed on to the header binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityApplySalableProductBindingImpl extends ActivityApplySalableProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, the header include, and eight views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 0 holds the common_head_view_white include, whose binding goes to slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Each slot here must match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_product, 2);
        sViewsWithIds.put(R.id.ll_branch, 3);
        sViewsWithIds.put(R.id.cl_branchName, 4);
        sViewsWithIds.put(R.id.tv_branchName, 5);
        sViewsWithIds.put(R.id.cl_distrirang, 6);
        sViewsWithIds.put(R.id.tv_smallMarketName_tip, 7);
        sViewsWithIds.put(R.id.tv_smallMarketName, 8);
        sViewsWithIds.put(R.id.lin_apply, 9);
    }
    /**
     * All bits start set so the binding is dirty from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root has no id and no public field, so it is kept privately.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApplySalableProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApplySalableProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observer slot 0 is the header binding.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Lets header changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag left on the root layout.
        this.mboundView0.setTag(null);
        // Later bind calls on this root find this instance through the tag.
        setRootTag(root);
        // Must follow the field assignments because it calls into constraintTitleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, the full-invalidation mark.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        // Queues an executeBindings pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the header binding; every other id falls through to false.
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0; otherwise returns false and no rebind is requested.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first lets changes that come in during the pass mark the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // The only work is running the header binding's pending bindings.
        executeBindingsOn(constraintTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
