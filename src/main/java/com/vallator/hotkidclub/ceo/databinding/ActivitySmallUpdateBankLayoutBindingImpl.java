/*
 * Binds the bank-update screen's inflated view tree to the typed fields of its binding superclass,
 * with the toolbar include as the only child binding. A static table gives each view a slot: slot
 * 0 is the root LinearLayout, slot 1 the included toolbar binding, and slots 2 to 19 views found
 * by id. The constructor builds that slot array once and hands the slots to the superclass. Dirty
 * state is one long guarded by this object's lock, with bit 0x1 for a toolbar change and bit 0x2
 * for a full refresh. Rebinding clears those bits and runs the toolbar's pending bindings, as the
 * layout binds no expressions of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmallUpdateBankLayoutBindingImpl extends ActivitySmallUpdateBankLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the full slot count of 20. The setIncludes call says that
        // inside the view at slot 0 there is one include tagged "toolbar", whose binding is stored
        // in slot 1 and inflated from the toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Views reached by id fill slots 2 through 19, so with the root at 0 and the include at 1
        // every one of the 20 slots is covered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.head_home, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_1, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_name, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_1, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_2, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_id_card, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_2, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_3, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_bank_num, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_3, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_4, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_phone_num, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_4, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_5, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ed_verification_code, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.send_code, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.view_5, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.btn_update, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallUpdateBankLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 20-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySmallUpdateBankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the toolbar binding at local
        // id 0. Each view argument is read from the slot the static map assigned. For example, the
        // first argument is bindings[19], the slot of btn_update.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.view.View) bindings[2]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used to locate it during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds it.
        setRootTag(root);
        // This runs after every field is assigned because invalidateAll touches includeBar. It
        // also replaces the all-ones initial flag value with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the full-refresh bit 0x2 covers a pending
                // toolbar bit 0x1, so that bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is refreshed too, so a full invalidate reaches the included layout.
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
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is taken up.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so LiveData in the included layout follows
        // this screen's lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered through the superclass. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // Returning true after setting bit 0x1 lets the base class schedule a rebind.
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
        // Flags are read and cleared under the lock. A change that arrives while bindings run sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With nothing bound at this level, the only work is to let the toolbar binding run its
        // own pending bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
