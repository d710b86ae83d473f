/*
 * Links the manager evaluation layout to typed view fields and keeps its one included header
 * binding in step with it. The public constructor walks the root view with mapBindings into a
 * 27-slot array. The private constructor hands each slot to the superclass fields, clears the root
 * tag and forces a first bind. All state is one dirty-flag word guarded by the instance lock:
 * invalidateAll and header changes set bits, hasPendingBindings reads them, and executeBindings
 * clears them and then binds the header. No layout variables are held, so the header is the only
 * thing that rebinds.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vallator.hotkidclub.ceo.BR;

public class ActivityManagerEvaluateBindingImpl extends ActivityManagerEvaluateBinding {

    /**
     * Tells mapBindings that the root holds one include, whose binding is placed in slot 1 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slots 2 to 26 are used here, since slot 0 is the root and
     * slot 1 is the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 must match the count given to mapBindings below: root, include and 25 id-mapped
        // views (1 + 1 + 25).
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_view_white"},
            new int[] {1},
            new int[] {com.vallator.hotkidclub.ceo.R.layout.common_head_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.card_image, 2);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.iv_image, 3);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_name, 4);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_job, 5);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_content, 6);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_question_1, 7);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rating_1, 8);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_desc_1, 9);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_question_2, 10);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rating_2, 11);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_desc_2, 12);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_question_3, 13);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rating_3, 14);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_desc_3, 15);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_question_4, 16);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rating_4, 17);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_desc_4, 18);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_question_5, 19);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.rating_5, 20);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_desc_5, 21);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.ev_text, 22);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_text_count, 23);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.component_partner_job, 24);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.component_manager, 25);
        sViewsWithIds.put(com.vallator.hotkidclub.ceo.R.id.tv_submit, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityManagerEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-entry array from the view tree, using sIncludes and sViewsWithIds
        // to decide which view or nested binding goes in which index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityManagerEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field (id 0) for the header. Each cast must follow the
        // slot numbers above: for example card_image maps to 2, so bindings[2] is cast to
        // CardView.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.vallator.hotkidclub.ceo.cp.ui.activity.customer.ManagerEvaluateComponent) bindings[25]
            , (com.vallator.hotkidclub.ceo.cp.ui.activity.customer.PartnerJobEvaluateComponent) bindings[24]
            , (com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) bindings[1]
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[8]
            , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[11]
            , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[14]
            , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[17]
            , (com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeEditText) bindings[9]
            , (com.hjq.shape.view.ShapeEditText) bindings[12]
            , (com.hjq.shape.view.ShapeEditText) bindings[15]
            , (com.hjq.shape.view.ShapeEditText) bindings[18]
            , (com.hjq.shape.view.ShapeEditText) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            );
        // Links the header binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.constraintTitleBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are set, because invalidateAll calls into constraintTitleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending header bit 0x1 is replaced by
                // 0x2. That is still nonzero, which is all hasPendingBindings and executeBindings
                // look at.
                mDirtyFlags = 0x2L;
        }
        constraintTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this reports pending work even before the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (constraintTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings observe against one lifecycle.
        constraintTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintTitleBar((com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintTitleBar(com.vallator.hotkidclub.ceo.databinding.CommonHeadViewWhiteBinding ConstraintTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single header field
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the id and value are ignored and every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header is bound. For example, 0x3 after invalidateAll
            // plus a header change becomes 0, and a change that arrives during executeBindingsOn
            // leaves a fresh bit.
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
