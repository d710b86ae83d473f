/*
 * Binding for the item_normal_pre_shop_car_view2 layout that exposes its nine views with ids as
 * final, typed fields. These include a RecyclerView, a RoundImageView and a SmallNumRegulatorView.
 * Callers either inflate a fresh tree through the static inflate methods or wrap an existing one
 * with bind. In every case the request reaches ViewDataBinding with this layout's id. The two
 * overloads without a component argument pass DataBindingUtil's default component, and the
 * overloads marked deprecated let the caller supply a component explicitly.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ItemNormalPreShopCarView2Binding extends ViewDataBinding {
  /**
   * Views are stored in the field order shown, which is alphabetical by field name rather than by
   * position in the layout. The constructor's parameter list follows the same order.
   */
  @NonNull
  public final TextView commodityMoneyLeft;

  /**
   * The type is declared in this app's bb.view package, so it comes from the app rather than the
   * platform.
   */
  @NonNull
  public final SmallNumRegulatorView commoditySoldNum;

  @NonNull
  public final RoundImageView ivShopImg;

  @NonNull
  public final RecyclerView recycleTag;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvShopDate;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopSpecs;

  @NonNull
  public final TextView tvView2;

  /**
   * Each field is assigned exactly once here. A subclass has to pass the views in this parameter
   * order, because several parameters share the TextView type and the compiler will not catch a
   * swap.
   */
  protected ItemNormalPreShopCarView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityMoneyLeft, SmallNumRegulatorView commoditySoldNum,
      RoundImageView ivShopImg, RecyclerView recycleTag, TextView tvProductUnit, TextView tvShopDate,
      TextView tvShopName, TextView tvShopSpecs, TextView tvView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityMoneyLeft = commodityMoneyLeft;
    this.commoditySoldNum = commoditySoldNum;
    this.ivShopImg = ivShopImg;
    this.recycleTag = recycleTag;
    this.tvProductUnit = tvProductUnit;
    this.tvShopDate = tvShopDate;
    this.tvShopName = tvShopName;
    this.tvShopSpecs = tvShopSpecs;
    this.tvView2 = tvView2;
  }

  /**
   * With a non-null parent, the root's layout params are resolved against it. If attachToRoot is
   * true, the root is also added to that parent.
   */
  @NonNull
  public static ItemNormalPreShopCarView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end either here or in the parentless overload. Each one fixes the layout
   * id, so the returned object always matches item_normal_pre_shop_car_view2.
   */
  @NonNull
  @Deprecated
  public static ItemNormalPreShopCarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNormalPreShopCarView2Binding>inflateInternal(inflater, R.layout.item_normal_pre_shop_car_view2, root, attachToRoot, component);
  }

  /**
   * Parentless inflation. The root's layout_ attributes get no parent to resolve against until the
   * view is added somewhere.
   */
  @NonNull
  public static ItemNormalPreShopCarView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNormalPreShopCarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNormalPreShopCarView2Binding>inflateInternal(inflater, R.layout.item_normal_pre_shop_car_view2, null, false, component);
  }

  /**
   * Wraps a view that was inflated earlier from this layout, using the default component.
   */
  public static ItemNormalPreShopCarView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class lookup result to this type. The layout id passed along ties the lookup to
   * this layout.
   */
  @Deprecated
  public static ItemNormalPreShopCarView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemNormalPreShopCarView2Binding)bind(component, view, R.layout.item_normal_pre_shop_car_view2);
  }
}
