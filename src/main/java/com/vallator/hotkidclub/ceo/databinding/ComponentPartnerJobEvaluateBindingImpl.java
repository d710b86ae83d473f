/*
 * Binds a form layout whose root is a LinearLayoutCompat holding twenty mapped views: three
 * AppCompatTextViews, three RadioGroupX groups, nine RadioButtons, three ShapeEditTexts, an
 * EditTextWithScrollView and a TextView. The public constructor fills a 21-slot array from the
 * inflated tree using sViewsWithIds. The private constructor then passes each typed view to the
 * parent class and keeps slot 0 as the root. The only state is one dirty-flag word guarded by this
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentPartnerJobEvaluateBindingImpl extends ComponentPartnerJobEvaluateBinding {

    /**
     * No included layouts are declared, so views are resolved only through the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 20 are taken and slot 0 is
     * kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_question_1, 1);
        sViewsWithIds.put(R.id.rating_1, 2);
        sViewsWithIds.put(R.id.rb1_not_satisfied, 3);
        sViewsWithIds.put(R.id.rb1_general, 4);
        sViewsWithIds.put(R.id.rb1_dissatisfied, 5);
        sViewsWithIds.put(R.id.tv_desc_1, 6);
        sViewsWithIds.put(R.id.tv_question_2, 7);
        sViewsWithIds.put(R.id.rating_2, 8);
        sViewsWithIds.put(R.id.rb2_not_satisfied, 9);
        sViewsWithIds.put(R.id.rb2_general, 10);
        sViewsWithIds.put(R.id.rb2_dissatisfied, 11);
        sViewsWithIds.put(R.id.tv_desc_2, 12);
        sViewsWithIds.put(R.id.tv_question_3, 13);
        sViewsWithIds.put(R.id.rating_3, 14);
        sViewsWithIds.put(R.id.rb3_not_satisfied, 15);
        sViewsWithIds.put(R.id.rb3_general, 16);
        sViewsWithIds.put(R.id.rb3_dissatisfied, 17);
        sViewsWithIds.put(R.id.tv_desc_3, 18);
        sViewsWithIds.put(R.id.ev_text, 19);
        sViewsWithIds.put(R.id.tv_text_count, 20);
    }
    /**
     * Comes from slot 0 and has no entry in the id table.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ComponentPartnerJobEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the root slot plus the 20 id entries; a slot number above 20 in the table
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ComponentPartnerJobEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange. The views follow the parent's parameter order, not slot order: the first
        // one passed is slot 19, and the first radio group's buttons arrive as slots 5, 4, 3.
        super(bindingComponent, root, 0
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[19]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[2]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[8]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (com.hjq.shape.view.ShapeEditText) bindings[6]
            , (com.hjq.shape.view.ShapeEditText) bindings[12]
            , (com.hjq.shape.view.ShapeEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag once the views have been mapped.
        this.rootLayout.setTag(null);

        // Records this binding on the root view so the binding library can return it for that view
        // later.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings take the same lock, so setting and clearing the
        // flags never interleave.
        synchronized(this) {
                // Bit 0 is the only flag used. Assigning it replaces any other bits, including the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or from any invalidateAll until the next executeBindings
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and object without storing either, and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so every change report yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads and zeroes the flags under the lock and updates no views, so a rebind only resets the
     * pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
