/*
 * Concrete binding for component_promoter_clock that finds every id-bearing view once and hands
 * them to the parent constructor. The public constructor runs mapBindings over the root with a
 * 40-slot array and the static id-to-slot table. The private constructor then casts each slot to
 * its field's type. The layout has no variables and no observable fields, so mDirtyFlags only
 * records whether a rebind is queued, and executeBindings writes nothing to the views.
 * invalidateAll, hasPendingBindings and executeBindings share that flag and each reads or writes
 * it under the object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentPromoterClockBindingImpl extends ComponentPromoterClockBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slot 0 is the root, so ids
        // take slots 1 to 39. The order of the put calls does not matter, but each slot number
        // must match the index the private constructor reads.
        sViewsWithIds = new SparseIntArray();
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

    public ComponentPromoterClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots are the 39 table entries plus the root at slot 0. The count must be at least
        // the highest slot plus one, so it has to grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * For example, R.id.cl_afternoon is put at slot 20, so bindings[20] is the first argument and
     * becomes clAfternoon, while clMorning takes bindings[1]. Arguments follow the parent's
     * alphabetical parameter order, not slot order.
     */
    private ComponentPromoterClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is tracked.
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
        // Slot 0 is the root view. The parent has no field for it, so it is kept only here.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Resets the root's plain view tag now that mapBindings has walked the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Queues the first binding pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. 0x1L is enough because this layout has only one
                // thing to refresh.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted, the value is discarded, and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the same lock invalidateAll uses. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
