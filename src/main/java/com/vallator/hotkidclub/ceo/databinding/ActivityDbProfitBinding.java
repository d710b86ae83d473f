/*
 * Holds the views of the profit screen, built from R.layout.activity_db_profit, as named final
 * fields, together with the binding of its included white header. A subclass passes already-cast
 * views to the protected constructor, which stores each one and registers the header as a
 * contained binding. The static inflate overloads all funnel into inflateInternal with this layout
 * id, and the bind overloads attach an existing tree. The non-deprecated forms fill in the
 * library's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class ActivityDbProfitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeLinearLayout clProceeds;

  @NonNull
  public final ShapeLinearLayout clReissue;

  @NonNull
  public final ShapeConstraintLayout clTotalRevenue;

  /**
   * Nested binding for the included header, not a view; the header's views are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayoutCompat linTip;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView overview;

  @NonNull
  public final RelativeLayout rlActualAttendanceDays;

  @NonNull
  public final RelativeLayout rlAttendanceDays;

  @NonNull
  public final RelativeLayout rlBasePay;

  @NonNull
  public final RelativeLayout rlBasicSalary;

  @NonNull
  public final ShapeRelativeLayout rlIssuedTaskRebateRmb;

  @NonNull
  public final RelativeLayout rlRmb;

  @NonNull
  public final ShapeRelativeLayout rlUnissuedTaskRebateRmb;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvActualAttendanceDays;

  @NonNull
  public final TextView tvActualSalary;

  @NonNull
  public final TextView tvAdjustedTotal;

  @NonNull
  public final TextView tvAttendanceDays;

  @NonNull
  public final TextView tvBasePay;

  @NonNull
  public final TextView tvBasicSalary;

  @NonNull
  public final ShapeButton tvConfirmProfit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeductionTotal;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIssuedTaskRebateRmb;

  @NonNull
  public final TextView tvReissueDeduction;

  @NonNull
  public final TextView tvReissueTotal;

  @NonNull
  public final TextView tvRmbTip;

  /**
   * Parameters are positional and arrive already cast. Callers must give the views in exactly this
   * order, because two same-typed arguments swapped in place would compile and land in the wrong
   * fields. _localFieldCount goes straight to the parent.
   */
  protected ActivityDbProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, ShapeLinearLayout clProceeds, ShapeLinearLayout clReissue,
      ShapeConstraintLayout clTotalRevenue, CommonHeadViewWhiteBinding constraintTitleBar,
      ImageView ivDate, LinearLayoutCompat linTip, LinearLayout llDate, LinearLayout llDefault,
      TextView overview, RelativeLayout rlActualAttendanceDays, RelativeLayout rlAttendanceDays,
      RelativeLayout rlBasePay, RelativeLayout rlBasicSalary,
      ShapeRelativeLayout rlIssuedTaskRebateRmb, RelativeLayout rlRmb,
      ShapeRelativeLayout rlUnissuedTaskRebateRmb, NestedScrollView scroll, TextView tips,
      TextView tvActualAttendanceDays, TextView tvActualSalary, TextView tvAdjustedTotal,
      TextView tvAttendanceDays, TextView tvBasePay, TextView tvBasicSalary,
      ShapeButton tvConfirmProfit, TextView tvDate, TextView tvDeductionTotal, TextView tvDetail,
      TextView tvIssuedTaskRebateRmb, TextView tvReissueDeduction, TextView tvReissueTotal,
      TextView tvRmbTip) {
    // The parent is set up first, then each field is assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.clProceeds = clProceeds;
    this.clReissue = clReissue;
    this.clTotalRevenue = clTotalRevenue;
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header binding as contained by this one, so it is rebound as part of this
    // binding rather than on its own.
    setContainedBinding(this.constraintTitleBar);
    this.ivDate = ivDate;
    this.linTip = linTip;
    this.llDate = llDate;
    this.llDefault = llDefault;
    this.overview = overview;
    this.rlActualAttendanceDays = rlActualAttendanceDays;
    this.rlAttendanceDays = rlAttendanceDays;
    this.rlBasePay = rlBasePay;
    this.rlBasicSalary = rlBasicSalary;
    this.rlIssuedTaskRebateRmb = rlIssuedTaskRebateRmb;
    this.rlRmb = rlRmb;
    this.rlUnissuedTaskRebateRmb = rlUnissuedTaskRebateRmb;
    this.scroll = scroll;
    this.tips = tips;
    this.tvActualAttendanceDays = tvActualAttendanceDays;
    this.tvActualSalary = tvActualSalary;
    this.tvAdjustedTotal = tvAdjustedTotal;
    this.tvAttendanceDays = tvAttendanceDays;
    this.tvBasePay = tvBasePay;
    this.tvBasicSalary = tvBasicSalary;
    this.tvConfirmProfit = tvConfirmProfit;
    this.tvDate = tvDate;
    this.tvDeductionTotal = tvDeductionTotal;
    this.tvDetail = tvDetail;
    this.tvIssuedTaskRebateRmb = tvIssuedTaskRebateRmb;
    this.tvReissueDeduction = tvReissueDeduction;
    this.tvReissueTotal = tvReissueTotal;
    this.tvRmbTip = tvRmbTip;
  }

  /**
   * Default component, no parent and not attached, via the two-argument overload below.
   */
  @NonNull
  public static ActivityDbProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, LayoutInflater adds the tree to root. With false,
   * root only supplies layout parameters for the new root.
   */
  @NonNull
  public static ActivityDbProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated alongside the other component-taking forms. inflateInternal returns the binding
   * matching R.layout.activity_db_profit, and component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityDbProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDbProfitBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_db_profit, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the XML root's layout parameters are not resolved
   * against a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityDbProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDbProfitBinding>inflateInternal(inflater, com.vallator.hotkidclub.ceo.R.layout.activity_db_profit, null, false, component);
  }

  /**
   * For a view tree already inflated from R.layout.activity_db_profit, using the default
   * component.
   */
  @NonNull
  public static ActivityDbProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind builds the binding for the given layout id, and the cast assumes view came from
   * R.layout.activity_db_profit.
   */
  @NonNull
  @Deprecated
  public static ActivityDbProfitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDbProfitBinding)bind(component, view, com.vallator.hotkidclub.ceo.R.layout.activity_db_profit);
  }
}
