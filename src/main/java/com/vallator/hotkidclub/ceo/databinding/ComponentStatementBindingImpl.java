/*
 * Fills the statement binding's fields from the inflated view tree and tracks whether a rebind is
 * pending. mapBindings walks the root into 23 slots. The private constructor casts 22 of them to
 * their view types, hands them to ComponentStatementBinding, and keeps slot 0, the layout root,
 * for itself. With no stored variables and zero observed fields, executeBindings only has to clear
 * the dirty flag that invalidateAll sets.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentStatementBindingImpl extends ComponentStatementBinding {

    /**
     * Null, so no included layouts are mapped and only views found by id are placed.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_chain_radio_tip, 1);
        sViewsWithIds.put(R.id.rg_statement, 2);
        sViewsWithIds.put(R.id.radio_personal, 3);
        sViewsWithIds.put(R.id.radio_statement, 4);
        sViewsWithIds.put(R.id.ll_statement, 5);
        sViewsWithIds.put(R.id.tv_card_photo_tip, 6);
        sViewsWithIds.put(R.id.tv_identity_photo_title, 7);
        sViewsWithIds.put(R.id.img_statement_card_front_change, 8);
        sViewsWithIds.put(R.id.img_statement_card_front, 9);
        sViewsWithIds.put(R.id.img_statement_card_reverse_change, 10);
        sViewsWithIds.put(R.id.img_statement_card_reverse, 11);
        sViewsWithIds.put(R.id.cl_statement_name, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.ed_statement_name, 14);
        sViewsWithIds.put(R.id.cl_statement_card_num, 15);
        sViewsWithIds.put(R.id.tv_card_num_tip, 16);
        sViewsWithIds.put(R.id.ed_statement_card_num, 17);
        sViewsWithIds.put(R.id.cl_statement_phone, 18);
        sViewsWithIds.put(R.id.tv_phone_tip, 19);
        sViewsWithIds.put(R.id.tv_statement_phone, 20);
        sViewsWithIds.put(R.id.tv_enable_phone, 21);
        sViewsWithIds.put(R.id.image_adapter_component, 22);
    }

    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    /**
     * 23 slots: 22 mapped ids plus slot 0 for the root. For example, tv_chain_radio_tip lands in
     * slot 1 and image_adapter_component in slot 22, the highest index the array must hold.
     */
    public ComponentStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the base constructor's parameter list, not the slot numbers. The
     * first argument, for clStatementCardNum, reads slot 15 because sViewsWithIds maps
     * cl_statement_card_num to 15. A cast that does not match the real view class throws
     * ClassCastException when the binding is built.
     */
    private ComponentStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[3]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            );
        // The root is not passed to the base class, so it is held here, and its tag is cleared
        // after mapping.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links root to this binding before invalidateAll asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit and schedules executeBindings. The lock guards mDirtyFlags against a
     * clear running at the same time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores no variables; any id and any value, null included, returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields were registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock; the views keep whatever state the layout and callers
     * gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
