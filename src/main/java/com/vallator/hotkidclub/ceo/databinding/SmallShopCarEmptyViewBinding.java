package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of small_shop_car_empty_view.
 */
public abstract class SmallShopCarEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final LinearLayout llEmptyView;

  protected SmallShopCarEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmptyView, LinearLayout llEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyView = ivEmptyView;
    this.llEmptyView = llEmptyView;
  }

  @NonNull
  public static SmallShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallShopCarEmptyViewBinding>inflateInternal(inflater, R.layout.small_shop_car_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmallShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallShopCarEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmallShopCarEmptyViewBinding>inflateInternal(inflater, R.layout.small_shop_car_empty_view, null, false, component);
  }

  public static SmallShopCarEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallShopCarEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmallShopCarEmptyViewBinding)bind(component, view, R.layout.small_shop_car_empty_view);
  }
}
