/*
 * Exposes the views of the activity_small_guide_input layout as typed, non-null fields, and offers
 * static ways to get the holder: by inflating that layout or by wrapping a root that is already
 * inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds each view and hands it to the
 * protected constructor, which only stores the references, so the fields never change after
 * construction. The toolbar is held as a nested ToolbarBinding rather than as a view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivitySmallGuideInputBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btnConfirm;

    @NonNull
    public final EditText etPriceCount;

    @NonNull
    public final ShapeFrameLayout frameBtn;

    /**
     * Nested binding for the included toolbar layout rather than a View, so the toolbar's views
     * are reached through it.
     */
    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final RoundImageView ivExample;

    @NonNull
    public final RoundImageView ivSceneExample;

    @NonNull
    public final RecyclerView recycleImgView;

    @NonNull
    public final RecyclerView recycleSceneImgView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvName4;

    @NonNull
    public final TextView tvOrderImg;

    @NonNull
    public final TextView tvOrderItem;

    @NonNull
    public final TextView tvPosVoucher;

    @NonNull
    public final TextView tvSceneOrderImg;

    @NonNull
    public final TextView tvScenePosVoucher;

    @NonNull
    public final TextView tvVoucherTips;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * subclass passes 1, for the toolbar binding. The view arguments are positional and several
     * share a type, so a swapped pair still compiles but stores the wrong view.
     */
    protected ActivitySmallGuideInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeButton btnConfirm, EditText etPriceCount, ShapeFrameLayout frameBtn,
        ToolbarBinding includeBar, RoundImageView ivExample, RoundImageView ivSceneExample,
        RecyclerView recycleImgView, RecyclerView recycleSceneImgView, RecyclerView recycleView,
        TextView tvName4, TextView tvOrderImg, TextView tvOrderItem, TextView tvPosVoucher,
        TextView tvSceneOrderImg, TextView tvScenePosVoucher, TextView tvVoucherTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etPriceCount = etPriceCount;
        this.frameBtn = frameBtn;
        this.includeBar = includeBar;
        this.ivExample = ivExample;
        this.ivSceneExample = ivSceneExample;
        this.recycleImgView = recycleImgView;
        this.recycleSceneImgView = recycleSceneImgView;
        this.recycleView = recycleView;
        this.tvName4 = tvName4;
        this.tvOrderImg = tvOrderImg;
        this.tvOrderItem = tvOrderItem;
        this.tvPosVoucher = tvPosVoucher;
        this.tvSceneOrderImg = tvSceneOrderImg;
        this.tvScenePosVoucher = tvScenePosVoucher;
        this.tvVoucherTips = tvVoucherTips;
    }

    @NonNull
    public static ActivitySmallGuideInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached, and its layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallGuideInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallGuideInputBinding>inflateInternal(inflater, R.layout.activity_small_guide_input, null, false, component);
    }

    @NonNull
    public static ActivitySmallGuideInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // With attachToViewGroup true the root is added to viewGroup at once; with false,
        // viewGroup only supplies layout parameters.
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallGuideInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallGuideInputBinding>inflateInternal(inflater, R.layout.activity_small_guide_input, viewGroup, attachToViewGroup, component);
    }

    public static ActivitySmallGuideInputBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_small_guide_input; the base result is cast
        // to this type, so the view should be that layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmallGuideInputBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySmallGuideInputBinding)bind(component, view, R.layout.activity_small_guide_input);
    }
}
