/*
 * Declares typed handles to the views of the coin transaction list layout and the static ways to
 * inflate it or bind an existing view. The overloads without a component argument each pass
 * DataBindingUtil's default component to the matching overload, which calls ViewDataBinding with
 * R.layout.activity_want_coin_transaction_list. The concrete subclass assigns all six final fields
 * once, through the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityWantCoinTransactionListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameBg1;

    /**
     * Holds the included toolbar's binding rather than a view, so its inner views are reached
     * through that binding's fields.
     */
    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * SmartRefreshLayout from the refresh library, typed here so callers can use its API without a
     * cast.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final DslTabLayout tabLayout;

    /**
     * A ShapeCheckBox, so it carries checked state in addition to text.
     */
    @NonNull
    public final ShapeCheckBox tvScreen;

    /**
     * Parameters come in field-name order, so frameBg1 is first even though its slot is 2. A new
     * view needs a parameter here and a matching cast in the subclass.
     */
    protected ActivityWantCoinTransactionListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameBg1, ToolbarBinding includeBar,
        RecyclerView recycleView, SmartRefreshLayout refresh, DslTabLayout tabLayout,
        ShapeCheckBox tvScreen) {
        // The subclass passes 1, for the toolbar binding as its only observed field.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameBg1 = frameBg1;
        this.includeBar = includeBar;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.tabLayout = tabLayout;
        this.tvScreen = tvScreen;
    }

    @NonNull
    public static ActivityWantCoinTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component currently set as DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_want_coin_transaction_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWantCoinTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root. false only uses root for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_coin_transaction_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWantCoinTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_want_coin_transaction_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWantCoinTransactionListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and leaves the result detached for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_coin_transaction_list, null, false, component);
    }

    public static ActivityWantCoinTransactionListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a screen's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityWantCoinTransactionListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding by this layout id and casts it. The view should be the root of this
        // layout.
        return (ActivityWantCoinTransactionListBinding)bind(component, view, R.layout.activity_want_coin_transaction_list);
    }
}
