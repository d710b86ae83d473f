/*
 * Concrete binding for item_work_bench_view. mapBindings walks the root once and fills an
 * eight-slot array: the root ShapeLinearLayout in slot 0 and seven children in the slots from
 * sViewsWithIds. Those slots are passed to the parent's alphabetical fields. Because the root is
 * itself a public field, no private root view is kept. No variables or observed fields exist, so
 * the only state is mDirtyFlags, set and cleared under the binding's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ItemWorkBenchViewBindingImpl extends ItemWorkBenchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the layout's order: ll_assessment_criteria, tv_sales_details, ll_1,
        // tab_layout, recycle_view, tv_salary_plan, sale_recycle_view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_assessment_criteria, 1);
        sViewsWithIds.put(R.id.tv_sales_details, 2);
        sViewsWithIds.put(R.id.ll_1, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.tv_salary_plan, 6);
        sViewsWithIds.put(R.id.sale_recycle_view, 7);
    }

    public ItemWorkBenchViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 8 is the length of the array: slot 0 for the root plus seven children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWorkBenchViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 becomes conData, so the layout's root has to be a ShapeLinearLayout; the other
        // arguments are taken from slots 3, 1, 5, 7, 4, 6 and 2 in alphabetical field order.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.angcyo.tablayout.DslTabLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared through conData because the root is stored only in that field.
        this.conData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One whole-layout bit replaces any earlier value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending until executeBindings sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so an invalidateAll from another thread is
            // never lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
