/*
 * Exposes the ten named views of the item_want_coin_outcome layout, among them a ShapeTextView, a
 * ShapeLinearLayout and several coin and price text views. It also provides factories that inflate
 * that layout or attach to a view built from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms. Those give ViewDataBinding this
 * layout's id. A concrete subclass finds the views and passes them to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemWantCoinOutcomeBinding extends ViewDataBinding {
  /**
   * Holds a container below the layout's root; the root itself is not exposed as a field here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cpCoin;

  @NonNull
  public final TextView cpMutableCoin;

  @NonNull
  public final ShapeTextView date;

  /**
   * Typed as ShapeLinearLayout, so this field can be used as that widget without a cast.
   */
  @NonNull
  public final ShapeLinearLayout rlDetail;

  /**
   * The cp and tvCp fields are four separate TextViews; a value and its label have to be updated
   * through their own fields.
   */
  @NonNull
  public final TextView tvCpCoin;

  @NonNull
  public final TextView tvCpMutableCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Ten view arguments in alphabetical order of field name; a subclass that passes them in any
   * other order ends up with swapped fields.
   */
  protected ItemWantCoinOutcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView cpCoin, TextView cpMutableCoin, ShapeTextView date,
      ShapeLinearLayout rlDetail, TextView tvCpCoin, TextView tvCpMutableCoin, TextView tvName,
      TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cpCoin = cpCoin;
    this.cpMutableCoin = cpMutableCoin;
    this.date = date;
    this.rlDetail = rlDetail;
    this.tvCpCoin = tvCpCoin;
    this.tvCpMutableCoin = tvCpMutableCoin;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemWantCoinOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWantCoinOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is returned unattached for a list adapter or
    // caller to place.
    return ViewDataBinding.<ItemWantCoinOutcomeBinding>inflateInternal(inflater, R.layout.item_want_coin_outcome, null, false, component);
  }

  @NonNull
  public static ItemWantCoinOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWantCoinOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWantCoinOutcomeBinding>inflateInternal(inflater, R.layout.item_want_coin_outcome, root, attachToRoot, component);
  }

  public static ItemWantCoinOutcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWantCoinOutcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view was inflated from item_want_coin_outcome, the layout id passed
    // here, because the result is cast to this type.
    return (ItemWantCoinOutcomeBinding) bind(component, view, R.layout.item_want_coin_outcome);
  }
}
