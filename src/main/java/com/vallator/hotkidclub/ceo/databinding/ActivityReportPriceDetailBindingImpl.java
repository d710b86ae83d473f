/*
 * Concrete binding for the report price detail screen. Static tables map view ids to slots in a
 * 16-entry array, and the constructor pulls the found views out of that array for the abstract
 * parent. A dirty-flag word tracks pending work. The only observed piece is the included toolbar
 * binding, local field 0: a change to it sets bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the object lock and then runs only the toolbar's
 * bindings. hasPendingBindings and setLifecycleOwner also forward to the toolbar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityReportPriceDetailBindingImpl extends ActivityReportPriceDetailBinding {

    /**
     * Describes the include: the root, in slot 0, contains a "toolbar" include whose binding is
     * stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array: the root at 0, the toolbar at 1, and fourteen
        // views with ids at 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id maps to a slot the constructor reads; for example R.id.rv_report_image goes to
        // slot 13, which becomes rvReportImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_commodity_image, 2);
        sViewsWithIds.put(R.id.tv_commodity_name, 3);
        sViewsWithIds.put(R.id.tv_commodity_standard, 4);
        sViewsWithIds.put(R.id.retail_price, 5);
        sViewsWithIds.put(R.id.tv_commodity_retail_price, 6);
        sViewsWithIds.put(R.id.tv_commodity_unit, 7);
        sViewsWithIds.put(R.id.report_price, 8);
        sViewsWithIds.put(R.id.tv_report_price, 9);
        sViewsWithIds.put(R.id.report_source, 10);
        sViewsWithIds.put(R.id.tv_report_source, 11);
        sViewsWithIds.put(R.id.report_images, 12);
        sViewsWithIds.put(R.id.rv_report_image, 13);
        sViewsWithIds.put(R.id.report_mobile, 14);
        sViewsWithIds.put(R.id.tv_report_mobile, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the 16 slots, using the two static tables
     * to know where each view goes.
     */
    public ActivityReportPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityReportPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar as field 0. Arguments follow the
        // parent constructor's order, not slot order (reportImages is slot 12, before reportMobile
        // at 14), so reordering either side puts views into the wrong fields.
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout. Its mapping tag is cleared, and setRootTag then tags
        // the root with this binding so a later bind call finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not in the flag mapping, which names only 0x1. Any non-zero value
                // makes hasPendingBindings report true until executeBindings resets the word.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own bindings run again.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that onChangeIncludeBar and executeBindings use to write the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending for this binding too.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe against one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the value is not stored, and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding counted by the 1 passed to super. Any other id
        // returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so hasPendingBindings sees the change; returning true lets the
                    // base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // bind sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag snapshot is not used to bind any view here; only the toolbar's pending bindings
        // run.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
    flag mapping end*/
}
