/*
 * Binds a frame-rooted dialog that holds three included card layouts, each with its own child
 * binding, and keeps the outer binding in step with them. The static include table tells
 * mapBindings to build the child bindings at slots 1 to 3. The constructor passes them to the
 * superclass, which registers each one as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the three children. onFieldChange turns a
 * change reported by a child into that child's bit in mDirtyFlags, and every read and write of the
 * flags happens under the instance lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBusinessCardBindingImpl extends DialogBusinessCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // Sized 4 to cover every slot of the bindings array. Only the entry for slot 0, the root,
        // carries includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The three arrays are parallel: position i gives the tag name, the binding slot and the
        // layout for one include. So dialog_business_card_zj lands in slot 2 and
        // dialog_business_card_save in slot 3, matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_business_card_hhr", "dialog_business_card_zj", "dialog_business_card_save"},
            new int[] {1, 2, 3},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.dialog_business_card_hhr,
                com.vallator.hotkidclub.ceo.R.layout.dialog_business_card_zj,
                com.vallator.hotkidclub.ceo.R.layout.dialog_business_card_save});
        // No plain view needs its own field; only the includes are kept.
        sViewsWithIds = null;
    }

    public DialogBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is one local field per child binding. It matches cases 0 to 2 in onFieldChange and the
        // flag bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardHhrBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardSaveBinding) bindings[3]
            , (com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardZjBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the outer binding's own bit. Each child is invalidated through its own
                // invalidateAll below rather than through a bit here.
                mDirtyFlags = 0x8L;
        }
        hhr.invalidateAll();
        zj.invalidateAll();
        save.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole dialog, checked in the order
        // hhr, zj, save.
        if (hhr.hasPendingBindings()) {
            return true;
        }
        if (zj.hasPendingBindings()) {
            return true;
        }
        if (save.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so all four bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        hhr.setLifecycleOwner(lifecycleOwner);
        zj.setLifecycleOwner(lifecycleOwner);
        save.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered under. Any id outside 0 to 2 is not
        // handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHhr((com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardHhrBinding) object, fieldId);
            case 1 :
                return onChangeZj((com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardZjBinding) object, fieldId);
            case 2 :
                return onChangeSave((com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardSaveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHhr(com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardHhrBinding Hhr, int fieldId) {
        // Only field id 0 sets a bit; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses OR so bits already set by other children are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZj(com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardZjBinding Zj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSave(com.vallator.hotkidclub.ceo.databinding.DialogBusinessCardSaveBinding Save, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, in the order hhr, zj, save. No
        // expression is evaluated for the outer layout itself.
        executeBindingsOn(hhr);
        executeBindingsOn(zj);
        executeBindingsOn(save);
    }
    /**
     * All bits are set so the binding counts as pending until the first pass. The constructor's
     * invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Hhr
        flag 1 (0x2L): Zj
        flag 2 (0x4L): Save
        flag 3 (0x8L): null
    flag mapping end*/
}
