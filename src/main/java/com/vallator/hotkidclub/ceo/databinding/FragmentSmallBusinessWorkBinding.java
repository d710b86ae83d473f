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
 * Binding of fragment_small_business_work.
 */
public abstract class FragmentSmallBusinessWorkBinding extends ViewDataBinding {
  protected FragmentSmallBusinessWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSmallBusinessWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallBusinessWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBusinessWorkBinding>inflateInternal(inflater, R.layout.fragment_small_business_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallBusinessWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallBusinessWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallBusinessWorkBinding>inflateInternal(inflater, R.layout.fragment_small_business_work, null, false, component);
  }

  public static FragmentSmallBusinessWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallBusinessWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmallBusinessWorkBinding)bind(component, view, R.layout.fragment_small_business_work);
  }
}
