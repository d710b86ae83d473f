package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_small_shop_car_exchange.
 */
public abstract class ItemSmallShopCarExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conExchangeView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvJumpInfo;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvWantPrice;

  protected ItemSmallShopCarExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conExchangeView, RecyclerView recycleView, TextView tvJumpInfo, TextView tvShopCount, TextView tvWantPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conExchangeView = conExchangeView;
    this.recycleView = recycleView;
    this.tvJumpInfo = tvJumpInfo;
    this.tvShopCount = tvShopCount;
    this.tvWantPrice = tvWantPrice;
  }

  @NonNull
  public static ItemSmallShopCarExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallShopCarExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallShopCarExchangeBinding>inflateInternal(inflater, R.layout.item_small_shop_car_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallShopCarExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallShopCarExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallShopCarExchangeBinding>inflateInternal(inflater, R.layout.item_small_shop_car_exchange, null, false, component);
  }

  public static ItemSmallShopCarExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallShopCarExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallShopCarExchangeBinding)bind(component, view, R.layout.item_small_shop_car_exchange);
  }
}
