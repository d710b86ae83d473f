/*
 * Exposes the six named views of the item_want_coin_income layout, a ConstraintLayout, a
 * ShapeTextView and four text views, along with factories that inflate that layout or attach to a
 * view already built from it. The short overloads add DataBindingUtil's default component and pass
 * it to the deprecated overloads. Those hand this layout's resource id to ViewDataBinding. A
 * concrete subclass finds the views and passes them to the protected constructor in its parameter
 * order.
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

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemWantCoinIncomeBinding extends ViewDataBinding {
  /**
   * A container nested below the layout's root rather than the root itself; the root is kept only
   * inside the concrete subclass.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as ShapeTextView, so code that uses this field can call that widget's own methods
   * without a cast.
   */
  @NonNull
  public final ShapeTextView date;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The arguments are in alphabetical order of field name, not in layout order, so a subclass has
   * to pass them in exactly this order.
   */
  protected ItemWantCoinIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ShapeTextView date, TextView tvDesc, TextView tvName,
      TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemWantCoinIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWantCoinIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The attaching overload below takes a parent; this one leaves the inflated view without a
    // parent for the caller to place.
    return ViewDataBinding.<ItemWantCoinIncomeBinding>inflateInternal(inflater, R.layout.item_want_coin_income, null, false, component);
  }

  @NonNull
  public static ItemWantCoinIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWantCoinIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWantCoinIncomeBinding>inflateInternal(inflater, R.layout.item_want_coin_income, root, attachToRoot, component);
  }

  public static ItemWantCoinIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWantCoinIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_want_coin_income, the layout id
    // passed here.
    return (ItemWantCoinIncomeBinding) bind(component, view, R.layout.item_want_coin_income);
  }
}
