/*
 * Concrete binding for activity_brand_clock that maps the inflated tree into a ten-slot array and
 * hands the slots to the abstract parent. It also keeps the included header binding in step with
 * itself. No variables are declared, so its binding work is limited to forwarding invalidation,
 * the lifecycle owner and pending-binding checks to the header, and to tracking a dirty bit when
 * the header reports a change. mDirtyFlags is shared by the change callback, invalidateAll and
 * executeBindings, and each of them touches it only while holding this object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityBrandClockBindingImpl extends ActivityBrandClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 the included header, and 2 through 9 the id-bearing
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root (index 0) holds one include of common_head_view_white, whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_apply_date, 3);
        sViewsWithIds.put(R.id.img_left, 4);
        sViewsWithIds.put(R.id.calendarLayout, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.img_right, 7);
        sViewsWithIds.put(R.id.component_day, 8);
        sViewsWithIds.put(R.id.component_session, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityBrandClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBrandClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header binding is observed as local field 0. For
        // example, slot 5 becomes calendarLayout and slot 2 becomes tvName.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[5]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.DayAttendComponent) bindings[8]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.SessionComponent) bindings[9]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root layout view; setRootTag then attaches this binding to root so
        // a later bind on it can retrieve it.
        this.rootLayout.setTag(null);
        // Registers the header as a child of this binding so rebinds and lifecycle changes can
        // reach it.
        setContainedBinding(this.constraintTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier state with only bit 1 (0x2), the catch-all bit in the
                // flag mapping. The header is invalidated on its own just after.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so the answer reflects the whole screen and not
        // just this level.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since this layout stores no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, so its observations follow the same lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 (0x1) and returns true to request a rebind; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the work runs, so a change arriving during binding sets
            // fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings, which is the only binding work this layout has.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
