/*
 * Binds the inflated long clock layout to typed view references. A static table maps 39 view ids
 * to slots 1 to 39, mapBindings walks the root view and fills a 40-slot array, and the private
 * constructor hands those slots to the superclass while keeping slot 0 as the root
 * ShapeLinearLayout. The layout has no variables or binding expressions, so the dirty flag only
 * records that a rebind was requested. invalidateAll sets one bit and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ComponentLongClockBindingImpl extends ComponentLongClockBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. Slot 0 is left for the root view, and
        // the highest slot, 39 for ll_empty, sets the array size of 40 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_morning, 1);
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
        sViewsWithIds.put(R.id.tv_morning_off_work_tip, 12);
        sViewsWithIds.put(R.id.ll_morning_off_work_time, 13);
        sViewsWithIds.put(R.id.tv_morning_off_work_time, 14);
        sViewsWithIds.put(R.id.tv_morning_off_work_statue, 15);
        sViewsWithIds.put(R.id.tv_morning_off_clock_address, 16);
        sViewsWithIds.put(R.id.img_morning_off_work_photo, 17);
        sViewsWithIds.put(R.id.tv_morning_go_work_clock, 18);
        sViewsWithIds.put(R.id.tv_morning_off_work_clock, 19);
        sViewsWithIds.put(R.id.cl_afternoon, 20);
        sViewsWithIds.put(R.id.tv_afternoon_attendance, 21);
        sViewsWithIds.put(R.id.img_afternoon_go_work_clock, 22);
        sViewsWithIds.put(R.id.view_afternoon, 23);
        sViewsWithIds.put(R.id.img_afternoon_off_work_clock, 24);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_tip, 25);
        sViewsWithIds.put(R.id.ll_afternoon_go_work_time, 26);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_time, 27);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_statue, 28);
        sViewsWithIds.put(R.id.tv_afternoon_clock_address, 29);
        sViewsWithIds.put(R.id.img_afternoon_go_work_photo, 30);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_tip, 31);
        sViewsWithIds.put(R.id.ll_afternoon_off_work_time, 32);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_time, 33);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_statue, 34);
        sViewsWithIds.put(R.id.tv_afternoon_off_clock_address, 35);
        sViewsWithIds.put(R.id.img_afternoon_off_work_photo, 36);
        sViewsWithIds.put(R.id.tv_afternoon_go_work_clock, 37);
        sViewsWithIds.put(R.id.tv_afternoon_off_work_clock, 38);
        sViewsWithIds.put(R.id.ll_empty, 39);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    /**
     * Collects the views first and then delegates to the private constructor, because the array
     * has to be built inside the this(...) call. The count 40 must stay one above the largest slot
     * in sViewsWithIds, or writing slot 39 would fall outside the array.
     */
    public ComponentLongClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the slots in the superclass parameter order,
     * which differs from slot order: the first argument is bindings[20] (cl_afternoon), the second
     * bindings[1] (cl_morning). A cast that does not match the view's class throws
     * ClassCastException here. The 0 is the count of observed local fields, in line with
     * onFieldChange returning false.
     */
    private ComponentLongClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[37]
            , (com.hjq.shape.view.ShapeTextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (com.hjq.shape.view.ShapeTextView) bindings[38]
            , (com.hjq.shape.view.ShapeTextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[4]
            );
        // The root comes from slot 0, not from sViewsWithIds. Its tag is cleared, and
        // setRootTag(root) then attaches this binding to the root view.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs, replacing the all-ones initial value
        // of mDirtyFlags with 1.
        invalidateAll();
    }

    /**
     * Only one dirty bit exists because the layout declares no variables. requestRebind schedules
     * executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction or invalidateAll until executeBindings clears the flags.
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
     * Returns true for every variableId and stores nothing, since there are no variables to
     * assign.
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
     * Clears the flags under the same lock as invalidateAll. No views are updated because the
     * layout binds no expressions.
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
