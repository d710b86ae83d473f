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
 * Binding of item_pre_full_reduce_detail.
 */
public abstract class ItemPreFullReduceDetailBinding extends ViewDataBinding {
  protected ItemPreFullReduceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreFullReduceDetailBinding>inflateInternal(inflater, R.layout.item_pre_full_reduce_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreFullReduceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPreFullReduceDetailBinding>inflateInternal(inflater, R.layout.item_pre_full_reduce_detail, null, false, component);
  }

  public static ItemPreFullReduceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreFullReduceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreFullReduceDetailBinding)bind(component, view, R.layout.item_pre_full_reduce_detail);
  }
}
