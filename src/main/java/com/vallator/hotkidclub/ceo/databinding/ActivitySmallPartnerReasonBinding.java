/*
 * Declares typed view references for R.layout.activity_small_partner_reason and the static entry
 * points that either inflate that layout or attach to a view already inflated from it. The
 * constructor only stores the views it receives; ActivitySmallPartnerReasonBindingImpl looks them
 * up and passes them in. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with this layout's id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPartnerReasonBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btnConfirm;
    @NonNull
    public final ShapeButton btnRevoke;
    /**
     * This is the binding of the included toolbar layout, not a plain View; reach the toolbar's
     * own views through it.
     */
    @NonNull
    public final ToolbarBinding includeBar;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvManager;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStateTip;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the Impl
     * passes 1, for includeBar.
     */
    protected ActivitySmallPartnerReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btnConfirm
        , ShapeButton btnRevoke
        , ToolbarBinding includeBar
        , ImageView ivState
        , TextView tvManager
        , TextView tvReason
        , TextView tvState
        , TextView tvStateTip
    ) {
        // The superclass must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnRevoke = btnRevoke;
        this.includeBar = includeBar;
        this.ivState = ivState;
        this.tvManager = tvManager;
        this.tvReason = tvReason;
        this.tvState = tvState;
        this.tvStateTip = tvStateTip;
    }

    @NonNull
    public static ActivitySmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; component may be null.
        return ViewDataBinding.<ActivitySmallPartnerReasonBinding>inflateInternal(inflater, R.layout.activity_small_partner_reason, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallPartnerReasonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ActivitySmallPartnerReasonBinding>inflateInternal(inflater, R.layout.activity_small_partner_reason, null, false, component);
    }

    public static ActivitySmallPartnerReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmallPartnerReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build for view, and the result is cast
        // to this type; view should come from activity_small_partner_reason.
        return (ActivitySmallPartnerReasonBinding)bind(component, view, R.layout.activity_small_partner_reason);
    }
}
