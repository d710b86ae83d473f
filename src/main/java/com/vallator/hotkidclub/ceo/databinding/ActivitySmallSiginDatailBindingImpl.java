/*
 * Concrete binding for the sign-in detail layout that collects the inflated tree's views with ids
 * into an array, passes them to the parent's fields and runs a dirty-flag cycle with no variables.
 * Construction calls mapBindings with the static id-to-slot table, casts each slot to its view
 * type, re-tags the root and marks everything dirty so that a rebind is requested. executeBindings
 * then only clears the flag, because no expressions are bound here. setVariable accepts any id
 * without storing anything.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallSiginDatailBindingImpl extends ActivitySmallSiginDatailBinding {

    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the id slots run from 1 to 18 and the array size is 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.toolbarSmallTitle, 4);
        sViewsWithIds.put(R.id.tv_check_time, 5);
        sViewsWithIds.put(R.id.tv_sig_salary, 6);
        sViewsWithIds.put(R.id.tv_view_1, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.tv_view_2, 9);
        sViewsWithIds.put(R.id.tv_sig_should, 10);
        sViewsWithIds.put(R.id.tv_view_3, 11);
        sViewsWithIds.put(R.id.tv_sig_actual, 12);
        sViewsWithIds.put(R.id.tv_view_4, 13);
        sViewsWithIds.put(R.id.tv_sig_fail, 14);
        sViewsWithIds.put(R.id.tv_view_5, 15);
        sViewsWithIds.put(R.id.tv_sig_fail_salary, 16);
        sViewsWithIds.put(R.id.tv_view_6, 17);
        sViewsWithIds.put(R.id.tv_sig_payable, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySmallSiginDatailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the root plus the 18 id-bearing views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySmallSiginDatailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable objects are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (View) bindings[8]
            );
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root so that a later bind on the same view can find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, per the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while a flag is set; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no case can match, so changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means an invalidateAll that runs
            // after this point sets the flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
