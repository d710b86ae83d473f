/*
 * Holds typed references to the views of the item_booking_share_amount_item layout and provides
 * static factories that create or attach such a holder. It carries the same booking and fee views
 * as the plain amount item, plus four profit views and a second divider, viewLine. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and every bind
 * overload ends in ViewDataBinding.bind with it. The caller receives a concrete subclass whose
 * constructor fills the final fields once, tying them to a single inflated view tree.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemBookingShareAmountItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBookingFull;

  @NonNull
  public final ConstraintLayout conPreRebate;

  @NonNull
  public final ConstraintLayout conPreReward;

  /**
   * The root view of the layout; the implementing subclass passes its mapped slot 0 here.
   */
  @NonNull
  public final LinearLayoutCompat llAmout;

  /**
   * Typed as ShapeLinearLayout from the com.hjq.shape library, so code that styles it works with
   * that type rather than a platform layout.
   */
  @NonNull
  public final ShapeLinearLayout llBookingAmount;

  @NonNull
  public final LinearLayoutCompat llFees;

  @NonNull
  public final LinearLayoutCompat llProduct;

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

  /**
   * A plain TextView, while its neighbours tvProfit, tvProfitLeft and tvProfitRateLeft are
   * AppCompatTextView, so AppCompat-specific calls are not available on this field.
   */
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

  /**
   * viewLine and viewLine3 are both plain View; the implementation fills them from slots 27 and 6.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  /**
   * Parameters arrive in field declaration order. A subclass must pass views in exactly this
   * order: many neighbouring parameters share a type, so a swap would compile but bind the wrong
   * view, for instance tvProfit with tvProfitLeft.
   */
  protected ItemBookingShareAmountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBookingFull, ConstraintLayout conPreRebate,
      ConstraintLayout conPreReward, LinearLayoutCompat llAmout, ShapeLinearLayout llBookingAmount,
      LinearLayoutCompat llFees, LinearLayoutCompat llProduct, AppCompatTextView tvAmountDue,
      TextView tvBookingFull, AppCompatTextView tvDeliveryFee, AppCompatTextView tvFees,
      AppCompatTextView tvFreightLeft, AppCompatTextView tvFullReductionAmount,
      AppCompatTextView tvGoldProduct, AppCompatTextView tvGrant, AppCompatTextView tvItemTotal,
      AppCompatTextView tvMoneyLeft, AppCompatTextView tvProfit, AppCompatTextView tvProfitLeft,
      TextView tvProfitRate, AppCompatTextView tvProfitRateLeft, TextView tvReturnPreRebate,
      TextView tvReturnPreWantCoin, TextView tvShopFlag13, TextView tvShopFlag14,
      TextView tvShopFlag15, TextView tvShopFlag16, AppCompatTextView tvTotalPrice, View viewLine,
      View viewLine3) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookingFull = clBookingFull;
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
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, root still supplies
   * layout parameters to the inflated view, but the view is not added to root.
   */
  @NonNull
  public static ItemBookingShareAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the explicit component is forwarded unchanged to inflateInternal together
   * with this layout resource.
   */
  @NonNull
  @Deprecated
  public static ItemBookingShareAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingShareAmountItemBinding>inflateInternal(inflater, R.layout.item_booking_share_amount_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes that need a parent's LayoutParams take effect
   * only once the view is added somewhere.
   */
  @NonNull
  public static ItemBookingShareAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingShareAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingShareAmountItemBinding>inflateInternal(inflater, R.layout.item_booking_share_amount_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_booking_share_amount_item instead of inflating a new
   * one.
   */
  public static ItemBookingShareAmountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingShareAmountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemBookingShareAmountItemBinding)bind(component, view, R.layout.item_booking_share_amount_item);
  }
}
