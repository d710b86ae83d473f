/*
 * Concrete binding for activity_long_clock that locates its 28 views in one pass and keeps the
 * included title bar's binding up to date. The constructor calls mapBindings with the static
 * tables below, which fill an array whose slots are cast and handed to the abstract parent. Slot 0
 * is the root, slot 1 the included header, and slots 2 to 27 the views with ids. The layout has no
 * variables of its own, so its only state is mDirtyFlags, guarded by synchronized(this).
 * Invalidation and title-bar change callbacks set bits, and executeBindings clears them and runs
 * the title bar's pending work.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLongClockBindingImpl extends ActivityLongClockBinding {

    /**
     * Describes the single include: inside the view in slot 0, layout common_head_view_white is
     * bound into slot 1. The size 28 must equal the count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Maps each view id to its fixed slot in the bindings array. The private constructor reads
        // the same indices, so changing a slot here without changing the cast list would put a
        // view in the wrong field or fail its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_name, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_apply_date, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_left, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.calendarLayout, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.calendarView, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_right, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.cl_clock, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_morning_attendance, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_morning_go_work_clock, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_morning, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_morning_off_work_clock, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_morning_go_work_tip, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_morning_go_work_time, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_morning_go_work_time, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_morning_go_work_statue, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_morning_clock_address, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_morning_go_work_photo, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_morning_go_work_clock, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_afternoon_off_work_tip, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_afternoon_off_work_time, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_afternoon_off_work_time, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_afternoon_off_work_statue, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_afternoon_off_clock_address, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.img_afternoon_off_work_photo, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_afternoon_off_work_clock, 26);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_empty, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityLongClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 28-entry array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLongClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the title bar binding,
        // matching case 0 in onFieldChange. Each index must agree with sViewsWithIds: for example,
        // tv_name is put at 2, so bindings[2] is passed as tvName.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[5]
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Registers the included binding as a child of this one. This runs after super, so
        // constraintTitleBar is already assigned.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the root view before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs. It comes last because invalidateAll
        // touches constraintTitleBar and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 (flag 1 in the mapping) and overwrites any earlier bits rather
                // than ORing them; the title bar is invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work pending if this binding has dirty bits or the included title bar still has
        // work, so a caller sees both as one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so both use the same lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is watched; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Field id 0 ORs in bit 0x1 and returns true, which asks for a rebind; any other field id
        // is ignored and returns false.
        switch (fieldId) {
            // 0: the whole included binding changed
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
            // Flags are cleared before the work runs, so changes reported during the run set fresh
            // bits and cause another pass.
            mDirtyFlags = 0;
        }
        // No views of this layout are bound from data; the only work is letting the included title
        // bar run its own pending bindings.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
