/*
 * Connects the visit-detail layout to its typed fields. A static table gives each of 46 view ids a
 * slot from 2 to 47, mapBindings fills a 48-entry array by walking the inflated tree, and the
 * private constructor casts each slot to its field type. Only the included toolbar is observed, as
 * local field 0. mDirtyFlags, changed only inside synchronized(this), records pending work.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includeBar, keeping the toolbar in step with the screen. No view here has an expression, so
 * executing bindings only rebinds the toolbar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallCustomerVisitInfoBindingImpl extends ActivitySmallCustomerVisitInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 47 are the
        // id-mapped views. The same count is passed to mapBindings, so a slot number at or above
        // it would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Index 0 is the layout that contains the include. The include fills slot 1 with a
        // ToolbarBinding built from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order: tv_audit gets 2, and recycle_view gets the last slot,
        // 47.
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_audit, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_image, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_name, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_type, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_adder, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_1, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_visit_user, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_2, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_visit_user, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_3, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_visit_start_time, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_4, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_visit_end_time, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_5, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_visit_time, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_visit_target, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_visit_target, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_6, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_store_image, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_7, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_store_in_image, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_cooperate_info, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_9, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_hz_yy, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_wyy_yy, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_10, 27);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_wyy_yy, 28);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_yx_px, 29);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_14, 30);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_yx_px, 31);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_yx_je, 32);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_15, 33);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_yx_je, 34);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_yj_sj, 35);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_16, 36);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_yj_sj, 37);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_visit_note, 38);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_17, 39);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_visit_note, 40);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view_competitors, 41);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_visit_time, 42);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_nextVisit_time, 43);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_leave_image, 44);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_leave_image, 45);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_inventory, 46);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.recycle_view, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallCustomerVisitInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, and this call hands it straight to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivitySmallCustomerVisitInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, not slot order. ivImage
        // comes from bindings[3] and ivLeaveImage from bindings[45]. tvAudit sits in slot 2 yet is
        // the nineteenth view passed. Each cast must match the view class at that id in the
        // layout.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[3]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[45]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            );
        // Makes includeBar local field 0, so a change in the toolbar binding calls onFieldChange
        // with localFieldId 0.
        setContainedBinding(includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // Schedules the first bind and invalidates the toolbar as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, a bit above the mapped includeBar flag, and replaces the all-ones
                // starting value. Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings is what
        // rebinds it.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the ToolbarBinding registered in the constructor, so the cast
                // matches.
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any existing bits such as 0x2, so a toolbar change never hides a
                    // pending full rebind. Returning true tells the caller that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before rebinding, so a change made during the toolbar rebind
            // sets the flags again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, within this binding pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
    flag mapping end*/
}
