/*
 * Binds the account editor progress layout to typed view fields. Its static tables tell the data
 * binding library which slot of a 17-entry array each view and the included title bar go into. The
 * constructor casts those slots into the superclass fields. The only observed field is the
 * included title bar binding, so changes there set a dirty flag. A rebind then runs the title
 * bar's own bindings, since this layout has no bound expressions of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.vallator.hotkidclub.ceo.R;

public class FragmentAccountEditorProgressBindingImpl extends FragmentAccountEditorProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 17 slots cover the root (0), the include (1) and the fourteen id'd views (2 to 16).
        // Changing the layout means resizing this and the mapBindings count together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root at index 0 holds one include, common_head_view_white, whose binding is stored
        // in slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"common_head_view_white"}, new int[]{1}, new int[]{R.layout.common_head_view_white});
        // Maps each view id to its slot, so bindings[5] below is the view with id cl_account_type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.img_progress, 3);
        sViewsWithIds.put(R.id.nested_View, 4);
        sViewsWithIds.put(R.id.cl_account_type, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.cl_bank_type, 7);
        sViewsWithIds.put(R.id.tv_pay_type, 8);
        sViewsWithIds.put(R.id.radio_operation, 9);
        sViewsWithIds.put(R.id.radio_personal, 10);
        sViewsWithIds.put(R.id.radio_enterprise, 11);
        sViewsWithIds.put(R.id.component_person, 12);
        sViewsWithIds.put(R.id.component_enterprise, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
        sViewsWithIds.put(R.id.tv_back, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }

    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public FragmentAccountEditorProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-entry array, using the two
        // static tables to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAccountEditorProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included title bar binding, which
        // onFieldChange uses.
        super(bindingComponent, root, 1
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
                , (com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.EnterpriseAccountComponent) bindings[13]
                , (com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.PersonAccountComponent) bindings[12]
                , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[11]
                , (android.widget.RadioGroup) bindings[9]
                , (com.hjq.shape.view.ShapeRadioButton) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (com.hjq.shape.view.ShapeTextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (com.hjq.shape.view.ShapeTextView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's tag so it is not taken for a tagged bound view, and setRootTag then
        // marks root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1 and replaces any pending bits rather than OR-ing with them; the
            // title bar is invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports success for whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar binding registered in the constructor; any other
                // id is ignored.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                // Sets flag 0 so a rebind is requested for the title bar.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock that the setters use, so a change
            // that arrives during the rebind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(constraintTitleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constraintTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
