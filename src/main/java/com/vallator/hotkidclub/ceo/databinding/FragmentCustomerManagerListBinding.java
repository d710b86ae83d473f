/*
 * Holds typed references to the views of the customer manager list layout and creates them either
 * by inflating that layout or by binding a view that already exists. Each inflate or bind overload
 * without a component argument fetches the default binding component from DataBindingUtil and
 * passes it to the deprecated overload. That overload ends in a ViewDataBinding call that ties the
 * layout resource to an instance of a concrete subclass. Callers then reach the search field, the
 * three sort selectors, the refresh layout and the recycler view through the public final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomerManagerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView account;

    @NonNull
    public final TextView bottom;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TextView lastBuy;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llLastBuy;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final TextView number;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SortSelectorView sortViewAccount;

    @NonNull
    public final SortSelectorView sortViewLastBuy;

    @NonNull
    public final SortSelectorView sortViewNumber;

    /**
     * Stores each view it is given. The superclass receives the binding component, the root view
     * and the count of observed local fields, none of which this class reads again.
     */
    protected FragmentCustomerManagerListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView account, TextView bottom, EditText etSearch, ImageView ivClear,
        ImageView ivSearch, TextView lastBuy, LinearLayout llAccount, LinearLayout llLastBuy,
        LinearLayout llNumber, TextView number, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, SortSelectorView sortViewAccount,
        SortSelectorView sortViewLastBuy, SortSelectorView sortViewNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.bottom = bottom;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.lastBuy = lastBuy;
        this.llAccount = llAccount;
        this.llLastBuy = llLastBuy;
        this.llNumber = llNumber;
        this.number = number;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.sortViewAccount = sortViewAccount;
        this.sortViewLastBuy = sortViewLastBuy;
        this.sortViewNumber = sortViewNumber;
    }

    @NonNull
    public static FragmentCustomerManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, so the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerManagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attachToRoot mean the returned root has no parent and no
        // layout params from a container, so the caller must add it to a view hierarchy.
        return ViewDataBinding.<FragmentCustomerManagerListBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_list, null, false, component);
    }

    @NonNull
    public static FragmentCustomerManagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. If root is given and attachToRoot is true, the
        // inflated layout is added to root, and its layout params come from that container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerManagerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomerManagerListBinding>inflateInternal(inflater, R.layout.fragment_customer_manager_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerManagerListBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerManagerListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type
        // rather than this class.
        return (FragmentCustomerManagerListBinding)bind(component, view, R.layout.fragment_customer_manager_list);
    }
}
