/*
 * Gives typed access to the item_share_amount_item layout through thirty view fields. Most are
 * text views, alongside containers, four flag labels and two fields typed only as View. The static
 * inflate and bind factories pick a binding component, defaulting to DataBindingUtil's, and let
 * ViewDataBinding build the concrete binding. That binding casts its looked-up views to these
 * field types and passes them to the protected constructor. Nothing here reads or writes view
 * content.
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

public abstract class ItemShareAmountItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clBookingFull;

  @NonNull
  public final ConstraintLayout conPreRebate;

  @NonNull
  public final ConstraintLayout conPreReward;

  /**
   * In the concrete binding this field comes from slot 0, the layout's root, so it is the same
   * view getRoot returns.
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
   * The mix of AppCompatTextView and plain TextView fields mirrors the element types in the
   * layout; changing one there means changing both this type and the matching cast in the concrete
   * binding.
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

  /**
   * Four separate flag label references, each filled from its own id; nothing in this class groups
   * them.
   */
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
   * Typed only as View, so only base View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  /**
   * Parameters come in alphabetical field order. The concrete binding's argument list is the only
   * place each slot is paired with a field, so swapping two parameters of the same type would
   * still compile but bind the wrong views.
   */
  protected ItemShareAmountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clBookingFull, ConstraintLayout conPreRebate,
      ConstraintLayout conPreReward, LinearLayoutCompat llAmout,
      ShapeLinearLayout llBookingAmount, LinearLayoutCompat llFees, LinearLayoutCompat llProduct,
      AppCompatTextView tvAmountDue, TextView tvBookingFull, AppCompatTextView tvDeliveryFee,
      AppCompatTextView tvFees, AppCompatTextView tvFreightLeft,
      AppCompatTextView tvFullReductionAmount, AppCompatTextView tvGoldProduct,
      AppCompatTextView tvGrant, AppCompatTextView tvItemTotal, AppCompatTextView tvMoneyLeft,
      AppCompatTextView tvProfit, AppCompatTextView tvProfitLeft, TextView tvProfitRate,
      AppCompatTextView tvProfitRateLeft, TextView tvReturnPreRebate, TextView tvReturnPreWantCoin,
      TextView tvShopFlag13, TextView tvShopFlag14, TextView tvShopFlag15, TextView tvShopFlag16,
      AppCompatTextView tvTotalPrice, View viewLine, View viewLine3) {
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

  @NonNull
  public static ItemShareAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component instead of the deprecated explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemShareAmountItemBinding>inflateInternal(inflater, R.layout.item_share_amount_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root carries no layout parameters until a container adds it.
    return ViewDataBinding.<ItemShareAmountItemBinding>inflateInternal(inflater, R.layout.item_share_amount_item, null, false, component);
  }

  public static ItemShareAmountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareAmountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_share_amount_item.
    return (ItemShareAmountItemBinding)bind(component, view, R.layout.item_share_amount_item);
  }
}
