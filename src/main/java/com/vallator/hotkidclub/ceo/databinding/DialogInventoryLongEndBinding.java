/*
 * Holds typed references to the views of the dialog_inventory_long_end layout and offers static
 * ways to get them, either by inflating that layout or by binding a view already inflated from it.
 * The field set matches the dialog_inventory_end binding plus one extra text view, tvBatchStock,
 * which shifts the constructor's parameter list by one position after rvView. Each inflate and
 * bind overload ends in a ViewDataBinding helper called with R.layout.dialog_inventory_long_end.
 * The concrete subclass made by the runtime fills every final field once, through the protected
 * constructor.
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
 * Abstract, so instances come only from inflate or bind, which return the layout-specific subclass
 * built by the data-binding runtime.
 */
public abstract class DialogInventoryLongEndBinding extends ViewDataBinding {
  /**
   * The field names follow the layout ids; btnConform keeps the spelling of its id, so renaming
   * one means renaming the other.
   */
  @NonNull
  public final ShapeButton btnCancel;

  @NonNull
  public final ShapeButton btnConform;

  @NonNull
  public final ShapeLinearLayout llContent;

  /**
   * Twelve LinearLayout rows: plain, TestDrink and Gift, each split into Wholesale and Retail, and
   * each with a twin ending in End.
   */
  @NonNull
  public final LinearLayout llGiftRetail;

  @NonNull
  public final LinearLayout llGiftRetailEnd;

  @NonNull
  public final LinearLayout llGiftWholesale;

  @NonNull
  public final LinearLayout llGiftWholesaleEnd;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final LinearLayout llRetailEnd;

  @NonNull
  public final LinearLayout llTestDrinkRetail;

  @NonNull
  public final LinearLayout llTestDrinkRetailEnd;

  @NonNull
  public final LinearLayout llTestDrinkWholesale;

  @NonNull
  public final LinearLayout llTestDrinkWholesaleEnd;

  @NonNull
  public final LinearLayout llWholesale;

  @NonNull
  public final LinearLayout llWholesaleEnd;

  /**
   * Twelve SimpleNumRegulatorView fields mirror the rows by suffix, for example
   * regulatorGiftRetail and llGiftRetail, so a new category needs a row, a regulator and a
   * matching constructor argument.
   */
  @NonNull
  public final SimpleNumRegulatorView regulatorGiftRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorGiftRetailEnd;

  @NonNull
  public final SimpleNumRegulatorView regulatorGiftWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorGiftWholesaleEnd;

  @NonNull
  public final SimpleNumRegulatorView regulatorRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorRetailEnd;

  @NonNull
  public final SimpleNumRegulatorView regulatorTestDrinkRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorTestDrinkRetailEnd;

  @NonNull
  public final SimpleNumRegulatorView regulatorTestDrinkWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorTestDrinkWholesaleEnd;

  @NonNull
  public final SimpleNumRegulatorView regulatorWholesale;

  @NonNull
  public final SimpleNumRegulatorView regulatorWholesaleEnd;

  /**
   * This binding sets no adapter or layout manager, so callers attach those before the list can
   * show anything.
   */
  @NonNull
  public final RecyclerView rvView;

  /**
   * The only view absent from the shorter dialog's binding; it sits between rvView and tvGift in
   * the constructor, so any subclass passing views by position must use this order.
   */
  @NonNull
  public final AppCompatTextView tvBatchStock;

  /**
   * Gift, Inventory and TestDrink headings each pair with a unit label and an End twin; tvTitle
   * and tvYearMonth have no twin.
   */
  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvGiftEnd;

  @NonNull
  public final TextView tvGiftUnit;

  @NonNull
  public final TextView tvGiftUnitEnd;

  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final AppCompatTextView tvInventoryEnd;

  @NonNull
  public final AppCompatTextView tvTestDrink;

  @NonNull
  public final AppCompatTextView tvTestDrinkEnd;

  @NonNull
  public final TextView tvTestDrinkUnit;

  @NonNull
  public final TextView tvTestDrinkUnitEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitEnd;

  @NonNull
  public final AppCompatTextView tvYearMonth;

