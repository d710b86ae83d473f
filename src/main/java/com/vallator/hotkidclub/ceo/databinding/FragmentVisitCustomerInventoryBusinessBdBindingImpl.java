/*
 * Connects the inventory-business visit layout's views to named fields, with no data values bound.
 * A static table gives each of 21 view ids a slot number. mapBindings fills a 22-slot array from
 * the inflated root, and the private constructor casts each slot into the matching superclass
 * field. The dirty flag only records that a rebind pass is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

public class FragmentVisitCustomerInventoryBusinessBdBindingImpl extends FragmentVisitCustomerInventoryBusinessBdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to resolve.
        sIncludes = null;
        // Each value is a slot index in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest, 21, gives the array size of 22 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_progress, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.word1, 3);
        sViewsWithIds.put(R.id.word2, 4);
        sViewsWithIds.put(R.id.word3, 5);
        sViewsWithIds.put(R.id.word4, 6);
        sViewsWithIds.put(R.id.word5, 7);
        sViewsWithIds.put(R.id.rl_sort, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.tv_3month, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.inventory, 12);
        sViewsWithIds.put(R.id.recycler_category, 13);
        sViewsWithIds.put(R.id.v1, 14);
        sViewsWithIds.put(R.id.srl_view, 15);
        sViewsWithIds.put(R.id.recycler_inventory, 16);
        sViewsWithIds.put(R.id.tv_tip, 17);
        sViewsWithIds.put(R.id.tv_already_add, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.tv_last, 20);
        sViewsWithIds.put(R.id.tv_next, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisitCustomerInventoryBusinessBdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCustomerInventoryBusinessBdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[19] (id
        // bottom) comes first and bindings[1] second. The leading 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[19]
            , (ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (RelativeLayout) bindings[8]
            , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared, then setRootTag ties this
        // binding to root so it can be found from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x1, so a new binding reports pending
        // work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // on another thread.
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
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock. No view is written afterwards, so a pass only
        // ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
