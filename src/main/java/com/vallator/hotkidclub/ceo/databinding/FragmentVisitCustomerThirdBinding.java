package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_visit_customer_third.
 */
public abstract class FragmentVisitCustomerThirdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llPrevious;

  @NonNull
  public final RecyclerView recyclerCurrent;

  @NonNull
  public final RecyclerView recyclerPrevious;

  @NonNull
  public final ShapeTextView tvLast;

  @NonNull
  public final ShapeTextView tvNext;

  protected FragmentVisitCustomerThirdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCurrent, LinearLayout llPrevious, RecyclerView recyclerCurrent, RecyclerView recyclerPrevious,
      ShapeTextView tvLast, ShapeTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurrent = llCurrent;
    this.llPrevious = llPrevious;
    this.recyclerCurrent = recyclerCurrent;
    this.recyclerPrevious = recyclerPrevious;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentVisitCustomerThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerThirdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCustomerThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerThirdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_third, null, false, component);
  }

  public static FragmentVisitCustomerThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCustomerThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitCustomerThirdBinding)bind(component, view, R.layout.fragment_visit_customer_third);
  }
}
