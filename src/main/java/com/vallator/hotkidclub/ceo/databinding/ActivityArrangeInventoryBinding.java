/*
 * Provides typed references to the views of the activity_arrange_inventory layout: two
 * RecyclerViews, a SmartRefreshLayout, footer views and the included white header binding. Static
 * factories inflate the layout or bind an existing tree through the base ViewDataBinding methods.
 * The overloads without a component pass the default one.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityArrangeInventoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  /**
   * This is the binding of the included header layout, observed by the subclass.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ConstraintLayout inventory;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerInventory;

  /**
   * This is the pull-to-refresh container from the SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvAlreadyAdd;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * A ConstraintLayout guideline that positions other views and draws nothing.
   */
  @NonNull
  public final Guideline v1;

  /**
   * Parameters must follow this order, which the subclass relies on when casting slots.
   */
  protected ActivityArrangeInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottom, CommonHeadViewWhiteBinding constraintTitleBar,
      ConstraintLayout inventory, RecyclerView recyclerCategory, RecyclerView recyclerInventory,
      SmartRefreshLayout srlView, TextView tvAlreadyAdd, ShapeTextView tvNext, Guideline v1) {
    // The base class is initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.constraintTitleBar = constraintTitleBar;
    this.inventory = inventory;
    this.recyclerCategory = recyclerCategory;
    this.recyclerInventory = recyclerInventory;
    this.srlView = srlView;
    this.tvAlreadyAdd = tvAlreadyAdd;
    this.tvNext = tvNext;
    this.v1 = v1;
  }

  @NonNull
  public static ActivityArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the returned root itself.
    return ViewDataBinding.<ActivityArrangeInventoryBinding>inflateInternal(inflater, R.layout.activity_arrange_inventory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout parameters come from a container.
    return ViewDataBinding.<ActivityArrangeInventoryBinding>inflateInternal(inflater, R.layout.activity_arrange_inventory, null, false, component);
  }

  @NonNull
  public static ActivityArrangeInventoryBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrangeInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result to this layout's binding type.
    return (ActivityArrangeInventoryBinding)bind(component, view, R.layout.activity_arrange_inventory);
  }
}
