/*
 * Exposes typed handles to the views of dialog_small_select_common_center, including a shape
 * constraint layout, plus static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. The shorter overloads add DataBindingUtil's default component.
 * DialogSmallSelectCommonCenterBindingImpl extracts the views and calls the protected constructor,
 * which stores each one once.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class DialogSmallSelectCommonCenterBinding extends ViewDataBinding {

    /**
     * Final and non-null: set once in the constructor and never replaced.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnCancel;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnConform;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout conBtn;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order follows the field declarations, and the subclass maps array slots onto it,
     * so adding a view means changing both.
     */
    protected DialogSmallSelectCommonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnCancel
        , com.hjq.shape.view.ShapeButton btnConform
        , com.hjq.shape.layout.ShapeConstraintLayout conBtn
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView tvTips
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConform = btnConform;
        this.conBtn = conBtn;
        this.ivClose = ivClose;
        this.recycleView = recycleView;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
    /**
     * root is required here; attachToRoot decides whether the inflated view is added to it or only
     * takes its layout parameters.
     */
    public static DialogSmallSelectCommonCenterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallSelectCommonCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSmallSelectCommonCenterBinding>inflateInternal(inflater, R.layout.dialog_small_select_common_center, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSmallSelectCommonCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallSelectCommonCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so XML layout parameters on the root element are
        // dropped.
        return ViewDataBinding.<DialogSmallSelectCommonCenterBinding>inflateInternal(inflater, R.layout.dialog_small_select_common_center, null, false, component);
    }
    @NonNull
    public static DialogSmallSelectCommonCenterBinding bind(@NonNull View view) {
        // Works only on a view inflated from dialog_small_select_common_center, whose layout id
        // picks this binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSmallSelectCommonCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSmallSelectCommonCenterBinding)bind(component, view, R.layout.dialog_small_select_common_center);
    }
}
