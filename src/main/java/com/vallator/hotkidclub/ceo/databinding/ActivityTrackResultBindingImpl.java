/*
 * Binds the track-result layout across eleven slots: the root, the included white header and nine
 * views found by id. The constructor builds the slot array with mapBindings and passes the cast
 * entries to the base class in its parameter order. It then links the header as a child binding,
 * tags the root and requests a full bind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each work on mDirtyFlags under this object's lock and then repeat on the header,
 * the one observed field.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrackResultBindingImpl extends ActivityTrackResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the header, and 2 to 10 the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The header include sits inside the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // The constructor casts by these slot indices; for example, tv_submit at 10 becomes the
        // last ShapeTextView argument and radio_phone at 5 becomes the radioPhone argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_info, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_branch_belong_tip, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rg_track, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_phone, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.radio_onsite_visit, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.component_track_phone_view, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.component_track_onsite_visit_view, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.bottom, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_submit, 10);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityTrackResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must agree with the IncludedLayouts size and with the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTrackResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: bottom from slot 9 comes first
        // and the header from slot 1 comes fourth.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.TrackOnsiteVisitComponent) bindings[8]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.TrackPhoneComponent) bindings[7]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[6]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            );
        // The header's rebind requests are routed through this binding.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's mapping tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a bind on that view can return it.
        setRootTag(root);
        // Queues the first bind, leaving the flags at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with flag 1, the full-invalidation marker.
                mDirtyFlags = 0x2L;
        }
        // The header is fully invalidated too, so its views are refreshed in the same pass.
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
        // Pending work in the header counts as pending for this binding.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Field id 0, a whole-object change, sets 0x1 and asks for a rebind; other ids have no
        // effect.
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
        synchronized(this) {
            // Cleared first so that changes during the pass trigger another one.
            mDirtyFlags = 0;
        }

        // The pass only flushes the header's bindings.
        executeBindingsOn(constraintTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id gets true, and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
