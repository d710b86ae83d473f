/*
 * Wraps the activity_small_pre_recharge layout in a typed binding that holds no view fields and
 * only offers ways to inflate the layout or attach to a view already built from it. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and hand
 * off to their deprecated counterparts. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and the object they return is the binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPreRechargeBinding extends ViewDataBinding {
    /**
     * Passes all three arguments straight to ViewDataBinding; the layout exposes no views here, so
     * there is nothing else to store.
     */
    protected ActivitySmallPreRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySmallPreRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one; with attachToRoot true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    @NonNull
    public static ActivitySmallPreRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallPreRechargeBinding>inflateInternal(inflater, R.layout.activity_small_pre_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmallPreRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the inflated tree is attached nowhere and the caller must place
        // its root view in a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead
     */
    @Deprecated
    @NonNull
    public static ActivitySmallPreRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallPreRechargeBinding>inflateInternal(inflater, R.layout.activity_small_pre_recharge, null, false, component);
    }

    /**
     * Expects a view that is the root of an activity_small_pre_recharge inflation, because the
     * cast below relies on it.
     */
    public static ActivitySmallPreRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead
     */
    @Deprecated
    public static ActivitySmallPreRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (ActivitySmallPreRechargeBinding)bind(component, view, R.layout.activity_small_pre_recharge);
    }
}