  /**
   * Receives the resolved views in a fixed order and only stores them. The subclass supplies them
   * by position, so the parameter list and the subclass's argument list must change together
   * whenever a view is added or removed.
   */
  protected DialogInventoryLongEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnCancel, ShapeButton btnConform,
      ShapeLinearLayout llContent, LinearLayout llGiftRetail, LinearLayout llGiftRetailEnd,
      LinearLayout llGiftWholesale, LinearLayout llGiftWholesaleEnd, LinearLayout llRetail,
      LinearLayout llRetailEnd, LinearLayout llTestDrinkRetail, LinearLayout llTestDrinkRetailEnd,
      LinearLayout llTestDrinkWholesale, LinearLayout llTestDrinkWholesaleEnd,
      LinearLayout llWholesale, LinearLayout llWholesaleEnd,
      SimpleNumRegulatorView regulatorGiftRetail, SimpleNumRegulatorView regulatorGiftRetailEnd,
      SimpleNumRegulatorView regulatorGiftWholesale,
      SimpleNumRegulatorView regulatorGiftWholesaleEnd, SimpleNumRegulatorView regulatorRetail,
      SimpleNumRegulatorView regulatorRetailEnd, SimpleNumRegulatorView regulatorTestDrinkRetail,
      SimpleNumRegulatorView regulatorTestDrinkRetailEnd,
      SimpleNumRegulatorView regulatorTestDrinkWholesale,
      SimpleNumRegulatorView regulatorTestDrinkWholesaleEnd,
      SimpleNumRegulatorView regulatorWholesale, SimpleNumRegulatorView regulatorWholesaleEnd,
      RecyclerView rvView, AppCompatTextView tvBatchStock, AppCompatTextView tvGift,
      AppCompatTextView tvGiftEnd, TextView tvGiftUnit, TextView tvGiftUnitEnd,
      AppCompatTextView tvInventory, AppCompatTextView tvInventoryEnd,
      AppCompatTextView tvTestDrink, AppCompatTextView tvTestDrinkEnd, TextView tvTestDrinkUnit,
      TextView tvTestDrinkUnitEnd, TextView tvTitle, TextView tvUnit, TextView tvUnitEnd,
      AppCompatTextView tvYearMonth) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConform = btnConform;
    this.llContent = llContent;
    this.llGiftRetail = llGiftRetail;
    this.llGiftRetailEnd = llGiftRetailEnd;
    this.llGiftWholesale = llGiftWholesale;
    this.llGiftWholesaleEnd = llGiftWholesaleEnd;
    this.llRetail = llRetail;
    this.llRetailEnd = llRetailEnd;
    this.llTestDrinkRetail = llTestDrinkRetail;
    this.llTestDrinkRetailEnd = llTestDrinkRetailEnd;
    this.llTestDrinkWholesale = llTestDrinkWholesale;
    this.llTestDrinkWholesaleEnd = llTestDrinkWholesaleEnd;
    this.llWholesale = llWholesale;
    this.llWholesaleEnd = llWholesaleEnd;
    this.regulatorGiftRetail = regulatorGiftRetail;
    this.regulatorGiftRetailEnd = regulatorGiftRetailEnd;
    this.regulatorGiftWholesale = regulatorGiftWholesale;
    this.regulatorGiftWholesaleEnd = regulatorGiftWholesaleEnd;
    this.regulatorRetail = regulatorRetail;
    this.regulatorRetailEnd = regulatorRetailEnd;
    this.regulatorTestDrinkRetail = regulatorTestDrinkRetail;
    this.regulatorTestDrinkRetailEnd = regulatorTestDrinkRetailEnd;
    this.regulatorTestDrinkWholesale = regulatorTestDrinkWholesale;
    this.regulatorTestDrinkWholesaleEnd = regulatorTestDrinkWholesaleEnd;
    this.regulatorWholesale = regulatorWholesale;
    this.regulatorWholesaleEnd = regulatorWholesaleEnd;
    this.rvView = rvView;
    this.tvBatchStock = tvBatchStock;
    this.tvGift = tvGift;
    this.tvGiftEnd = tvGiftEnd;
    this.tvGiftUnit = tvGiftUnit;
    this.tvGiftUnitEnd = tvGiftUnitEnd;
    this.tvInventory = tvInventory;
    this.tvInventoryEnd = tvInventoryEnd;
    this.tvTestDrink = tvTestDrink;
    this.tvTestDrinkEnd = tvTestDrinkEnd;
    this.tvTestDrinkUnit = tvTestDrinkUnit;
    this.tvTestDrinkUnitEnd = tvTestDrinkUnitEnd;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitEnd = tvUnitEnd;
    this.tvYearMonth = tvYearMonth;
  }

  /**
   * The usual entry point; it supplies DataBindingUtil's default component and forwards to the
   * overload below. When attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static DialogInventoryLongEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the work: inflateInternal inflates dialog_inventory_long_end and
   * creates its binding in a single call.
   */
  @Deprecated
  @NonNull
  public static DialogInventoryLongEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInventoryLongEndBinding>inflateInternal(inflater, R.layout.dialog_inventory_long_end, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as a null root with attachToRoot false.
   */
  @NonNull
  public static DialogInventoryLongEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false keep the new tree detached until the caller places it.
   */
  @Deprecated
  @NonNull
  public static DialogInventoryLongEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInventoryLongEndBinding>inflateInternal(inflater, R.layout.dialog_inventory_long_end, null, false, component);
  }

  /**
   * For a view already inflated from dialog_inventory_long_end; it uses the default component,
   * like the inflate overloads.
   */
  public static DialogInventoryLongEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInventoryLongEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on R.layout.dialog_inventory_long_end, and the cast narrows the base
    // ViewDataBinding result to this type.
    return (DialogInventoryLongEndBinding)bind(component, view, R.layout.dialog_inventory_long_end);
  }
}
