/*
 * Ties the views of one layout to the typed fields of DialogBusinessCardSaveBinding; the layout
 * has no bound variables or expressions. A static id table tells mapBindings where each tagged
 * view goes in an 18-slot array, and the private constructor casts those slots into the parent's
 * fields. A dirty-flag field, guarded by the instance lock, records whether a rebind is pending,
 * and executeBindings only clears it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class DialogBusinessCardSaveBindingImpl extends DialogBusinessCardSaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root view, so the ids start at 1, and the array size is 17 ids plus 1,
        // giving 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_pic, 1);
        sViewsWithIds.put(R.id.top_1, 2);
        sViewsWithIds.put(R.id.logo_1, 3);
        sViewsWithIds.put(R.id.tv_title_1, 4);
        sViewsWithIds.put(R.id.iv_avater_1, 5);
        sViewsWithIds.put(R.id.ll_name_1, 6);
        sViewsWithIds.put(R.id.name_1, 7);
        sViewsWithIds.put(R.id.iv_tag_1, 8);
        sViewsWithIds.put(R.id.ll_area_1, 9);
        sViewsWithIds.put(R.id.area_1, 10);
        sViewsWithIds.put(R.id.rv_area_1, 11);
        sViewsWithIds.put(R.id.ll_mobile_1, 12);
        sViewsWithIds.put(R.id.mobile_1, 13);
        sViewsWithIds.put(R.id.tv_mobile_1, 14);
        sViewsWithIds.put(R.id.bottom_1, 15);
        sViewsWithIds.put(R.id.iv_qr_1, 16);
        sViewsWithIds.put(R.id.detail_1, 17);
    }

    public DialogBusinessCardSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogBusinessCardSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order: bindings[10] feeds the first TextView,
        // and bindings[0], the root, becomes the NestedScrollView; the zero means there are no
        // observed fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (cn.droidlover.xdroidmvp.library.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's lookup tag after mapping; setRootTag then records this binding on the
        // root view.
        this.scroll.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, narrowing the flags to bit 0 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under one lock; no expressions use the copy, so
            // hasPendingBindings returns false from here until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
