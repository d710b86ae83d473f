/*
 * Fills the daily sign-in binding from an inflated tree and drives its only nested binding, the
 * white header. The public constructor walks the view tree once into a 27-slot array using two
 * static tables: one for the header include and one mapping view ids to slots. The private
 * constructor then passes the cast slots to the parent constructor, which stores them in named
 * fields. A lock-guarded dirty mask records pending work: invalidateAll and the header change
 * callback set its bits, and executeBindings empties it before running the header's pass, since no
 * value of this layout's own is bound.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityDailySignInBindingImpl extends ActivityDailySignInBinding {

    /**
     * Slot 0 has one include, R.layout.common_head_view_white, tagged "common_head_view_white" and
     * placed in slot 1. The header binding is read back from bindings[1].
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Covers slots 2 to 26. For example, R.id.address maps to 3, and bindings[3] is passed first
     * so it ends up in the parent's address field. R.id.tablerow, at slot 2, is passed seventeenth
     * as the TableRow.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablerow, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.refresh_iv, 4);
        sViewsWithIds.put(R.id.relocation, 5);
        sViewsWithIds.put(R.id.smart_refresh, 6);
        sViewsWithIds.put(R.id.data, 7);
        sViewsWithIds.put(R.id.ll_sign, 8);
        sViewsWithIds.put(R.id.tv_rewards, 9);
        sViewsWithIds.put(R.id.tv_attendance_record, 10);
        sViewsWithIds.put(R.id.recycle_record, 11);
        sViewsWithIds.put(R.id.ll_more_product, 12);
        sViewsWithIds.put(R.id.tv_more_product, 13);
        sViewsWithIds.put(R.id.icon_go_work, 14);
        sViewsWithIds.put(R.id.work_time, 15);
        sViewsWithIds.put(R.id.ll_time, 16);
        sViewsWithIds.put(R.id.tv_start_time, 17);
        sViewsWithIds.put(R.id.iv_spot, 18);
        sViewsWithIds.put(R.id.tv_status, 19);
        sViewsWithIds.put(R.id.temporary_card_store, 20);
        sViewsWithIds.put(R.id.choose_store_tv, 21);
        sViewsWithIds.put(R.id.choose_store, 22);
        sViewsWithIds.put(R.id.iv_pic, 23);
        sViewsWithIds.put(R.id.work_carding, 24);
        sViewsWithIds.put(R.id.work_tip, 25);
        sViewsWithIds.put(R.id.carding_time, 26);
    }
    /**
     * The ConstraintLayout root, held in slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 27 covers slots 0 to 26, the highest index used in the table above.
     */
    public ActivityDailySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDailySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the header binding is the one watched object, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TableRow) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding, then marks everything dirty and schedules the first
        // pass, once every field has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1 alone, the catch-all bit in the flag map. The
                // header is invalidated by its own call next.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either mask holds bits; with the header pending and this mask at 0, it still
        // reports true.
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
     * Accepts any id with true and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is taken up.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to the header binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any local field id other than 0 is ignored and reports no change.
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
     * Field id 0 on the header sets bit 0 (0x1) and reports a change. Other field ids return false
     * and leave the mask alone.
     */
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding constraintTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the mask under the lock before the header runs, so anything marked
     * during that pass remains for the next one.
     */
    @Override
    protected void executeBindings() {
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
