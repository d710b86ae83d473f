/*
 * Gives typed access to the views of the activity_departure_home layout: a set of text views,
 * image views and containers, plus an included header binding. The constructor stores each view
 * reference and registers the header as a child binding. The static inflate and bind methods are
 * the ways to get an instance. The inflate methods create the view tree from
 * R.layout.activity_departure_home. The bind methods wrap a view that was already inflated from
 * that layout. The calls without a component argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityDepartureHomeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clAssets;

  @NonNull
  public final ConstraintLayout conCoin;

  @NonNull
  public final ImageView conOpinion;

  @NonNull
  public final ImageView conTask;

  /**
   * Binding for the included header layout, not a view. Its own views are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatTextView tvAfterSale;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvWantCoin;

  @NonNull
  public final TextView tvWantCoinUnit;

  @NonNull
  public final LinearLayout llAccess;

  @NonNull
  public final ImageView violationOpinion;

  /**
   * The view arguments arrive in the order the subclass casts them from its slot array.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityDepartureHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clAssets, ConstraintLayout conCoin, ImageView conOpinion,
      ImageView conTask, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatTextView tvAfterSale, AppCompatTextView tvInvoice, AppCompatTextView tvOrder,
      AppCompatTextView tvProduct, TextView tvRecharge, TextView tvView1, TextView tvView2,
      TextView tvView3, TextView tvWantCoin, TextView tvWantCoinUnit, LinearLayout llAccess,
      ImageView violationOpinion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAssets = clAssets;
    this.conCoin = conCoin;
    this.conOpinion = conOpinion;
    this.conTask = conTask;
    this.constraintTitleBar = constraintTitleBar;
    // Registers the header as a child binding of this one, so that pending work and rebinds of the
    // header are tied to this binding.
    setContainedBinding(this.constraintTitleBar);
    this.tvAfterSale = tvAfterSale;
    this.tvInvoice = tvInvoice;
    this.tvOrder = tvOrder;
    this.tvProduct = tvProduct;
    this.tvRecharge = tvRecharge;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvWantCoin = tvWantCoin;
    this.tvWantCoinUnit = tvWantCoinUnit;
    this.llAccess = llAccess;
    this.violationOpinion = violationOpinion;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root is
   * used only for layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static ActivityDepartureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartureHomeBinding>inflateInternal(inflater, R.layout.activity_departure_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has not yet been
   * added to any hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityDepartureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartureHomeBinding>inflateInternal(inflater, R.layout.activity_departure_home, null, false, component);
  }

  /**
   * The view must have been inflated from activity_departure_home. The layout id is passed so the
   * matching binding class is chosen.
   */
  public static ActivityDepartureHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartureHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDepartureHomeBinding)bind(component, view, R.layout.activity_departure_home);
  }
}
