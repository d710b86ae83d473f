/*
 * Connects the new attendance-card screen's layout to typed view fields and keeps its one included
 * title bar in step with it. The static tables give each view a slot in a 43-entry array,
 * mapBindings fills that array from the root view, and the private constructor hands the slots to
 * the superclass. Changes reported by the title bar set bit 0 of mDirtyFlags and invalidateAll
 * sets bit 1. executeBindings clears the flags and then runs the title bar's own pending bindings;
 * it sets no view values itself.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityAttendanceCardNewBindingImpl extends ActivityAttendanceCardNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 must equal the count given to mapBindings in the public constructor: slot 0 is the
        // root, slot 1 the included common_head_view_white, and slots 2 to 42 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, and the private constructor casts from those same
        // numbers, e.g. address is slot 3 and reaches the superclass as bindings[3]; moving a slot
        // here without the matching cast hands a view to the wrong field or fails the cast.
        sViewsWithIds.put(R.id.tablerow, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.refresh_iv, 4);
        sViewsWithIds.put(R.id.relocation, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
        sViewsWithIds.put(R.id.data, 7);
        sViewsWithIds.put(R.id.ll_desc, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.img_attendance, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_cycle, 14);
        sViewsWithIds.put(R.id.tv_arrow, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.pv_progress, 17);
        sViewsWithIds.put(R.id.tv_target, 18);
        sViewsWithIds.put(R.id.tv_complete, 19);
        sViewsWithIds.put(R.id.group_line, 20);
        sViewsWithIds.put(R.id.cl_clock_in, 21);
        sViewsWithIds.put(R.id.icon_go_work, 22);
        sViewsWithIds.put(R.id.icon_go_work_divide, 23);
        sViewsWithIds.put(R.id.work_time, 24);
        sViewsWithIds.put(R.id.ll_time, 25);
        sViewsWithIds.put(R.id.tv_start_time, 26);
        sViewsWithIds.put(R.id.work_status, 27);
        sViewsWithIds.put(R.id.choose_store, 28);
        sViewsWithIds.put(R.id.iv_pic, 29);
        sViewsWithIds.put(R.id.cl_clock_out, 30);
        sViewsWithIds.put(R.id.icon_out_work, 31);
        sViewsWithIds.put(R.id.out_time, 32);
        sViewsWithIds.put(R.id.ll_out_time, 33);
        sViewsWithIds.put(R.id.tv_out_time, 34);
        sViewsWithIds.put(R.id.work_out_status, 35);
        sViewsWithIds.put(R.id.tv_out_choose_store, 36);
        sViewsWithIds.put(R.id.iv_out_pic, 37);
        sViewsWithIds.put(R.id.temporary_card_store, 38);
        sViewsWithIds.put(R.id.choose_store_tv, 39);
        sViewsWithIds.put(R.id.work_carding, 40);
        sViewsWithIds.put(R.id.work_tip, 41);
        sViewsWithIds.put(R.id.carding_time, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttendanceCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled Object[43], which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the title bar at local id 0. The
        // arguments are in the superclass's field-name order, not slot order, so bindings[3] comes
        // first and bindings[42] second.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[30]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[29]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (com.vallator.hotkidclub.ceo.utils.SolidProgressView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeView) bindings[11]
            , (android.widget.LinearLayout) bindings[40]
            , (com.hjq.shape.view.ShapeTextView) bindings[35]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared, and setRootTag then records
        // this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because invalidateAll calls into constraintTitleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which onChangeConstraintTitleBar also writes and
        // executeBindings reads and clears.
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops a pending bit 0; the title bar's own
                // invalidateAll on the next line covers that change.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        // Schedules a binding pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: with this binding's flags at 0, a queued change in the include
        // still makes the result true.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so observers inside the included title bar follow this
        // screen's lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only property id 0 sets bit 0 and returns true to ask for a rebind; other property ids
        // change nothing.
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
        // Snapshot and reset share one lock, so a change arriving during the pass sets a fresh
        // flag and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
