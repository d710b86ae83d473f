/*
 * Holds typed references to the views of the activity_payment_setting layout: an included title
 * bar and three ShapeTextViews. The protected constructor stores views that a concrete subclass
 * has located. The static inflate and bind helpers send the layout id to ViewDataBinding, which
 * builds that subclass.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPaymentSettingBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeadViewWhiteBinding constraintTitleBar;
    
    @NonNull
    public final ShapeTextView tvEnable;
    
    @NonNull
    public final ShapeTextView tvForgetPw;
    
    @NonNull
    public final ShapeTextView tvUpdatePw;
    
    /**
     * A subclass must pass the three text views in the order enable, forget, update, which is not
     * the order of their slot indexes.
     */
    protected ActivityPaymentSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
            ShapeTextView tvEnable, ShapeTextView tvForgetPw, ShapeTextView tvUpdatePw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintTitleBar = constraintTitleBar;
        this.tvEnable = tvEnable;
        this.tvForgetPw = tvForgetPw;
        this.tvUpdatePw = tvUpdatePw;
    }

    /**
     * Uses the default component. A non-null root supplies layout params, and attachToRoot decides
     * whether the view is also added to root.
     */
    @NonNull
    public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_payment_setting, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned view is detached.
     */
    @NonNull
    public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentSettingBinding>inflateInternal(inflater, R.layout.activity_payment_setting, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_payment_setting, since the lookup uses
     * that layout id.
     */
    @NonNull
    public static ActivityPaymentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityPaymentSettingBinding)bind(component, view, R.layout.activity_payment_setting);
    }
}
