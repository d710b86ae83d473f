/*
 * Holds the views of the daily attendance calendar screen and keeps its included white title bar
 * in step with it. The static tables tell mapBindings where each view goes in a 27-slot array. The
 * private constructor hands those slots to the abstract base. A single long of dirty bits decides
 * whether a rebind is pending. invalidateAll, the field-change callback and hasPendingBindings all
 * read or write that long under the object's own lock. executeBindings clears it and then rebinds
 * the nested header.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAttendanceCalendarDailyBindingImpl extends ActivityAttendanceCalendarDailyBinding  {

    /**
     * Describes the one included layout: which parent slot holds it, which array slot receives its
     * binding, and which layout resource it inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Only views listed here, plus the root and
     * the include, get a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots: slot 0 for the root, slot 1 for the included header, and slots 2 to
        // 26 for the 25 views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Index 0 puts the include inside the root view. Its binding lands in slot 1, which the
        // constructor casts to CommonHeadViewWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Each slot number here must match the bindings[n] cast in the private constructor. For
        // example, calendarView is stored at 5, and bindings[5] is cast to CalendarView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_top, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_date_center, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.calendarLayout, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.calendarView, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.top_layout, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_drop_down, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_content, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.icon_go_work, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.card_time, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.card_hour, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_status, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_card_store, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_pic, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.icon_out_work, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.icon_go_work_divide, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.card_time_out, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_out_hour, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_out_status, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_out_card_store, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_out_pic, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_empty, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_leave, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_leave_state, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_leave_start, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_leave_end, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills an Object[27] from the two static
     * tables. That array is passed to the private constructor.
     */
    public ActivityAttendanceCalendarDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count, a single observed field for the header binding. The casts
     * follow the base constructor's parameter order, not slot order: bindings[4] (CalendarLayout)
     * comes first and bindings[12] (workStatus) comes last. A layout whose view at an id does not
     * match the cast type fails here with ClassCastException.
     */
    private ActivityAttendanceCalendarDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.vallator.hotkidclub.ceo.common.widget.MyLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            );
        // The root occupies slot 0 and is kept here because no base field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so the tag no longer marks the view as
        // unbound.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. This runs after the field
        // initialiser has set mDirtyFlags to all ones, so the value is replaced with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are locked on this object because field-change callbacks may come
        // from other threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately or it would
        // not rebind with this layout.
        constraintTitleBar.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own flag bit is set, for example 0x2 right after invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise defers to the nested header, so a header change alone still reports true.
        if (constraintTitleBar.hasPendingBindings()) {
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
        // Passes the same owner to the included header so both bindings observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only one counted in the constructor. Any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only field id 0 from the header sets bit 0x1. Other field ids return false and leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during the
        // rebind sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header is rebound through executeBindingsOn, so its own pending work runs as part of
        // this pass.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
