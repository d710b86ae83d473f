/*
 * Concrete binding for activity_small_task_setting that fills the parent's fields from an 11-slot
 * array, one slot of which is the included toolbar's own binding. Static tables give each view id
 * and the include a slot. mapBindings builds the array, and the constructor casts the slots, tags
 * the root and calls invalidateAll to start the first rebind. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the toolbar binding, so the two act as one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallTaskSettingBindingImpl extends ActivitySmallTaskSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include under the root view at slot 0, named toolbar, gets its binding from
        // R.layout.toolbar in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        // Ids take slots 2 to 10, after the root and the toolbar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_home, 2);
        sViewsWithIds.put(R.id.setting_recycle_view, 3);
        sViewsWithIds.put(R.id.con_invoice, 4);
        sViewsWithIds.put(R.id.tv_invoice_tips, 5);
        sViewsWithIds.put(R.id.rg_invoice_type, 6);
        sViewsWithIds.put(R.id.radio_yes, 7);
        sViewsWithIds.put(R.id.radio_no, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallTaskSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySmallTaskSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding, reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[8]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root LinearLayout from slot 0, kept only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the parent constructor has stored includeBar, because invalidateAll calls
        // into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any 0x1 bit; 0x2 is flag 1, the full-rebind bit, while 0x1
                // tracks toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so both bindings are rebound on the same pass.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone still counts: if this binding's flags are 0 but the
        // toolbar is dirty, the method returns true.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same owner, so both share one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId 0 is the only observed field, the toolbar binding.
            switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id is
        // ignored.
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The copied flags are not checked; the toolbar is executed on every pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in step with this binding.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
