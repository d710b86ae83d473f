/*
 * Provides a typed handle for the item_customer_visit_inventory layout. It holds sixteen final
 * view references, which a subclass fills once through the protected constructor, and static
 * factories that either inflate the layout or wrap a view that already exists. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * Those twins hand this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Callers read the public fields after creation; nothing in this type sets text, images or
 * listeners on them.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

public abstract class ItemCustomerVisitInventoryBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and is final, so a view reference read from a
   * binding stays the same object for the life of that binding.
   */
  @NonNull
  public final TextView boxGauge;

  @NonNull
  public final CardView cdCover;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView lastInventory;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final LinearLayout llWholesale;

  @NonNull
  public final TextView month3Inventory;

  /**
   * Both regulators are the app's SimpleNumRegulatorView. As fields and as constructor parameters,
   * retail comes before wholesale, which is alphabetical order and not the order in which the
   * layout's id table numbers them.
   */
  @NonNull
  public final SimpleNumRegulatorView regulatorRetail;

  @NonNull
  public final SimpleNumRegulatorView regulatorWholesale;

  @NonNull
  public final TextView setZero;

  @NonNull
  public final TextView tvBoxGauge;

  @NonNull
  public final TextView tvLastInventory;

  @NonNull
  public final TextView tvMonth3Inventory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  /**
   * The views arrive by position, not by name. Swapping two arguments of the same type, such as
   * two TextViews, still compiles but attaches the wrong views to the fields, so the order must
   * match the field list exactly.
   */
  protected ItemCustomerVisitInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boxGauge, CardView cdCover, TextView inventory,
      ImageView ivCover, TextView lastInventory, LinearLayout llRetail, LinearLayout llWholesale,
      TextView month3Inventory, SimpleNumRegulatorView regulatorRetail,
      SimpleNumRegulatorView regulatorWholesale, TextView setZero, TextView tvBoxGauge,
      TextView tvLastInventory, TextView tvMonth3Inventory, TextView tvName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGauge = boxGauge;
    this.cdCover = cdCover;
    this.inventory = inventory;
    this.ivCover = ivCover;
    this.lastInventory = lastInventory;
    this.llRetail = llRetail;
    this.llWholesale = llWholesale;
    this.month3Inventory = month3Inventory;
    this.regulatorRetail = regulatorRetail;
    this.regulatorWholesale = regulatorWholesale;
    this.setZero = setZero;
    this.tvBoxGauge = tvBoxGauge;
    this.tvLastInventory = tvLastInventory;
    this.tvMonth3Inventory = tvMonth3Inventory;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  /**
   * Inflates under the given parent. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller must add the returned root itself.
   */
  @NonNull
  public static ItemCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to item_customer_visit_inventory. inflateInternal inflates
    // that layout and returns the binding created for it, typed to this class.
    return ViewDataBinding.<ItemCustomerVisitInventoryBinding>inflateInternal(inflater, R.layout.item_customer_visit_inventory, root, attachToRoot, component);
  }

  /**
   * For a view with no parent yet: it goes through the two-argument overload, which inflates with
   * a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerVisitInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerVisitInventoryBinding>inflateInternal(inflater, R.layout.item_customer_visit_inventory, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemCustomerVisitInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerVisitInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind call returns a plain ViewDataBinding, so the cast is needed to expose
    // this type's fields.
    return (ItemCustomerVisitInventoryBinding)bind(component, view, R.layout.item_customer_visit_inventory);
  }
}
