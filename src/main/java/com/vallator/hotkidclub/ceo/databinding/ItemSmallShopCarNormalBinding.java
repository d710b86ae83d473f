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
 * Binding of item_small_shop_car_normal.
 */
public abstract class ItemSmallShopCarNormalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemSmallShopCarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemSmallShopCarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallShopCarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallShopCarNormalBinding>inflateInternal(inflater, R.layout.item_small_shop_car_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallShopCarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallShopCarNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallShopCarNormalBinding>inflateInternal(inflater, R.layout.item_small_shop_car_normal, null, false, component);
  }

  public static ItemSmallShopCarNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallShopCarNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmallShopCarNormalBinding)bind(component, view, R.layout.item_small_shop_car_normal);
  }
}
