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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_me_new_earnings.
 */
public abstract class ComponentMeNewEarningsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleGold;

  @NonNull
  public final RecyclerView recycleRmb;

  @NonNull
  public final TextView tvBonusDetail;

  @NonNull
  public final TextView tvEarningsQuestion;

  @NonNull
  public final TextView tvExceptSalaryUnissued;

  @NonNull
  public final TextView tvGoldDetail;

  @NonNull
  public final TextView tvIncomeExceptSalary;

  @NonNull
  public final TextView tvIncomeExceptSalaryIssued;

  @NonNull
  public final TextView tvRmbDetail;

  @NonNull
  public final TextView tvSaleSample;

  @NonNull
  public final TextView tvTotalExceptSalary;

  @NonNull
  public final TextView tvTotalExceptSalaryIssued;

  @NonNull
  public final TextView tvTotalExceptSalaryUnissued;

  protected ComponentMeNewEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleGold, RecyclerView recycleRmb, TextView tvBonusDetail, TextView tvEarningsQuestion, TextView tvExceptSalaryUnissued, TextView tvGoldDetail, TextView tvIncomeExceptSalary, TextView tvIncomeExceptSalaryIssued, TextView tvRmbDetail, TextView tvSaleSample, TextView tvTotalExceptSalary, TextView tvTotalExceptSalaryIssued, TextView tvTotalExceptSalaryUnissued) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleGold = recycleGold;
    this.recycleRmb = recycleRmb;
    this.tvBonusDetail = tvBonusDetail;
    this.tvEarningsQuestion = tvEarningsQuestion;
    this.tvExceptSalaryUnissued = tvExceptSalaryUnissued;
    this.tvGoldDetail = tvGoldDetail;
    this.tvIncomeExceptSalary = tvIncomeExceptSalary;
    this.tvIncomeExceptSalaryIssued = tvIncomeExceptSalaryIssued;
    this.tvRmbDetail = tvRmbDetail;
    this.tvSaleSample = tvSaleSample;
    this.tvTotalExceptSalary = tvTotalExceptSalary;
    this.tvTotalExceptSalaryIssued = tvTotalExceptSalaryIssued;
    this.tvTotalExceptSalaryUnissued = tvTotalExceptSalaryUnissued;
  }

  @NonNull
  public static ComponentMeNewEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMeNewEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMeNewEarningsBinding>inflateInternal(inflater, R.layout.component_me_new_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMeNewEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMeNewEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentMeNewEarningsBinding>inflateInternal(inflater, R.layout.component_me_new_earnings, null, false, component);
  }

  public static ComponentMeNewEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMeNewEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentMeNewEarningsBinding)bind(component, view, R.layout.component_me_new_earnings);
  }
}
