package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView;

/**
 * Binding of fragment_small_partner_data.
 */
public abstract class FragmentSmallPartnerDataBinding extends ViewDataBinding {
  @NonNull
  public final WorkCustomerInfoItemView customerInfo;

  protected FragmentSmallPartnerDataBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkCustomerInfoItemView customerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerInfo = customerInfo;
  }

  @NonNull
  public static FragmentSmallPartnerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPartnerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPartnerDataBinding>inflateInternal(inflater, R.layout.fragment_small_partner_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallPartnerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallPartnerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallPartnerDataBinding>inflateInternal(inflater, R.layout.fragment_small_partner_data, null, false, component);
  }

  public static FragmentSmallPartnerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallPartnerDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallPartnerDataBinding)bind(component, view, R.layout.fragment_small_partner_data);
  }
}
