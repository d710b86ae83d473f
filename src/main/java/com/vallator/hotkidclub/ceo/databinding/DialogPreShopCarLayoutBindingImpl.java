/*
 * Concrete binding for dialog_pre_shop_car_layout. A static table assigns each view with an id a
 * slot; mapBindings fills an array of 17 views from the inflated tree; the constructor passes
 * those slots to the parent's fields. No observable fields are tracked, so rebinding only consumes
 * a dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set, each under the object's monitor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class DialogPreShopCarLayoutBindingImpl extends DialogPreShopCarLayoutBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its array slot. Slot 0 is reserved for the root, so the ids use slots
        // 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_flag, 1);
        sViewsWithIds.put(R.id.frame_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_delete_all, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
        sViewsWithIds.put(R.id.tv_month_amount, 6);
        sViewsWithIds.put(R.id.ll_fd, 7);
        sViewsWithIds.put(R.id.fd_recycle_view, 8);
        sViewsWithIds.put(R.id.view_scope, 9);
        sViewsWithIds.put(R.id.tv_goods, 10);
        sViewsWithIds.put(R.id.iv_trial_shop_car, 11);
        sViewsWithIds.put(R.id.tv_trial_shop_car, 12);
        sViewsWithIds.put(R.id.ll_price, 13);
        sViewsWithIds.put(R.id.tv_cart_amount, 14);
        sViewsWithIds.put(R.id.tv_fd_count, 15);
        sViewsWithIds.put(R.id.tv_fd_detail, 16);
    }

    public DialogPreShopCarLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus the 16 ids above. mapBindings walks the
        // tree and stores each matching view in its slot. For example, the view with R.id.tv_title
        // lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPreShopCarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. The slots follow the parent's parameter order:
        // fdRecycleView takes bindings[8] (fd_recycle_view), and llRoot takes bindings[0], the
        // root itself.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.view.ShapeButton) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.view.View) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a new binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; this binding uses only bit 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock, so the value is never seen halfway through a concurrent
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the lock ends the pending state. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
