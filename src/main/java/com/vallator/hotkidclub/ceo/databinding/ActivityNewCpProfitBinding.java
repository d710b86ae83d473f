/*
 * Gives code typed, non-null references to the views of the activity_new_cp_profit layout, plus
 * the binding of its included title bar, so callers use fields instead of looking views up by id.
 * The abstract class only stores these references and declares static factories, while the
 * concrete subclass resolves the constructor arguments from the inflated hierarchy and runs the
 * rebinding. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and each bind overload ends in ViewDataBinding.bind, the shorter forms supplying
 * DataBindingUtil's default component. The fields are final and set once in the constructor, so
 * they stay fixed for the life of the binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

/**
 * Subclasses must pass every view in the exact parameter order of the constructor below, because
 * the fields are assigned by position, so swapping two arguments of the same type compiles but
 * wires the wrong view to a field.
 */
public abstract class ActivityNewCpProfitBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final ShapeLinearLayout clProceeds;

    @NonNull
    public final ShapeLinearLayout clReissue;

    @NonNull
    public final ShapeConstraintLayout clTotalRevenue;

    @NonNull
    public final ShapeConstraintLayout clWantcoinDetail;

    /**
     * Not a view but the nested binding of the included white title bar, which the constructor
     * registers as a contained binding of this one.
     */
    @NonNull
    public final CommonHeadViewWhiteBinding constraintTitleBar;

    @NonNull
    public final LinearLayoutCompat linTip;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final TextView overview;

    @NonNull
    public final RelativeLayout rlActualSigninIncome;

    @NonNull
    public final RelativeLayout rlBasePay;

    @NonNull
    public final RelativeLayout rlBasePostAllowance;

    @NonNull
    public final ShapeRelativeLayout rlIssuedProductProfit;

    @NonNull
    public final ShapeRelativeLayout rlIssuedTaskRebateRmb;

    @NonNull
    public final RelativeLayout rlItemProfit;

    @NonNull
    public final RelativeLayout rlReward;

    @NonNull
    public final RelativeLayout rlRmb;

    @NonNull
    public final RelativeLayout rlStartupSubsidy;

    @NonNull
    public final RelativeLayout rlTargetSum;

    @NonNull
    public final ShapeRelativeLayout rlUnissuedProductProfit;

    @NonNull
    public final ShapeRelativeLayout rlUnissuedTaskRebateRmb;

    /**
     * The list container of the page; this binding only exposes it and sets nothing on it, so any
     * adapter and layout manager have to be attached by the caller.
     */
    @NonNull
    public final RecyclerView rvView;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView tipsDate;

    @NonNull
    public final TextView tvActualSalary;

    @NonNull
    public final TextView tvActualSigninIncome;

    /**
     * tvAppealProfit and tvConfirmProfit are declared as ShapeButton despite their tv prefix, so
     * code using them should go by this declared type.
     */
    @NonNull
    public final ShapeButton tvAppealProfit;

    @NonNull
    public final TextView tvBasePay;

    @NonNull
    public final TextView tvBasePostAllowance;

    @NonNull
    public final ShapeButton tvConfirmProfit;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeduction;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvIssuedProductProfit;

    @NonNull
    public final TextView tvIssuedTaskRebateRmb;

    @NonNull
    public final TextView tvItemProfit;

    @NonNull
    public final TextView tvItemProfitTip;

    @NonNull
    public final TextView tvReissue;

    @NonNull
    public final TextView tvReissueDeduction;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvRmbTip;

    @NonNull
    public final TextView tvStartupSubsidy;

    @NonNull
    public final TextView tvTargetSum;

    @NonNull
    public final TextView tvTargetSumTip;

    @NonNull
    public final TextView tvTotalQuotaIncomeDetail;

    @NonNull
    public final TextView tvTotalRmbIncomeDetail;

    @NonNull
    public final TextView tvUnissuedProductProfit;

    @NonNull
    public final TextView tvUnissuedTaskRebateRmb;

    @NonNull
    public final TextView wantcoinDetail;

    /**
     * Typed only as View, so it can be shown, hidden or resized but offers no text methods.
     */
    @NonNull
    public final View wantcoinLine;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
     * remaining arguments are the resolved views and must be non-null to honour the field
     * annotations.
     */
    protected ActivityNewCpProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottom, ShapeLinearLayout clProceeds, ShapeLinearLayout clReissue,
        ShapeConstraintLayout clTotalRevenue, ShapeConstraintLayout clWantcoinDetail,
        CommonHeadViewWhiteBinding constraintTitleBar, LinearLayoutCompat linTip, LinearLayout llDate,
        LinearLayout llDefault, TextView overview, RelativeLayout rlActualSigninIncome,
        RelativeLayout rlBasePay, RelativeLayout rlBasePostAllowance,
        ShapeRelativeLayout rlIssuedProductProfit, ShapeRelativeLayout rlIssuedTaskRebateRmb,
        RelativeLayout rlItemProfit, RelativeLayout rlReward, RelativeLayout rlRmb,
        RelativeLayout rlStartupSubsidy, RelativeLayout rlTargetSum,
        ShapeRelativeLayout rlUnissuedProductProfit, ShapeRelativeLayout rlUnissuedTaskRebateRmb,
        RecyclerView rvView, NestedScrollView scroll, TextView tips, TextView tipsDate,
        TextView tvActualSalary, TextView tvActualSigninIncome, ShapeButton tvAppealProfit,
        TextView tvBasePay, TextView tvBasePostAllowance, ShapeButton tvConfirmProfit, TextView tvDate,
        TextView tvDeduction, TextView tvDetail, TextView tvIssuedProductProfit,
        TextView tvIssuedTaskRebateRmb, TextView tvItemProfit, TextView tvItemProfitTip,
        TextView tvReissue, TextView tvReissueDeduction, TextView tvReward, TextView tvRmbTip,
        TextView tvStartupSubsidy, TextView tvTargetSum, TextView tvTargetSumTip,
        TextView tvTotalQuotaIncomeDetail, TextView tvTotalRmbIncomeDetail,
        TextView tvUnissuedProductProfit, TextView tvUnissuedTaskRebateRmb, TextView wantcoinDetail,
        View wantcoinLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.clProceeds = clProceeds;
        this.clReissue = clReissue;
        this.clTotalRevenue = clTotalRevenue;
        this.clWantcoinDetail = clWantcoinDetail;
        this.constraintTitleBar = constraintTitleBar;
        // Runs right after the field is set because it needs the title bar binding object; it
        // marks this binding as the container, so a rebind requested by the title bar is passed up
        // and scheduled through this binding.
        setContainedBinding(this.constraintTitleBar);
        this.linTip = linTip;
        this.llDate = llDate;
        this.llDefault = llDefault;
        this.overview = overview;
        this.rlActualSigninIncome = rlActualSigninIncome;
        this.rlBasePay = rlBasePay;
        this.rlBasePostAllowance = rlBasePostAllowance;
        this.rlIssuedProductProfit = rlIssuedProductProfit;
        this.rlIssuedTaskRebateRmb = rlIssuedTaskRebateRmb;
        this.rlItemProfit = rlItemProfit;
        this.rlReward = rlReward;
        this.rlRmb = rlRmb;
        this.rlStartupSubsidy = rlStartupSubsidy;
        this.rlTargetSum = rlTargetSum;
        this.rlUnissuedProductProfit = rlUnissuedProductProfit;
        this.rlUnissuedTaskRebateRmb = rlUnissuedTaskRebateRmb;
        this.rvView = rvView;
        this.scroll = scroll;
        this.tips = tips;
        this.tipsDate = tipsDate;
        this.tvActualSalary = tvActualSalary;
        this.tvActualSigninIncome = tvActualSigninIncome;
        this.tvAppealProfit = tvAppealProfit;
        this.tvBasePay = tvBasePay;
        this.tvBasePostAllowance = tvBasePostAllowance;
        this.tvConfirmProfit = tvConfirmProfit;
        this.tvDate = tvDate;
        this.tvDeduction = tvDeduction;
        this.tvDetail = tvDetail;
        this.tvIssuedProductProfit = tvIssuedProductProfit;
        this.tvIssuedTaskRebateRmb = tvIssuedTaskRebateRmb;
        this.tvItemProfit = tvItemProfit;
        this.tvItemProfitTip = tvItemProfitTip;
        this.tvReissue = tvReissue;
        this.tvReissueDeduction = tvReissueDeduction;
        this.tvReward = tvReward;
        this.tvRmbTip = tvRmbTip;
        this.tvStartupSubsidy = tvStartupSubsidy;
        this.tvTargetSum = tvTargetSum;
        this.tvTargetSumTip = tvTargetSumTip;
        this.tvTotalQuotaIncomeDetail = tvTotalQuotaIncomeDetail;
        this.tvTotalRmbIncomeDetail = tvTotalRmbIncomeDetail;
        this.tvUnissuedProductProfit = tvUnissuedProductProfit;
        this.tvUnissuedTaskRebateRmb = tvUnissuedTaskRebateRmb;
        this.wantcoinDetail = wantcoinDetail;
        this.wantcoinLine = wantcoinLine;
    }

    /**
     * Inflates the layout with root as the parent and attaches the result to root only when
     * attachToRoot is true, returning the new binding.
     */
    @NonNull
    public static ActivityNewCpProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component; every root-taking inflate call
     * ends here with the layout id activity_new_cp_profit.
     */
    @NonNull
    @Deprecated
    public static ActivityNewCpProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewCpProfitBinding>inflateInternal(inflater, R.layout.activity_new_cp_profit, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no layout parameters
     * from a container until the caller adds it.
     */
    @NonNull
    public static ActivityNewCpProfitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewCpProfitBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false keeps the new hierarchy detached, so the caller must add
        // getRoot() to a window or container itself.
        return ViewDataBinding.<ActivityNewCpProfitBinding>inflateInternal(inflater, R.layout.activity_new_cp_profit, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_new_cp_profit, using the default
     * component.
     */
    public static ActivityNewCpProfitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewCpProfitBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding class to build for the view, and
        // the cast relies on that layout resolving to this type.
        return (ActivityNewCpProfitBinding)bind(component, view, R.layout.activity_new_cp_profit);
    }
}
