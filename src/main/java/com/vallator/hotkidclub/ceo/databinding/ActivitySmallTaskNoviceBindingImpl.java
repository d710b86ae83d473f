/*
 * Concrete binding for activity_small_task_novice that turns the inflated tree into the typed
 * fields of its abstract parent. A static table gives each view id a slot index. The constructor
 * calls mapBindings to fill a 25-slot array, casts each slot into the parent constructor, then
 * tags the root and calls invalidateAll. Nothing is observed and no expressions are applied, so
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a
 * single bit.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallTaskNoviceBindingImpl extends ActivitySmallTaskNoviceBinding  {

    /**
     * Null because no included layouts need binding slots here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take 1 to 24, and the constructor reads
        // exactly these indices. For example, btn_to_new_task goes to slot 13 and becomes
        // btnToNewTask.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.toolbarSmallTitle, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.tv_task_max_price, 5);
        sViewsWithIds.put(R.id.tv_task_time, 6);
        sViewsWithIds.put(R.id.ll_view_1, 7);
        sViewsWithIds.put(R.id.con_new_task, 8);
        sViewsWithIds.put(R.id.tv_new_task_name, 9);
        sViewsWithIds.put(R.id.tv_new_task_desc_1, 10);
        sViewsWithIds.put(R.id.tv_new_task_desc_2, 11);
        sViewsWithIds.put(R.id.tv_new_reward, 12);
        sViewsWithIds.put(R.id.btn_to_new_task, 13);
        sViewsWithIds.put(R.id.con_geren_task, 14);
        sViewsWithIds.put(R.id.tv_geren_task_name, 15);
        sViewsWithIds.put(R.id.new_member_recycle_view, 16);
        sViewsWithIds.put(R.id.ll_view_2, 17);
        sViewsWithIds.put(R.id.tv_new_task_name_1, 18);
        sViewsWithIds.put(R.id.tv_pkg_info, 19);
        sViewsWithIds.put(R.id.pg_progress, 20);
        sViewsWithIds.put(R.id.tv_progress, 21);
        sViewsWithIds.put(R.id.tv_task_end_time, 22);
        sViewsWithIds.put(R.id.btn_to_task, 23);
        sViewsWithIds.put(R.id.recycle_view, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySmallTaskNoviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one root slot plus the 24 id entries above; adding an id to the table means
        // changing this count and the constructor's casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySmallTaskNoviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (com.hjq.shape.view.ShapeButton) bindings[23]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root FrameLayout; it has no id entry and is kept only in this private
        // field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag the root carried from the binding layout once mapBindings has
        // read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view finds it
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has; the mapping below labels it null,
                // meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind; executeBindings runs later, or at once through
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock; there are no expressions to apply, so the
            // copy is not read again.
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
