/*
 * Holds typed references to the views of the saveable business card layout. Static factories
 * inflate dialog_business_card_save or bind to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or the library's bind. The shorter overloads fill in the
 * default component, and the one-argument inflate also uses a null parent with no attach. The
 * protected constructor copies the given views into final fields, leaving the choice of which view
 * fills which field to a concrete subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.library.CircleImageView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so instances come only from the factories below, through a subclass that does the view
 * mapping.
 */
public abstract class DialogBusinessCardSaveBinding extends ViewDataBinding {
    @NonNull
    public final TextView area1;

    @NonNull
    public final ConstraintLayout bottom1;

    @NonNull
    public final TextView detail1;

    @NonNull
    public final CircleImageView ivAvater1;

    @NonNull
    public final ImageView ivQr1;

    @NonNull
    public final ImageView ivTag1;

    @NonNull
    public final LinearLayout llArea1;

    @NonNull
    public final LinearLayout llMobile1;

    @NonNull
    public final LinearLayout llName1;

    @NonNull
    public final ImageView logo1;

    @NonNull
    public final TextView mobile1;

    @NonNull
    public final TextView name1;

    @NonNull
    public final RecyclerView rvArea1;

    /**
     * savePic and scroll have no counterpart among the hhr card's fields. That card instead has
     * cancelHhr and saveHhr text views and a root field of its own.
     */
    @NonNull
    public final ShapeLinearLayout savePic;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final ConstraintLayout top1;

    @NonNull
    public final TextView tvMobile1;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Assigns fields in parameter order. Swapping two arguments of the same type, such as the
     * TextViews area1 and detail1, would still compile but bind the wrong view to each field.
     */
    protected DialogBusinessCardSaveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView area1, ConstraintLayout bottom1, TextView detail1,
            CircleImageView ivAvater1, ImageView ivQr1, ImageView ivTag1, LinearLayout llArea1,
            LinearLayout llMobile1, LinearLayout llName1, ImageView logo1, TextView mobile1,
            TextView name1, RecyclerView rvArea1, ShapeLinearLayout savePic, NestedScrollView scroll,
            ConstraintLayout top1, TextView tvMobile1, TextView tvTitle1) {
        // Passes _localFieldCount straight on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.area1 = area1;
        this.bottom1 = bottom1;
        this.detail1 = detail1;
        this.ivAvater1 = ivAvater1;
        this.ivQr1 = ivQr1;
        this.ivTag1 = ivTag1;
        this.llArea1 = llArea1;
        this.llMobile1 = llMobile1;
        this.llName1 = llName1;
        this.logo1 = logo1;
        this.mobile1 = mobile1;
        this.name1 = name1;
        this.rvArea1 = rvArea1;
        this.savePic = savePic;
        this.scroll = scroll;
        this.top1 = top1;
        this.tvMobile1 = tvMobile1;
        this.tvTitle1 = tvTitle1;
    }

    @NonNull
    public static DialogBusinessCardSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_business_card_save, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogBusinessCardSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding built for dialog_business_card_save is not of
        // this type.
        return (DialogBusinessCardSaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_business_card_save, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBusinessCardSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent's layout params apply to the root. The caller must attach the
        // returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_business_card_save, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogBusinessCardSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, like the overload above, but with the given component instead of the
        // default one.
        return (DialogBusinessCardSaveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_business_card_save, null, false, component);
    }

    public static DialogBusinessCardSaveBinding bind(@NonNull View view) {
        // For a view inflated elsewhere from dialog_business_card_save, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogBusinessCardSaveBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library builds this layout's binding for the given view.
        return (DialogBusinessCardSaveBinding)bind(component, view, R.layout.dialog_business_card_save);
    }
}
