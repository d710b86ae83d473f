/*
 * Connects the account-manager screen layout to the typed fields of
 * ActivitySmallPrAccountManagerBinding and keeps its embedded toolbar binding in step. mapBindings
 * walks the inflated tree once into a 23-slot array: sIncludes puts the toolbar binding in slot 1,
 * sViewsWithIds puts the views with ids in slots 2 to 22, and slot 0 is the root LinearLayout. The
 * constructor casts those slots into the superclass fields in parameter order. With no layout
 * variables, the only state is mDirtyFlags, which is set by invalidateAll and onChangeIncludeBar
 * and cleared by executeBindings before the toolbar is rebound.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPrAccountManagerBindingImpl extends ActivitySmallPrAccountManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 23 must match the count passed to mapBindings and exceed the highest slot, 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
                0, new String[]{"toolbar"},
                new int[]{1}, new int[]{R.layout.toolbar});
        // The constructor reads these slot numbers back. For example, R.id.btn_enterprise_add at
        // slot 21 becomes the first argument, btnEnterpriseAdd. Changing a slot on one side only
        // would cast the wrong view, or throw ClassCastException when the types differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tv_personal_count, 4);
        sViewsWithIds.put(R.id.btn_personal_add, 5);
        sViewsWithIds.put(R.id.recycle_personal_view, 6);
        sViewsWithIds.put(R.id.tv_enterprise_title, 7);
        sViewsWithIds.put(R.id.tv_account_freeze, 8);
        sViewsWithIds.put(R.id.btn_enterprise_authentication, 9);
        sViewsWithIds.put(R.id.tv_freeze_info, 10);
        sViewsWithIds.put(R.id.frame_freeze, 11);
        sViewsWithIds.put(R.id.ll_enterprise_info, 12);
        sViewsWithIds.put(R.id.tv_title_1, 13);
        sViewsWithIds.put(R.id.tv_title_2, 14);
        sViewsWithIds.put(R.id.tv_title_3, 15);
        sViewsWithIds.put(R.id.tv_enterprise_name, 16);
        sViewsWithIds.put(R.id.tv_enterprise_code, 17);
        sViewsWithIds.put(R.id.tv_enterprise_image, 18);
        sViewsWithIds.put(R.id.iv_enterprise_image, 19);
        sViewsWithIds.put(R.id.tv_enterprise_count, 20);
        sViewsWithIds.put(R.id.btn_enterprise_add, 21);
        sViewsWithIds.put(R.id.recycle_enterprise_view, 22);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallPrAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivitySmallPrAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only for the toolbar binding at
        // localFieldId 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
                , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[19]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (com.hjq.shape.view.ShapeTextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // This must follow super, which has just assigned includeBar, and must come before
        // invalidateAll, which calls into includeBar.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the root LinearLayout and then tagging the root with this binding
        // lets the binding be found from its view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last because it needs every field assigned and starts the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flag mapped to no variable forces the next executeBindings to run,
            // even though no view here takes a bound value.
            mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the toolbar still has work pending, this binding also reports pending bindings, so
        // callers waiting on it wait on the included layout too.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any variableId returns true and the value is
        // dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar at localFieldId 0 is watched; any other id returns false and no rebind
        // is requested.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // fieldId 0 sets bit 0x1L and returns true to request a rebind; any other fieldId returns
        // false without touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before executeBindingsOn means that a toolbar change reported during the rebind
        // leaves a fresh bit for the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
