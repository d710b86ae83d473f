/*
 * Binds the old long clock layout to typed view references. 20 view ids map to slots 1 to 20,
 * mapBindings fills a 21-slot array, and the constructor forwards the slots in the superclass
 * parameter order while keeping the root ShapeLinearLayout at slot 0. With no variables, the dirty
 * flag only records a pending rebind between invalidateAll and executeBindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ComponentLongOldClockBindingImpl extends ComponentLongOldClockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the long clock table even for shared ids:
        // tv_morning_go_work_clock is 12 here, and the afternoon views start at 13. Each table is
        // private and read only by its own class.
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
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ComponentLongOldClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the largest slot, 20 for ll_empty, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ComponentLongOldClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the superclass parameter order: bindings[1] (cl_clock) first, then
        // bindings[18] (img_afternoon_off_work_photo). The leading 0 means no observable fields
        // are tracked, in line with onFieldChange returning false.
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
        // Slot 0 holds the root. Its tag is cleared before setRootTag(root) records this binding
        // on it.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and leaves the actual rebind to requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has run after construction or the last invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
