/*
 * Implements the upload-screen binding. A static table gives each identified view a slot,
 * mapBindings walks the root once to fill a 21-entry array, and the private constructor casts
 * those slots into the parent's fields. The only observed state is the included toolbar binding,
 * so one long of dirty flags records either a toolbar change (bit 0x1) or a full invalidation (bit
 * 0x2). invalidateAll, onFieldChange and executeBindings change those flags under the instance
 * lock, and each lifecycle or rebind action is passed on to the toolbar binding as well.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityActInfoUploadBindingImpl extends ActivityActInfoUploadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are the root at 0, the toolbar include at 1, and 19 views with ids at slots
        // 2 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Declares that the view in slot 0 contains the toolbar layout, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // These slot numbers must match the indexes read in the private constructor. A mismatch
        // would cast the wrong view or throw a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_examine, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_dealer, 5);
        sViewsWithIds.put(R.id.tv_tip_1, 6);
        sViewsWithIds.put(R.id.ll_other_img, 7);
        sViewsWithIds.put(R.id.other_recycle_scene_img_view, 8);
        sViewsWithIds.put(R.id.iv_example, 9);
        sViewsWithIds.put(R.id.recycle_scene_img_view, 10);
        sViewsWithIds.put(R.id.tv_tip_2, 11);
        sViewsWithIds.put(R.id.ll_other_video, 12);
        sViewsWithIds.put(R.id.other_recycle_video_view, 13);
        sViewsWithIds.put(R.id.tv_upload_video, 14);
        sViewsWithIds.put(R.id.tv_tip_3, 15);
        sViewsWithIds.put(R.id.recycle_video_view, 16);
        sViewsWithIds.put(R.id.ev_text, 17);
        sViewsWithIds.put(R.id.tv_text_count, 18);
        sViewsWithIds.put(R.id.ll_btn, 19);
        sViewsWithIds.put(R.id.btn_commit, 20);
    }
    /**
     * Every bit starts set, so the object counts as dirty even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root LinearLayout is kept here because it has no id and no public field.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityActInfoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array that the private constructor unpacks. Its size of 21 must
        // match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityActInfoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because observer slot 0 belongs to includeBar.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[20]
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[17]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the toolbar binding as contained, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root layout so it no longer holds a binding-internal value.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // This runs last because it touches includeBar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call only the full-invalidation bit 0x2
                // is set.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The object's own flags are read under the lock; the toolbar's pending state is
            // checked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0, the toolbar binding, is the only observed field. Any other id reports
            // no change.
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; a change to a single property returns false, so no rebind
     * follows. For example, flags of 0x2 after invalidateAll become 0x3 when the toolbar changes.
     */
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without keeping the value; this class has no variable fields to
        // store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during it sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the pass only flushes the toolbar's
        // pending bindings.
        executeBindingsOn(includeBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
