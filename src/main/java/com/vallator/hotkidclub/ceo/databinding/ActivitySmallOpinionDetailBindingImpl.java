/*
 * Concrete binding for activity_small_opinion_detail. It maps 34 slots, one of which holds an
 * included toolbar layout that becomes a nested ToolbarBinding instead of a view. Besides handing
 * the views to the parent constructor, it registers that nested binding, so invalidation, pending
 * checks, lifecycle owner and executeBindings all cascade into it. Bit 0x1 of the dirty flags
 * records change reports from the include, and 0x2 is set by invalidateAll. executeBindings clears
 * both and then runs the nested binding's pending work.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallOpinionDetailBindingImpl extends ActivitySmallOpinionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count. The three arrays are parallel: the root in slot 0 holds
        // one include named "toolbar" whose binding goes into slot 1 and is built from
        // R.layout.toolbar. A second include needs one matching entry in each array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {1}
            , new int[] {R.layout.toolbar});
        // Slot 0 is the root and slot 1 is the include, so the ID'd views take slots 2 to 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_node, 2);
        sViewsWithIds.put(R.id.tv_node_name, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.view_flag, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.tv_view_1, 7);
        sViewsWithIds.put(R.id.tv_remark_type, 8);
        sViewsWithIds.put(R.id.tv_view_2, 9);
        sViewsWithIds.put(R.id.tv_remark_time, 10);
        sViewsWithIds.put(R.id.tv_view_3, 11);
        sViewsWithIds.put(R.id.tv_remark_describe, 12);
        sViewsWithIds.put(R.id.rv_image, 13);
        sViewsWithIds.put(R.id.recycle_file_view, 14);
        sViewsWithIds.put(R.id.con_platform_response, 15);
        sViewsWithIds.put(R.id.tv_view_4, 16);
        sViewsWithIds.put(R.id.tv_response, 17);
        sViewsWithIds.put(R.id.rv_response_image, 18);
        sViewsWithIds.put(R.id.btn_attachment_down, 19);
        sViewsWithIds.put(R.id.btn_reconsideration, 20);
        sViewsWithIds.put(R.id.btn_evaluate, 21);
        sViewsWithIds.put(R.id.btn_check_evaluate, 22);
        sViewsWithIds.put(R.id.con_reconsideration, 23);
        sViewsWithIds.put(R.id.tv_view_5, 24);
        sViewsWithIds.put(R.id.tv_reconsideration, 25);
        sViewsWithIds.put(R.id.rv_reconsideration_image, 26);
        sViewsWithIds.put(R.id.recycle_file_view_2, 27);
        sViewsWithIds.put(R.id.con_platform_response2, 28);
        sViewsWithIds.put(R.id.tv_view_6, 29);
        sViewsWithIds.put(R.id.tv_response2, 30);
        sViewsWithIds.put(R.id.rv_response_image2, 31);
        sViewsWithIds.put(R.id.btn_attachment_down2, 32);
        sViewsWithIds.put(R.id.btn_evaluate2, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallOpinionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes set, mapBindings puts a ToolbarBinding object into slot 1 instead of a
        // View, which is why slot 1 is later cast to ToolbarBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySmallOpinionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is the single observed field, id
        // 0, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[32]
            , (com.hjq.shape.view.ShapeButton) bindings[22]
            , (com.hjq.shape.view.ShapeButton) bindings[21]
            , (com.hjq.shape.view.ShapeButton) bindings[33]
            , (com.hjq.shape.view.ShapeButton) bindings[20]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[23]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[5]
            );
        // Marks includeBar as contained by this binding, so its rebind requests are routed through
        // this one instead of being scheduled on their own.
        setContainedBinding(this.includeBar);
        // The root LinearLayout is reached by its fixed slot 0, not through the ID table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll dereferences includeBar and
        // would throw on null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the only mapped flag (0x1, includeBar) and marks a full
                // rebind. It is assigned rather than OR'd, so any earlier include bit is replaced,
                // and the cascade below invalidates the toolbar anyway.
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
        // Reports pending work if either this binding or the toolbar binding has any, so callers
        // waiting on the pair see both.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the toolbar binding follows this screen's lifecycle rather
        // than having none.
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, includeBar, exists; any other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 from invalidateAll intact; returning true tells the
                    // caller that a rebind is needed. Any fieldId other than 0 returns false
                    // without marking.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported while it runs
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work whichever bit was set, since this layout has no
        // expressions of its own.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
    flag mapping end*/
}
