/*
 * Builds the layout's binding from its view tree and keeps it refreshed. At construction,
 * mapBindings walks the tree under root and uses the static id table to place each view in a
 * 19-slot array. The private constructor casts the slots to the field types, gives them to the
 * superclass, links the ViewStub proxy back to this binding and marks everything dirty. The layout
 * declares no variables and no observables. As a result, setVariable stores nothing, onFieldChange
 * never reports a change, and executeBindings only clears the dirty flags and runs the pending
 * bindings of the stub's layout once the stub has been inflated.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesBottomAnnouceView;
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesSumMenuView;

public class ActivityBuyAreaActiviesBindingImpl extends ActivityBuyAreaActiviesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these 18
        // entries plus the root give the 19 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.toolbar_tv_shop_count, 5);
        sViewsWithIds.put(R.id.times, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.tv_buy_tip, 8);
        sViewsWithIds.put(R.id.scopeSelectedList, 9);
        sViewsWithIds.put(R.id.layoutMain, 10);
        sViewsWithIds.put(R.id.rv_hor_buy, 11);
        sViewsWithIds.put(R.id.barrier_line, 12);
        sViewsWithIds.put(R.id.rv_left, 13);
        sViewsWithIds.put(R.id.srl_view, 14);
        sViewsWithIds.put(R.id.rv_right, 15);
        sViewsWithIds.put(R.id.include_view, 16);
        sViewsWithIds.put(R.id.message, 17);
        sViewsWithIds.put(R.id.menu, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBuyAreaActiviesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the slots above, for example barrier_line
        // at slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBuyAreaActiviesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. Each cast index must
        // match the id table: slot 12 holds barrier_line, so it goes to barrierLine.
        super(bindingComponent, root, 0
            , (Barrier) bindings[12]
            , (ConstraintLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[16])
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (BuyAndSendActiviesSumMenuView) bindings[18]
            , (BuyAndSendActiviesBottomAnnouceView) bindings[17]
            , (RecyclerView) bindings[11]
            , (ShapeRecyclerView) bindings[13]
            , (RecyclerView) bindings[15]
            , (DslTabLayout) bindings[9]
            , (ClassifySmartRefreshLayout) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (HorizontalScrollView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // Gives the proxy this binding, so that when the stub inflates, the proxy can build the
        // binding for the stub's layout with the same component.
        this.includeView.setContainingBinding(this);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view, so the view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0 in the mapping below. Since there are no variables, the bit only
                // records that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind has not run yet. The field starts as all ones, so
            // this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, because the layout has no variables to
        // accept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so an invalidation that arrives while the
        // bindings run sets a new bit and causes a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding stays null until the ViewStub is inflated. After that, the stub's binding
        // runs its pending bindings each time this one runs.
        if (includeView.getBinding() != null) {
            executeBindingsOn(includeView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
