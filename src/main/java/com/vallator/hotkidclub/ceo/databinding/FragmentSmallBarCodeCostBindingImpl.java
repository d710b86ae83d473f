/*
 * Concrete binding for fragment_small_bar_code_cost. A static id table assigns each view a slot in
 * a 32-entry array. mapBindings fills that array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. With no layout variables, mDirtyFlags is
 * the only state: 0x1 is set when the toolbar binding reports a change, and 0x2 when invalidateAll
 * runs. hasPendingBindings is true while either this binding's bits or the toolbar's own pending
 * state is set. executeBindings takes and clears the bits under the lock, then binds only the
 * toolbar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentSmallBarCodeCostBindingImpl extends FragmentSmallBarCodeCostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 1, the FrameLayout later cast to titleBar, contains the toolbar include, and slot 2
        // receives that include's binding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Ids take slots 3 to 31, one each with no gaps, so the array needs 32 entries counting
        // the root at 0 and the include slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_progress, 3);
        sViewsWithIds.put(R.id.tv_view_1, 4);
        sViewsWithIds.put(R.id.tv_cost_name, 5);
        sViewsWithIds.put(R.id.tv_view_2, 6);
        sViewsWithIds.put(R.id.tv_customer_name, 7);
        sViewsWithIds.put(R.id.tv_view_3, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_view_4, 10);
        sViewsWithIds.put(R.id.tv_end_time, 11);
        sViewsWithIds.put(R.id.tv_view_5, 12);
        sViewsWithIds.put(R.id.tv_can_store, 13);
        sViewsWithIds.put(R.id.view_1, 14);
        sViewsWithIds.put(R.id.recycle_can_store, 15);
        sViewsWithIds.put(R.id.tv_view_9, 16);
        sViewsWithIds.put(R.id.tv_cost_product, 17);
        sViewsWithIds.put(R.id.con_vest, 18);
        sViewsWithIds.put(R.id.tv_view_10, 19);
        sViewsWithIds.put(R.id.tv_vest, 20);
        sViewsWithIds.put(R.id.tv_view_6, 21);
        sViewsWithIds.put(R.id.tv_can_store_sku, 22);
        sViewsWithIds.put(R.id.view_2, 23);
        sViewsWithIds.put(R.id.recycle_can_store_sku, 24);
        sViewsWithIds.put(R.id.tv_view_7, 25);
        sViewsWithIds.put(R.id.tv_total, 26);
        sViewsWithIds.put(R.id.tv_view_8, 27);
        sViewsWithIds.put(R.id.edit_with_count, 28);
        sViewsWithIds.put(R.id.ll_reject, 29);
        sViewsWithIds.put(R.id.tv_reject, 30);
        sViewsWithIds.put(R.id.btn_goto, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmallBarCodeCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSmallBarCodeCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's sorted parameter order, not slot order: btnGoto is slot 31 yet
        // comes first, and tvView10 at slot 19 precedes tvView2 at slot 6.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[31]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18]
            , (com.hjq.shape.view.ShapeEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are absent from the id table and were placed by tag; the tags are cleared
        // once mapping is complete.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        // Stores this binding on the root view, which is how a later bind or getBinding on the
        // same view finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings does not
                // branch on the bits, so the pass is the same either way.
                mDirtyFlags = 0x2L;
        }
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
        // Reached only when this binding's bits are zero, for example after a pass cleared 0x2
        // while the toolbar still has its own work.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is taken up.
        boolean variableSet = true;
        // Returns true for any id or value, including null, and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this outer binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 and keeps a pending 0x2. Returning true makes the framework
                    // request a rebind; any other field id returns false and leaves the flags
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under one lock means a change flagged during the pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, the only work this layout has.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
