/*
 * Declares the typed view handles for the activity_small_flee_open layout, plus the static inflate
 * and bind entry points that produce them. All overloads resolve to the ViewDataBinding helpers
 * with R.layout.activity_small_flee_open. The subclass those helpers create supplies the views
 * through the protected constructor. The layout declares no variables, so callers only read the
 * public fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallFleeOpenBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnCommit;

    @NonNull
    public final CommonTabLayout commonTabLayout;

    @NonNull
    public final View headHome;

    /**
     * Holds the included toolbar's binding rather than a view; the subclass observes it as its
     * single local field.
     */
    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final LinearLayout llCommit;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Every argument goes straight into a final field; the order matches how the subclass reads
     * its bindings array.
     */
    protected ActivitySmallFleeOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton btnCommit, CommonTabLayout commonTabLayout, View headHome,
        ToolbarBinding includeBar, LinearLayout llCommit, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.commonTabLayout = commonTabLayout;
        this.headHome = headHome;
        this.includeBar = includeBar;
        this.llCommit = llCommit;
        this.recycleView = recycleView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view stays
     * detached from it.
     */
    @NonNull
    public static ActivitySmallFleeOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
    */
    @NonNull
    @Deprecated
    public static ActivitySmallFleeOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Resolves by layout id, so the result is the binding type registered for
        // activity_small_flee_open, seen as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_flee_open, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivitySmallFleeOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater)} instead
    */
    @NonNull
    @Deprecated
    public static ActivitySmallFleeOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_flee_open, null, false, _bindingComponent);
    }

    /**
     * The view must be the root of an activity_small_flee_open inflation for the lookup by layout
     * id to produce this type.
     */
    public static ActivitySmallFleeOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #bind(View)} instead
    */
    @Deprecated
    public static ActivitySmallFleeOpenBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast relies on the layout id matching the view passed in.
        return (ActivitySmallFleeOpenBinding)bind(_bindingComponent, view, R.layout.activity_small_flee_open);
    }
}
