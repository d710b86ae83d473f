/*
 * Gives typed access to the views of the activity_small_guide_salary layout: a nested toolbar
 * binding, a RecyclerView inside a SmartRefreshLayout and two TextViews. Each static inflate and
 * bind factory reaches ViewDataBinding with that one layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component. A concrete subclass hands in the
 * views once through the protected constructor.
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

public abstract class ActivitySmallGuideSalaryBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includeBar;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView tvActName;
    @NonNull
    public final TextView tvActTime;
    /**
     * The arguments follow alphabetical field order; tvActName and tvActTime share a type, so
     * swapping them would compile but show data in the wrong place.
     */
    protected ActivitySmallGuideSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding includeBar, RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvActName,
            TextView tvActTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.tvActName = tvActName;
        this.tvActTime = tvActTime;
    }

    @NonNull
    public static ActivitySmallGuideSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used here; the deprecated overload accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallGuideSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root, if given, supplies layout params for the inflated view; attachToRoot decides
        // whether the view is also added to it.
        return ViewDataBinding.<ActivitySmallGuideSalaryBinding>inflateInternal(inflater, R.layout.activity_small_guide_salary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmallGuideSalaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no parent layout params and stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallGuideSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallGuideSalaryBinding>inflateInternal(inflater, R.layout.activity_small_guide_salary, null, false, component);
    }
    public static ActivitySmallGuideSalaryBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmallGuideSalaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is what makes the cast to this type valid.
        return (ActivitySmallGuideSalaryBinding)bind(component, view, R.layout.activity_small_guide_salary);
    }
}
