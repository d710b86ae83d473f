/*
 * Declares the typed handles for the sale detail layout: three sale component views, a customer
 * info item view and the included white head view, which is exposed as its own binding. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, and those call ViewDataBinding.inflateInternal with this layout. bind does the
 * same for a view that is already inflated. A concrete subclass maps the views and hands them to
 * the constructor, which stores them in final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.MeNewEarningsComponent;
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.MeSaleComponent;
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.SmallMarketComponent;
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerInfoItemView;

public abstract class ActivitySmallbSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final MeNewEarningsComponent componentMeEarning;

  @NonNull
  public final MeSaleComponent componentMeSale;

  @NonNull
  public final SmallMarketComponent componentSmallMarket;

  @NonNull
  public final WorkCustomerInfoItemView customerView;

  /**
   * The included head layout is held as its own binding rather than as a view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding headView;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass each mapped view in the
   * matching position.
   */
  protected ActivitySmallbSaleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeNewEarningsComponent componentMeEarning,
      MeSaleComponent componentMeSale, SmallMarketComponent componentSmallMarket,
      WorkCustomerInfoItemView customerView, CommonHeadViewWhiteBinding headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentMeEarning = componentMeEarning;
    this.componentMeSale = componentMeSale;
    this.componentSmallMarket = componentSmallMarket;
    this.customerView = customerView;
    this.headView = headView;
  }

  @NonNull
  public static ActivitySmallbSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component; the overload below is the one that inflates.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smallb_sale_detail, root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smallb_sale_detail, root, attachToParent, component);
  }

  @NonNull
  public static ActivitySmallbSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smallb_sale_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smallb_sale_detail, null, false, component);
  }

  @NonNull
  public static ActivitySmallbSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmallbSaleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id lets the base class
    // resolve the binding for it.
    return (ActivitySmallbSaleDetailBinding)bind(component, view, R.layout.activity_smallb_sale_detail);
  }
}
