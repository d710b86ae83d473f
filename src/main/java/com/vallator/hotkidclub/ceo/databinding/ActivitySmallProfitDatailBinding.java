/*
 * Wraps the activity_small_profit_datail layout in a typed binding that exposes 27 of its views as
 * public final fields: one ImageView, one FrameLayout, 22 TextViews and three plain Views. The
 * constructor stores each view once, so the fields never change for the life of the binding. The
 * inflate and bind overloads follow the same chain: the public ones add DataBindingUtil's default
 * component, and the deprecated ones pass the layout id to ViewDataBinding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallProfitDatailBinding extends ViewDataBinding {
    /**
     * Every field below is marked NonNull and is assigned once in the constructor, so a caller
     * holding the binding can read any field without a null check.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView toolbarSmallTitle;
    @NonNull
    public final TextView tvCheckTime;
    /**
     * Fields sort as plain strings, which is why tvView10 sits between tvView1 and tvView2. The
     * constructor parameters follow the same order.
     */
    @NonNull
    public final TextView tvSalaryGjj;
    @NonNull
    public final TextView tvSalaryGs;
    @NonNull
    public final TextView tvSalaryJcdx;
    @NonNull
    public final TextView tvSalaryKkhj;
    @NonNull
    public final TextView tvSalaryQqkk;
    @NonNull
    public final TextView tvSalarySb;
    @NonNull
    public final TextView tvSalarySfdxhj;
    @NonNull
    public final TextView tvSalarySjcq;
    @NonNull
    public final TextView tvSalaryYcq;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvView1;
    @NonNull
    public final TextView tvView10;
    @NonNull
    public final TextView tvView2;
    @NonNull
    public final TextView tvView3;
    @NonNull
    public final TextView tvView4;
    @NonNull
    public final TextView tvView5;
    @NonNull
    public final TextView tvView6;
    @NonNull
    public final TextView tvView7;
    @NonNull
    public final TextView tvView8;
    @NonNull
    public final TextView tvView9;
    /**
     * These three are typed as View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Arguments are matched by position and most share the type TextView. Swapping two would still
     * compile but would wire a field to the wrong view, so any added or removed view must change
     * the parameter list and the assignments together.
     */
    protected ActivitySmallProfitDatailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, FrameLayout titleBar,
        TextView toolbarSmallTitle, TextView tvCheckTime, TextView tvSalaryGjj,
        TextView tvSalaryGs, TextView tvSalaryJcdx, TextView tvSalaryKkhj,
        TextView tvSalaryQqkk, TextView tvSalarySb, TextView tvSalarySfdxhj,
        TextView tvSalarySjcq, TextView tvSalaryYcq, TextView tvTitle, TextView tvView1,
        TextView tvView10, TextView tvView2, TextView tvView3, TextView tvView4,
        TextView tvView5, TextView tvView6, TextView tvView7, TextView tvView8,
        TextView tvView9, View view1, View view2, View view3) {
        // Java requires the superclass to be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.toolbarSmallTitle = toolbarSmallTitle;
        this.tvCheckTime = tvCheckTime;
        this.tvSalaryGjj = tvSalaryGjj;
        this.tvSalaryGs = tvSalaryGs;
        this.tvSalaryJcdx = tvSalaryJcdx;
        this.tvSalaryKkhj = tvSalaryKkhj;
        this.tvSalaryQqkk = tvSalaryQqkk;
        this.tvSalarySb = tvSalarySb;
        this.tvSalarySfdxhj = tvSalarySfdxhj;
        this.tvSalarySjcq = tvSalarySjcq;
        this.tvSalaryYcq = tvSalaryYcq;
        this.tvTitle = tvTitle;
        this.tvView1 = tvView1;
        this.tvView10 = tvView10;
        this.tvView2 = tvView2;
        this.tvView3 = tvView3;
        this.tvView4 = tvView4;
        this.tvView5 = tvView5;
        this.tvView6 = tvView6;
        this.tvView7 = tvView7;
        this.tvView8 = tvView8;
        this.tvView9 = tvView9;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static ActivitySmallProfitDatailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot true the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    @NonNull
    public static ActivitySmallProfitDatailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, so the returned binding always matches the
        // fields above.
        return ViewDataBinding.<ActivitySmallProfitDatailBinding>inflateInternal(inflater, R.layout.activity_small_profit_datail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySmallProfitDatailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the inflated tree is attached nowhere and the caller must place
        // its root view in a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead
     */
    @Deprecated
    @NonNull
    public static ActivitySmallProfitDatailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallProfitDatailBinding>inflateInternal(inflater, R.layout.activity_small_profit_datail, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_small_profit_datail instead of inflating a
     * new one.
     */
    public static ActivitySmallProfitDatailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead
     */
    @Deprecated
    public static ActivitySmallProfitDatailBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast narrows ViewDataBinding.bind's general return type; it only holds if the view
        // came from this layout.
        return (ActivitySmallProfitDatailBinding)bind(component, view, R.layout.activity_small_profit_datail);
    }
}
