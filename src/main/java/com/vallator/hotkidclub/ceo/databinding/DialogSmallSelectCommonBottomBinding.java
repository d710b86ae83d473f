/*
 * Exposes typed handles to the views of dialog_small_select_common_bottom and the static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. The shorter forms only supply
 * DataBindingUtil's default component. DialogSmallSelectCommonBottomBindingImpl finds the views in
 * the inflated tree and passes them to the protected constructor, which stores each one once in a
 * final field.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class DialogSmallSelectCommonBottomBinding extends ViewDataBinding {

    /**
     * Every handle is final and non-null, assigned once in the constructor and valid for as long
     * as the binding lives.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnCancel;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnConform;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in field order, not layout order; the subclass maps array slots onto these
     * parameters.
     */
    protected DialogSmallSelectCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnCancel
        , com.hjq.shape.view.ShapeButton btnConform
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView tvTips
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConform = btnConform;
        this.ivClose = ivClose;
        this.recycleView = recycleView;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static DialogSmallSelectCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallSelectCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmallSelectCommonBottomBinding>inflateInternal(inflater, R.layout.dialog_small_select_common_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSmallSelectCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's XML layout parameters are not applied
        // until the view is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallSelectCommonBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSmallSelectCommonBottomBinding>inflateInternal(inflater, R.layout.dialog_small_select_common_bottom, null, false, component);
    }
    @NonNull
    public static DialogSmallSelectCommonBottomBinding bind(@NonNull View view) {
        // The view must come from dialog_small_select_common_bottom, because that layout id
        // selects the binding class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallSelectCommonBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSmallSelectCommonBottomBinding)bind(component, view, R.layout.dialog_small_select_common_bottom);
    }
}
