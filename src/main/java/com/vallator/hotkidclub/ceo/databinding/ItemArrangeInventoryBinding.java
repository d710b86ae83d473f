/*
 * Holds final references to eight views of the item_arrange_inventory layout and creates instances
 * by inflating that layout or by binding a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding. Dirty tracking sits in ItemArrangeInventoryBindingImpl.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemArrangeInventoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView boxGauge;

  @NonNull
  public final CardView cdCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeLinearLayout llSku;

  /**
   * Nothing in this binding sets an adapter on this list.
   */
  @NonNull
  public final RecyclerView recyclerInventory;

  @NonNull
  public final TextView tvBoxGauge;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in field-name order, and the Impl maps each one to its slot; for example,
   * boxGauge comes from bindings[4].
   */
  protected ItemArrangeInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boxGauge, CardView cdCover, ImageView ivCover, ShapeLinearLayout llSku,
      RecyclerView recyclerInventory, TextView tvBoxGauge, TextView tvDialog, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGauge = boxGauge;
    this.cdCover = cdCover;
    this.ivCover = ivCover;
    this.llSku = llSku;
    this.recyclerInventory = recyclerInventory;
    this.tvBoxGauge = tvBoxGauge;
    this.tvDialog = tvDialog;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the new view to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArrangeInventoryBinding>inflateInternal(inflater, R.layout.item_arrange_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArrangeInventoryBinding>inflateInternal(inflater, R.layout.item_arrange_inventory, null, false, component);
  }

  public static ItemArrangeInventoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_arrange_inventory layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrangeInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_arrange_inventory.
    return (ItemArrangeInventoryBinding)bind(component, view, R.layout.item_arrange_inventory);
  }
}
