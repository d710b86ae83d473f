/*
 * Holds typed, final handles for the component_small_market layout: two Guidelines, an ImageView,
 * a LinearLayout, a SolidProgressView, a RecyclerView and five text views, one of them an
 * AppCompatTextView. The inflate overloads build the layout, either attached to a parent or
 * detached, and bind wraps an existing view. The forms without a component take DataBindingUtil's
 * default and forward to the deprecated overloads that take it as an Object.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.SolidProgressView;

public abstract class ComponentSmallMarketBinding extends ViewDataBinding {
  public final Guideline ch1;

  public final Guideline ch2;

  public final ImageView imgIsMore;

  public final LinearLayout llMoreProduct;

  public final SolidProgressView pvNumber;

  public final RecyclerView recyclerView;

  public final TextView tvMoney;

  public final TextView tvMoneyDesc;

  public final TextView tvMoreProduct;

  public final AppCompatTextView tvNumber;

  public final TextView tvTitle;

  /**
   * Subclasses call this with views already looked up. The arguments are stored in the same order
   * as the fields, with no checks.
   */
  protected ComponentSmallMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline ch1, Guideline ch2, ImageView imgIsMore, LinearLayout llMoreProduct,
      SolidProgressView pvNumber, RecyclerView recyclerView, TextView tvMoney, TextView tvMoneyDesc,
      TextView tvMoreProduct, AppCompatTextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.imgIsMore = imgIsMore;
    this.llMoreProduct = llMoreProduct;
    this.pvNumber = pvNumber;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoreProduct = tvMoreProduct;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ComponentSmallMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSmallMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root at most provides layout
    // parameters.
    return ViewDataBinding.<ComponentSmallMarketBinding>inflateInternal(inflater, R.layout.component_small_market, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSmallMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSmallMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view starts detached.
    return ViewDataBinding.<ComponentSmallMarketBinding>inflateInternal(inflater, R.layout.component_small_market, null, false, component);
  }

  public static ComponentSmallMarketBinding bind(@NonNull View view) {
    // Binds through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSmallMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ComponentSmallMarketBinding)bind(component, view, R.layout.component_small_market);
  }
}
