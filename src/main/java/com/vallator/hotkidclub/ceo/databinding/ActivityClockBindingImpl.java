/*
 * Concrete binding for activity_clock. It resolves the inflated tree into a 48-slot array, hands
 * the slots to the parent constructor, and keeps the included title bar binding in step with
 * itself. Two static tables drive the lookup: sIncludes puts the common_head_view_white include
 * inside root slot 0 at slot 1, and sViewsWithIds maps each view id to a slot from 2 to 47. No
 * view here takes a bound value, so a binding pass only tracks dirty flags and executes the nested
 * title bar binding. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to that nested binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityClockBindingImpl extends ActivityClockBinding {

    /**
     * Describes includes per parent slot. It is sized 48 to match the slot count that mapBindings
     * receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // For the parent in slot 0 there is one include, the common_head_view_white layout, and
        // its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Maps each R.id to the slot its view lands in. The private constructor reads bindings by
        // these same numbers, for example R.id.calendarView → 7 → bindings[7] → calendarView, so
        // renumbering an entry here means changing the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_apply_date, 3);
        sViewsWithIds.put(R.id.tv_clock_rule, 4);
        sViewsWithIds.put(R.id.img_left, 5);
        sViewsWithIds.put(R.id.calendarLayout, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.img_right, 8);
        sViewsWithIds.put(R.id.cl_morning, 9);
        sViewsWithIds.put(R.id.tv_morning_attendance, 10);
        sViewsWithIds.put(R.id.img_morning_go_work_clock, 11);
        sViewsWithIds.put(R.id.view_morning, 12);
        sViewsWithIds.put(R.id.img_morning_off_work_clock, 13);
        sViewsWithIds.put(R.id.tv_morning_go_work_tip, 14);
        sViewsWithIds.put(R.id.ll_morning_go_work_time, 15);
        sViewsWithIds.put(R.id.tv_morning_go_work_time, 16);
        sViewsWithIds.put(R.id.tv_morning_go_work_statue, 17);
        sViewsWithIds.put(R.id.tv_morning_clock_address, 18);
        sViewsWithIds.put(R.id.img_morning_go_work_photo, 19);
        sViewsWithIds.put(R.id.tv_morning_off_work_tip, 20);
        sViewsWithIds.put(R.id.ll_morning_off_work_time, 21);
        sViewsWithIds.put(R.id.tv_morning_off_work_time, 22);
        sViewsWithIds.put(R.id.tv_morning_off_work_statue, 23);
        sViewsWithIds.put(R.id.tv_morning_off_clock_address, 24);
        sViewsWithIds.put(R.id.img_morning_off_work_photo, 25);
        sViewsWithIds.put(R.id.tv_morning_go_work_clock, 26);
        sViewsWithIds.put(R.id.tv_morning_off_work_clock, 27);
        sViewsWithIds.put(R.id.cl_afternoon, 28);
        sViewsWithIds.put(R.id.tv_afternoon_attendance, 29);
        sViewsWithIds.put(R.id.img_afternoon_go_work_clock, 30);
        sViewsWithIds.put(R.id.view_afternoon, 31);
        sViewsWithIds.put(R.id.img_afternoon_off_work_clock, 32);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_tip, 33);
        sViewsWithIds.put(R.id.ll_afternoon_go_work_time, 34);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_time, 35);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_statue, 36);
        sViewsWithIds.put(R.id.tv_afternoon_clock_address, 37);
        sViewsWithIds.put(R.id.img_afternoon_go_work_photo, 38);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_tip, 39);
        sViewsWithIds.put(R.id.ll_afternoon_off_work_time, 40);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_time, 41);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_statue, 42);
        sViewsWithIds.put(R.id.tv_afternoon_off_clock_address, 43);
        sViewsWithIds.put(R.id.img_afternoon_off_work_photo, 44);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_clock, 45);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_clock, 46);
        sViewsWithIds.put(R.id.ll_empty, 47);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[48]. Slot 0 holds the root
        // LinearLayoutCompat, slot 1 the title bar binding, and slots 2 to 47 the views with ids;
        // ll_empty at 47 is the highest, hence 48 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot with id 0, which
        // onFieldChange maps to the title bar. The casts follow the parameter order of
        // ActivityClockBinding, not the slot order. For example, clAfternoon is declared before
        // clMorning, so slot 28 is passed ahead of slot 9.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (com.hjq.shape.view.ShapeTextView) bindings[45]
            , (com.hjq.shape.view.ShapeTextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (com.hjq.shape.view.ShapeTextView) bindings[46]
            , (com.hjq.shape.view.ShapeTextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root. setRootTag then stores
        // this binding on the root under a keyed tag, so the binding can be found again from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so the title bar binding is executed
        // at least once.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2), the catch-all bit in the flag mapping, then invalidates the title
     * bar as well. requestRebind schedules executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local dirty bit is set or while the title bar still has pending work,
     * so executePendingBindings covers the nested binding too.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts any id and stores nothing, returning true each time; this binding declares no
     * variables of its own.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on so that the included title bar observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only registered slot. Any other id returns false, which means no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, data binding's id for "all fields", counts here; it sets flag 0 (0x1).
     * Returning true tells the base class to request a rebind, and other field ids return false.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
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
        // Takes and clears the dirty bits under the lock, so changes that arrive during the pass
        // set bits for the next one. The only work done is executing the nested title bar binding.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
