/*
 * Fills the phone layout's seven view fields from a single pass over the inflated view tree. The
 * static table assigns slots 1 to 7 by view id, mapBindings collects the matching views into an
 * eight-entry array, and the private constructor casts them into the superclass and keeps slot 0
 * as the root layout. No variables or observed fields exist here, so the dirty-flag methods only
 * record whether a rebind has been requested.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentTrackPhoneBindingImpl extends ComponentTrackPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The array size passed to mapBindings, 8, is the highest slot here plus one for the root,
        // so adding an id means raising it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_result, 1);
        sViewsWithIds.put(R.id.ll_intent_visit, 2);
        sViewsWithIds.put(R.id.tv_visit_date, 3);
        sViewsWithIds.put(R.id.tv_customer_address, 4);
        sViewsWithIds.put(R.id.edit_customer_detail, 5);
        sViewsWithIds.put(R.id.tv_branch_belong_tip, 6);
        sViewsWithIds.put(R.id.edit_phone_record, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ComponentTrackPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentTrackPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: editCustomerDetail
        // comes first but is read from slot 5, and editPhoneRecord from slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.vallator.hotkidclub.ceo.widget.WithCountEditTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and true returned, though the value is not kept anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and is set to 1 by invalidateAll before the constructor returns, and only
     * zero versus nonzero is ever read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
