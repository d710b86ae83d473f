/*
 * Gives typed access to the views of the dialog_inventory_start layout, plus static methods that
 * inflate the layout or bind an existing view tree to it. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_inventory_start, and every bind path
 * reaches the base bind with the same id. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass hands all 24 views to the protected
 * constructor, which keeps them in public final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

/**
 * Has the same 24 fields, types and constructor order as DialogInventoryLongStartBinding, but its
 * factories use a different layout resource, and the two types are unrelated, so one cannot be
 * used where the other is expected.
 */
public abstract class DialogInventoryStartBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  /**
   * llContent and rvView are the two views that have no suffix partner; the remaining LinearLayout
   * and SimpleNumRegulatorView fields pair up by matching suffix.
   */
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final LinearLayout llGiftRetail;

  @NonNull
  public final LinearLayout llGiftWholesale;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final LinearLayout llTestDrinkRetail;

  @NonNull
  public final LinearLayout llTestDrinkWholesale;

  @NonNull
  public final LinearLayout llWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorGiftRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorGiftWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorTestDrinkRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorTestDrinkWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorWholesale;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final TextView tvGiftUnit;

  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final AppCompatTextView tvTestDrink;

  @NonNull
  public final TextView tvTestDrinkUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * A subclass must keep this parameter order. Runs of parameters share a type, such as the six
   * SimpleNumRegulatorView arguments, so swapping two still compiles but stores a view in the
   * wrong field. _localFieldCount is the number of observable fields the base class watches.
   */
  protected DialogInventoryStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform,
      ShapeLinearLayout llContent, LinearLayout llGiftRetail, LinearLayout llGiftWholesale,
      LinearLayout llRetail, LinearLayout llTestDrinkRetail, LinearLayout llTestDrinkWholesale,
      LinearLayout llWholesale, SimpleNumRegulatorView regulatorGiftRetail,
      SimpleNumRegulatorView regulatorGiftWholesale, SimpleNumRegulatorView regulatorRetail,
      SimpleNumRegulatorView regulatorTestDrinkRetail,
      SimpleNumRegulatorView regulatorTestDrinkWholesale, SimpleNumRegulatorView regulatorWholesale,
      RecyclerView rvView, AppCompatTextView tvGift, TextView tvGiftUnit,
      AppCompatTextView tvInventory, AppCompatTextView tvTestDrink, TextView tvTestDrinkUnit,
      TextView tvTitle, TextView tvUnit, AppCompatTextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.llContent = llContent;
    this.llGiftRetail = llGiftRetail;
    this.llGiftWholesale = llGiftWholesale;
    this.llRetail = llRetail;
    this.llTestDrinkRetail = llTestDrinkRetail;
    this.llTestDrinkWholesale = llTestDrinkWholesale;
    this.llWholesale = llWholesale;
    this.regulatorGiftRetail = regulatorGiftRetail;
    this.regulatorGiftWholesale = regulatorGiftWholesale;
    this.regulatorRetail = regulatorRetail;
    this.regulatorTestDrinkRetail = regulatorTestDrinkRetail;
    this.regulatorTestDrinkWholesale = regulatorTestDrinkWholesale;
    this.regulatorWholesale = regulatorWholesale;
    this.rvView = rvView;
    this.tvGift = tvGift;
    this.tvGiftUnit = tvGiftUnit;
    this.tvInventory = tvInventory;
    this.tvTestDrink = tvTestDrink;
    this.tvTestDrinkUnit = tvTestDrinkUnit;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * The short form uses the default component, no parent and no attachment.
   */
  @NonNull
  public static DialogInventoryStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false lets the inflated root take layout parameters from
   * that parent without being added to it.
   */
  @NonNull
  public static DialogInventoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent to use, typed as Object, and may be null; the result is
   * the binding of the freshly inflated layout.
   */
  @NonNull
  @Deprecated
  public static DialogInventoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInventoryStartBinding>inflateInternal(inflater, R.layout.dialog_inventory_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static DialogInventoryStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInventoryStartBinding>inflateInternal(inflater, R.layout.dialog_inventory_start, null, false, component);
  }

  /**
   * view is expected to be the root of a dialog_inventory_start tree, and the default component is
   * used.
   */
  public static DialogInventoryStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this abstract type, so any subclass created for
   * dialog_inventory_start is accepted.
   */
  @Deprecated
  public static DialogInventoryStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInventoryStartBinding)bind(component, view, R.layout.dialog_inventory_start);
  }
}
