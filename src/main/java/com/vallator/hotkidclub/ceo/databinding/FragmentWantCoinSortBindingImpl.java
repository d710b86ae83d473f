/*
 * Builds the want coin sort binding from an 18-slot array filled by mapBindings. Slot 0 is the
 * root LinearLayout and slots 1 to 17 are the views keyed in sViewsWithIds. It keeps no separate
 * root field, because the root goes to the base class as llDrawer. The rebind cycle holds no data:
 * invalidateAll sets one dirty bit and schedules executeBindings, which only clears it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

@SuppressWarnings("unchecked")
public class FragmentWantCoinSortBindingImpl extends FragmentWantCoinSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots, running from iv_exit at 1 to tv_confirm at
        // 17.
        sViewsWithIds.put(R.id.iv_exit, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_reset, 3);
        sViewsWithIds.put(R.id.sl_root, 4);
        sViewsWithIds.put(R.id.income, 5);
        sViewsWithIds.put(R.id.rv_income, 6);
        sViewsWithIds.put(R.id.outcome, 7);
        sViewsWithIds.put(R.id.rv_outcome, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.cl_price, 10);
        sViewsWithIds.put(R.id.ll_start_price, 11);
        sViewsWithIds.put(R.id.et_start, 12);
        sViewsWithIds.put(R.id.link, 13);
        sViewsWithIds.put(R.id.ll_end_price, 14);
        sViewsWithIds.put(R.id.et_end, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }

    public FragmentWantCoinSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root in slot 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWantCoinSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read by its slot number. For example, R.id.et_start has slot 12, so
        // bindings[12] becomes etStart, while the untabled root in bindings[0] becomes llDrawer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            );
        // Clears the root's layout tag through llDrawer, since llDrawer is the root.
        this.llDrawer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole binding, as there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
