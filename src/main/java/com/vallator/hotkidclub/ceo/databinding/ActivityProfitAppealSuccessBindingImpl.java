/*
 * Fills the six handles of ActivityProfitAppealSuccessBinding from a ConstraintLayout root that
 * includes common_head_view. It also propagates rebinds and the lifecycle owner to that header.
 * mapBindings places views into a 7-slot array, the private constructor distributes them and
 * invalidates, and a locked dirty-flag word tracks whether a pass is pending. executeBindings
 * clears the flags and only runs the header's bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityProfitAppealSuccessBindingImpl extends ActivityProfitAppealSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, header at 1, and the five id'd views at 2 to 6; the same count
        // goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view"},
            new int[] {1},
            new int[] {R.layout.common_head_view});
        sViewsWithIds = new SparseIntArray();
        // R.id.img maps to slot 2, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.appeal_success, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_return_main, 5);
        sViewsWithIds.put(R.id.tv_return_my_profit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfitAppealSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfitAppealSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header. Arguments follow the superclass parameter order,
        // so slot 3 (appeal_success) precedes slot 1 (the header).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is finished.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because it touches constraintTitleBar and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set, so hasPendingBindings is true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The header must be invalidated separately for its own views to refresh.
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
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewBinding ConstraintTitleBar, int fieldId) {
        // fieldId 0 turns 0x2 into 0x3 and reports a needed rebind; other ids change nothing.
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
            // Reset under the lock so a later header change marks a new pass.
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
