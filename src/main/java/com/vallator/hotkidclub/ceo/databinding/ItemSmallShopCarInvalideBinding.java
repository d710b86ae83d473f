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
 * Binding of item_small_shop_car_invalide.
 */
public abstract class ItemSmallShopCarInvalideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conInvalidView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvClearInvalidProducts;

  protected ItemSmallShopCarInvalideBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conInvalidView, RecyclerView recycleView, TextView tvClearInvalidProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conInvalidView = conInvalidView;
    this.recycleView = recycleView;
    this.tvClearInvalidProducts = tvClearInvalidProducts;
  }

  @NonNull
  public static ItemSmallShopCarInvalideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallShopCarInvalideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallShopCarInvalideBinding>inflateInternal(inflater, R.layout.item_small_shop_car_invalide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallShopCarInvalideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallShopCarInvalideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallShopCarInvalideBinding>inflateInternal(inflater, R.layout.item_small_shop_car_invalide, null, false, component);
  }

  public static ItemSmallShopCarInvalideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallShopCarInvalideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallShopCarInvalideBinding)bind(component, view, R.layout.item_small_shop_car_invalide);
  }
}
