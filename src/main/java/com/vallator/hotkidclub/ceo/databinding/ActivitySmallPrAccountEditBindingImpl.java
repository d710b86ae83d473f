/*
 * Binds the account-edit screen layout to its view fields and keeps an embedded toolbar binding in
 * step with it. Two static tables drive mapBindings, which walks the inflated tree once into a
 * 52-slot array: slot 0 is the root LinearLayout, slot 1 the included toolbar binding, and slots 2
 * to 51 the views with ids. The constructor casts those slots into the superclass fields. The
 * layout has no variables, so the only state is mDirtyFlags: invalidateAll sets it,
 * onChangeIncludeBar adds the toolbar bit, and executeBindings clears it and then rebinds the
 * toolbar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPrAccountEditBindingImpl extends ActivitySmallPrAccountEditBinding {

    /**
     * sIncludes says that the view in slot 0 contains one layout, included under the tag
     * "toolbar", whose binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size of 52 must equal the slot count passed to mapBindings, and it must exceed the
        // highest slot used, 51.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(
                0, new String[]{"toolbar"},
                new int[]{1}, new int[]{R.layout.toolbar});
        // Each entry gives the slot where mapBindings stores the view with that id, and the
        // constructor reads the view back from that slot. A new view therefore needs a new slot
        // here, a matching cast below and a larger count in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_type, 2);
        sViewsWithIds.put(R.id.ll_enterprise, 3);
        sViewsWithIds.put(R.id.guide_line, 4);
        sViewsWithIds.put(R.id.tv_view_1, 5);
        sViewsWithIds.put(R.id.tv_text_1, 6);
        sViewsWithIds.put(R.id.et_account_name, 7);
        sViewsWithIds.put(R.id.view_flag_1, 8);
        sViewsWithIds.put(R.id.tv_view_2, 9);
        sViewsWithIds.put(R.id.tv_text_2, 10);
        sViewsWithIds.put(R.id.et_bank_name, 11);
        sViewsWithIds.put(R.id.view_flag_2, 12);
        sViewsWithIds.put(R.id.tv_view_3, 13);
        sViewsWithIds.put(R.id.tv_text_3, 14);
        sViewsWithIds.put(R.id.et_bank_number, 15);
        sViewsWithIds.put(R.id.view_flag_3, 16);
        sViewsWithIds.put(R.id.ll_person, 17);
        sViewsWithIds.put(R.id.guide_line_1, 18);
        sViewsWithIds.put(R.id.tv_view_4, 19);
        sViewsWithIds.put(R.id.tv_text_4, 20);
        sViewsWithIds.put(R.id.et_account_name_1, 21);
        sViewsWithIds.put(R.id.view_flag_4, 22);
        sViewsWithIds.put(R.id.tv_view_5, 23);
        sViewsWithIds.put(R.id.tv_text_5, 24);
        sViewsWithIds.put(R.id.et_bank_name_1, 25);
        sViewsWithIds.put(R.id.view_flag_5, 26);
        sViewsWithIds.put(R.id.tv_view_6, 27);
        sViewsWithIds.put(R.id.tv_text_6, 28);
        sViewsWithIds.put(R.id.et_bank_number_1, 29);
        sViewsWithIds.put(R.id.view_flag_6, 30);
        sViewsWithIds.put(R.id.tv_view_7, 31);
        sViewsWithIds.put(R.id.tv_text_7, 32);
        sViewsWithIds.put(R.id.et_account_number, 33);
        sViewsWithIds.put(R.id.view_flag_7, 34);
        sViewsWithIds.put(R.id.tv_view_8, 35);
        sViewsWithIds.put(R.id.tv_text_8, 36);
        sViewsWithIds.put(R.id.et_account_phone, 37);
        sViewsWithIds.put(R.id.view_flag_8, 38);
        sViewsWithIds.put(R.id.tv_view_9, 39);
        sViewsWithIds.put(R.id.tv_text_9, 40);
        sViewsWithIds.put(R.id.tv_text_10, 41);
        sViewsWithIds.put(R.id.recycle_1, 42);
        sViewsWithIds.put(R.id.ed_account_post, 43);
        sViewsWithIds.put(R.id.tv_view_10, 44);
        sViewsWithIds.put(R.id.tv_text_11, 45);
        sViewsWithIds.put(R.id.tv_text_12, 46);
        sViewsWithIds.put(R.id.tv_download_template, 47);
        sViewsWithIds.put(R.id.ll_image, 48);
        sViewsWithIds.put(R.id.iv_scene_example, 49);
        sViewsWithIds.put(R.id.recycle_2, 50);
        sViewsWithIds.put(R.id.btn_confirm, 51);
    }

    /**
     * The root LinearLayout from slot 0 is kept here only so that its tag can be cleared; it is
     * not exposed to callers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The root is walked once with mapBindings, and the private constructor then only reads from
     * the filled array.
     */
    public ActivitySmallPrAccountEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private ActivitySmallPrAccountEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the toolbar at localFieldId 0 is
        // watched. Arguments follow the superclass parameter order, not slot order: for example,
        // the first is slot 51, btn_confirm, and the second is slot 43, ed_account_post.
        super(bindingComponent, root, 1
                , (com.hjq.shape.view.ShapeButton) bindings[51]
                , (com.hjq.shape.view.ShapeEditText) bindings[43]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[37]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[29]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
                , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[49]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[48]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[39]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[38]
        );
        // This links the toolbar binding as part of this one. It must come after super has
        // assigned includeBar, because the later calls use that field.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used, and setRootTag then
        // tags the root with this binding so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last, because it calls includeBar.invalidateAll and requestRebind, which need
        // every field above assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2L, the flag with no variable behind it, replaces any earlier bits. It only
        // needs to be nonzero so that hasPendingBindings reports true and the next executeBindings
        // runs.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirty state apart from mDirtyFlags, so it is invalidated
        // separately.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of mDirtyFlags; the toolbar's own pending state is
            // then checked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variableId is ignored, and true is returned
        // for known and unknown ids alike.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the toolbar so that both bindings observe under one
        // lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled. Any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // fieldId 0 sets bit 0x1L and returns true so that a rebind follows. Any other fieldId
        // leaves the flags unchanged and returns false.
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
        // The flags are cleared under the lock before the work, so a change reported during the
        // rebind sets a fresh bit for the next pass. No view here takes a bound value; the only
        // work is rebinding the toolbar.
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
