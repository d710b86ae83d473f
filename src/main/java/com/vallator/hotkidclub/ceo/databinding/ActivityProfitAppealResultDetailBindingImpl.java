/*
 * Fills the handles declared by ActivityProfitAppealResultDetailBinding from a view tree whose
 * root ConstraintLayout includes common_head_view, and tracks when that header needs rebinding.
 * mapBindings walks the root once, guided by a 29-slot include table and id table. The private
 * constructor casts each slot into the superclass, tags the root and invalidates everything. A
 * single dirty-flag word, locked on this, is set by invalidateAll and by header change callbacks
 * and cleared by executeBindings. That method then only runs the header's bindings, since this
 * binding binds no data of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityProfitAppealResultDetailBindingImpl extends ActivityProfitAppealResultDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-nine slots: 0 for the root, 1 for the included header, and 2 through 28 for the
        // id'd views mapped below; mapBindings must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0 holds one include of common_head_view, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view"},
            new int[] {1},
            new int[] {R.layout.common_head_view});
        // Each id gets a fixed slot; R.id.tips takes 2 and R.id.work_download takes 28, the
        // highest index the array can hold.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.cl_place_check_result, 3);
        sViewsWithIds.put(R.id.place_check_result_need, 4);
        sViewsWithIds.put(R.id.place_check_result, 5);
        sViewsWithIds.put(R.id.check_result, 6);
        sViewsWithIds.put(R.id.tv_check_result, 7);
        sViewsWithIds.put(R.id.rl_adjust_item, 8);
        sViewsWithIds.put(R.id.adjust_item, 9);
        sViewsWithIds.put(R.id.adjust_item_detail, 10);
        sViewsWithIds.put(R.id.rv_adjust_item, 11);
        sViewsWithIds.put(R.id.rl_check_file, 12);
        sViewsWithIds.put(R.id.check_file, 13);
        sViewsWithIds.put(R.id.rv_check_img, 14);
        sViewsWithIds.put(R.id.rv_check_file, 15);
        sViewsWithIds.put(R.id.cl_my_appeal, 16);
        sViewsWithIds.put(R.id.category_need, 17);
        sViewsWithIds.put(R.id.category_detail, 18);
        sViewsWithIds.put(R.id.cl_category, 19);
        sViewsWithIds.put(R.id.category, 20);
        sViewsWithIds.put(R.id.tag_catrgory, 21);
        sViewsWithIds.put(R.id.cl_appeal_reason, 22);
        sViewsWithIds.put(R.id.appeal_reason, 23);
        sViewsWithIds.put(R.id.tv_appeal_reason, 24);
        sViewsWithIds.put(R.id.cl_appeal_img, 25);
        sViewsWithIds.put(R.id.appeal_img, 26);
        sViewsWithIds.put(R.id.rv_appeal_img, 27);
        sViewsWithIds.put(R.id.work_download, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfitAppealResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, which the private constructor unpacks slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityProfitAppealResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the header as field 0. Slots are passed in the
        // superclass parameter order, so indices jump; for example slot 9 (adjust_item) comes
        // first and slot 28 (work_download) last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[25]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[22]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view now that mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Runs after the super call so constraintTitleBar is already set; it sets the initial
        // dirty state and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with flag 1 (0x2) alone, which is enough to make
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The header gets its own invalidation, since executeBindings only forwards to it and does
        // not refresh its views here.
        constraintTitleBar.invalidateAll();
        // Asks for executeBindings to run later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding has any bit set or if the header still has its own work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is recognised or stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        // fieldId 0 sets flag 0 (0x1); from the initial 0x2 this gives 0x3, and returning true
        // signals that a rebind is needed. Any other fieldId is ignored.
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so no bit set by a concurrent setter is
            // lost; it simply waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Completes the header's pending bindings as part of this pass.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
