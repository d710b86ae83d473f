/*
 * Connects an inflated evaluation layout to its views and to two included layouts, and keeps those
 * included bindings up to date. The static tables give each view a fixed slot in an 18-entry
 * array: the toolbar include sits under the root at slot 2, the edit-with-count include sits under
 * frame slot 1 at slot 3, and the id-bearing views take slots 4 to 17. The constructor reads that
 * array and passes each slot to the parent class, registers the included bindings and schedules a
 * first pass. After that, the included bindings' change reports set bits in mDirtyFlags,
 * executeBindings clears them and runs each included binding, and the layout itself has no
 * variables.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallOpinionDetailEvaluateBindingImpl extends ActivitySmallOpinionDetailEvaluateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 must equal the slot count passed to mapBindings, because every index in the two
        // tables below has to fall inside that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The first argument is the index of the parent view: slot 0, the root LinearLayout, holds
        // the toolbar include, which is stored at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Slot 1 is the FrameLayout that becomes frameEdit, and the edit-with-count include under
        // it is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"widget_edittext_with_count"},
            new int[] {3},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.widget_edittext_with_count});
        // Each id maps to the slot that the private constructor casts, so btn_commit at 17 is read
        // as the ShapeButton and frame_commit at 16 as the ShapeFrameLayout. Changing a number
        // here without changing the matching cast breaks that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_evaluate, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_evaluate_flag, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.type, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rating_bar, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_rating_dissatisfied, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_rating_dissatisfied, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rating_dissatisfied, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_rating_satisfied, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_rating_satisfied, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_rating_satisfied, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_feedback, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_feedback_flag, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.frame_commit, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_commit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallOpinionDetailEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an Object[18] using the two tables,
        // and the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySmallOpinionDetailEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: local field 0 is editFrame and local field 1 is
        // includeBar, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.hjq.shape.view.ShapeButton) bindings[17]
            , (com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding) bindings[3]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Registers editFrame as a child of this binding so that its passes run through
        // executeBindingsOn below.
        setContainedBinding(this.editFrame);
        // Clears the tag that was needed only while the views were being mapped.
        this.frameEdit.setTag(null);
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll dereferences includeBar and
        // editFrame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by bit 2, which belongs
                // to no field and only forces a full pass.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated before requestRebind, so the pass that follows
        // finds them dirty too.
        includeBar.invalidateAll();
        editFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included binding has work left, checking in that order
        // and stopping at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        if (editFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
        editFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEditFrame((com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditFrame(com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding EditFrame, int fieldId) {
        // Only fieldId 0 marks bit 0 (0x1). Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Same rule as above, but a change from includeBar sets bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout binds a view directly; a pass only runs the toolbar binding and
        // then the edit binding.
        executeBindingsOn(includeBar);
        executeBindingsOn(editFrame);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and stores nothing, whatever variable id is given.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editFrame
        flag 1 (0x2L): includeBar
        flag 2 (0x4L): null
    flag mapping end*/
}
