package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_me_customer.
 */
public abstract class ComponentMeCustomerBinding extends ViewDataBinding {
  @NonNull
  public final View historyView;

  @NonNull
  public final TextView tvCustomerDetail;

  @NonNull
  public final TextView tvCustomerQuestion;

  @NonNull
  public final TextView tvCustomerTotal;

  @NonNull
  public final TextView tvMonthFirstOrderAmount;

  @NonNull
  public final TextView tvMonthOrderAmount;

  @NonNull
  public final TextView tvMonthOrderTotal;

  @NonNull
  public final TextView tvOrderAmountTotal;

  @NonNull
  public final TextView tvOrderTotal;

  protected ComponentMeCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, View historyView, TextView tvCustomerDetail, TextView tvCustomerQuestion, TextView tvCustomerTotal, TextView tvMonthFirstOrderAmount, TextView tvMonthOrderAmount, TextView tvMonthOrderTotal, TextView tvOrderAmountTotal, TextView tvOrderTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyView = historyView;
    this.tvCustomerDetail = tvCustomerDetail;
    this.tvCustomerQuestion = tvCustomerQuestion;
    this.tvCustomerTotal = tvCustomerTotal;
    this.tvMonthFirstOrderAmount = tvMonthFirstOrderAmount;
    this.tvMonthOrderAmount = tvMonthOrderAmount;
    this.tvMonthOrderTotal = tvMonthOrderTotal;
    this.tvOrderAmountTotal = tvOrderAmountTotal;
    this.tvOrderTotal = tvOrderTotal;
  }

  @NonNull
  public static ComponentMeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentMeCustomerBinding>inflateInternal(inflater, R.layout.component_me_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentMeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentMeCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentMeCustomerBinding>inflateInternal(inflater, R.layout.component_me_customer, null, false, component);
  }

  public static ComponentMeCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentMeCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentMeCustomerBinding)bind(component, view, R.layout.component_me_customer);
  }
}
