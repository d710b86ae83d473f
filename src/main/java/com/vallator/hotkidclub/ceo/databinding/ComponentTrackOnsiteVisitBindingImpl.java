/*
 * Ties four views of an inflated layout to typed fields and tracks whether a rebind is pending.
 * The static table gives each view id a slot, mapBindings fills a five-entry array from the root
 * view, and the private constructor casts slots 1 to 4 into the superclass fields and slot 0 into
 * the root layout. Because setVariable and onFieldChange store and observe nothing,
 * executeBindings only clears the dirty flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class ComponentTrackOnsiteVisitBindingImpl extends ComponentTrackOnsiteVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns, and slot 0 is taken by the root, which
        // is why the size passed below is 5 for a highest slot of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_adapter_component, 1);
        sViewsWithIds.put(R.id.tv_visit_result, 2);
        sViewsWithIds.put(R.id.tv_branch_belong_tip, 3);
        sViewsWithIds.put(R.id.edit_visit_record, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ComponentTrackOnsiteVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before any instance field exists, so its array is handed on through
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentTrackOnsiteVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vallator.hotkidclub.ceo.widget.WithCountEditTextView) bindings[4]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
