/*
 * Concrete binding for the customer manager screen: it walks the inflated tree once, collects the
 * 28 views that have ids plus the root into one 29-slot array, and hands them to the abstract
 * parent in the order its constructor expects. The layout declares no variables, observable fields
 * or includes, so the binding pass has nothing to evaluate. Its only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, always under the
 * instance lock. The constructor ends by calling invalidateAll, so a fresh binding reports pending
 * work until its first pass runs.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentCustomerManagerViewBindingImpl extends FragmentCustomerManagerViewBinding {

    /**
     * Null because the layout contains no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 28; the constructor below reads each view back by the same number,
        // and both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.tv_map, 6);
        sViewsWithIds.put(R.id.ll_location, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.refresh_iv, 9);
        sViewsWithIds.put(R.id.relocation, 10);
        sViewsWithIds.put(R.id.ll_tab, 11);
        sViewsWithIds.put(R.id.tl_tab, 12);
        sViewsWithIds.put(R.id.frame_customer_type, 13);
        sViewsWithIds.put(R.id.tv_customer_type, 14);
        sViewsWithIds.put(R.id.frame_customer_status, 15);
        sViewsWithIds.put(R.id.tv_customer_status, 16);
        sViewsWithIds.put(R.id.frame_screen, 17);
        sViewsWithIds.put(R.id.tv_screen, 18);
        sViewsWithIds.put(R.id.frame_sort, 19);
        sViewsWithIds.put(R.id.tv_sort, 20);
        sViewsWithIds.put(R.id.tv_customer_number, 21);
        sViewsWithIds.put(R.id.tv_last_customer_add_number, 22);
        sViewsWithIds.put(R.id.tv_customer_add_number, 23);
        sViewsWithIds.put(R.id.refresh_layout, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.bottom, 26);
        sViewsWithIds.put(R.id.tv_address, 27);
        sViewsWithIds.put(R.id.fl_customer, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings searches the root's hierarchy and fills an array of 29 entries: 28 id slots plus
     * the root in slot 0. A view that is missing from the layout leaves its slot null.
     */
    public FragmentCustomerManagerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Picks each view out by slot. For example, R.id.address was put at 8, so bindings[8] becomes
     * the address field, and R.id.bottom at 26 becomes bottom.
     */
    private FragmentCustomerManagerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.tablayout.CommonTabLayout) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[16]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[20]
            );
        // The root comes from slot 0 and is cast to LinearLayout, so the layout's top element must
        // be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag on the next line then stores this binding
        // on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, so hasPendingBindings returns true
        // right after construction.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 0 (0x1), the single flag this class uses. It is not tied to
     * any variable and only means a pass is due.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling the pass does not hold this binding's monitor.
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set. For example, it returns true after invalidateAll
     * leaves 0x1 and false once executeBindings has reset the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields there is nothing to map, so a change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a pass only records that the binding is up to date.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
