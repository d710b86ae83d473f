/*
 * Exposes handles for dialog_small_try and static factories to obtain them; the handles include a
 * constraint Guideline alongside images, a RecyclerView and text views. The inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. The short forms add DataBindingUtil's default component.
 * DialogSmallTryBindingImpl extracts the views and passes them to the protected constructor, which
 * stores each one once.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class DialogSmallTryBinding extends ViewDataBinding {

    /**
     * A Guideline is a layout helper that is not drawn, but it is exposed like the other views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final android.widget.ImageView imageClose;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvView1;

    /**
     * Fields come in alphabetical order, not layout order; the subclass reorders the mapped slots
     * to fit.
     */
    protected DialogSmallTryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideLine
        , android.widget.ImageView imageClose
        , android.widget.ImageView ivBg
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.imageClose = imageClose;
        this.ivBg = ivBg;
        this.recycleView = recycleView;
        this.tvTitle = tvTitle;
        this.tvView1 = tvView1;
    }
    /**
     * root must be non-null; attachToRoot chooses between adding the view to it and borrowing only
     * its layout parameters.
     */
    public static DialogSmallTryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmallTryBinding>inflateInternal(inflater, R.layout.dialog_small_try, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSmallTryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root-element layout parameters from the XML are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSmallTryBinding>inflateInternal(inflater, R.layout.dialog_small_try, null, false, component);
    }
    @NonNull
    public static DialogSmallTryBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_small_try.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallTryBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSmallTryBinding)bind(component, view, R.layout.dialog_small_try);
    }
}
