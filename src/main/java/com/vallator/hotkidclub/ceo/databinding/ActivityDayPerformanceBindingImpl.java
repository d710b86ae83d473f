/*
 * Wires an inflated day-performance layout to its typed view fields and passes binding work on to
 * one included toolbar binding. A static table maps each view id to a slot in a 26-entry array.
 * The constructor fills that array through mapBindings, hands the slots to the parent class, and
 * registers the toolbar binding as its only observed field. One long of dirty bits, guarded by the
 * instance lock, records pending work. Invalidation, toolbar changes and execution each read or
 * reset it, and each step also reaches the toolbar so the two stay in step.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityDayPerformanceBindingImpl extends ActivityDayPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 26 slots passed to mapBindings. Slot 0 is the root layout, and its
        // include of the toolbar layout puts that binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each put maps a view id to its slot so mapBindings can place views it finds by id. Slots
        // 2 through 25 follow, which leaves 0 and 1 for the root and the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_examine, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_dealer, 5);
        sViewsWithIds.put(R.id.ll_metrics, 6);
        sViewsWithIds.put(R.id.recycle_metrics, 7);
        sViewsWithIds.put(R.id.check_sales, 8);
        sViewsWithIds.put(R.id.check_distribute, 9);
        sViewsWithIds.put(R.id.ll_sales, 10);
        sViewsWithIds.put(R.id.et_price_count, 11);
        sViewsWithIds.put(R.id.ll_sales_item, 12);
        sViewsWithIds.put(R.id.tv_sales_flag, 13);
        sViewsWithIds.put(R.id.tv_sales_add_item, 14);
        sViewsWithIds.put(R.id.recycle_sales_view, 15);
        sViewsWithIds.put(R.id.tv_scene_flag, 16);
        sViewsWithIds.put(R.id.iv_scene_example, 17);
        sViewsWithIds.put(R.id.recycle_scene_img_view, 18);
        sViewsWithIds.put(R.id.ll_distribute, 19);
        sViewsWithIds.put(R.id.tv_add_item, 20);
        sViewsWithIds.put(R.id.recycle_view, 21);
        sViewsWithIds.put(R.id.ev_text, 22);
        sViewsWithIds.put(R.id.tv_text_count, 23);
        sViewsWithIds.put(R.id.ll_btn, 24);
        sViewsWithIds.put(R.id.btn_commit, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDayPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array. Routing through
        // this() computes that array once, so the super call can index into it many times.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDayPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, at local field id 0.
        // Each cast relies on its slot holding that view type, so a changed layout needs matching
        // casts here.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[25]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[9]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[22]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[17]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            );
        // Links the toolbar binding to this one as its container, so rebinds it asks for are
        // scheduled through this binding.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag set on the root view, so that view is not later taken for an unbound
        // layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Field initializers have already set every dirty bit. This call replaces them with flag 1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit with no field behind it. The toolbar bit 0x1 stays clear
                // because the toolbar is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        includeBar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding pending too, even when its own bits are
        // zero.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept here: every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar's lifecycle-aware work follows this binding's
        // owner.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor. Any other id
                // falls through and reports no change.
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only field id 0 marks the toolbar dirty. For example, field 0 turns flags 0x0 into 0x1
        // and returns true so a rebind follows, while field 3 leaves the flags as they are and
        // returns false.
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
        synchronized(this) {
            // The flags are cleared before the work starts, so a change arriving during the pass
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding sets no values of its own; the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
