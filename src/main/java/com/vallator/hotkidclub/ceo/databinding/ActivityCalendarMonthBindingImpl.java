/*
 * Builds the calendar-month binding from its view tree and keeps it, and the included title-bar
 * binding, in step. At construction, mapBindings fills 19 slots: the root at slot 0, the include's
 * binding at slot 1, and the views in the id table from slot 2 on. The constructor casts the slots
 * and passes them up with one local field. That field is the included binding, watched as local id
 * 0. Invalidation, pending checks, lifecycle owner and execution are each passed on to the
 * included binding, while the layout itself binds no variables.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.vallator.hotkidclub.ceo.R;

public class ActivityCalendarMonthBindingImpl extends ActivityCalendarMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 19 slots. setIncludes says the root, at slot 0, holds an include named
        // common_head_view_white; its binding goes to slot 1 and is built from the
        // common_head_view_white layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Ids take slots 2 to 18, after the root and the include, so slot 18 (recycle_record) is
        // the last of the 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_circle, 2);
        sViewsWithIds.put(R.id.tv_title_time, 3);
        sViewsWithIds.put(R.id.tv_title_desc, 4);
        sViewsWithIds.put(R.id.sl_top, 5);
        sViewsWithIds.put(R.id.lin_require_exams_num, 6);
        sViewsWithIds.put(R.id.tv_train_num, 7);
        sViewsWithIds.put(R.id.lin_pass_num, 8);
        sViewsWithIds.put(R.id.tv_moving_work, 9);
        sViewsWithIds.put(R.id.lin_not_pass_num, 10);
        sViewsWithIds.put(R.id.tv_exam, 11);
        sViewsWithIds.put(R.id.lin_not_join_num, 12);
        sViewsWithIds.put(R.id.tv_task, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_left, 15);
        sViewsWithIds.put(R.id.tv_right, 16);
        sViewsWithIds.put(R.id.ll_week, 17);
        sViewsWithIds.put(R.id.recycle_record, 18);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityCalendarMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange below handles as local id 0.
        // Each cast index must match the tables: slot 1 is the include, and slot 12 is
        // lin_not_join_num.
        super(bindingComponent, root, 1
            , (CommonHeadViewWhiteBinding) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[17]
            , (ShapeRecyclerView) bindings[18]
            , (ShapeConstraintLayout) bindings[5]
            , (TextView) bindings[11]
            , (AppCompatImageView) bindings[15]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // The root of this layout is a LinearLayoutCompat, unlike the ConstraintLayout root in the
        // other binding.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. Flag 0 is left for changes coming from the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so it rebinds along with this one.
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
        // Also reports pending when only the included binding has work left, even if this
        // binding's own flags are clear.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both follow the same lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding registered through the constructor's local field
        // count; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0, the constraintTitleBar bit. Returning true tells the base class
                    // that this binding is now dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to a single property of the included binding do not dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so changes during execution set fresh bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings on every pass, whatever the flag bits were.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
