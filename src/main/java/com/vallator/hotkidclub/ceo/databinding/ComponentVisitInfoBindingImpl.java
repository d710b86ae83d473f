/*
 * Builds the visit-info binding by locating thirty-four views in one pass and handing them to the
 * superclass fields. The static table gives each view id a slot from 1 to 34, mapBindings walks
 * the inflated tree into a thirty-five-entry array, and the private constructor casts each slot to
 * its view type, keeping slot 0 as the FrameLayout root. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag
 * under the object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentVisitInfoBindingImpl extends ComponentVisitInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots need only be unique and below the array size: the refresh layout takes slot 1 and
        // the remaining panels, labels and lists take 2 through 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.ll_seasonal_dimension, 2);
        sViewsWithIds.put(R.id.tv_seasonal_target, 3);
        sViewsWithIds.put(R.id.tv_seasonal1, 4);
        sViewsWithIds.put(R.id.tv_seasonal2, 5);
        sViewsWithIds.put(R.id.tv_seasonal3, 6);
        sViewsWithIds.put(R.id.recycler_seasonal, 7);
        sViewsWithIds.put(R.id.ll_seasonal_dimension_all, 8);
        sViewsWithIds.put(R.id.recycler_seasonal2, 9);
        sViewsWithIds.put(R.id.ll_month_dimension, 10);
        sViewsWithIds.put(R.id.tv_month_target, 11);
        sViewsWithIds.put(R.id.tv_month1, 12);
        sViewsWithIds.put(R.id.tv_month2, 13);
        sViewsWithIds.put(R.id.tv_month3, 14);
        sViewsWithIds.put(R.id.recycler_month, 15);
        sViewsWithIds.put(R.id.ll_month_dimension_all, 16);
        sViewsWithIds.put(R.id.recycler_month2, 17);
        sViewsWithIds.put(R.id.ll_week_dimension, 18);
        sViewsWithIds.put(R.id.tv_week_target, 19);
        sViewsWithIds.put(R.id.tv_week_achieve, 20);
        sViewsWithIds.put(R.id.tv_week1, 21);
        sViewsWithIds.put(R.id.tv_week2, 22);
        sViewsWithIds.put(R.id.tv_week3, 23);
        sViewsWithIds.put(R.id.recycler_week, 24);
        sViewsWithIds.put(R.id.ll_day_dimension, 25);
        sViewsWithIds.put(R.id.tv_day_target, 26);
        sViewsWithIds.put(R.id.tv_day_achieve, 27);
        sViewsWithIds.put(R.id.customer1, 28);
        sViewsWithIds.put(R.id.customer_visit, 29);
        sViewsWithIds.put(R.id.customer4, 30);
        sViewsWithIds.put(R.id.customer5, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.ll_day_dimension_all, 33);
        sViewsWithIds.put(R.id.recycler_view2, 34);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ComponentVisitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus the root at slot 0, and it must be kept in step with
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ComponentVisitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by id, not by position: customer1, customer4 and customer5 come
        // from slots 28, 30 and 31, while customerVisit, passed fourth, comes from slot 29. If a
        // view's type in the layout changes, its cast here throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[33]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 holds the root, so this cast fails if the layout's outer element is no longer a
        // FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the first pending-bindings pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores both arguments and reports success for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so nothing observed here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag and writes no view, under the same lock taken by invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 1 by invalidateAll before the constructor returns, and only zero versus
     * nonzero is read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
