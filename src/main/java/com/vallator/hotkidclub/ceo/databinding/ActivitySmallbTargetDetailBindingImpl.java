/*
 * Concrete binding for the target detail screen, which wires the views found in one tree walk into
 * the abstract parent. The only thing it observes is the included toolbar header binding. The
 * dirty bits in mDirtyFlags are guarded by synchronizing on this. invalidateAll and onFieldChange
 * raise them, hasPendingBindings checks them together with the header's state, and executeBindings
 * clears them and then runs the header's own bindings, since no layout variables are bound here.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallbTargetDetailBindingImpl extends ActivitySmallbTargetDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 is kept for the toolbar header included under it,
        // and slots 2 to 8 are filled from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_head_view"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_head_view});
        // Each id's slot number here must match the index that the private constructor casts for
        // the same view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_offer, 2);
        sViewsWithIds.put(R.id.tv_title_target, 3);
        sViewsWithIds.put(R.id.tv_title_percent, 4);
        sViewsWithIds.put(R.id.tv_total_money, 5);
        sViewsWithIds.put(R.id.tv_target, 6);
        sViewsWithIds.put(R.id.tv_percent, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySmallbTargetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all nine views in one traversal and passes the resulting array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySmallbTargetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, observed as id 0; the remaining arguments are view
        // casts taken out of the slot array.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonToolbarHeadViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the root's layout tag and records this binding on the root so that bind on that
        // view returns this same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets up the first full rebind; until this call, mDirtyFlags still holds its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit with no single source in the mapping, which forces
                // every binding to be reapplied; the header gets its own invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        headView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work makes this binding report pending as well.
        if (headView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, stores nothing and always returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so that both bindings share one lifecycle.
        headView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; other ids return false and leave the flags untouched.
                return onChangeHeadView((com.vallator.hotkidclub.ceo.databinding.CommonToolbarHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadView(com.vallator.hotkidclub.ceo.databinding.CommonToolbarHeadViewBinding HeadView, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to all fields of the header; it raises bit 0x1 and
            // requests a rebind by returning true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so updates that race with the
            // rebind set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the header's pending bindings as part of this pass.
        executeBindingsOn(headView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headView
        flag 1 (0x2L): null
    flag mapping end*/
}
