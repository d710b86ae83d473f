package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

/**
 * Base binding for the business card dialog, made of three included layouts exposed as hhr, save
 * and zj. A concrete subclass supplies the three child bindings.
 */
public abstract class DialogBusinessCardBinding extends ViewDataBinding {
    @NonNull
    public final DialogBusinessCardHhrBinding hhr;

    @NonNull
    public final DialogBusinessCardSaveBinding save;

    @NonNull
    public final DialogBusinessCardZjBinding zj;

    protected DialogBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DialogBusinessCardHhrBinding hhr, DialogBusinessCardSaveBinding save,
            DialogBusinessCardZjBinding zj) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hhr = hhr;
        // Registers each include as contained in this binding so its rebind requests go through
        // this one. Every child passed in must be non-null.
        setContainedBinding(this.hhr);
        this.save = save;
        setContainedBinding(this.save);
        this.zj = zj;
        setContainedBinding(this.zj);
    }

    @NonNull
    public static DialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_business_card, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the cast holds for any view inflated here.
        return (DialogBusinessCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_business_card, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_business_card, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached and the caller
        // must add it.
        return (DialogBusinessCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_business_card, null, false, component);
    }

    public static DialogBusinessCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_business_card layout for the returned binding to
        // match.
        return (DialogBusinessCardBinding)bind(component, view, R.layout.dialog_business_card);
    }
}
