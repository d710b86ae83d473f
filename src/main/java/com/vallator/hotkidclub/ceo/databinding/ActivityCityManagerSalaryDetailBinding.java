/*
 * Holds final references to the views of the activity_city_manager_salary_detail layout: a title
 * bar include, three RecyclerViews inside a NestedScrollView, tip and time texts, and an
 * empty-state container. It provides static ways to inflate that layout or to bind a view already
 * inflated from it. A subclass locates the views and passes them in through the protected
 * constructor. Each factory method routes through ViewDataBinding with
 * R.layout.activity_city_manager_salary_detail, so the object returned is that subclass under this
 * type.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCityManagerSalaryDetailBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included title bar, not a plain view, so its bindings can run as
   * part of this screen's passes.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat linEmpty;

  @NonNull
  public final ShapeLinearLayout linSalary;

  @NonNull
  public final ShapeLinearLayout linSaleTip;

  @NonNull
  public final ShapeLinearLayout llParen;

  @NonNull
  public final RecyclerView recycleParentSaleView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewSalary;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvView2;

  /**
   * Arguments are matched by position, so a subclass must pass the views in this order.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityCityManagerSalaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayoutCompat linEmpty, ShapeLinearLayout linSalary, ShapeLinearLayout linSaleTip,
      ShapeLinearLayout llParen, RecyclerView recycleParentSaleView, RecyclerView recycleView,
      RecyclerView recycleViewSalary, NestedScrollView scrollView, TextView tvBack,
      TextView tvCheckTime, TextView tvProduct, TextView tvSaleTime, TextView tvTip,
      TextView tvView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the owner of the title bar binding, so the child's rebind requests are
    // routed here.
    setContainedBinding(this.constraintTitleBar);
    this.linEmpty = linEmpty;
    this.linSalary = linSalary;
    this.linSaleTip = linSaleTip;
    this.llParen = llParen;
    this.recycleParentSaleView = recycleParentSaleView;
    this.recycleView = recycleView;
    this.recycleViewSalary = recycleViewSalary;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvCheckTime = tvCheckTime;
    this.tvProduct = tvProduct;
    this.tvSaleTime = tvSaleTime;
    this.tvTip = tvTip;
    this.tvView2 = tvView2;
  }

  /**
   * Uses the default component. When attachToRoot is false, the parent only contributes layout
   * parameters and does not receive the view.
   */
  @NonNull
  public static ActivityCityManagerSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManagerSalaryDetailBinding>inflateInternal(inflater, R.layout.activity_city_manager_salary_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityCityManagerSalaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerSalaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityManagerSalaryDetailBinding>inflateInternal(inflater, R.layout.activity_city_manager_salary_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The layout id decides which binding class is
   * created.
   */
  @NonNull
  public static ActivityCityManagerSalaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityManagerSalaryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind chooses the binding from the layout id, and the result is cast back to
    // this type.
    return (ActivityCityManagerSalaryDetailBinding)bind(component, view, R.layout.activity_city_manager_salary_detail);
  }
}
