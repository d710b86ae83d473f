/*
 * Builds the concrete binding for component_manager_evaluate. A static table gives each of the
 * thirty-two id-bearing views an array slot. mapBindings gathers them into an array with one extra
 * slot for the root, and the private constructor casts each slot into the parent's fields. The
 * binding has no variables or expressions, so updates reduce to a dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentManagerEvaluateBindingImpl extends ComponentManagerEvaluateBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_question_4, 19);
        sViewsWithIds.put(R.id.rating_4, 20);
        sViewsWithIds.put(R.id.rb4_not_satisfied, 21);
        sViewsWithIds.put(R.id.rb4_general, 22);
        sViewsWithIds.put(R.id.rb4_dissatisfied, 23);
        sViewsWithIds.put(R.id.tv_desc_4, 24);
        sViewsWithIds.put(R.id.tv_question_5, 25);
        sViewsWithIds.put(R.id.rating_5, 26);
        sViewsWithIds.put(R.id.rb5_not_satisfied, 27);
        sViewsWithIds.put(R.id.rb5_general, 28);
        sViewsWithIds.put(R.id.rb5_dissatisfied, 29);
        sViewsWithIds.put(R.id.tv_desc_5, 30);
        sViewsWithIds.put(R.id.ev_text, 31);
        sViewsWithIds.put(R.id.tv_text_count, 32);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ComponentManagerEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 is the thirty-two table slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ComponentManagerEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not the slot order.
        // Within a group the buttons therefore read backwards. For example, group 1 passes
        // rb1Dissatisfied from bindings[5], rb1General from bindings[4] and rb1NotSatisfied from
        // bindings[3]. Each index must match the table above.
        super(bindingComponent, root, 0
            , (com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView) bindings[31]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[2]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[8]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[14]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[20]
            , (com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX) bindings[26]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (com.hjq.shape.view.ShapeEditText) bindings[6]
            , (com.hjq.shape.view.ShapeEditText) bindings[12]
            , (com.hjq.shape.view.ShapeEditText) bindings[18]
            , (com.hjq.shape.view.ShapeEditText) bindings[24]
            , (com.hjq.shape.view.ShapeEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            );
        // The root is an androidx LinearLayoutCompat found by its layout tag, so it takes slot 0
        // and has no table entry.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the layout tag that mapBindings read to identify the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Turns the all-ones starting flag into 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with executeBindings reading and zeroing the
        // flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings has cleared the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the binding has no variables, and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the dirty flags under the lock. No view is updated, since there are no
        // binding expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
