/*
 * Holds typed references to the views of the activity_public_borrow layout: an included toolbar
 * binding, a refreshable list and three text views. The protected constructor stores these once,
 * from views a concrete subclass has located. The static inflate and bind helpers send the layout
 * id to ViewDataBinding, which produces that subclass.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPublicBorrowBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding includeBar;
    
    @NonNull
    public final RecyclerView recycleView;
    
    @NonNull
    public final SmartRefreshLayout refresh;
    
    @NonNull
    public final TextView tvOrganization;
    
    @NonNull
    public final TextView tvTime;
    
    @NonNull
    public final TextView tvWare;
    
    /**
     * Fields are assigned once from these arguments, so a subclass must pass views in exactly this
     * order.
     */
    protected ActivityPublicBorrowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
            SmartRefreshLayout refresh, TextView tvOrganization, TextView tvTime, TextView tvWare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.tvOrganization = tvOrganization;
        this.tvTime = tvTime;
        this.tvWare = tvWare;
    }

    /**
     * Uses the default component; root supplies layout params, and attachToRoot true also adds the
     * inflated view to root.
     */
    @NonNull
    public static ActivityPublicBorrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component; the layout id fixes the result to
     * activity_public_borrow.
     */
    @NonNull
    @Deprecated
    public static ActivityPublicBorrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublicBorrowBinding>inflateInternal(inflater, R.layout.activity_public_borrow, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the view comes back detached.
     */
    @NonNull
    public static ActivityPublicBorrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicBorrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPublicBorrowBinding>inflateInternal(inflater, R.layout.activity_public_borrow, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; it must be the root of activity_public_borrow.
     */
    @NonNull
    public static ActivityPublicBorrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant; the cast holds because the lookup is keyed by
     * activity_public_borrow.
     */
    @NonNull
    @Deprecated
    public static ActivityPublicBorrowBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPublicBorrowBinding)bind(component, view, R.layout.activity_public_borrow);
    }
}
