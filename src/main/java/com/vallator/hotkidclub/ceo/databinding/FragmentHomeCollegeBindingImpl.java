/*
 * Concrete binding for fragment_home_college. The constructor runs one pass over the inflated
 * tree, filling fifteen slots: the root FrameLayout in slot 0 and fourteen id-tagged views in
 * slots 1 to 14. It then hands the fourteen to the base class in its own argument order. The
 * layout has no variables or observables, so rebinding is reduced to a single dirty bit.
 * invalidateAll sets the bit and schedules a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings clears it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentHomeCollegeBindingImpl extends FragmentHomeCollegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of these entries fixes the slot numbers, from iv_top_bg at 1 through
        // work_download at 14. Inserting an entry in the middle shifts every later slot and the
        // casts that read them.
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ll_root, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.banner_view, 7);
        sViewsWithIds.put(R.id.channel_view, 8);
        sViewsWithIds.put(R.id.live_view, 9);
        sViewsWithIds.put(R.id.ll_college, 10);
        sViewsWithIds.put(R.id.hsc, 11);
        sViewsWithIds.put(R.id.tl_tab, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.work_download, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus fourteen id slots. It must grow together with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the base constructor wants fields alphabetically.
        // For example, banner_view in slot 7 goes first, and iv_back in slot 3 goes fourth.
        super(bindingComponent, root, 0
            , (com.vallator.hotkidclub.ceo.cp.ui.common.SmallCollegeBannerView) bindings[7]
            , (com.vallator.hotkidclub.ceo.cp.ui.common.SmallCollegeChannelView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.vallator.hotkidclub.ceo.cp.ui.common.SmallCollegeLiveView) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[12]
            , (com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView) bindings[14]
            );
        // The root FrameLayout is kept here and not exposed, because the base class has no field
        // for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root after mapping has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so lookups from the view resolve to this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind straight away, so the binding starts out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a rebind pass that reads and resets it at the same
        // time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and with no variables that can only be 0x1 or
            // the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id while storing nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because the base was told there are zero local observable
        // fields.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap to zero happens under the lock, so hasPendingBindings sees either the old
            // flags or zero, never a partial update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
