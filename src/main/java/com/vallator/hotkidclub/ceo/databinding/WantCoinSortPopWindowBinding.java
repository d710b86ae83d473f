/*
 * Declares typed, non-null handles for every view of the popup layout
 * R.layout.want_coin_sort_pop_window and the static ways to obtain one. The inflate overloads
 * build the view tree and its binding together through ViewDataBinding.inflateInternal, while the
 * bind overloads attach a binding to a tree that already exists. Each overload without a component
 * argument forwards to its twin with DataBindingUtil.getDefaultComponent(). The protected
 * constructor is the only place the final fields are assigned, so a concrete subclass must supply
 * every view.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.vallator.hotkidclub.ceo.R;

public abstract class WantCoinSortPopWindowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ShapeCheckBox income;

  @NonNull
  public final TextView link;

  @NonNull
  public final ShapeLinearLayout llEndPrice;

  @NonNull
  public final ShapeLinearLayout llStartPrice;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView outcome;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final RecyclerView rvOutcome;

  /**
   * A nested view with its own id, distinct from container, which holds the layout's root.
   */
  @NonNull
  public final ShapeConstraintLayout slRoot;

  /**
   * Stores each view unchanged in parameter order; _localFieldCount goes to the base class as the
   * number of observed fields.
   */
  protected WantCoinSortPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCancel, ShapeButton btnConfirm, LinearLayout btnGroup, ConstraintLayout clPrice,
      FrameLayout container, EditText etEnd, EditText etStart, ShapeCheckBox income, TextView link,
      ShapeLinearLayout llEndPrice, ShapeLinearLayout llStartPrice, ShapeLinearLayout llTop,
      TextView outcome, TextView price, RecyclerView rvIncome, RecyclerView rvOutcome,
      ShapeConstraintLayout slRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.clPrice = clPrice;
    this.container = container;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.income = income;
    this.link = link;
    this.llEndPrice = llEndPrice;
    this.llStartPrice = llStartPrice;
    this.llTop = llTop;
    this.outcome = outcome;
    this.price = price;
    this.rvIncome = rvIncome;
    this.rvOutcome = rvOutcome;
    this.slRoot = slRoot;
  }

  /**
   * attachToRoot true adds the new tree to root; false only borrows root's layout parameters,
   * leaving the caller to add the view.
   */
  @NonNull
  public static WantCoinSortPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WantCoinSortPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class of the returned binding is looked up from the layout id, so the cast
    // relies on that layout being mapped to a subclass of this type.
    return ViewDataBinding.<WantCoinSortPopWindowBinding>inflateInternal(inflater, R.layout.want_coin_sort_pop_window, root, attachToRoot, component);
  }

  @NonNull
  public static WantCoinSortPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WantCoinSortPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WantCoinSortPopWindowBinding>inflateInternal(inflater, R.layout.want_coin_sort_pop_window, null, false, component);
  }

  public static WantCoinSortPopWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantCoinSortPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from want_coin_sort_pop_window, the layout id passed to
    // the lookup.
    return (WantCoinSortPopWindowBinding)bind(component, view, R.layout.want_coin_sort_pop_window);
  }
}
