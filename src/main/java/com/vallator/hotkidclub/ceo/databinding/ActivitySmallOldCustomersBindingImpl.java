/*
 * Connects an inflated view tree to the typed fields of its abstract parent. A static table maps
 * each view ID to a slot in a bindings array, mapBindings fills that array once, and the private
 * constructor casts each slot to its widget type and passes it up. No variables or observed fields
 * exist, so the dirty-flag cycle tracks a single "rebind requested" bit. The constructor's
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view. Every access to the flags happens under
 * synchronized(this).
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallOldCustomersBindingImpl extends ActivitySmallOldCustomersBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these IDs fill slots 1 to 27, and the count of 28 passed
        // to mapBindings must stay one above the highest slot. A new view needs a slot here, a
        // larger count, and a cast placed where the parent constructor expects it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.toolbarSmallTitle, 3);
        sViewsWithIds.put(R.id.tv_activation_num, 4);
        sViewsWithIds.put(R.id.tv_task_total, 5);
        sViewsWithIds.put(R.id.tv_task_cycle, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.tv_view_0, 8);
        sViewsWithIds.put(R.id.tv_view_1, 9);
        sViewsWithIds.put(R.id.recycle_1, 10);
        sViewsWithIds.put(R.id.tv_view_2, 11);
        sViewsWithIds.put(R.id.ll_1, 12);
        sViewsWithIds.put(R.id.tv_1_view_1, 13);
        sViewsWithIds.put(R.id.ll_1_view_1, 14);
        sViewsWithIds.put(R.id.tv_activatable_count, 15);
        sViewsWithIds.put(R.id.tv_2_view_1, 16);
        sViewsWithIds.put(R.id.ll_2_view_1, 17);
        sViewsWithIds.put(R.id.tv_available_count, 18);
        sViewsWithIds.put(R.id.tv_3_view_1, 19);
        sViewsWithIds.put(R.id.tv_grand_count, 20);
        sViewsWithIds.put(R.id.ll_2, 21);
        sViewsWithIds.put(R.id.recycle_2, 22);
        sViewsWithIds.put(R.id.btn_receive, 23);
        sViewsWithIds.put(R.id.btn_goto_customer, 24);
        sViewsWithIds.put(R.id.tv_tips, 25);
        sViewsWithIds.put(R.id.tv_view_3, 26);
        sViewsWithIds.put(R.id.frame_web, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySmallOldCustomersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once. A view whose ID is not in sViewsWithIds gets
        // no slot, and a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySmallOldCustomersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the parent's
        // parameter order, not slot order: slot 24 is passed first and slot 23 second, so
        // reordering them would wire the wrong button.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (com.hjq.shape.view.ShapeButton) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root FrameLayout, which is reached by position rather than by an ID in the
        // table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit because there are no variables, so one bit stands for
                // "rebind everything".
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared, since there are no expressions to write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
