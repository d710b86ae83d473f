/*
 * Concrete binding for fragment_visit_customer_first: it locates all 25 view slots once, passes
 * them to the abstract parent, and nests the store-cover binding as a child. Views are found in
 * one tree walk using two static tables, one for the included layout and one mapping view ids to
 * slot numbers. There are no layout variables, so rebinding only tracks two dirty bits, one of
 * them for the child binding, and each rebind passes control on to that child. Dirty flags are
 * shared between the UI thread and listeners, so every read and write is done under the instance
 * lock.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentVisitCustomerFirstBindingImpl extends FragmentVisitCustomerFirstBinding  {

    /**
     * Describes layouts included in this one, sized for the same 25 binding slots used by
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view in slot 1 (clPhoto) includes adapter_customer_visit_store_cover, whose binding
        // is stored in slot 2; the three arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_customer_visit_store_cover"},
            new int[] {2},
            new int[] {R.layout.adapter_customer_visit_store_cover});
        // Maps each plain view id to its slot, 3 through 24; slots 0 to 2 are filled from tags and
        // the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.cl_progress_potential, 4);
        sViewsWithIds.put(R.id.ll_potential, 5);
        sViewsWithIds.put(R.id.progress_potential, 6);
        sViewsWithIds.put(R.id.cl_progress_intent, 7);
        sViewsWithIds.put(R.id.progress_parent, 8);
        sViewsWithIds.put(R.id.top_layout, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.store_name, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.store_address, 13);
        sViewsWithIds.put(R.id.not_visit_days, 14);
        sViewsWithIds.put(R.id.top_partJob_layout, 15);
        sViewsWithIds.put(R.id.tv_partJob_name, 16);
        sViewsWithIds.put(R.id.tv_partJob_store_name, 17);
        sViewsWithIds.put(R.id.tv_job, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.component_distributors, 20);
        sViewsWithIds.put(R.id.component_in_store, 21);
        sViewsWithIds.put(R.id.bottom, 22);
        sViewsWithIds.put(R.id.tv_temporary, 23);
        sViewsWithIds.put(R.id.tv_next, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisitCustomerFirstBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array of length 25, so
        // valid indices are 0 to 24, each matching a number in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentVisitCustomerFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, storeCover; casts follow the parent constructor's parameter
        // order, not slot order, so for example bottom comes from slot 22 because R.id.bottom maps
        // to 22.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[22]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.VisitCustomerDistributorsComponent) bindings[20]
            , (com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.VisitCustomerInStoreComponent) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.vallator.hotkidclub.ceo.databinding.AdapterCustomerVisitStoreCoverBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            );
        // clPhoto and the root were found by their binding tags rather than by id; clearing the
        // tags leaves them free for the app's own setTag use.
        this.clPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers storeCover as a child so its changes reach onFieldChange under local field id
        // 0.
        setContainedBinding(this.storeCover);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so views are filled even if no one
        // calls executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; bit 0 belongs to storeCover and is set through
                // onChangeStoreCover.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, since its views are part of this screen and would otherwise
        // keep stale values.
        storeCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags, so a clean parent still reports pending work while the
        // included binding has some.
        if (storeCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData observed by the included layout follows the same
        // lifecycle as this fragment's views.
        storeCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // storeCover is the only observed local field, so any other id falls through to false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreCover((com.vallator.hotkidclub.ceo.databinding.AdapterCustomerVisitStoreCoverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreCover(com.vallator.hotkidclub.ceo.databinding.AdapterCustomerVisitStoreCoverBinding StoreCover, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0; returning true tells the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change arriving while
            // bindings run sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass so both update together.
        executeBindingsOn(storeCover);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeCover
        flag 1 (0x2L): null
    flag mapping end*/
}
