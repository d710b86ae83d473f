/*
 * Declares typed references to the views of activity_small_real_name_layout, plus static factories
 * that either inflate the layout or bind an existing view from it. The constructor takes every
 * view as an argument and stores it in a final field, so all references are fixed once the object
 * is built. includeBar is itself a ToolbarBinding, a nested binding and not a View. The inflate
 * overloads without a component argument use DataBindingUtil's default component and then call the
 * deprecated overloads, which pass this layout's id to ViewDataBinding.inflateInternal.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallRealNameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnCommit;
    @NonNull
    public final TextView btnContactService;
    @NonNull
    public final ImageView deleteCover1;
    @NonNull
    public final ImageView deleteCover2;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final View headHome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFrontExample;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgReserveExample;
    /**
     * Holds the included toolbar's own binding object, not a View.
     */
    @NonNull
    public final ToolbarBinding includeBar;
    @NonNull
    public final ImageView ivIdCard1;
    @NonNull
    public final ImageView ivIdCard2;
    @NonNull
    public final LinearLayout llCommit;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llIdCardPhoto;
    @NonNull
    public final LinearLayout llPaymentWarning;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EditText tvIdCard;
    @NonNull
    public final TextView tvIdCard1;
    @NonNull
    public final TextView tvIdCard2;
    @NonNull
    public final EditText tvName;
    @NonNull
    public final EditText tvPhoneNum;
    @NonNull
    public final TextView tvView1;
    @NonNull
    public final TextView tvView2;
    @NonNull
    public final TextView tvView4;
    @NonNull
    public final TextView tvView5;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view4;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many watched fields the
     * binding keeps. The views are assigned by parameter position. Many parameters share the types
     * TextView, ImageView or View, so reordering them compiles cleanly but mixes up the fields.
     */
    protected ActivitySmallRealNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btnCommit
        , TextView btnContactService
        , ImageView deleteCover1
        , ImageView deleteCover2
        , TextView emptyView
        , Guideline guideLine
        , View headHome
        , androidx.appcompat.widget.AppCompatImageView imgFrontExample
        , androidx.appcompat.widget.AppCompatImageView imgReserveExample
        , ToolbarBinding includeBar
        , ImageView ivIdCard1
        , ImageView ivIdCard2
        , LinearLayout llCommit
        , androidx.appcompat.widget.LinearLayoutCompat llIdCardPhoto
        , LinearLayout llPaymentWarning
        , NestedScrollView scrollView
        , EditText tvIdCard
        , TextView tvIdCard1
        , TextView tvIdCard2
        , EditText tvName
        , EditText tvPhoneNum
        , TextView tvView1
        , TextView tvView2
        , TextView tvView4
        , TextView tvView5
        , View view1
        , View view2
        , View view4
    ) {
        // super() must run before any field is assigned. After it, every final field gets exactly
        // one assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnContactService = btnContactService;
        this.deleteCover1 = deleteCover1;
        this.deleteCover2 = deleteCover2;
        this.emptyView = emptyView;
        this.guideLine = guideLine;
        this.headHome = headHome;
        this.imgFrontExample = imgFrontExample;
        this.imgReserveExample = imgReserveExample;
        this.includeBar = includeBar;
        this.ivIdCard1 = ivIdCard1;
        this.ivIdCard2 = ivIdCard2;
        this.llCommit = llCommit;
        this.llIdCardPhoto = llIdCardPhoto;
        this.llPaymentWarning = llPaymentWarning;
        this.scrollView = scrollView;
        this.tvIdCard = tvIdCard;
        this.tvIdCard1 = tvIdCard1;
        this.tvIdCard2 = tvIdCard2;
        this.tvName = tvName;
        this.tvPhoneNum = tvPhoneNum;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.tvView4 = tvView4;
        this.tvView5 = tvView5;
        this.view1 = view1;
        this.view2 = view2;
        this.view4 = view4;
    }
    /**
     * Uses the default component. When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivitySmallRealNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_small_real_name_layout through inflateInternal and returns it as
     * this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivitySmallRealNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallRealNameLayoutBinding>inflateInternal(inflater, R.layout.activity_small_real_name_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new tree is not attached anywhere.
     */
    @NonNull
    public static ActivitySmallRealNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallRealNameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false means the view is left detached, and the root
        // element's layout params are not resolved against any parent.
        return ViewDataBinding.<ActivitySmallRealNameLayoutBinding>inflateInternal(inflater, R.layout.activity_small_real_name_layout, null, false, component);
    }
    /**
     * For a view already inflated from this layout, this binds it using the default component.
     */
    public static ActivitySmallRealNameLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmallRealNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which class to create. The cast assumes the view really
        // came from activity_small_real_name_layout.
        return (ActivitySmallRealNameLayoutBinding)bind(component, view, R.layout.activity_small_real_name_layout);
    }
}
