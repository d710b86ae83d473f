/*
 * Connects a layout's views to typed fields and keeps an included toolbar binding in step with
 * this one. A static table gives each view id a slot in a 26-entry array, and the private
 * constructor casts those slots into the superclass fields. The layout declares no variables, so
 * the dirty-flag cycle only forwards work to the toolbar. invalidateAll marks this binding dirty
 * and asks for a rebind, executeBindings clears the flags and runs the toolbar's pending bindings,
 * and hasPendingBindings reports this binding's flags or the toolbar's. mDirtyFlags is read and
 * written under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallPartnerExamineDetailBindingImpl extends ActivitySmallPartnerExamineDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 26 covers slots 0 to 25. Slot 0 is the root FrameLayout, slot 1 is the LinearLayout
        // that holds the toolbar include, slot 2 is the toolbar binding, and slots 3 to 25 are the
        // id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include under the view in slot 1 carries the tag "toolbar", and its binding is
        // placed in slot 2, which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Each entry gives a view id its slot, and the constructor reads the slots back by the
        // same numbers. Renumbering one side without the other would hand a field the wrong view
        // or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tv_partner_name, 4);
        sViewsWithIds.put(R.id.tv_partner_phone, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.tv_reason_view, 7);
        sViewsWithIds.put(R.id.tv_reason_view1, 8);
        sViewsWithIds.put(R.id.tv_reason, 9);
        sViewsWithIds.put(R.id.ll_img, 10);
        sViewsWithIds.put(R.id.recycle_img_view, 11);
        sViewsWithIds.put(R.id.ll_partner, 12);
        sViewsWithIds.put(R.id.tv_organization, 13);
        sViewsWithIds.put(R.id.tv_entry_time, 14);
        sViewsWithIds.put(R.id.tv_order_times, 15);
        sViewsWithIds.put(R.id.tv_order_amount, 16);
        sViewsWithIds.put(R.id.tv_payout_balance, 17);
        sViewsWithIds.put(R.id.tv_coin_balance, 18);
        sViewsWithIds.put(R.id.tv_product_group_name, 19);
        sViewsWithIds.put(R.id.tv_product_group_balance, 20);
        sViewsWithIds.put(R.id.recycle_node_view, 21);
        sViewsWithIds.put(R.id.ll_reason, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
        sViewsWithIds.put(R.id.btn_confirm, 24);
        sViewsWithIds.put(R.id.download_view, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySmallPartnerExamineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 26-slot array from sIncludes and
        // sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySmallPartnerExamineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the toolbar binding, and
        // onFieldChange routes it to onChangeIncludeBar.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[25]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.angcyo.tablayout.DslTabLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the toolbar as a child binding, so its changes come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns this
        // instance and does not map it again.
        setRootTag(root);
        // Starts the binding dirty, so the first rebind runs executeBindings and with it the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set here, and any nonzero value makes hasPendingBindings
                // true. The toolbar is invalidated as well, because its bindings run from this
                // binding's executeBindings.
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
        // The toolbar may still have work after this binding's flags are clear, so both are
        // checked.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner, so both observe and stop together.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar is observed. Any other id returns false, and no rebind is requested.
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
                    // ORs in flag 0 and keeps the others. For example, 0x2 becomes 0x3. Returning
                    // true tells the caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar runs, so a change marked
            // during that run stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
