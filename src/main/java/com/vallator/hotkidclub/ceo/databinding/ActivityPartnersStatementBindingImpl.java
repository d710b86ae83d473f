/*
 * Concrete binding for activity_partners_statement: it finds eleven views by id, links the
 * included title-bar binding and drives that binding's refreshes. mapBindings walks the inflated
 * tree and fills a 12-slot array from two static tables, and the private constructor casts those
 * slots into the parent's fields. This binding holds no variables of its own. Its dirty flags
 * therefore track only a change reported by the title bar and a full invalidation, and
 * executeBindings just forwards to the title bar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivityPartnersStatementBindingImpl extends ActivityPartnersStatementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes common_head_view_white, whose binding goes into slot 1. The
        // 12 here must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {R.layout.common_head_view_white});
        // Each id maps to a fixed slot; for example, R.id.ck_check goes to slot 7, which the
        // constructor casts to ShapeCheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.ll_level, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.ck_check, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.ll_download, 10);
        sViewsWithIds.put(R.id.tv_download, 11);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivityPartnersStatementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array before the private constructor runs, so each cast there
        // reads a view that has already been located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPartnersStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange handles as local field 0, the
        // title bar.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeCheckBox) bindings[7]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Makes the title-bar binding a child of this one, so executeBindings here drives its
        // updates.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on the
        // root, so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 1 (0x2), because a full refresh covers any flag
                // already set.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title bar also counts as pending here.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to assign, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar, so both bindings observe on one lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0 (0x1) and returns true, so the base class schedules a rebind;
            // any other field id changes nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets a new flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
