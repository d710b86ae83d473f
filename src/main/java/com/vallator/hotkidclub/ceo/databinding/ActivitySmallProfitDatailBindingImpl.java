/*
 * Connects the profit-detail layout to typed view references. The static table places 27
 * id-bearing views in slots 1 to 27, slot 0 holds the root LinearLayout, and the private
 * constructor passes the slots to the superclass in that class's field order. No variables or
 * watched objects exist, so invalidateAll only sets one dirty bit for executeBindings to clear.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallProfitDatailBindingImpl extends ActivitySmallProfitDatailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are used: title_bar is a plain FrameLayout in slot 1, not a nested binding.
        sIncludes = null;
        // Each entry ties a view id to its slot. For example, tv_check_time goes to slot 5, which
        // the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.toolbarSmallTitle, 4);
        sViewsWithIds.put(R.id.tv_check_time, 5);
        sViewsWithIds.put(R.id.tv_salary_jcdx, 6);
        sViewsWithIds.put(R.id.tv_view_1, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.tv_view_2, 9);
        sViewsWithIds.put(R.id.tv_salary_ycq, 10);
        sViewsWithIds.put(R.id.tv_view_3, 11);
        sViewsWithIds.put(R.id.tv_salary_sjcq, 12);
        sViewsWithIds.put(R.id.tv_view_4, 13);
        sViewsWithIds.put(R.id.tv_salary_qqkk, 14);
        sViewsWithIds.put(R.id.tv_view_5, 15);
        sViewsWithIds.put(R.id.view_2, 16);
        sViewsWithIds.put(R.id.tv_view_6, 17);
        sViewsWithIds.put(R.id.tv_salary_sb, 18);
        sViewsWithIds.put(R.id.tv_view_7, 19);
        sViewsWithIds.put(R.id.tv_salary_gjj, 20);
        sViewsWithIds.put(R.id.tv_view_8, 21);
        sViewsWithIds.put(R.id.tv_salary_gs, 22);
        sViewsWithIds.put(R.id.tv_view_9, 23);
        sViewsWithIds.put(R.id.tv_salary_kkhj, 24);
        sViewsWithIds.put(R.id.view_3, 25);
        sViewsWithIds.put(R.id.tv_view_10, 26);
        // The last slot is 27. Together with root slot 0, that gives the count of 28 passed to
        // mapBindings, and the two must move together.
        sViewsWithIds.put(R.id.tv_salary_sfdxhj, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallProfitDatailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 28-element array from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySmallProfitDatailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no watched fields. Arguments follow the superclass parameter order: first
        // bindings[2] (iv_back, an ImageView), then bindings[1] (title_bar, a FrameLayout). Most
        // arguments are TextView, so swapped slots would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and is assigned, not OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags decide the result, because it contains no nested bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only resets the flag, because there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
