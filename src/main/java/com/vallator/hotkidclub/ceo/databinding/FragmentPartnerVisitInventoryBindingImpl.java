/*
 * Wraps an inflated view tree so its views can be reached as typed fields, and keeps one included
 * header binding in step with it. The static tables tell mapBindings which array slot each view
 * lands in, and the private constructor passes those slots to the superclass in its parameter
 * order. The included header is watched as local field 0, so a whole-object change in it sets bit
 * 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings clears the flags under the
 * object lock, then runs the header's pending bindings in the same pass.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class FragmentPartnerVisitInventoryBindingImpl extends FragmentPartnerVisitInventoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    static {
        // The capacity of 19 matches the 19 slots handed to mapBindings, so every slot index below
        // must stay under 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the view at slot 0 (the root), and its binding is stored at slot
        // 1, the slot the constructor casts to CommonHeadViewWhiteBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        // Each id maps to the slot that the constructor casts for it, so the two lists must change
        // together; for example, R.id.download goes to slot 15, which is cast to FrameLayout, and
        // a mismatch throws ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.tl_tab, 6);
        sViewsWithIds.put(R.id.inventory, 7);
        sViewsWithIds.put(R.id.recycler_category, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.srl_view, 10);
        sViewsWithIds.put(R.id.recycler_inventory, 11);
        sViewsWithIds.put(R.id.tv_already_add, 12);
        sViewsWithIds.put(R.id.ll_submit_info, 13);
        sViewsWithIds.put(R.id.submit_info, 14);
        sViewsWithIds.put(R.id.download, 15);
        sViewsWithIds.put(R.id.view_progress, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.rl_search, 18);
    }
    // General
    private long mDirtyFlags = -1L;

    public FragmentPartnerVisitInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-element array: the root goes
        // in slot 0, the header binding in slot 1, and the views with ids in slots 2 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentPartnerVisitInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1
                , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.EditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ProgressBar) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[18]
                , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[10]
                , (com.hjq.shape.view.ShapeTextView) bindings[14]
                , (com.flyco.tablayout.CommonTabLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.view.View) bindings[16]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view keeps a later lookup from
        // treating it as an unbound layout root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so a new instance always starts with work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set here; the header is invalidated by its own
                // call next instead of through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included header has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked: every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps lifecycle-aware observers in the header tied to the same
        // owner as this binding.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header, registered through the count of 1 passed
                // to the superclass.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only a whole-object change marks the header dirty; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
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
            // The flags are copied and reset inside the lock, so a change that arrives while
            // bindings run sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, inside this binding's pass, so the header does
        // not wait for a separate frame.
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): constraint_title_bar
    flag mapping end*/
}
