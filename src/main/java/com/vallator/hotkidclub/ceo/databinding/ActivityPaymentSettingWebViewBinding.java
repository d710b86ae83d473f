/*
 * Holds typed references to the views of the activity_payment_setting_web_view layout: an included
 * title-bar binding and a MyWebView. The protected constructor stores views that a concrete
 * subclass has already found. The static inflate and bind helpers pass the layout id to
 * ViewDataBinding, which creates that subclass.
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
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public abstract class ActivityPaymentSettingWebViewBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeadViewWhiteBinding constraintTitleBar;
    
    @NonNull
    public final MyWebView webview;
    
    protected ActivityPaymentSettingWebViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, MyWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintTitleBar = constraintTitleBar;
        this.webview = webview;
    }

    /**
     * Uses the default component; root supplies layout params, and attachToRoot decides whether
     * the view is also added to root.
     */
    @NonNull
    public static ActivityPaymentSettingWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSettingWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentSettingWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_setting_web_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller gets a detached view.
     */
    @NonNull
    public static ActivityPaymentSettingWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSettingWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentSettingWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_setting_web_view, null, false, component);
    }

    /**
     * The view must be the root of this layout, because the lookup is keyed by
     * activity_payment_setting_web_view.
     */
    @NonNull
    public static ActivityPaymentSettingWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSettingWebViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPaymentSettingWebViewBinding)bind(component, view, R.layout.activity_payment_setting_web_view);
    }
}
