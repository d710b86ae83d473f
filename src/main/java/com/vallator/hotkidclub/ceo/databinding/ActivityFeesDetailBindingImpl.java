/*
 * Fills the ActivityFeesDetailBinding fields from a view tree for a layout with no includes and no
 * observed fields. sViewsWithIds places nine view ids in slots 1 to 9, and mapBindings builds a
 * 10-slot array with the root in slot 0. Pending work is a single dirty bit, 0x1, set by
 * invalidateAll and cleared by executeBindings. No view values are written during a bind.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeesDetailBindingImpl extends ActivityFeesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout, so no include table is built.
        sIncludes = null;
        // For example, R.id.refresh maps to slot 8, and bindings[8] is cast to SmartRefreshLayout
        // for the refresh field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.title_bar, 1);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_back, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_title, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.toolbarSmallTitle, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_date, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_check_end_time, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_task_tips, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit is set at first, so work is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here, meaning a full rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every id falls through and returns false, and no rebind
        // is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock. With no expressions to apply, clearing the
        // flags is the whole bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
