/*
 * Holds final references to the views of the item_amount_item layout and offers static ways to get
 * one, either by inflating that layout or by binding a view already inflated from it. Each inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one, and that overload does the work through ViewDataBinding. The
 * abstract class only stores views; dirty tracking and binding passes live in
 * ItemAmountItemBindingImpl, whose constructor supplies every view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemAmountItemBinding extends ViewDataBinding {
  /**
   * The Impl fills this from bindings[14], the view mapped from R.id.cl_full.
   */
  @NonNull
  public final ShapeConstraintLayout clFull;

  @NonNull
  public final ConstraintLayout conPreRebate;

  @NonNull
  public final ConstraintLayout conPreReward;

  /**
   * The layout's root view: the Impl passes bindings[0] here and clears its tag.
   */
  @NonNull
  public final LinearLayoutCompat llAmout;

  @NonNull
  public final ShapeLinearLayout llBookingAmount;

  @NonNull
  public final LinearLayoutCompat llFees;

  @NonNull
  public final LinearLayoutCompat llProduct;

  /**
   * Like each view field, this is assigned once in the constructor and never reassigned, so cached
   * references stay valid for the binding's lifetime.
   */
  @NonNull
  public final AppCompatTextView tvAmountDue;

  @NonNull
  public final TextView tvBookingFull;

  @NonNull
  public final AppCompatTextView tvDeliveryFee;

  @NonNull
  public final AppCompatTextView tvFees;

  @NonNull
  public final AppCompatTextView tvFreightLeft;

  @NonNull
  public final AppCompatTextView tvFullReductionAmount;

  @NonNull
  public final AppCompatTextView tvGoldProduct;

  @NonNull
  public final AppCompatTextView tvGrant;

  @NonNull
  public final AppCompatTextView tvItemTotal;

  @NonNull
  public final AppCompatTextView tvMoneyLeft;

  @NonNull
  public final AppCompatTextView tvProfit;

  @NonNull
  public final AppCompatTextView tvProfitLeft;

  @NonNull
  public final TextView tvProfitRate;

  @NonNull
  public final AppCompatTextView tvProfitRateLeft;

  @NonNull
  public final TextView tvReturnPreRebate;

  @NonNull
  public final TextView tvReturnPreWantCoin;

  @NonNull
  public final TextView tvShopFlag13;

  @NonNull
  public final TextView tvShopFlag14;

  @NonNull
  public final TextView tvShopFlag15;

  @NonNull
  public final TextView tvShopFlag16;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final View viewLine3;

  /**
   * Arguments come in field-name order, not view-tree order, and the Impl casts each bindings slot
   * to the matching type. _localFieldCount tells ViewDataBinding how many observable fields it
   * tracks; this layout's Impl passes 0.
   */
  protected ItemAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clFull, ConstraintLayout conPreRebate, ConstraintLayout conPreReward,
      LinearLayoutCompat llAmout, ShapeLinearLayout llBookingAmount, LinearLayoutCompat llFees,
      LinearLayoutCompat llProduct, AppCompatTextView tvAmountDue, TextView tvBookingFull,
      AppCompatTextView tvDeliveryFee, AppCompatTextView tvFees, AppCompatTextView tvFreightLeft,
      AppCompatTextView tvFullReductionAmount, AppCompatTextView tvGoldProduct,
      AppCompatTextView tvGrant, AppCompatTextView tvItemTotal, AppCompatTextView tvMoneyLeft,
      AppCompatTextView tvProfit, AppCompatTextView tvProfitLeft, TextView tvProfitRate,
      AppCompatTextView tvProfitRateLeft, TextView tvReturnPreRebate, TextView tvReturnPreWantCoin,
      TextView tvShopFlag13, TextView tvShopFlag14, TextView tvShopFlag15, TextView tvShopFlag16,
      AppCompatTextView tvTotalPrice, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFull = clFull;
    this.conPreRebate = conPreRebate;
    this.conPreReward = conPreReward;
    this.llAmout = llAmout;
    this.llBookingAmount = llBookingAmount;
    this.llFees = llFees;
    this.llProduct = llProduct;
    this.tvAmountDue = tvAmountDue;
    this.tvBookingFull = tvBookingFull;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvFees = tvFees;
    this.tvFreightLeft = tvFreightLeft;
    this.tvFullReductionAmount = tvFullReductionAmount;
    this.tvGoldProduct = tvGoldProduct;
    this.tvGrant = tvGrant;
    this.tvItemTotal = tvItemTotal;
    this.tvMoneyLeft = tvMoneyLeft;
    this.tvProfit = tvProfit;
    this.tvProfitLeft = tvProfitLeft;
    this.tvProfitRate = tvProfitRate;
    this.tvProfitRateLeft = tvProfitRateLeft;
    this.tvReturnPreRebate = tvReturnPreRebate;
    this.tvReturnPreWantCoin = tvReturnPreWantCoin;
    this.tvShopFlag13 = tvShopFlag13;
    this.tvShopFlag14 = tvShopFlag14;
    this.tvShopFlag15 = tvShopFlag15;
    this.tvShopFlag16 = tvShopFlag16;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine3 = viewLine3;
  }

  @NonNull
  public static ItemAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. attachToRoot follows
    // LayoutInflater: true adds the inflated view to root, while false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_amount_item and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ItemAmountItemBinding>inflateInternal(inflater, R.layout.item_amount_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the inflated view gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemAmountItemBinding>inflateInternal(inflater, R.layout.item_amount_item, null, false, component);
  }

  public static ItemAmountItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_amount_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by layout id; the cast assumes the binding found for that view
    // belongs to item_amount_item.
    return (ItemAmountItemBinding)bind(component, view, R.layout.item_amount_item);
  }
}
