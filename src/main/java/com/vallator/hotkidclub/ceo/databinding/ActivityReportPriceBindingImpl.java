/*
 * Resolves all views of activity_report_price once, at construction, and keeps the included
 * toolbar binding in step with this one. The static tables direct mapBindings to fill a 28-slot
 * array, and the private constructor casts each slot into the matching parent field. A long of
 * dirty bits under the instance lock records pending work: invalidateAll sets the whole-layout
 * bit, and a change reported by the toolbar sets its own bit. executeBindings clears the bits and
 * runs the toolbar's pending bindings, since this layout declares no variables.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityReportPriceBindingImpl extends ActivityReportPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 28 slots are the root at 0, the toolbar include at 1 and the 26 id'd views at 2–27.
        // The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The toolbar include sits directly under slot 0, and its binding is stored in slot 1,
        // which the constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot. For example, R.id.et_report_price maps to 12, and the
        // constructor passes bindings[12] as etReportPrice.
        sViewsWithIds.put(R.id.commodity_card, 2);
        sViewsWithIds.put(R.id.iv_commodity_image, 3);
        sViewsWithIds.put(R.id.tv_commodity_name, 4);
        sViewsWithIds.put(R.id.tv_commodity_standard, 5);
        sViewsWithIds.put(R.id.retail_price, 6);
        sViewsWithIds.put(R.id.tv_commodity_retail_price, 7);
        sViewsWithIds.put(R.id.tv_commodity_retail_price_unit, 8);
        sViewsWithIds.put(R.id.report_price, 9);
        sViewsWithIds.put(R.id.rl_report_price, 10);
        sViewsWithIds.put(R.id.y, 11);
        sViewsWithIds.put(R.id.et_report_price, 12);
        sViewsWithIds.put(R.id.report_source, 13);
        sViewsWithIds.put(R.id.rl_report_sorce, 14);
        sViewsWithIds.put(R.id.tv_report_source, 15);
        sViewsWithIds.put(R.id.go, 16);
        sViewsWithIds.put(R.id.et_report_source, 17);
        sViewsWithIds.put(R.id.report_images, 18);
        sViewsWithIds.put(R.id.rv_report_image, 19);
        sViewsWithIds.put(R.id.report_mobile, 20);
        sViewsWithIds.put(R.id.tv_report_mobile, 21);
        sViewsWithIds.put(R.id.tv_commit, 22);
        sViewsWithIds.put(R.id.rl_success, 23);
        sViewsWithIds.put(R.id.pic, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.tv_context, 26);
        sViewsWithIds.put(R.id.tv_return, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReportPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root, using sIncludes and sViewsWithIds to place each
        // view or include binding in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReportPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the parent's field order, not slot order. For example,
        // commodityCard takes bindings[2] but includeBar takes bindings[1], and the last argument
        // takes bindings[11].
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate the root. setRootTag then ties the root view to this
        // binding, so later lookups on it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every field, including includeBar, is set before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit 0x2. Bit 0x1 is left for toolbar changes, which
                // onChangeIncludeBar sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar too, so a full refresh reaches its views.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's flags are nonzero or the toolbar has some, so a
            // busy toolbar alone makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the toolbar binding, keeping parent and child
        // observing one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeBar, the only observed field. Any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
        // Any other id leaves the flags untouched.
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
            // Reads and resets the flags under one lock, so a change arriving mid-pass sets new
            // bits and is handled by the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass. No views of this layout need
        // updates of their own.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
