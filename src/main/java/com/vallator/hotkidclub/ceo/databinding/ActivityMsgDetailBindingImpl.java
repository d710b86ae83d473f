/*
 * Connects an inflated activity_msg_detail tree to the fields of ActivityMsgDetailBinding and
 * keeps the included toolbar binding in step with it. The public constructor runs mapBindings over
 * the root to fill an 18-slot array, using sIncludes for the include and sViewsWithIds for views
 * with ids; the private constructor then casts each slot into a field. The layout declares no
 * variables, so the only local state is mDirtyFlags. invalidateAll, onChangeIncludeBar and
 * executeBindings set or clear it under the object's lock, and each rebind step is repeated on
 * includeBar.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.BR;
import com.vallator.hotkidclub.ceo.R;

public class ActivityMsgDetailBindingImpl extends ActivityMsgDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 holds one include tagged "toolbar". Its binding is inflated from
        // R.layout.toolbar and stored in slot 2, which is why the constructor reads the
        // ToolbarBinding from bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot in the bindings array. For example, R.id.btn_black maps to
        // 15, so bindings[15] is later cast to ShapeButton and becomes btnBlack. Slots 0 and 1,
        // the root and the include's container, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.read_view, 3);
        sViewsWithIds.put(R.id.read_progress, 4);
        sViewsWithIds.put(R.id.tv_read_time, 5);
        sViewsWithIds.put(R.id.tv_email_title, 6);
        sViewsWithIds.put(R.id.iv_view_1, 7);
        sViewsWithIds.put(R.id.tv_email_send_name, 8);
        sViewsWithIds.put(R.id.tv_email_send_time, 9);
        sViewsWithIds.put(R.id.tv_email_enclosure, 10);
        sViewsWithIds.put(R.id.view_1, 11);
        sViewsWithIds.put(R.id.btn_email_enclosure, 12);
        sViewsWithIds.put(R.id.web_view, 13);
        sViewsWithIds.put(R.id.ll_btn_group, 14);
        sViewsWithIds.put(R.id.btn_black, 15);
        sViewsWithIds.put(R.id.btn_sure, 16);
        sViewsWithIds.put(R.id.work_download, 17);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.hjq.shape.view.ShapeButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.vallator.hotkidclub.ceo.utils.SolidProgressView) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.webkit.WebView) bindings[13]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[17]
            );
        setContainedBinding(this.includeBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L). Flag 0 is raised separately, by onChangeIncludeBar,
                // when the toolbar binding reports a change.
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
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are 0.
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
        // Only a whole-object change (BR._all) sets flag 0 and returns true. A change to any
        // single field id returns false and leaves mDirtyFlags untouched.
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
        synchronized(this) {
            // Nothing in this layout is bound to data, so clearing the flags is all the local
            // work. What remains is running the toolbar binding's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
