/*
 * Holds typed references to the views of the activity_small_pr_active layout and supplies the
 * static factories that inflate it or attach to an existing view. All inflate overloads reach
 * inflateInternal and both bind overloads reach the inherited bind, each with
 * R.layout.activity_small_pr_active. The versions without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass calls the protected constructor with
 * one view per field, in parameter order, and the final fields never change after that. The
 * toolbar is exposed as a nested ToolbarBinding rather than as a view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallPrActiveBinding extends ViewDataBinding {

    /**
     * Every field is NonNull and assigned once from the constructor, so callers can use any of
     * them without a null check once they hold a binding.
     */
    @NonNull
    public final ShapeButton btnAccountManager;
    @NonNull
    public final ShapeButton btnActivation;
    @NonNull
    public final ShapeButton btnDetail;
    @NonNull
    public final ShapeButton btnGotoActive;
    @NonNull
    public final ShapeButton btnRecharge;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnRechargeCustomer;

    @NonNull
    public final ShapeButton btnUrgentReview;
    @NonNull
    public final ShapeButton btnWithdrawal;
    /**
     * This is a nested binding for the included toolbar layout, not a view; toolbar views are
     * reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding includeBar;
    @NonNull
    public final ShapeLinearLayout llAccount;
    @NonNull
    public final ShapeConstraintLayout llActivation;
    @NonNull
    public final ShapeLinearLayout llActive;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final ShapeLinearLayout llUnActivation;
    @NonNull
    public final RecyclerView recycleActiveView;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView tvActiveName;
    @NonNull
    public final TextView tvDjYue;
    @NonNull
    public final ShapeTextView tvFreeze;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvKyYue;
    @NonNull
    public final TextView tvMeYue;
    @NonNull
    public final TextView tvUnTips;
    @NonNull
    public final TextView tvUrgentReview;
    @NonNull
    public final TextView tvView1;
    @NonNull
    public final TextView tvView2;
    @NonNull
    public final TextView tvView3;
    @NonNull
    public final TextView tvView4;
    /**
     * view1 is typed only as View, so anything beyond the View methods needs a cast.
     */
    @NonNull
    public final View view1;

    /**
     * The parameters follow the field order, sorted by name. Seven ShapeButton parameters in a row
     * and the later run of TextView parameters share types, so swapping two neighbours still
     * compiles but stores the wrong view in each field.
     */
    protected ActivitySmallPrActiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeButton btnAccountManager
            , ShapeButton btnActivation
            , ShapeButton btnDetail
            , ShapeButton btnGotoActive
            , ShapeButton btnRecharge, com.hjq.shape.view.ShapeButton btnRechargeCustomer
            , ShapeButton btnUrgentReview
            , ShapeButton btnWithdrawal
            , ToolbarBinding includeBar
            , ShapeLinearLayout llAccount
            , ShapeConstraintLayout llActivation
            , ShapeLinearLayout llActive
            , LinearLayout llBtn
            , ShapeLinearLayout llUnActivation
            , RecyclerView recycleActiveView
            , RecyclerView recycleView
            , TextView tvActiveName
            , TextView tvDjYue
            , ShapeTextView tvFreeze
            , TextView tvHistory
            , TextView tvKyYue
            , TextView tvMeYue
            , TextView tvUnTips
            , TextView tvUrgentReview
            , TextView tvView1
            , TextView tvView2
            , TextView tvView3
            , TextView tvView4
            , View view1
    ) {
        // ViewDataBinding receives _localFieldCount as the number of observable local fields
        // before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccountManager = btnAccountManager;
        this.btnActivation = btnActivation;
        this.btnDetail = btnDetail;
        this.btnGotoActive = btnGotoActive;
        this.btnRecharge = btnRecharge;
        this.btnRechargeCustomer = btnRechargeCustomer;
        this.btnUrgentReview = btnUrgentReview;
        this.btnWithdrawal = btnWithdrawal;
        this.includeBar = includeBar;
        this.llAccount = llAccount;
        this.llActivation = llActivation;
        this.llActive = llActive;
        this.llBtn = llBtn;
        this.llUnActivation = llUnActivation;
        this.recycleActiveView = recycleActiveView;
        this.recycleView = recycleView;
        this.tvActiveName = tvActiveName;
        this.tvDjYue = tvDjYue;
        this.tvFreeze = tvFreeze;
        this.tvHistory = tvHistory;
        this.tvKyYue = tvKyYue;
        this.tvMeYue = tvMeYue;
        this.tvUnTips = tvUnTips;
        this.tvUrgentReview = tvUrgentReview;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.tvView3 = tvView3;
        this.tvView4 = tvView4;
        this.view1 = view1;
    }

    /**
     * attachToRoot true adds the new hierarchy to root, while false uses root only for layout
     * parameters, as with LayoutInflater. This overload forwards with the default component.
     */
    @NonNull
    public static ActivitySmallPrActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as an Object and casts the result of inflateInternal to this class,
     * which holds only if the layout resolves to a binding of this type.
     */
    @NonNull
    @Deprecated
    public static ActivitySmallPrActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (ActivitySmallPrActiveBinding)inflateInternal(inflater, R.layout.activity_small_pr_active, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() in a
     * window or container itself.
     */
    @NonNull
    public static ActivitySmallPrActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, giving the same detached result as the overload
     * above.
     */
    @NonNull
    @Deprecated
    public static ActivitySmallPrActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySmallPrActiveBinding)inflateInternal(inflater, R.layout.activity_small_pr_active, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating one, using the default
     * component.
     */
    public static ActivitySmallPrActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the view was inflated from activity_small_pr_active; a view from
     * another layout does not yield this type.
     */
    @Deprecated
    public static ActivitySmallPrActiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySmallPrActiveBinding)bind(component, view, R.layout.activity_small_pr_active);
    }
}
