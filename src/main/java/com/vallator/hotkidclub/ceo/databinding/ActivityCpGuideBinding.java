/*
 * Abstract binding for the activity_cp_guide layout that exposes its LinearLayout and ViewPager2
 * as final fields, set once through the protected constructor. Each static inflate overload ends
 * in inflateInternal with this layout id, and each bind overload wraps an already inflated view;
 * overloads without a component fall back to DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCpGuideBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCircle;
    @NonNull
    public final ViewPager2 viewpager;
    protected ActivityCpGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCircle
        , ViewPager2 viewpager
    ) {
        // The superclass must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCircle = llCircle;
        this.viewpager = viewpager;
    }
    @NonNull
    public static ActivityCpGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both inflate paths with a parent share one
        // implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCpGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCpGuideBinding>inflateInternal(inflater, R.layout.activity_cp_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCpGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCpGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view that the caller must
        // add to a hierarchy itself.
        return ViewDataBinding.<ActivityCpGuideBinding>inflateInternal(inflater, R.layout.activity_cp_guide, null, false, component);
    }
    public static ActivityCpGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCpGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding being created for activity_cp_guide, the id passed here.
        return (ActivityCpGuideBinding)bind(component, view, R.layout.activity_cp_guide);
    }
}
