/*
 * Holds typed, final references to the views of the activity_city_manager_profit layout: the title
 * bar include, the date row, the revenue cards, a RecyclerView, and the reissue and deduction
 * texts. It also offers static entry points that inflate that layout or attach to a view already
 * inflated from it. A concrete subclass locates every view and passes it through the protected
 * constructor. All inflate and bind methods route through ViewDataBinding with
 * R.layout.activity_city_manager_profit, so the object returned is that subclass seen as this
 * type. The title bar is a binding of its own, tied to this one so that its updates are driven
 * from here.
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
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCityManagerProfitBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout clProceeds;

  @NonNull
  public final ShapeLinearLayout clReissue;

  @NonNull
  public final ShapeConstraintLayout clTotalRevenue;

  @NonNull
  public final ShapeConstraintLayout clWantcoinDetail;

  /**
   * The title bar is a nested binding for the included layout rather than a plain view, so its own
   * bindings can run as part of this screen's passes.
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
  public final RelativeLayout rlBasePay;

  @NonNull
  public final RelativeLayout rlBasePostAllowance;

  @NonNull
  public final RelativeLayout rlRmb;

  @NonNull
  public final RelativeLayout rlStartupSubsidy;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvActualSalary;

  @NonNull
  public final TextView tvBasePay;

  @NonNull
  public final TextView tvBasePostAllowance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvReissue;

  @NonNull
  public final TextView tvReissueDeduction;

  @NonNull
  public final TextView tvRmbTip;

  @NonNull
  public final TextView tvStartupSubsidy;

  @NonNull
  public final TextView tvTotalQuotaIncomeDetail;

  @NonNull
  public final TextView tvTotalRmbIncomeDetail;

  @NonNull
  public final TextView wantcoinDetail;

  @NonNull
  public final View wantcoinLine;

  /**
   * The views are matched by position, not by name, so a subclass must pass them in exactly this
   * order. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityCityManagerProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout clProceeds, ShapeLinearLayout clReissue,
      ShapeConstraintLayout clTotalRevenue, ShapeConstraintLayout clWantcoinDetail,
      CommonHeadViewWhiteBinding constraintTitleBar, LinearLayoutCompat linTip, LinearLayout llDate,
      LinearLayout llDefault, TextView overview, RelativeLayout rlBasePay,
      RelativeLayout rlBasePostAllowance, RelativeLayout rlRmb, RelativeLayout rlStartupSubsidy,
      RecyclerView rvView, NestedScrollView scroll, TextView tvActualSalary, TextView tvBasePay,
      TextView tvBasePostAllowance, TextView tvDate, TextView tvDeduction, TextView tvReissue,
      TextView tvReissueDeduction, TextView tvRmbTip, TextView tvStartupSubsidy,
      TextView tvTotalQuotaIncomeDetail, TextView tvTotalRmbIncomeDetail, TextView wantcoinDetail,
      View wantcoinLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProceeds = clProceeds;
    this.clReissue = clReissue;
    this.clTotalRevenue = clTotalRevenue;
    this.clWantcoinDetail = clWantcoinDetail;
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the owner of the title bar binding, so the child's rebind requests are
    // routed up to this parent instead of being scheduled on their own.
    setContainedBinding(this.constraintTitleBar);
    this.linTip = linTip;
    this.llDate = llDate;
    this.llDefault = llDefault;
    this.overview = overview;
    this.rlBasePay = rlBasePay;
    this.rlBasePostAllowance = rlBasePostAllowance;
    this.rlRmb = rlRmb;
    this.rlStartupSubsidy = rlStartupSubsidy;
    this.rvView = rvView;
    this.scroll = scroll;
    this.tvActualSalary = tvActualSalary;
    this.tvBasePay = tvBasePay;
    this.tvBasePostAllowance = tvBasePostAllowance;
    this.tvDate = tvDate;
    this.tvDeduction = tvDeduction;
    this.tvReissue = tvReissue;
    this.tvReissueDeduction = tvReissueDeduction;
    this.tvRmbTip = tvRmbTip;
    this.tvStartupSubsidy = tvStartupSubsidy;
    this.tvTotalQuotaIncomeDetail = tvTotalQuotaIncomeDetail;
    this.tvTotalRmbIncomeDetail = tvTotalRmbIncomeDetail;
    this.wantcoinDetail = wantcoinDetail;
    this.wantcoinLine = wantcoinLine;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityCityManagerProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. The cast holds because the layout id
    // names this binding's own layout.
    return ViewDataBinding.<ActivityCityManagerProfitBinding>inflateInternal(inflater, R.layout.activity_city_manager_profit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * hierarchy; parent layout parameters are not applied.
   */
  @NonNull
  public static ActivityCityManagerProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManagerProfitBinding>inflateInternal(inflater, R.layout.activity_city_manager_profit, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set as an activity's content. The
   * layout id decides which binding class is built, so the view must come from this layout.
   */
  @NonNull
  public static ActivityCityManagerProfitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerProfitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited ViewDataBinding.bind picks the binding for the layout id, and the result is
    // cast back to this type.
    return (ActivityCityManagerProfitBinding)bind(component, view, R.layout.activity_city_manager_profit);
  }
}
