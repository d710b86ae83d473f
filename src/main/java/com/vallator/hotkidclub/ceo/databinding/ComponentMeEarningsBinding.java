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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_me_earnings.
 */
public abstract class ComponentMeEarningsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycleEarnings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBonusDetail;

  @NonNull
  public final TextView tvEarningsQuestion;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvGoldDetail;

  @NonNull
  public final TextView tvTotalIncome;

  protected ComponentMeEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeLinearLayout llEmpty, RecyclerView recycleEarnings, RecyclerView recyclerView, TextView tvBonusDetail, TextView tvEarningsQuestion, TextView tvExpenditure, TextView tvGoldDetail, TextView tvTotalIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recycleEarnings = recycleEarnings;
    this.recyclerView = recyclerView;
    this.tvBonusDetail = tvBonusDetail;
    this.tvEarningsQuestion = tvEarningsQuestion;
    this.tvExpenditure = tvExpenditure;
    this.tvGoldDetail = tvGoldDetail;
    this.tvTotalIncome = tvTotalIncome;
  }

  @NonNull
  public static ComponentMeEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMeEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMeEarningsBinding>inflateInternal(inflater, R.layout.component_me_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMeEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMeEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentMeEarningsBinding>inflateInternal(inflater, R.layout.component_me_earnings, null, false, component);
  }

  public static ComponentMeEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMeEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentMeEarningsBinding)bind(component, view, R.layout.component_me_earnings);
  }
}
