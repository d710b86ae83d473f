/*
 * Gives typed, non-null references to the views of the sale office detail layout: an included
 * white header binding, several LinearLayoutCompat and ShapeLinearLayout containers, a scroll
 * view, a list and a set of text views. The inflate overloads build
 * R.layout.activity_sale_office_detail through inflateInternal. The bind overloads wrap a view
 * already inflated from it. The concrete subclass supplies each reference once in the constructor.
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

public abstract class ActivitySaleOfficeDetailBinding extends ViewDataBinding {
  /**
   * An included layout held as its own binding, so its binding work follows this one.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat linEmpty;

  @NonNull
  public final LinearLayoutCompat linIncomeGold;

  /**
   * ShapeLinearLayout comes from the com.hjq.shape library and is used here as a container like
   * linTip and linTop1.
   */
  @NonNull
  public final ShapeLinearLayout linSalary;

  @NonNull
  public final ShapeLinearLayout linTip;

  @NonNull
  public final ShapeLinearLayout linTop1;

  /**
   * The field is named recycleView to match the layout id recycle_view, unlike recyclerView in the
   * reward binding.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The layout's NestedScrollView, which the subclass takes from its own slot, separate from the
   * list.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvExceptSalaryUnissued;

  @NonNull
  public final TextView tvIncomeExceptSalary;

  @NonNull
  public final TextView tvIncomeExceptSalaryIssued;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTotalExceptSalary;

  @NonNull
  public final TextView tvTotalExceptSalaryIssued;

  @NonNull
  public final TextView tvTotalExceptSalaryUnissued;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  /**
   * Nineteen views follow the three base arguments; the subclass must pass them in exactly this
   * order, because each parameter is assigned to the field of the same name.
   */
  protected ActivitySaleOfficeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      LinearLayoutCompat linEmpty, LinearLayoutCompat linIncomeGold, ShapeLinearLayout linSalary,
      ShapeLinearLayout linTip, ShapeLinearLayout linTop1, RecyclerView recycleView,
      NestedScrollView scrollView, TextView tvBack, TextView tvCheckTime,
      TextView tvExceptSalaryUnissued, TextView tvIncomeExceptSalary,
      TextView tvIncomeExceptSalaryIssued, TextView tvProduct, TextView tvTotalExceptSalary,
      TextView tvTotalExceptSalaryIssued, TextView tvTotalExceptSalaryUnissued, TextView tvView1,
      TextView tvView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registering the header binding makes it part of this binding, so it is bound when this one
    // is.
    setContainedBinding(this.constraintTitleBar);
    this.linEmpty = linEmpty;
    this.linIncomeGold = linIncomeGold;
    this.linSalary = linSalary;
    this.linTip = linTip;
    this.linTop1 = linTop1;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvCheckTime = tvCheckTime;
    this.tvExceptSalaryUnissued = tvExceptSalaryUnissued;
    this.tvIncomeExceptSalary = tvIncomeExceptSalary;
    this.tvIncomeExceptSalaryIssued = tvIncomeExceptSalaryIssued;
    this.tvProduct = tvProduct;
    this.tvTotalExceptSalary = tvTotalExceptSalary;
    this.tvTotalExceptSalaryIssued = tvTotalExceptSalaryIssued;
    this.tvTotalExceptSalaryUnissued = tvTotalExceptSalaryUnissued;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
  }

  @NonNull
  public static ActivitySaleOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates activity_sale_office_detail; only the component argument differs between
    // calls.
    return ViewDataBinding.<ActivitySaleOfficeDetailBinding>inflateInternal(inflater, R.layout.activity_sale_office_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleOfficeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivitySaleOfficeDetailBinding>inflateInternal(inflater, R.layout.activity_sale_office_detail, null, false, component);
  }

  public static ActivitySaleOfficeDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleOfficeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses R.layout.activity_sale_office_detail.
    return (ActivitySaleOfficeDetailBinding)bind(component, view, R.layout.activity_sale_office_detail);
  }
}
