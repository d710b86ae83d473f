/*
 * Concrete binding for component_day_attend. A static table gives each view with an id a slot in
 * the array that ViewDataBinding.mapBindings fills from the root, and the private constructor
 * casts those slots into the parent's fields. There are no variables to set and no fields to
 * observe, so the remaining methods only track whether a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * mDirtyFlags is the only mutable state and is accessed under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentDayAttendBindingImpl extends ComponentDayAttendBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings handles only the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings. Slot 0 is the root view, which is why
        // numbering starts at 1 and the array length is 21: the root plus 20 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_clock, 1);
        sViewsWithIds.put(R.id.tv_morning_attendance, 2);
        sViewsWithIds.put(R.id.img_morning_go_work_clock, 3);
        sViewsWithIds.put(R.id.view_morning, 4);
        sViewsWithIds.put(R.id.img_morning_off_work_clock, 5);
        sViewsWithIds.put(R.id.tv_morning_go_work_tip, 6);
        sViewsWithIds.put(R.id.ll_morning_go_work_time, 7);
        sViewsWithIds.put(R.id.tv_morning_go_work_time, 8);
        sViewsWithIds.put(R.id.tv_morning_go_work_statue, 9);
        sViewsWithIds.put(R.id.tv_morning_clock_address, 10);
        sViewsWithIds.put(R.id.img_morning_go_work_photo, 11);
        sViewsWithIds.put(R.id.tv_morning_go_work_clock, 12);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_tip, 13);
        sViewsWithIds.put(R.id.ll_afternoon_off_work_time, 14);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_time, 15);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_statue, 16);
        sViewsWithIds.put(R.id.tv_afternoon_off_clock_address, 17);
        sViewsWithIds.put(R.id.img_afternoon_off_work_photo, 18);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_clock, 19);
        sViewsWithIds.put(R.id.ll_empty, 20);
    }
    /**
     * The root ShapeLinearLayout from slot 0; it is kept only here because the parent class has no
     * field for it.
     */
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ComponentDayAttendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and returns an Object array of length 21, placing
        // each view whose id appears in sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ComponentDayAttendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so each cast picks its slot
        // from sViewsWithIds. For example, imgAfternoonOffWorkPhoto takes bindings[18] because
        // img_afternoon_off_work_photo maps to 18. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read. setRootTag then stores
        // this binding on the root so later lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call replaces
        // that value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables that would need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist to store the value in; the method reports true for every id
        // without keeping the argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. With no expressions to evaluate, the views keep whatever state
            // calling code set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
