/*
 * Exposes the thirty-four views of R.layout.component_visit_info as public final fields and
 * provides the usual inflate and bind factories for that layout. The views fall into one refresh
 * container, seven ShapeLinearLayout panels, seven RecyclerViews and nineteen TextViews, which
 * callers read directly after obtaining a binding. Factories without a component argument
 * substitute DataBindingUtil's default component and then delegate to the deprecated overloads,
 * which do the inflation or lookup through ViewDataBinding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentVisitInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView customer1;

  @NonNull
  public final TextView customer4;

  @NonNull
  public final TextView customer5;

  @NonNull
  public final TextView customerVisit;

  /**
   * Seven ShapeLinearLayout fields follow, from llDayDimension to llWeekDimension, and
   * llWeekDimension has no All counterpart, unlike the day, month and seasonal ones.
   */
  @NonNull
  public final ShapeLinearLayout llDayDimension;

  @NonNull
  public final ShapeLinearLayout llDayDimensionAll;

  @NonNull
  public final ShapeLinearLayout llMonthDimension;

  @NonNull
  public final ShapeLinearLayout llMonthDimensionAll;

  @NonNull
  public final ShapeLinearLayout llSeasonalDimension;

  @NonNull
  public final ShapeLinearLayout llSeasonalDimensionAll;

  @NonNull
  public final ShapeLinearLayout llWeekDimension;

  /**
   * Seven RecyclerView fields: month, seasonal and plain lists each paired with a 2-suffixed one,
   * plus a single week list.
   */
  @NonNull
  public final RecyclerView recyclerMonth;

  @NonNull
  public final RecyclerView recyclerMonth2;

  @NonNull
  public final RecyclerView recyclerSeasonal;

  @NonNull
  public final RecyclerView recyclerSeasonal2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerWeek;

  /**
   * The one SmartRefreshLayout among these fields, typed from the com.scwang library.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDayAchieve;

  @NonNull
  public final TextView tvDayTarget;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvMonthTarget;

  @NonNull
  public final TextView tvSeasonal1;

  @NonNull
  public final TextView tvSeasonal2;

  @NonNull
  public final TextView tvSeasonal3;

  @NonNull
  public final TextView tvSeasonalTarget;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeekAchieve;

  @NonNull
  public final TextView tvWeekTarget;

  /**
   * All thirty-four views are positional and many share a type, nineteen of them TextView, so the
   * caller must pass them in exactly this order, because the compiler cannot catch two TextViews
   * swapped. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ComponentVisitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customer1, TextView customer4, TextView customer5, TextView customerVisit,
      ShapeLinearLayout llDayDimension, ShapeLinearLayout llDayDimensionAll,
      ShapeLinearLayout llMonthDimension, ShapeLinearLayout llMonthDimensionAll,
      ShapeLinearLayout llSeasonalDimension, ShapeLinearLayout llSeasonalDimensionAll,
      ShapeLinearLayout llWeekDimension, RecyclerView recyclerMonth, RecyclerView recyclerMonth2,
      RecyclerView recyclerSeasonal, RecyclerView recyclerSeasonal2, RecyclerView recyclerView,
      RecyclerView recyclerView2, RecyclerView recyclerWeek, SmartRefreshLayout refresh,
      TextView tvDayAchieve, TextView tvDayTarget, TextView tvMonth1, TextView tvMonth2,
      TextView tvMonth3, TextView tvMonthTarget, TextView tvSeasonal1, TextView tvSeasonal2,
      TextView tvSeasonal3, TextView tvSeasonalTarget, TextView tvWeek1, TextView tvWeek2,
      TextView tvWeek3, TextView tvWeekAchieve, TextView tvWeekTarget) {
    // The superclass is set up before any field here is assigned, so these fields are still null
    // while ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.customer1 = customer1;
    this.customer4 = customer4;
    this.customer5 = customer5;
    this.customerVisit = customerVisit;
    this.llDayDimension = llDayDimension;
    this.llDayDimensionAll = llDayDimensionAll;
    this.llMonthDimension = llMonthDimension;
    this.llMonthDimensionAll = llMonthDimensionAll;
    this.llSeasonalDimension = llSeasonalDimension;
    this.llSeasonalDimensionAll = llSeasonalDimensionAll;
    this.llWeekDimension = llWeekDimension;
    this.recyclerMonth = recyclerMonth;
    this.recyclerMonth2 = recyclerMonth2;
    this.recyclerSeasonal = recyclerSeasonal;
    this.recyclerSeasonal2 = recyclerSeasonal2;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerWeek = recyclerWeek;
    this.refresh = refresh;
    this.tvDayAchieve = tvDayAchieve;
    this.tvDayTarget = tvDayTarget;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvMonthTarget = tvMonthTarget;
    this.tvSeasonal1 = tvSeasonal1;
    this.tvSeasonal2 = tvSeasonal2;
    this.tvSeasonal3 = tvSeasonal3;
    this.tvSeasonalTarget = tvSeasonalTarget;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeekAchieve = tvWeekAchieve;
    this.tvWeekTarget = tvWeekTarget;
  }

  @NonNull
  public static ComponentVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and when it is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ComponentVisitInfoBinding>inflateInternal(inflater, R.layout.component_visit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view
    // somewhere.
    return ViewDataBinding.<ComponentVisitInfoBinding>inflateInternal(inflater, R.layout.component_visit_info, null, false, component);
  }

  /**
   * For a view that was already inflated from component_visit_info, and the default component is
   * filled in before delegating.
   */
  public static ComponentVisitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentVisitInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from this same layout id.
    return (ComponentVisitInfoBinding)bind(component, view, R.layout.component_visit_info);
  }
}
