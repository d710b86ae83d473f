/*
 * Concrete binding for the bank card authentication screen. mapBindings fills 17 slots: the root
 * in 0, the included title bar binding in 1, and views found by id in 2 through 16. These are
 * passed to the parent in field order. The title bar is then linked as a contained binding, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. Bit
 * 0x1 of the dirty flags records a change reported by the title bar and bit 0x2 a full
 * invalidation. executeBindings clears both bits before running the title bar's bindings. No
 * layout variables are bound.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentBankCardAuthenticationAnkeProgressBindingImpl extends FragmentBankCardAuthenticationAnkeProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to equal the slot count given to mapBindings. The include named
        // common_head_view_white inside slot 0 is bound into slot 1 using that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 through 16. For example, ed_bank_id goes to slot 6 and reaches the
        // constructor cast to ShapeEditText as edBankId; tv_update and tv_submit take the last two
        // slots, 15 and 16.
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.img_progress, 3);
        sViewsWithIds.put(R.id.ed_name, 4);
        sViewsWithIds.put(R.id.ed_business_card, 5);
        sViewsWithIds.put(R.id.ed_bank_id, 6);
        sViewsWithIds.put(R.id.ed_phone_id, 7);
        sViewsWithIds.put(R.id.ll_id_card_photo, 8);
        sViewsWithIds.put(R.id.img_front_example, 9);
        sViewsWithIds.put(R.id.img_reserve_example, 10);
        sViewsWithIds.put(R.id.img_card_front_change, 11);
        sViewsWithIds.put(R.id.img_card_front, 12);
        sViewsWithIds.put(R.id.img_card_reverse_change, 13);
        sViewsWithIds.put(R.id.img_card_reverse, 14);
        sViewsWithIds.put(R.id.tv_update, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 0x2. Bit 0x1 is added
     * when the title bar reports a change.
     */
    private long mDirtyFlags = -1L;

    public FragmentBankCardAuthenticationAnkeProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers the root, the include and the 15 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBankCardAuthenticationAnkeProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (com.hjq.shape.view.ShapeEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            );
        // Needs the constraintTitleBar that the super call assigned. It makes this binding the
        // container of the included one.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll touches constraintTitleBar, which the super call must
        // set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated alongside this binding, so one rebind covers both layouts.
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
        // For example, with its own flags at 0, pending work only in the title bar still makes
        // this return true.
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as the screen.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, the title bar binding, is the only observed slot.
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind. For any other id the
        // flags stay as they are and false is returned.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a title bar change reported during this call leaves
        // a fresh bit for the next pass.
        executeBindingsOn(constraintTitleBar);
    }
}
