/*
 * Declares typed handles to the views of the coin transfer history layout, with static inflate and
 * bind entry points for it. Overloads without a component argument pass DataBindingUtil's default
 * component on. The overloads with one call ViewDataBinding using
 * R.layout.activity_want_coin_transfer_history. The concrete subclass fills the five final fields
 * once through the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityWantCoinTransferHistoryBinding extends ViewDataBinding {

    /**
     * ShapeButton from the shape library, typed so callers avoid a cast.
     */
    @NonNull
    public final ShapeButton btnTransfer;

    /**
     * A ShapeFrameLayout that holds the transfer button in the layout.
     */
    @NonNull
    public final ShapeFrameLayout frameTransfer;

    /**
     * The toolbar include is exposed as its own binding, not as a view.
     */
    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Parameters follow field-name order, not slot order: btnTransfer comes first although it
     * reads slot 5. Adding a view needs a parameter here and a cast in the subclass.
     */
    protected ActivityWantCoinTransferHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeButton btnTransfer, ShapeFrameLayout frameTransfer,
        ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh) {
        // The subclass passes 1, counting the toolbar binding as its only observed field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransfer = btnTransfer;
        this.frameTransfer = frameTransfer;
        this.includeBar = includeBar;
        this.recycleView = recycleView;
        this.refresh = refresh;
    }

    @NonNull
    public static ActivityWantCoinTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the current default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_want_coin_transfer_history, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWantCoinTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root. When false, root only lends layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_coin_transfer_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWantCoinTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_want_coin_transfer_history, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWantCoinTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and leaves the result detached for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_want_coin_transfer_history, null, false, component);
    }

    public static ActivityWantCoinTransferHistoryBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityWantCoinTransferHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for this layout id and casts it, so the view should be this
        // layout's root.
        return (ActivityWantCoinTransferHistoryBinding)bind(component, view, R.layout.activity_want_coin_transfer_history);
    }
}
