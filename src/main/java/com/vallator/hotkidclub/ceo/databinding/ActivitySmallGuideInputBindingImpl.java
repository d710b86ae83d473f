/*
 * Concrete holder for activity_small_guide_input: it maps the inflated hierarchy into a 17-slot
 * array, casts each slot to its field type and tracks pending work in a bit mask. Slot 0 is the
 * root LinearLayout, slot 1 is the included toolbar, and slots 2 to 16 are the views listed by id.
 * The layout binds no variables, so the only bound work is keeping the nested toolbar binding
 * current: invalidation, the lifecycle owner and rebinding are all forwarded to includeBar. After
 * construction, mDirtyFlags is updated only under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallGuideInputBindingImpl extends ActivitySmallGuideInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count for mapBindings; the view in slot 0 holds the include of
        // R.layout.toolbar, tagged "toolbar", which lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id maps to its slot in the bindings array; for example, R.id.et_price_count goes to
        // slot 2, which the constructor casts to EditText and stores as etPriceCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_price_count, 2);
        sViewsWithIds.put(R.id.tv_scene_pos_voucher, 3);
        sViewsWithIds.put(R.id.tv_scene_order_img, 4);
        sViewsWithIds.put(R.id.iv_scene_example, 5);
        sViewsWithIds.put(R.id.recycle_scene_img_view, 6);
        sViewsWithIds.put(R.id.tv_pos_voucher, 7);
        sViewsWithIds.put(R.id.tv_order_img, 8);
        sViewsWithIds.put(R.id.iv_example, 9);
        sViewsWithIds.put(R.id.recycle_img_view, 10);
        sViewsWithIds.put(R.id.tv_voucher_tips, 11);
        sViewsWithIds.put(R.id.tv_name_4, 12);
        sViewsWithIds.put(R.id.tv_order_item, 13);
        sViewsWithIds.put(R.id.recycle_view, 14);
        sViewsWithIds.put(R.id.frame_btn, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmallGuideInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySmallGuideInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the toolbar binding as the one observed field, seen by onFieldChange as
        // localFieldId 0. Slots are passed in the base constructor's parameter order, not in
        // ascending order: btnConfirm comes first from slot 16.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[15]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[9]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognize the root; setRootTag below then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set here; the toolbar's own state is refreshed by the
                // includeBar.invalidateAll() call that follows.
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
        // Work also counts as pending when the nested toolbar has unexecuted bindings, even if
        // this binding's own flags are clear.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field 0 of the toolbar sets bit 0 (0x1) and returns true to report the
                        // change; any other field id returns false and leaves the flags untouched.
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
            // The flags are cleared first; this binding has no view expressions of its own, so
            // running the toolbar's pending bindings is the whole job.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
