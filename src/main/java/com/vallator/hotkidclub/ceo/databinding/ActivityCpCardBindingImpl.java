/*
 * Binds the card screen's views to typed fields and keeps one included toolbar binding in step
 * with this one. The static tables give a slot in a 15-entry array to each view ID and to the
 * included toolbar layout. The constructor casts each slot into the base class fields, then marks
 * everything dirty. Dirty state is kept in mDirtyFlags under the instance lock: bit 0x1 is set
 * when the toolbar reports a change, and bit 0x2 means a full invalidate. A binding pass clears
 * the flags and rebinds only the toolbar, since the layout declares no variables.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCpCardBindingImpl extends ActivityCpCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the count passed to mapBindings. Root slot 0 includes the toolbar
        // layout under the tag "toolbar", and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.toolbar});
        // Each view ID maps to the array index the constructor reads it back from. Changing an
        // index here without changing the matching cast below would hand a field the wrong view,
        // and the cast would fail at runtime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.con_view, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.logo_hhr, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.frame_img, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_user_img, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_name, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_identity, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_phone, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_department, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_user_adder, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ll_user_adder, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_qr, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_view_2, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_save, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.bg_big_flag, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.bg_flag, 16);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ActivityCpCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 15-slot array using sIncludes and
        // sViewsWithIds. The array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCpCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included toolbar binding, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.vallator.hotkidclub.ceo.mvp.views.RoundImageView) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Registers the toolbar as a contained binding so that it can report changes to this
        // binding and be rebound through executeBindingsOn.
        setContainedBinding(this.includeBar);
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass is scheduled only once the
        // views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 toolbar bit is dropped and replaced
                // by the full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full refresh here also redoes the included layout.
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
        // Reports pending work even when this binding's own flags are zero, as long as the toolbar
        // still has some.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings share one lifecycle.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other ID returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind. Any other property ID
        // of the toolbar returns false.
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
            // The flags are cleared before the toolbar is rebound. No flag bit is read here, so
            // every pass rebinds the toolbar whatever caused it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
