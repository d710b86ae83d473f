package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of adapter_customer_visit_store_cover.
 */
public abstract class AdapterCustomerVisitStoreCoverBinding extends ViewDataBinding {
  protected AdapterCustomerVisitStoreCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterCustomerVisitStoreCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCustomerVisitStoreCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCustomerVisitStoreCoverBinding>inflateInternal(inflater, R.layout.adapter_customer_visit_store_cover, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomerVisitStoreCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCustomerVisitStoreCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterCustomerVisitStoreCoverBinding>inflateInternal(inflater, R.layout.adapter_customer_visit_store_cover, null, false, component);
  }

  public static AdapterCustomerVisitStoreCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomerVisitStoreCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCustomerVisitStoreCoverBinding)bind(component, view, R.layout.adapter_customer_visit_store_cover);
  }
}
