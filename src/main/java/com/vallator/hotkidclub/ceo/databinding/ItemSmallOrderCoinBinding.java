package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_small_order_coin.
 */
public abstract class ItemSmallOrderCoinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  protected ItemSmallOrderCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ItemSmallOrderCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderCoinBinding>inflateInternal(inflater, R.layout.item_small_order_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallOrderCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallOrderCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallOrderCoinBinding>inflateInternal(inflater, R.layout.item_small_order_coin, null, false, component);
  }

  public static ItemSmallOrderCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallOrderCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallOrderCoinBinding)bind(component, view, R.layout.item_small_order_coin);
  }
}
