/*
 * Provides a typed handle for the item_customer_visit_new_inventory layout: eleven views,
 * including a RecyclerView and a tvDialog text view, with no regulator controls. A subclass passes
 * the views into the protected constructor once. The static factories either inflate the layout or
 * bind to an existing view, with the component-less overloads supplying DataBindingUtil's default
 * component to the deprecated overloads that do the work.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemCustomerVisitNewInventoryBinding extends ViewDataBinding {
  /**
   * Each field is final and receives its view once in the constructor.
   */
  @NonNull
  public final TextView boxGauge;

  @NonNull
  public final CardView cdCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView lastInventory;

  @NonNull
  public final TextView month3Inventory;

  /**
   * recyclerInventory is the only container field here; the binding gives no adapter or layout
   * manager, so callers must set both before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerInventory;

  @NonNull
  public final TextView tvBoxGauge;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvLastInventory;

  @NonNull
  public final TextView tvMonth3Inventory;

  @NonNull
  public final TextView tvName;

  /**
   * Views are passed positionally in alphabetical field order. Keeping each argument in its place
   * matters most for the eight TextViews, which the compiler cannot tell apart.
   */
  protected ItemCustomerVisitNewInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boxGauge, CardView cdCover, ImageView ivCover,
      TextView lastInventory, TextView month3Inventory, RecyclerView recyclerInventory,
      TextView tvBoxGauge, TextView tvDialog, TextView tvLastInventory, TextView tvMonth3Inventory,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGauge = boxGauge;
    this.cdCover = cdCover;
    this.ivCover = ivCover;
    this.lastInventory = lastInventory;
    this.month3Inventory = month3Inventory;
    this.recyclerInventory = recyclerInventory;
    this.tvBoxGauge = tvBoxGauge;
    this.tvDialog = tvDialog;
    this.tvLastInventory = tvLastInventory;
    this.tvMonth3Inventory = tvMonth3Inventory;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is false, the caller is responsible for adding the returned root to a
   * parent.
   */
  @NonNull
  public static ItemCustomerVisitNewInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerVisitNewInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id makes inflateInternal return the binding for the new-inventory
    // item.
    return ViewDataBinding.<ItemCustomerVisitNewInventoryBinding>inflateInternal(inflater, R.layout.item_customer_visit_new_inventory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the delegate uses a null root and does not attach.
   */
  @NonNull
  public static ItemCustomerVisitNewInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerVisitNewInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerVisitNewInventoryBinding>inflateInternal(inflater, R.layout.item_customer_visit_new_inventory, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout.
   */
  public static ItemCustomerVisitNewInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerVisitNewInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast gives callers access to the eleven typed fields, which the inherited
    // ViewDataBinding result does not expose.
    return (ItemCustomerVisitNewInventoryBinding)bind(component, view, R.layout.item_customer_visit_new_inventory);
  }
}
