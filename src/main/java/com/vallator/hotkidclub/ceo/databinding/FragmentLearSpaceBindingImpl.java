/*
 * Binds a layout made of a root LinearLayout, an inner ConstraintLayout, an included toolbar and
 * an included recycler-view layout to a LearSpaceViewModel. Setting the view model sets a dirty
 * bit and schedules a rebind. executeBindings then reads the model's RecyclerViewVM, hands it to
 * the included recycler binding, and runs both included bindings. The setter, the change callback
 * and executeBindings all read or write mDirtyFlags under this object's lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentLearSpaceBindingImpl extends FragmentLearSpaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root LinearLayout, 1 the ConstraintLayout, 2 the toolbar
        // include and 3 the recycler include; each include is registered under the slot of its
        // parent view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_recycleview"},
            new int[] {3},
            new int[] {R.layout.view_common_recycleview});
        // No view is looked up by id, so every slot is filled from layout tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This recycler include is held only here, not in the base class, so setRv can reach it only
     * through setLayout and executeBindings.
     */
    @Nullable
    private final com.vallator.hotkidclub.ceo.databinding.ViewCommonRecycleviewBinding mboundView3;

    public FragmentLearSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLearSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observed field is the toolbar binding, as
        // field 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.vallator.hotkidclub.ceo.databinding.ViewCommonRecycleviewBinding) bindings[3];
        // Making the include a contained binding lets it take part in this binding's lifecycle and
        // rebind handling, which is why invalidateAll, hasPendingBindings and setLifecycleOwner
        // also forward to it.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // This sets flag 0x4 so that the first executeBindings takes the 0x6 branch; with no model
        // set yet, it passes null to setRv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it replaces any pending bits, because the
                // full-invalidate bit already covers them.
                mDirtyFlags = 0x4L;
        }
        includeBar.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, even when this binding's own flags are
        // clear.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.layout is accepted. The value must be a LearSpaceViewModel or null, otherwise the
        // cast throws ClassCastException.
        if (com.vallator.hotkidclub.ceo.BR.layout == variableId) {
            setLayout((com.vallator.hotkidclub.ceo.cp.ui.fragment.space.LearSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.vallator.hotkidclub.ceo.cp.ui.fragment.space.LearSpaceViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. It is OR-ed in so that a pending toolbar bit or
            // full-invalidate bit is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.vallator.hotkidclub.ceo.BR.layout);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallator.hotkidclub.ceo.mvvm.rv.impl.RecyclerViewVM layoutMRecycleView = null;
        com.vallator.hotkidclub.ceo.cp.ui.fragment.space.LearSpaceViewModel layout = mLayout;

        // The mask 0x6 joins the model bit (0x2) with the full-invalidate bit (0x4). If only the
        // toolbar changed, dirty is 0x1, and 0x1 & 0x6 = 0, so the model is neither read nor
        // pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            if (layout != null) {
                // read layout.mRecycleView
                layoutMRecycleView = layout.getMRecycleView();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null, layoutMRecycleView stays null and setRv receives null.
            this.mboundView3.setRv(layoutMRecycleView);
        }
        // Both includes run on every pass, whatever this binding's own flags say.
        executeBindingsOn(includeBar);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): layout
        flag 2 (0x4L): null
    flag mapping end*/
}
