/*
 * Supplies the concrete binding for fragment_presale_shop_car with no included layouts and no
 * observed fields. A static table maps 16 view ids to array slots 1 to 16, mapBindings fills a
 * 17-element array with the root at slot 0, and the constructor casts each slot into the position
 * the abstract constructor expects. mDirtyFlags only carries bit 0x1 from invalidateAll, and
 * executeBindings just clears it, so the binding holds view references and evaluates no
 * expressions.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class FragmentPresaleShopCarBindingImpl extends FragmentPresaleShopCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        // A null include table means mapBindings looks for no included layout bindings in this
        // tree.
        sIncludes = null;
        // Slot numbers must agree with the constructor's casts; for example, tv_post_order maps to
        // slot 16, which becomes the Button argument tvPostOrder.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(R.id.constrain_add_tips, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_product, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_shop_flag_4, 9);
        sViewsWithIds.put(R.id.tv_shop_price, 10);
        sViewsWithIds.put(R.id.tv_shop_flag_5, 11);
        sViewsWithIds.put(R.id.tv_shop_freight, 12);
        sViewsWithIds.put(R.id.tv_shop_flag_8_1, 13);
        sViewsWithIds.put(R.id.tv_shop_flag_8, 14);
        sViewsWithIds.put(R.id.tv_shop_count_price, 15);
        sViewsWithIds.put(R.id.tv_post_order, 16);
    }
    // General
    private long mDirtyFlags = -1L;

    public FragmentPresaleShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 17 is the 16 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPresaleShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reacts to nothing.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tag that mapBindings used stops the root from being treated again as
        // an unbound layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one pass, so a new instance reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work reduces to whether invalidateAll has run since the last
            // executeBindings, because nothing else sets a bit.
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
        // With no observed fields there is nothing to mark dirty, so a change never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock consumes the pending invalidation;
            // there are no expressions to evaluate after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
