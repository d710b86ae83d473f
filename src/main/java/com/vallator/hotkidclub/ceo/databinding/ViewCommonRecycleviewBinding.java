package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvvm.rv.impl.RecyclerViewVM;

/**
 * Binding of view_common_recycleview: a refresh layout around a list, both driven by the rv
 * variable (listeners, switches, layout manager, adapter and the finish signal).
 */
public abstract class ViewCommonRecycleviewBinding extends ViewDataBinding {
  @Bindable
  protected RecyclerViewVM mRv;

  protected ViewCommonRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRv(@Nullable RecyclerViewVM rv);

  @Nullable
  public RecyclerViewVM getRv() {
    return mRv;
  }

  @NonNull
  public static ViewCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonRecycleviewBinding>inflateInternal(inflater, R.layout.view_common_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonRecycleviewBinding>inflateInternal(inflater, R.layout.view_common_recycleview, null, false, component);
  }

  public static ViewCommonRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonRecycleviewBinding)bind(component, view, R.layout.view_common_recycleview);
  }
}
