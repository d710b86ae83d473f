/*
 * Concrete binding for fragment_small_bar_code_check. A static table gives each view id a slot in
 * a 21-entry array, mapBindings fills that array by walking the inflated tree, and the private
 * constructor casts each slot into the parent's fields. The layout binds no variables, so the only
 * tracked state is mDirtyFlags: bit 0x1 marks a change reported by the included toolbar, and bit
 * 0x2 marks a full invalidation. invalidateAll, onChangeIncludeBar and hasPendingBindings set or
 * read those bits under the object's lock. executeBindings clears them, then runs the toolbar's
 * pending bindings.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentSmallBarCodeCheckBindingImpl extends FragmentSmallBarCodeCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1, later cast to titleBar, contains an include of the toolbar layout,
        // and that include's binding goes into slot 2; the 21 above is the array size, covering
        // slots 0 to 20.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Ids take slots 3 to 20, one each with no gaps, after the root and the include. Any
        // change to these numbers must be matched by the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_progress, 3);
        sViewsWithIds.put(R.id.tv_approval_name, 4);
        sViewsWithIds.put(R.id.tv_approval_price, 5);
        sViewsWithIds.put(R.id.tv_view_1, 6);
        sViewsWithIds.put(R.id.ed_cost_name, 7);
        sViewsWithIds.put(R.id.tv_view_2, 8);
        sViewsWithIds.put(R.id.recycle_view_1, 9);
        sViewsWithIds.put(R.id.tv_view_3, 10);
        sViewsWithIds.put(R.id.recycle_view_2, 11);
        sViewsWithIds.put(R.id.tv_view_4, 12);
        sViewsWithIds.put(R.id.recycle_view_3, 13);
        sViewsWithIds.put(R.id.tv_view_5, 14);
        sViewsWithIds.put(R.id.recycle_view_4, 15);
        sViewsWithIds.put(R.id.tv_view_6, 16);
        sViewsWithIds.put(R.id.recycle_view_5, 17);
        sViewsWithIds.put(R.id.ll_reject, 18);
        sViewsWithIds.put(R.id.tv_reject, 19);
        sViewsWithIds.put(R.id.btn_goto, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmallBarCodeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSmallBarCodeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single observed field, includeBar at local id 0.
        // Slots are passed in the parent's parameter order, not slot order: slot 20 becomes
        // btnGoto and slot 2 the toolbar binding.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[20]
            , (com.hjq.shape.view.ShapeEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are not in the id table, so mapBindings placed them by their tags; those
        // tags are cleared now that mapping is done.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 bits before this body ran; this call replaces them with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar's own flags are set too, so the pass that requestRebind schedules finds work
        // for executeBindingsOn.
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
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is taken up.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is includeBar, the only observed field. Any other id returns false, and the
        // framework then requests no rebind.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a change flagged while the pass runs sets a
        // fresh bit and is picked up next time, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression of this layout reads the bits, so the pass consists of binding the
        // toolbar.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
