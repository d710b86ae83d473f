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
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of shop_car_ridge_info_view.
 */
public abstract class ShopCarRidgeInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conRidge;

  @NonNull
  public final TextView tvRidgeInfo;

  @NonNull
  public final TextView tvRidgeTips;

  protected ShopCarRidgeInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conRidge, TextView tvRidgeInfo, TextView tvRidgeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRidge = conRidge;
    this.tvRidgeInfo = tvRidgeInfo;
    this.tvRidgeTips = tvRidgeTips;
  }

  @NonNull
  public static ShopCarRidgeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCarRidgeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCarRidgeInfoViewBinding>inflateInternal(inflater, R.layout.shop_car_ridge_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCarRidgeInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCarRidgeInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopCarRidgeInfoViewBinding>inflateInternal(inflater, R.layout.shop_car_ridge_info_view, null, false, component);
  }

  public static ShopCarRidgeInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCarRidgeInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopCarRidgeInfoViewBinding)bind(component, view, R.layout.shop_car_ridge_info_view);
  }
}
