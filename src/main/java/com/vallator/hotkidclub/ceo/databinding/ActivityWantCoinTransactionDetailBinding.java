/*
 * Declares typed handles to the views of the coin transaction detail layout, plus static entry
 * points that create or attach a binding for it. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload asks
 * ViewDataBinding to inflate or bind R.layout.activity_want_coin_transaction_detail. The concrete
 * subclass then fills every field once through the protected constructor, so the handles stay
 * fixed for the life of the binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityWantCoinTransactionDetailBinding extends ViewDataBinding {

    /**
     * Holds the included toolbar's binding rather than a plain view, so the toolbar's views are
     * reached through its fields.
     */
    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final LinearLayout llTransaction;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvAfter;

    @NonNull
    public final TextView tvBatchFlowId;

    @NonNull
    public final TextView tvBefore;

    /**
     * A ShapeTextView is kept apart from the plain TextViews, so code using it gets the shape type
     * without a cast.
     */
    @NonNull
    public final ShapeTextView tvCopy;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTranValue;

    @NonNull
    public final ShapeTextView tvType;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    /**
     * Parameters arrive in field-name order, not layout order, and the subclass picks each one
     * from its slot array. Adding a view means adding a parameter and field here and a matching
     * cast there.
     */
    protected ActivityWantCoinTransactionDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding includeBar, LinearLayout llTransaction,
        RecyclerView recycleView, TextView tvAfter, TextView tvBatchFlowId, TextView tvBefore,
        ShapeTextView tvCopy, TextView tvPrice1, TextView tvPrice2, TextView tvTitle1,
        TextView tvTranValue, ShapeTextView tvType, TextView tvValue1, TextView tvValue2,
        TextView tvValue3) {
        // The subclass passes 1 here for the included toolbar, the only observed field.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.llTransaction = llTransaction;
        this.recycleView = recycleView;
        this.tvAfter = tvAfter;
        this.tvBatchFlowId = tvBatchFlowId;
        this.tvBefore = tvBefore;
        this.tvCopy = tvCopy;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvTitle1 = tvTitle1;
        this.tvTranValue = tvTranValue;
        this.tvType = tvType;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    @NonNull
    public static ActivityWantCoinTransactionDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is set as the default on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_want_coin_transaction_detail, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWantCoinTransactionDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_coin_transaction_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWantCoinTransactionDetailBinding inflate(
        @NonNull LayoutInflater inflater) {
        // The shortest form: no parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_want_coin_transaction_detail, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWantCoinTransactionDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree is inflated detached, and the caller must add the
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_coin_transaction_detail, null, false, component);
    }

    public static ActivityWantCoinTransactionDetailBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated, instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityWantCoinTransactionDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for this layout id and casts it. The view is expected to be the
        // root of an inflated activity_want_coin_transaction_detail layout.
        return (ActivityWantCoinTransactionDetailBinding)bind(component, view, R.layout.activity_want_coin_transaction_detail);
    }
}
