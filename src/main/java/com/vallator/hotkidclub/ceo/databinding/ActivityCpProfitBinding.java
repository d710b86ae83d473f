/*
 * Declares typed fields for every view of the activity_cp_profit layout that has an ID, and
 * provides the static entry points that produce an instance. inflate builds a new view tree from
 * R.layout.activity_cp_profit, and bind attaches to a tree that already exists. Every field is
 * final and set once in the protected constructor, which a concrete subclass calls with views it
 * has already found. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated component overloads. All paths therefore end in inflateInternal or
 * ViewDataBinding.bind with the same layout ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract: this class does no view lookup and no binding pass of its own, and an instance only
 * comes from a subclass built through the factories below.
 */
public abstract class ActivityCpProfitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actualAttendanceDays;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShapeConstraintLayout clDeduction;

  @NonNull
  public final ShapeConstraintLayout clProceeds;

  @NonNull
  public final ShapeConstraintLayout clProfitDetail;

  @NonNull
  public final ShapeConstraintLayout clWantcoinDetail;

  /**
   * A nested binding for an included header layout rather than a view. Its own views are reached
   * through this object.
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final RelativeLayout deduction;

  @NonNull
  public final ShapeTextView deductionTag;

  @NonNull
  public final ImageView deductionTagInfo;

  @NonNull
  public final RelativeLayout expectedAttendanceDays;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView overview;

  /**
   * Declared as a plain View, so only base View calls work on it without a cast.
   */
  @NonNull
  public final View overviewLine;

  @NonNull
  public final TextView profitDetail;

  @NonNull
  public final View profitDetailLine;

  @NonNull
  public final RelativeLayout profitTotalDeduction;

  @NonNull
  public final RelativeLayout reissue;

  @NonNull
  public final RelativeLayout rlAbsenceDeduction;

  @NonNull
  public final RelativeLayout rlAccumulationFundDeduction;

  @NonNull
  public final RelativeLayout rlAchievementBonus;

  @NonNull
  public final RelativeLayout rlActualProfit;

  @NonNull
  public final RelativeLayout rlBasicSalary;

  @NonNull
  public final RelativeLayout rlDeductionTag;

  @NonNull
  public final RelativeLayout rlEarningsTotalDeduction;

  @NonNull
  public final RelativeLayout rlEarningsTotalPayable;

  @NonNull
  public final RelativeLayout rlEntrepreneurshipBonus;

  @NonNull
  public final RelativeLayout rlIncomeTaxDeduction;

  @NonNull
  public final RelativeLayout rlItemProfit;

  @NonNull
  public final RelativeLayout rlRecommendedBonus;

  @NonNull
  public final RelativeLayout rlSocialSecurityDeduction;

  @NonNull
  public final RelativeLayout rlTotalPayable;

  /**
   * Only the widget reference is held here, and nothing in this class sets an adapter or layout
   * manager.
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
  public final TextView tvAbsenceDeduction;

  @NonNull
  public final TextView tvAccumulationFundDeduction;

  @NonNull
  public final TextView tvAchievementBonus;

  @NonNull
  public final TextView tvActualAttendanceDays;

  @NonNull
  public final TextView tvActualProfit;

  /**
   * Typed as ShapeButton even though its name starts with tv, and tvConfirmProfit below has the
   * same type.
   */
  @NonNull
  public final ShapeButton tvAppealProfit;

  @NonNull
  public final TextView tvBasicSalary;

  @NonNull
  public final ShapeButton tvConfirmProfit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeduction;

  @NonNull
  public final TextView tvEarningsTip;

  @NonNull
  public final TextView tvEarningsTotalDeduction;

  @NonNull
  public final TextView tvEarningsTotalPayable;

  @NonNull
  public final TextView tvEntrepreneurshipBonus;

  @NonNull
  public final TextView tvExpectedAttendanceDays;

  @NonNull
  public final TextView tvIncomeTaxDeduction;

  @NonNull
  public final TextView tvItemProfit;

  @NonNull
  public final TextView tvProfitTip;

  @NonNull
  public final TextView tvProfitTotalBonus;

  @NonNull
  public final TextView tvProfitTotalDeduction;

  @NonNull
  public final TextView tvReissue;

  @NonNull
  public final TextView tvSocialSecurityDeduction;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView wantcoinDetail;

  @NonNull
  public final TextView wantcoinDetailContent;

  @NonNull
  public final View wantcoinLine;

  /**
   * Takes each view in the same order as the field list. The subclass must pass its arguments in
   * exactly this order, since neighbouring parameters of the same type, such as the many
   * RelativeLayout and TextView entries, would compile if swapped and bind the wrong views.
   */
  @SuppressWarnings("deprecation")
  protected ActivityCpProfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actualAttendanceDays, RelativeLayout bottom, ShapeConstraintLayout clDeduction,
      ShapeConstraintLayout clProceeds, ShapeConstraintLayout clProfitDetail,
      ShapeConstraintLayout clWantcoinDetail, CommonHeadViewBinding constraintTitleBar,
      RelativeLayout deduction, ShapeTextView deductionTag, ImageView deductionTagInfo,
      RelativeLayout expectedAttendanceDays, ImageView ivDate, LinearLayout llDate,
      LinearLayout llDefault, TextView overview, View overviewLine, TextView profitDetail,
      View profitDetailLine, RelativeLayout profitTotalDeduction, RelativeLayout reissue,
      RelativeLayout rlAbsenceDeduction, RelativeLayout rlAccumulationFundDeduction,
      RelativeLayout rlAchievementBonus, RelativeLayout rlActualProfit,
      RelativeLayout rlBasicSalary, RelativeLayout rlDeductionTag,
      RelativeLayout rlEarningsTotalDeduction, RelativeLayout rlEarningsTotalPayable,
      RelativeLayout rlEntrepreneurshipBonus, RelativeLayout rlIncomeTaxDeduction,
      RelativeLayout rlItemProfit, RelativeLayout rlRecommendedBonus,
      RelativeLayout rlSocialSecurityDeduction, RelativeLayout rlTotalPayable, RecyclerView rvView,
      NestedScrollView scroll, TextView tips, TextView tipsDate, TextView tvAbsenceDeduction,
      TextView tvAccumulationFundDeduction, TextView tvAchievementBonus,
      TextView tvActualAttendanceDays, TextView tvActualProfit, ShapeButton tvAppealProfit,
      TextView tvBasicSalary, ShapeButton tvConfirmProfit, TextView tvDate, TextView tvDeduction,
      TextView tvEarningsTip, TextView tvEarningsTotalDeduction, TextView tvEarningsTotalPayable,
      TextView tvEntrepreneurshipBonus, TextView tvExpectedAttendanceDays,
      TextView tvIncomeTaxDeduction, TextView tvItemProfit, TextView tvProfitTip,
      TextView tvProfitTotalBonus, TextView tvProfitTotalDeduction, TextView tvReissue,
      TextView tvSocialSecurityDeduction, TextView tvTotalPayable, TextView wantcoinDetail,
      TextView wantcoinDetailContent, View wantcoinLine) {
    // _localFieldCount sizes the base class's table of observed fields. The root view and
    // component are kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAttendanceDays = actualAttendanceDays;
    this.bottom = bottom;
    this.clDeduction = clDeduction;
    this.clProceeds = clProceeds;
    this.clProfitDetail = clProfitDetail;
    this.clWantcoinDetail = clWantcoinDetail;
    // Stored as it was received. The include's views are reached through this binding's own
    // fields.
    this.constraintTitleBar = constraintTitleBar;
    this.deduction = deduction;
    this.deductionTag = deductionTag;
    this.deductionTagInfo = deductionTagInfo;
    this.expectedAttendanceDays = expectedAttendanceDays;
    this.ivDate = ivDate;
    this.llDate = llDate;
    this.llDefault = llDefault;
    this.overview = overview;
    this.overviewLine = overviewLine;
    this.profitDetail = profitDetail;
    this.profitDetailLine = profitDetailLine;
    this.profitTotalDeduction = profitTotalDeduction;
    this.reissue = reissue;
    this.rlAbsenceDeduction = rlAbsenceDeduction;
    this.rlAccumulationFundDeduction = rlAccumulationFundDeduction;
    this.rlAchievementBonus = rlAchievementBonus;
    this.rlActualProfit = rlActualProfit;
    this.rlBasicSalary = rlBasicSalary;
    this.rlDeductionTag = rlDeductionTag;
    this.rlEarningsTotalDeduction = rlEarningsTotalDeduction;
    this.rlEarningsTotalPayable = rlEarningsTotalPayable;
    this.rlEntrepreneurshipBonus = rlEntrepreneurshipBonus;
    this.rlIncomeTaxDeduction = rlIncomeTaxDeduction;
    this.rlItemProfit = rlItemProfit;
    this.rlRecommendedBonus = rlRecommendedBonus;
    this.rlSocialSecurityDeduction = rlSocialSecurityDeduction;
    this.rlTotalPayable = rlTotalPayable;
    this.rvView = rvView;
    this.scroll = scroll;
    this.tips = tips;
    this.tipsDate = tipsDate;
    this.tvAbsenceDeduction = tvAbsenceDeduction;
    this.tvAccumulationFundDeduction = tvAccumulationFundDeduction;
    this.tvAchievementBonus = tvAchievementBonus;
    this.tvActualAttendanceDays = tvActualAttendanceDays;
    this.tvActualProfit = tvActualProfit;
    this.tvAppealProfit = tvAppealProfit;
    this.tvBasicSalary = tvBasicSalary;
    this.tvConfirmProfit = tvConfirmProfit;
    this.tvDate = tvDate;
    this.tvDeduction = tvDeduction;
    this.tvEarningsTip = tvEarningsTip;
    this.tvEarningsTotalDeduction = tvEarningsTotalDeduction;
    this.tvEarningsTotalPayable = tvEarningsTotalPayable;
    this.tvEntrepreneurshipBonus = tvEntrepreneurshipBonus;
    this.tvExpectedAttendanceDays = tvExpectedAttendanceDays;
    this.tvIncomeTaxDeduction = tvIncomeTaxDeduction;
    this.tvItemProfit = tvItemProfit;
    this.tvProfitTip = tvProfitTip;
    this.tvProfitTotalBonus = tvProfitTotalBonus;
    this.tvProfitTotalDeduction = tvProfitTotalDeduction;
    this.tvReissue = tvReissue;
    this.tvSocialSecurityDeduction = tvSocialSecurityDeduction;
    this.tvTotalPayable = tvTotalPayable;
    this.wantcoinDetail = wantcoinDetail;
    this.wantcoinDetailContent = wantcoinDetailContent;
    this.wantcoinLine = wantcoinLine;
  }

  @NonNull
  public static ActivityCpProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, LayoutInflater uses it to build the layout params for the inflated
    // root. With attachToRoot true, the new tree is also added to root.
    return ViewDataBinding.<ActivityCpProfitBinding>inflateInternal(inflater, R.layout.activity_cp_profit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCpProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_width and layout_height are not turned into
    // LayoutParams. The caller must attach the tree and supply params itself.
    return ViewDataBinding.<ActivityCpProfitBinding>inflateInternal(inflater, R.layout.activity_cp_profit, null, false, component);
  }

  public static ActivityCpProfitBinding bind(@NonNull View view) {
    // For a view whose tree was already inflated elsewhere, such as one set with setContentView,
    // this creates or looks up a binding instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpProfitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the returned binding belonging to this layout, so the view should come
    // from activity_cp_profit.
    return (ActivityCpProfitBinding)bind(component, view, R.layout.activity_cp_profit);
  }
}
