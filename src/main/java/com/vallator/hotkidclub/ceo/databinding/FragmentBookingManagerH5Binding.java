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
 * Binding of fragment_booking_manager_h5.
 */
public abstract class FragmentBookingManagerH5Binding extends ViewDataBinding {
  protected FragmentBookingManagerH5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBookingManagerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingManagerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingManagerH5Binding>inflateInternal(inflater, R.layout.fragment_booking_manager_h5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingManagerH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingManagerH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingManagerH5Binding>inflateInternal(inflater, R.layout.fragment_booking_manager_h5, null, false, component);
  }

  public static FragmentBookingManagerH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingManagerH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingManagerH5Binding)bind(component, view, R.layout.fragment_booking_manager_h5);
  }
}
