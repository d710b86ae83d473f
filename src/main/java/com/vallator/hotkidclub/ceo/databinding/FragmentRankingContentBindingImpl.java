/*
 * Concrete binding for fragment_ranking_content. A static table gives each of thirty-one view ids
 * a slot from 1 to 31. mapBindings fills a thirty-two-element array from the inflated tree using
 * that table, and the private constructor casts each slot into the parent field of the same view.
 * Slot 0, the root, is the SmartRefreshLayout, so unlike simpler layouts no separate root field is
 * kept. The layout has no variables, so rebinding only clears the dirty flag.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class FragmentRankingContentBindingImpl extends FragmentRankingContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not ids. Slot 0 is the root, which mapBindings places
        // itself, so the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.con_rank_group, 2);
        sViewsWithIds.put(R.id.tv_rank_flag_1, 3);
        sViewsWithIds.put(R.id.tv_rank_local, 4);
        sViewsWithIds.put(R.id.tv_local_rank, 5);
        sViewsWithIds.put(R.id.iv_rank_local, 6);
        sViewsWithIds.put(R.id.tv_country_rank, 7);
        sViewsWithIds.put(R.id.tv_rank_3, 8);
        sViewsWithIds.put(R.id.check_box_local, 9);
        sViewsWithIds.put(R.id.tv_data_time, 10);
        sViewsWithIds.put(R.id.con_rank_4, 11);
        sViewsWithIds.put(R.id.con_rank_1, 12);
        sViewsWithIds.put(R.id.fg_user_head_1, 13);
        sViewsWithIds.put(R.id.iv_user_head_1, 14);
        sViewsWithIds.put(R.id.tv_user_name_1, 15);
        sViewsWithIds.put(R.id.tv_view_1, 16);
        sViewsWithIds.put(R.id.tv_user_price_1, 17);
        sViewsWithIds.put(R.id.con_rank_2, 18);
        sViewsWithIds.put(R.id.fg_user_head_2, 19);
        sViewsWithIds.put(R.id.iv_user_head_2, 20);
        sViewsWithIds.put(R.id.tv_user_name_2, 21);
        sViewsWithIds.put(R.id.tv_view_2, 22);
        sViewsWithIds.put(R.id.tv_user_price_2, 23);
        sViewsWithIds.put(R.id.con_rank_3, 24);
        sViewsWithIds.put(R.id.fg_user_head_3, 25);
        sViewsWithIds.put(R.id.iv_user_head_3, 26);
        sViewsWithIds.put(R.id.tv_user_name_3, 27);
        sViewsWithIds.put(R.id.tv_view_3, 28);
        sViewsWithIds.put(R.id.tv_user_price_3, 29);
        sViewsWithIds.put(R.id.recycle_view, 30);
        // card_top takes the highest slot, 31. That slot count fixes the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.card_top, 31);
    }

    public FragmentRankingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 slots above plus slot 0 for the root. For example, if card_top moved to
        // slot 32, this count would have to become 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentRankingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in the layout is observed. The slot list
        // below follows the parent constructor's alphabetical parameter order, so smartRefresh
        // takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            );
        // smartRefresh is the root, so clearing its plain tag here and then storing the binding on
        // the root with setRootTag acts on the same view.
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // This narrows the dirty field from all bits set to bit 0 and schedules a rebind.
        // hasPendingBindings reports true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. A value of 1 means a full rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this also returns true before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share invalidateAll's lock, so an invalidation cannot slip in
        // between them and be cleared without being seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
