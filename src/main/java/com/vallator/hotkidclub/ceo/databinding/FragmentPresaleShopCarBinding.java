/*
 * Declares typed fields for each view of the fragment_presale_shop_car layout, along with the
 * static factories that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to a view
 * that is already inflated. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass sets the fields once through the
 * protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentPresaleShopCarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainAddTips;

  @NonNull
  public final ConstraintLayout constraintTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as a Button even though it uses the tv prefix, so a caller needs Button or TextView
   * methods only.
   */
  @NonNull
  public final Button tvPostOrder;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvShopCountPrice;

  @NonNull
  public final TextView tvShopFlag4;

  @NonNull
  public final TextView tvShopFlag5;

  @NonNull
  public final TextView tvShopFlag8;

  /**
   * Holds the view with id tv_shop_flag_8_1, which is a separate view from tvShopFlag8.
   */
  @NonNull
  public final TextView tvShopFlag81;

  @NonNull
  public final TextView tvShopFreight;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter order is the contract with the subclass, which casts its mapped array slots into
   * exactly these positions; reordering parameters without changing those casts hands each field
   * the wrong view.
   */
  protected FragmentPresaleShopCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainAddTips, ConstraintLayout constraintTitleBar,
      ImageView ivBack, RecyclerView recyclerView, NestedScrollView rootView, TextView tvDate,
      Button tvPostOrder, TextView tvProduct, TextView tvShopCountPrice, TextView tvShopFlag4,
      TextView tvShopFlag5, TextView tvShopFlag8, TextView tvShopFlag81, TextView tvShopFreight,
      TextView tvShopPrice, TextView tvType) {
    // _localFieldCount sets how many observable fields the superclass tracks; the subclass passes
    // 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainAddTips = constrainAddTips;
    this.constraintTitleBar = constraintTitleBar;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPostOrder = tvPostOrder;
    this.tvProduct = tvProduct;
    this.tvShopCountPrice = tvShopCountPrice;
    this.tvShopFlag4 = tvShopFlag4;
    this.tvShopFlag5 = tvShopFlag5;
    this.tvShopFlag8 = tvShopFlag8;
    this.tvShopFlag81 = tvShopFlag81;
    this.tvShopFreight = tvShopFreight;
    this.tvShopPrice = tvShopPrice;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentPresaleShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresaleShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPresaleShopCarBinding>inflateInternal(inflater, R.layout.fragment_presale_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPresaleShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and the root element's layout_* attributes
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPresaleShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPresaleShopCarBinding>inflateInternal(inflater, R.layout.fragment_presale_shop_car, null, false, component);
  }

  public static FragmentPresaleShopCarBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPresaleShopCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library confirm that the view came from fragment_presale_shop_car
    // before the cast.
    return (FragmentPresaleShopCarBinding)bind(component, view, R.layout.fragment_presale_shop_car);
  }
}
