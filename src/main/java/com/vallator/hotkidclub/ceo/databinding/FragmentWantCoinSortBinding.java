/*
 * Holds typed references to the eighteen views of the want coin sort layout. Among them are two
 * EditText fields, two RecyclerView lists, a check box and two shape-styled text buttons. Static
 * factories inflate R.layout.fragment_want_coin_sort or bind a view that already exists. The
 * subclass finds every view and passes it to the protected constructor. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentWantCoinSortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPrice;

  /**
   * Paired with etStart; both are plain EditText, so text is read from them directly.
   */
  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ShapeCheckBox income;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView link;

  /**
   * Refers to the layout's root view itself. The subclass fills it from slot 0, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout llDrawer;

  @NonNull
  public final ShapeLinearLayout llEndPrice;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final ShapeLinearLayout llStartPrice;

  @NonNull
  public final TextView outcome;

  @NonNull
  public final TextView price;

  /**
   * rvIncome and rvOutcome are separate lists, each of which needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final RecyclerView rvOutcome;

  @NonNull
  public final ShapeConstraintLayout slRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * Same-typed parameters sit side by side: etEnd before etStart, rvIncome before rvOutcome, and
   * tvCancel before tvConfirm. A reordered call would still compile, so the order must match the
   * subclass call exactly.
   */
  protected FragmentWantCoinSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPrice, EditText etEnd, EditText etStart,
      ShapeCheckBox income, ImageView ivExit, TextView link, LinearLayout llDrawer,
      ShapeLinearLayout llEndPrice, LinearLayout llReset, ShapeLinearLayout llStartPrice,
      TextView outcome, TextView price, RecyclerView rvIncome, RecyclerView rvOutcome,
      ShapeConstraintLayout slRoot, TextView title, ShapeTextView tvCancel,
      ShapeTextView tvConfirm) {
    // The base class keeps the component, the root and the count of observable fields the binding
    // may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrice = clPrice;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.income = income;
    this.ivExit = ivExit;
    this.link = link;
    this.llDrawer = llDrawer;
    this.llEndPrice = llEndPrice;
    this.llReset = llReset;
    this.llStartPrice = llStartPrice;
    this.outcome = outcome;
    this.price = price;
    this.rvIncome = rvIncome;
    this.rvOutcome = rvOutcome;
    this.slRoot = slRoot;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * A non-null root supplies LayoutParams. With attachToRoot true, the inflated tree is also added
   * to root.
   */
  @NonNull
  public static FragmentWantCoinSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWantCoinSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil and returns the binding typed as this class.
    return ViewDataBinding.<FragmentWantCoinSortBinding>inflateInternal(inflater, R.layout.fragment_want_coin_sort, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree; the caller must add it to a container.
   */
  @NonNull
  public static FragmentWantCoinSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWantCoinSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWantCoinSortBinding>inflateInternal(inflater, R.layout.fragment_want_coin_sort, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_want_coin_sort, using the default component.
   */
  public static FragmentWantCoinSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWantCoinSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWantCoinSortBinding)bind(component, view, R.layout.fragment_want_coin_sort);
  }
}
