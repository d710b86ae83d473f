/*
 * Builds the binding for component_arrange_cargo_take_photo from a single root view. mapBindings
 * fills a 10-slot array: slots 1 to 9 from the id map, and slot 0 from the root's tag, which
 * becomes the private ShapeLinearLayout. The private constructor casts each slot into the parent's
 * fields, clears the root container's tag, records the binding on the root and schedules one pass.
 * That pass only clears the dirty flag, so no view content is set here.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentArrangeCargoTakePhotoBindingImpl extends ComponentArrangeCargoTakePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout. For example, R.id.rv_image
        // maps to 4, and bindings[4] becomes rvImage.
        sViewsWithIds.put(R.id.tv_arrange_photo_tip, 1);
        sViewsWithIds.put(R.id.tv_arrange_tip, 2);
        sViewsWithIds.put(R.id.img_example_dispute, 3);
        sViewsWithIds.put(R.id.rv_image, 4);
        sViewsWithIds.put(R.id.ll_product, 5);
        sViewsWithIds.put(R.id.tv_product_photo_tip, 6);
        sViewsWithIds.put(R.id.tv_product_tip, 7);
        sViewsWithIds.put(R.id.img_example_product, 8);
        sViewsWithIds.put(R.id.rv_product_image, 9);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ComponentArrangeCargoTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9. A smaller count would leave later casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentArrangeCargoTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order sets the order here, so slot 3 (imgExampleDispute) comes
        // before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the top ShapeLinearLayout. No public field exposes it, so it is kept here only
        // to clear its tag.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so DataBindingUtil.getBinding can return this instance.
        setRootTag(root);
        // Called after every field is set, because the pass it requests may read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, and it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without reading them and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is swapped to zero under the lock, so invalidations racing with the pass are
        // not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
