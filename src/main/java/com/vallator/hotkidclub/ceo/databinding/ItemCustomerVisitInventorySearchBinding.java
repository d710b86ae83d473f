/*
 * Provides a typed handle for the item_customer_visit_inventory_search layout. It exposes the same
 * sixteen views under the same names and types as the plain inventory item, so code written
 * against one field set can read the other. A subclass supplies the views once through the
 * protected constructor. The inflate and bind factories differ only in the layout id they pass to
 * ViewDataBinding: the overloads without a component use DataBindingUtil's default component, and
 * the deprecated overloads do the work.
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

public abstract class ItemCustomerVisitInventorySearchBinding extends ViewDataBinding {
  /**
   * These fields are final and set only in the constructor, so holding a reference to one of them
   * is stable for as long as the binding lives.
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
   * The retail and wholesale regulators share the SimpleNumRegulatorView type, so only their
   * position in the constructor call decides which field gets which view.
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
   * Parameter order is alphabetical by field name. Any subclass must pass views in this order,
   * because arguments of the same type, such as the many TextViews, cannot be told apart by the
   * compiler.
   */
  protected ItemCustomerVisitInventorySearchBinding(Object _bindingComponent, View _root,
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
   * With attachToRoot true, the inflated view is added to root immediately; with false, root only
   * lends its layout parameters.
   */
  @NonNull
  public static ItemCustomerVisitInventorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerVisitInventorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives this layout's id, so the object it returns is the binding for the
    // search variant rather than the plain inventory item.
    return ViewDataBinding.<ItemCustomerVisitInventorySearchBinding>inflateInternal(inflater, R.layout.item_customer_visit_inventory_search, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent: the delegate passes a null root and false for attaching.
   */
  @NonNull
  public static ItemCustomerVisitInventorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerVisitInventorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root here means the inflated views get no layout parameters from a parent until the
    // caller adds them somewhere.
    return ViewDataBinding.<ItemCustomerVisitInventorySearchBinding>inflateInternal(inflater, R.layout.item_customer_visit_inventory_search, null, false, component);
  }

  /**
   * Attaches to an already inflated view from the search layout instead of inflating again.
   */
  public static ItemCustomerVisitInventorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerVisitInventorySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind call's ViewDataBinding result to this type so its view
    // fields are reachable.
    return (ItemCustomerVisitInventorySearchBinding)bind(component, view, R.layout.item_customer_visit_inventory_search);
  }
}
