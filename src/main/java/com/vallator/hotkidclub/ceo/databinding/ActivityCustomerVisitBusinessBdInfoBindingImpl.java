/*
 * Connects the customer visit detail layout to its fields and keeps its one included toolbar in
 * step with it. Two static tables tell the library where each view with an id goes in a 34-slot
 * array. The public constructor fills that array by walking the inflated tree once, and the
 * private constructor hands the slots, cast to their widget types, to the parent class. After
 * that, a 64-bit dirty mask guarded by the object's lock records pending work: invalidateAll and
 * onFieldChange set its bits, and executeBindings takes and clears them before running the
 * toolbar's own pass.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityCustomerVisitBusinessBdInfoBindingImpl extends ActivityCustomerVisitBusinessBdInfoBinding {

    /**
     * Slot 0, the root, carries one include: the layout tagged "toolbar", inflated from
     * R.layout.toolbar and stored in slot 1. The table is sized 34, like the array that
     * mapBindings builds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, from 2 up to 33. For example, R.id.guideline_1 goes to slot
     * 8, and the constructor below reads bindings[8] as the Guideline it passes first to the
     * parent. A slot moved here must also move in the cast list, or the wrong view lands in a
     * field or the cast fails.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_audit, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_user_type, 5);
        sViewsWithIds.put(R.id.tv_user_adder, 6);
        sViewsWithIds.put(R.id.tv_view_1, 7);
        sViewsWithIds.put(R.id.guideline_1, 8);
        sViewsWithIds.put(R.id.tv_view_2, 9);
        sViewsWithIds.put(R.id.tv_visit_user, 10);
        sViewsWithIds.put(R.id.tv_view_3, 11);
        sViewsWithIds.put(R.id.tv_visit_start_time, 12);
        sViewsWithIds.put(R.id.tv_view_4, 13);
        sViewsWithIds.put(R.id.tv_visit_end_time, 14);
        sViewsWithIds.put(R.id.tv_view_5, 15);
        sViewsWithIds.put(R.id.tv_visit_time, 16);
        sViewsWithIds.put(R.id.tv_customer_type_tip, 17);
        sViewsWithIds.put(R.id.tv_customer_type, 18);
        sViewsWithIds.put(R.id.tv_view_6, 19);
        sViewsWithIds.put(R.id.iv_store_image, 20);
        sViewsWithIds.put(R.id.tv_view_7, 21);
        sViewsWithIds.put(R.id.recycle_store_in_image, 22);
        sViewsWithIds.put(R.id.tv_view_9, 23);
        sViewsWithIds.put(R.id.tv_hz_yy, 24);
        sViewsWithIds.put(R.id.tv_view_10, 25);
        sViewsWithIds.put(R.id.tv_wyy_yy, 26);
        sViewsWithIds.put(R.id.tv_view_13, 27);
        sViewsWithIds.put(R.id.recycle_competitor_image, 28);
        sViewsWithIds.put(R.id.tv_view_product, 29);
        sViewsWithIds.put(R.id.recycle_product_image, 30);
        sViewsWithIds.put(R.id.ll_inventory, 31);
        sViewsWithIds.put(R.id.recycle_view, 32);
        sViewsWithIds.put(R.id.recycle_view_display, 33);
    }
    /**
     * Slot 0, the layout's LinearLayout root; its tag is set to null once it has been mapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 34-long array from root before delegating. It puts the root in slot 0,
     * the toolbar binding in slot 1 and each id-mapped view at its index.
     */
    public ActivityCustomerVisitBusinessBdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerVisitBusinessBdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the switch in onFieldChange treats the
        // toolbar as field 0. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[3]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[20]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags the root with this binding so the root view can be traced back to this object.
        setRootTag(root);
        // Runs last, after every field is set, because it touches includeBar and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the catch-all bit in the flag map, and drops any pending
                // bit 0. hasPendingBindings stays true until executeBindings zeroes the mask.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own mask, so it is invalidated separately before the rebind is
        // requested.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when this mask is non-zero, as with 0x2 right after construction, or when
        // the toolbar still has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Answers every id with true and stores nothing, whatever object is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is taken up.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on so that the toolbar binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding. Any other id is not watched and returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the toolbar sets bit 0 and returns true, which asks for a rebind. Other
     * field ids change nothing here.
     */
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a change that arrives mid-pass sets a fresh bit
     * for the next pass instead of being lost. No view of this layout is written; only the toolbar
     * binding is run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
