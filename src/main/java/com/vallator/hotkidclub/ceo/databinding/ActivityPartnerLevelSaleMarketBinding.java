/*
 * Declares typed references to the views of the sale-market layout, which are a title-bar include,
 * three recycler lists, a check-box tip, a button and two containers. It also provides static
 * factories that create the binding by inflating the layout or by attaching to an existing view.
 * Every inflate overload ends in inflateInternal with activity_partner_level_sale_market, and bind
 * casts the result of the base bind for a given view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerLevelSaleMarketBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final ShapeButton tvGoods;

  @NonNull
  public final ShapeCheckBox tvTip;

  @NonNull
  public final LinearLayoutCompat viewScope;

  /**
   * _localFieldCount is supplied by the subclass and sizes the superclass's table of observed
   * fields. Each view reference is assigned once here and is final afterwards.
   */
  protected ActivityPartnerLevelSaleMarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, LinearLayout llAll,
      RecyclerView recycler1, RecyclerView recycler2, RecyclerView recycler3, ShapeButton tvGoods,
      ShapeCheckBox tvTip, LinearLayoutCompat viewScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.llAll = llAll;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.tvGoods = tvGoods;
    this.tvTip = tvTip;
    this.viewScope = viewScope;
  }

  @NonNull
  public static ActivityPartnerLevelSaleMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerLevelSaleMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds because the layout resource passed is the one this binding
    // describes.
    return ViewDataBinding.<ActivityPartnerLevelSaleMarketBinding>inflateInternal(inflater, R.layout.activity_partner_level_sale_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerLevelSaleMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerLevelSaleMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters from its XML are
    // not applied until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityPartnerLevelSaleMarketBinding>inflateInternal(inflater, R.layout.activity_partner_level_sale_market, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of creating a new one.
   */
  public static ActivityPartnerLevelSaleMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerLevelSaleMarketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the given view's root came from activity_partner_level_sale_market.
    return (ActivityPartnerLevelSaleMarketBinding)bind(component, view, R.layout.activity_partner_level_sale_market);
  }
}
