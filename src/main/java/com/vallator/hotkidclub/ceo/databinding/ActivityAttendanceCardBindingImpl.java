/*
 * Finds the views of the attendance clock-in layout and tracks its included white title bar for
 * rebinding. The static tables size a 24-slot array and place each id'd view in it. The private
 * constructor casts the slots into the base class's typed fields. A dirty-flag long, read and
 * written under this object's lock, ties invalidateAll, the header's change callback,
 * hasPendingBindings and executeBindings together. This layout's own rebind work is limited to the
 * header.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAttendanceCardBindingImpl extends ActivityAttendanceCardBinding  {

    /**
     * Lists the single include: it sits in the root, its binding goes in slot 1, and it inflates
     * common_head_view_white.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives every id'd view a fixed slot. Views with no entry here stay out of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots: 0 for the root, 1 for the header, and 2 to 23 for the 22 views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Slot numbers must agree with the constructor's casts. For example, address is put at 3,
        // and bindings[3] is cast to TextView as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tablerow, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.address, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.refresh_iv, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.relocation, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.smart_refresh, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.data, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.icon_go_work, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_time, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_time, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_start_time, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_spot, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_status, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.temporary_card_store_rl, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.temporary_card_store, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.choose_store_ll, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.choose_store_tv, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.choose_store, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_pic, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_carding, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.work_tip, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.carding_time, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_leave, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the Object[24] by scanning root once using the two tables, then the
     * private constructor takes over.
     */
    public ActivityAttendanceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header. Arguments follow the base constructor's order: bindings[3]
        // for address first, then bindings[22] for cardingTime, and so on to bindings[21] for
        // workTip last. Changing a view's type in the layout without changing its cast here throws
        // ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the ConstraintLayout root, kept privately since the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on root for later lookup from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so a fresh
        // instance always has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because flag bits can also be set from the header's change callback.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, since it keeps separate dirty bits that this call does not
        // touch.
        constraintTitleBar.invalidateAll();
        // Only requests a rebind. The actual work happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means pending. After invalidateAll that is 0x2, and after a header
        // change it is 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the header has unbound changes.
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
        // The header gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the header, the one local field. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // A header notification with field id 0 sets bit 0x1 and returns true. Any other field id
        // returns false with flags unchanged.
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
        // Snapshots and zeroes the flags atomically. Bits set by a change during the rebind
        // survive and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
