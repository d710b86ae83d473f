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
 * Binding of item_small_order_group_batch.
 */
public abstract class ItemSmallOrderGroupBatchBinding extends ViewDataBinding {
  protected ItemSmallOrderGroupBatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSmallOrderGroupBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderGroupBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderGroupBatchBinding>inflateInternal(inflater, R.layout.item_small_order_group_batch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderGroupBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderGroupBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderGroupBatchBinding>inflateInternal(inflater, R.layout.item_small_order_group_batch, null, false, component);
  }

  public static ItemSmallOrderGroupBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderGroupBatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallOrderGroupBatchBinding)bind(component, view, R.layout.item_small_order_group_batch);
  }
}
