/*
 * Binds a layout whose root is a LinearLayout holding one included toolbar layout and 28 id-tagged
 * views, passing each view to the superclass constructor as a typed field. Because the layout
 * declares no variables, binding work consists of forwarding invalidation, lifecycle and change
 * tracking to the included toolbar binding. A dirty mask records pending work: bit 0 when the
 * toolbar binding reports a change, bit 1 from invalidateAll. executeBindings clears the mask and
 * rebinds the include.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPrActiveBindingImpl extends ActivitySmallPrActiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 30 covers slot 0 for the root, slot 1 for the toolbar include and slots 2 to 29 for
        // id-tagged views; mapBindings fills an array of this length.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 0 is the root layout, and its include tagged "toolbar" is stored in slot 1 and
        // inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot in the bindings array; each slot must be unique and below
        // 30 to fit the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_un_activation, 2);
        sViewsWithIds.put(R.id.tv_un_tips, 3);
        sViewsWithIds.put(R.id.btn_activation, 4);
        sViewsWithIds.put(R.id.ll_activation, 5);
        sViewsWithIds.put(R.id.tv_view_1, 6);
        sViewsWithIds.put(R.id.tv_freeze, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.tv_view_4, 9);
        sViewsWithIds.put(R.id.tv_me_yue, 10);
        sViewsWithIds.put(R.id.tv_view_2, 11);
        sViewsWithIds.put(R.id.tv_ky_yue, 12);
        sViewsWithIds.put(R.id.tv_view_3, 13);
        sViewsWithIds.put(R.id.tv_dj_yue, 14);
        sViewsWithIds.put(R.id.ll_btn, 15);
        sViewsWithIds.put(R.id.btn_account_manager, 16);
        sViewsWithIds.put(R.id.btn_detail, 17);
        sViewsWithIds.put(R.id.btn_withdrawal, 18);
        sViewsWithIds.put(R.id.btn_urgent_review, 19);
        sViewsWithIds.put(R.id.tv_urgent_review, 20);
        sViewsWithIds.put(R.id.ll_account, 21);
        sViewsWithIds.put(R.id.ll_active, 22);
        sViewsWithIds.put(R.id.tv_active_name, 23);
        sViewsWithIds.put(R.id.recycle_active_view, 24);
        sViewsWithIds.put(R.id.tv_history, 25);
        sViewsWithIds.put(R.id.recycle_view, 26);
        sViewsWithIds.put(R.id.btn_recharge, 27);
        sViewsWithIds.put(R.id.btn_recharge_customer, 28);
        sViewsWithIds.put(R.id.btn_goto_active, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallPrActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by the slots declared
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySmallPrActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange;
        // each cast must match the view's type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (com.hjq.shape.view.ShapeButton) bindings[17]
            , (com.hjq.shape.view.ShapeButton) bindings[29]
            , (com.hjq.shape.view.ShapeButton) bindings[27]
            , (com.hjq.shape.view.ShapeButton) bindings[28]
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with flag 1 on
                // the first call from the constructor.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too so its own views rebind; requestRebind then schedules
        // executeBindings.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own mask first, then the toolbar binding's, so pending work in either one reports
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // the layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so its lifecycle-aware observation follows this
        // screen.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include, the only observed field declared in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding includeBar, int fieldId) {
        // Field id 0 is the data binding library's whole-object id; other ids are ignored and
        // leave the mask unchanged.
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
            // The mask is read and reset under the lock, so changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings synchronously within this pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
