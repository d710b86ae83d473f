/*
 * Exposes typed references to the activity_new_customer_visit_root layout: its bottom
 * ConstraintLayout, a FixedTimeWidget, one TextView and the included white title bar binding. The
 * constructor only stores what the concrete subclass resolves, and the static inflate and bind
 * overloads route through ViewDataBinding with that layout id, the short forms using
 * DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.time.FixedTimeWidget;

public abstract class ActivityNewCustomerVisitRootBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final CommonHeadViewWhiteBinding constraintTitleBar;

    /**
     * A widget from the app's widget.time package; this binding only holds it and sets nothing on
     * it.
     */
    @NonNull
    public final FixedTimeWidget fixedTimeWidget;

    @NonNull
    public final TextView tvAlreadyAdd;

    /**
     * Arguments are assigned by position, so subclasses must keep this parameter order.
     */
    protected ActivityNewCustomerVisitRootBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout bottom,
        CommonHeadViewWhiteBinding constraintTitleBar, FixedTimeWidget fixedTimeWidget,
        TextView tvAlreadyAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.constraintTitleBar = constraintTitleBar;
        // Makes this binding the container of the title bar binding, so the child's rebind
        // requests are scheduled through it.
        setContainedBinding(this.constraintTitleBar);
        this.fixedTimeWidget = fixedTimeWidget;
        this.tvAlreadyAdd = tvAlreadyAdd;
    }

    @NonNull
    public static ActivityNewCustomerVisitRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewCustomerVisitRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewCustomerVisitRootBinding>inflateInternal(inflater, R.layout.activity_new_customer_visit_root, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewCustomerVisitRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewCustomerVisitRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached from any parent, so the caller attaches getRoot() itself.
        return ViewDataBinding.<ActivityNewCustomerVisitRootBinding>inflateInternal(inflater, R.layout.activity_new_customer_visit_root, null, false, component);
    }

    public static ActivityNewCustomerVisitRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewCustomerVisitRootBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects the binding class for the view, and the cast expects that layout
        // to resolve to this type.
        return (ActivityNewCustomerVisitRootBinding)bind(component, view, R.layout.activity_new_customer_visit_root);
    }
}
