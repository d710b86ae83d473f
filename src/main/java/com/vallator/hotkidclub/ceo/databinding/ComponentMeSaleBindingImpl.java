/*
 * Concrete binding for component_me_sale. At construction it walks the inflated tree once and
 * collects the thirteen views that carry ids, plus the root, into a fourteen-slot array. It casts
 * each slot to the matching field type and passes them to the parent constructor. The layout has
 * no variables or observed fields, so the dirty-flag cycle updates no views. invalidateAll sets a
 * flag and executeBindings clears it, which only keeps hasPendingBindings accurate.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

@SuppressWarnings("unchecked")
public class ComponentMeSaleBindingImpl extends ComponentMeSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take
        // slots 1 to 13, and the super call reads the same numbers: recycle_view goes to slot 6,
        // which becomes recycleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ch1, 1);
        sViewsWithIds.put(R.id.ch2, 2);
        sViewsWithIds.put(R.id.tv_me_sale_question, 3);
        sViewsWithIds.put(R.id.tv_order_detail, 4);
        sViewsWithIds.put(R.id.ll_7, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.tv_performance_undefined, 7);
        sViewsWithIds.put(R.id.cl_xsku, 8);
        sViewsWithIds.put(R.id.ll_10, 9);
        sViewsWithIds.put(R.id.tv_currentMonthXSkuPerformance, 10);
        sViewsWithIds.put(R.id.view_2, 11);
        sViewsWithIds.put(R.id.ll_11, 12);
        sViewsWithIds.put(R.id.tv_ceoXSkuSubTotal, 13);
    }
    /**
     * The root view has no entry in the id map, so it is kept here from slot 0.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ComponentMeSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped ids plus the root in slot 0. Adding an id to the map without
        // raising this size would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentMeSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable object is watched by this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the plain tag the root carried from inflation. setRootTag then records this
        // binding on the root, so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag listed in the mapping below. requestRebind schedules
                // executeBindings to consume it.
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
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so hasPendingBindings reports false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
