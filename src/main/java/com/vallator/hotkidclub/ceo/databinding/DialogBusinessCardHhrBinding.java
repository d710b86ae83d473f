/*
 * Holds typed references to the views of the hhr business card layout and offers static ways to
 * get them. The inflate overloads create the layout through the data binding library, either
 * inside a parent or detached. bind wraps a view already inflated from that layout. Every shorter
 * overload ends in one of the deprecated variants that take the component as Object. The protected
 * constructor only stores the views it is given, so a concrete subclass decides which inflated
 * view fills which field.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.library.CircleImageView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so instances come only through inflate or bind, which return a subclass that does the
 * view mapping.
 */
public abstract class DialogBusinessCardHhrBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaHhr;

    @NonNull
    public final ConstraintLayout bottomHhr;

    @NonNull
    public final TextView cancelHhr;

    @NonNull
    public final TextView detailHhr;

    /**
     * Root view of the layout. The subclass fills it from slot 0 of its bindings array and clears
     * its tag after mapping.
     */
    @NonNull
    public final ShapeLinearLayout dialogHhr;

    @NonNull
    public final CircleImageView ivAvaterHhr;

    @NonNull
    public final ImageView ivQrHhr;

    @NonNull
    public final ImageView ivTagHhr;

    @NonNull
    public final LinearLayout llAreaHhr;

    @NonNull
    public final LinearLayout llMobileHhr;

    @NonNull
    public final LinearLayout llNameHhr;

    @NonNull
    public final ImageView logoHhr;

    @NonNull
    public final TextView mobileHhr;

    @NonNull
    public final TextView nameHhr;

    @NonNull
    public final RecyclerView rvAreaHhr;

    @NonNull
    public final TextView saveHhr;

    @NonNull
    public final ConstraintLayout topHhr;

    @NonNull
    public final TextView tvMobileHhr;

    @NonNull
    public final TextView tvTitleHhr;

    protected DialogBusinessCardHhrBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView areaHhr, ConstraintLayout bottomHhr, TextView cancelHhr,
            TextView detailHhr, ShapeLinearLayout dialogHhr, CircleImageView ivAvaterHhr,
            ImageView ivQrHhr, ImageView ivTagHhr, LinearLayout llAreaHhr, LinearLayout llMobileHhr,
            LinearLayout llNameHhr, ImageView logoHhr, TextView mobileHhr, TextView nameHhr,
            RecyclerView rvAreaHhr, TextView saveHhr, ConstraintLayout topHhr, TextView tvMobileHhr,
            TextView tvTitleHhr) {
        // Passes _localFieldCount on to ViewDataBinding. The subclass passes 0, because this
        // layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaHhr = areaHhr;
        this.bottomHhr = bottomHhr;
        this.cancelHhr = cancelHhr;
        this.detailHhr = detailHhr;
        this.dialogHhr = dialogHhr;
        this.ivAvaterHhr = ivAvaterHhr;
        this.ivQrHhr = ivQrHhr;
        this.ivTagHhr = ivTagHhr;
        this.llAreaHhr = llAreaHhr;
        this.llMobileHhr = llMobileHhr;
        this.llNameHhr = llNameHhr;
        this.logoHhr = logoHhr;
        this.mobileHhr = mobileHhr;
        this.nameHhr = nameHhr;
        this.rvAreaHhr = rvAreaHhr;
        this.saveHhr = saveHhr;
        this.topHhr = topHhr;
        this.tvMobileHhr = tvMobileHhr;
        this.tvTitleHhr = tvTitleHhr;
    }

    @NonNull
    public static DialogBusinessCardHhrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_business_card_hhr, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogBusinessCardHhrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_business_card_hhr and returns its binding. The cast only
        // holds if that layout's binding is of this type.
        return (DialogBusinessCardHhrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_business_card_hhr, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBusinessCardHhrBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form with no parent and no attach, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_business_card_hhr, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogBusinessCardHhrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogBusinessCardHhrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_business_card_hhr, null, false, component);
    }

    public static DialogBusinessCardHhrBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_business_card_hhr, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogBusinessCardHhrBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the matching binding for the given view.
        return (DialogBusinessCardHhrBinding)bind(component, view, R.layout.dialog_business_card_hhr);
    }
}
